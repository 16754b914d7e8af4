/*
 * Names three sort orders: default, by distance and alphabetical.
 */
package com.prirator.app.viewmodel

enum class SortMode {
    DEFAULT,
    DISTANCE,
    ALPHABETICAL,
}
