/*
 * Wraps an autocomplete field and a drop-down arrow in one layout so that together they act as a
 * spinner. Every constructor inflates the same layout into this view before wiring the listeners,
 * because setListeners looks the child views up by id. A touch anywhere in the view first clears
 * the field's text. The tap then reaches the field or the arrow, and either one opens the
 * suggestion list.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.prirator.app.R

class AutoCompleteSpinnerView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_auto_complete_spinner, this)
        setListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_auto_complete_spinner, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteSpinnerView)
        a.recycle()

        setListeners()
    }

    private fun setListeners() {
        findViewById<CustomAutoCompleteView>(R.id.tvSpinner)
            .setOnClickListener { findViewById<CustomAutoCompleteView>(R.id.tvSpinner).showDropDown() }
        // The arrow forwards its tap to the field's own click, so both routes end in showDropDown.
        findViewById<AppCompatImageView>(R.id.ivDropDown)
            .setOnClickListener { findViewById<CustomAutoCompleteView>(R.id.tvSpinner).performClick() }
    }

    fun spinnerText(): CustomAutoCompleteView {
        return findViewById(R.id.tvSpinner)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        View.inflate(context, R.layout.view_auto_complete_spinner, this)
        setListeners()
    }

    fun setText(text: String?) {
        spinnerText().setText(text)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // This runs before any child sees the event, so the list is opened with empty text.
            spinnerText().setText(null)
        }
        return super.dispatchTouchEvent(ev)
    }
}
