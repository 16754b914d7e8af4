/*
 * Subclasses the AndroidX FileProvider with no changes of its own.
 */
package com.prirator.app.utils

import androidx.core.content.FileProvider

class PriratorFileProvider: FileProvider()
