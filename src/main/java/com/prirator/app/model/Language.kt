/*
 * Two app languages; name gives "English" or "Spanish".
 */
package com.prirator.app.model

enum class Language {
    English,
    Spanish
}
