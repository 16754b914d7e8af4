package com.prirator.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Emits only values that differ from the previous one.
 */
fun <T> LiveData<T>.getDistinct(): LiveData<T> = Transformations.distinctUntilChanged(this)
