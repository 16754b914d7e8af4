/*
 * An autocomplete field that offers suggestions before anything is typed: filtering is allowed at
 * any text length, and gaining focus starts a filter pass on the current text.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CustomAutoCompleteView : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onFocusChanged(
        focused: Boolean, direction: Int, previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && filter != null) performFiltering(
            text, 0
        )
    }

    /**
     * Returning true lets filtering run even on empty text, so the length threshold never keeps
     * the list closed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }
}
