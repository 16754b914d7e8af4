package com.prirator.app.ui.image_picker

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Content is laid out behind the status and navigation bars, so views must apply the insets
 * themselves.
 */
fun Window.fitSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
