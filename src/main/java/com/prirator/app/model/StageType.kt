/*
 * Enumerates the two stage kinds, before and after, as lowercase constants.
 */
package com.prirator.app.model

enum class StageType {
    before, after
}
