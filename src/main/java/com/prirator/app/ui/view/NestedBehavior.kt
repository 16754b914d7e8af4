package com.prirator.app.ui.view

import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behavior that moves the app bar only with the nested scroll below it: dragging the app
 * bar itself does nothing.
 */
class NestedBehavior : AppBarLayout.Behavior() {

    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
    }
}
