/*
 * A frame around a spinner that maps spinner positions to the language codes "en" and "es". Each
 * constructor inflates the spinner layout and gives this view match-parent width and wrap-content
 * height. Callers read and write the choice as a code rather than as a position.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatSpinner

import com.prirator.app.R

class DropdownSpinner : FrameLayout {

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_dropdown_spinner, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_dropdown_spinner, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        View.inflate(context, R.layout.layout_dropdown_spinner, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Position 0 gives "en", and any other position, including one beyond 1, gives "es".
     */
    fun getSelectedEntry(): String {
        return if (findViewById<AppCompatSpinner>(R.id.dropDownSpinner).selectedItemPosition == 0) {
            "en"
        } else {
            "es"
        }
    }

    /**
     * Any code other than "en" or "es" leaves the current selection unchanged.
     */
    fun setSelection(prefLanguage: String) {
        if (prefLanguage == "en") {
            findViewById<AppCompatSpinner>(R.id.dropDownSpinner).setSelection(0)
        } else if (prefLanguage == "es") {
            findViewById<AppCompatSpinner>(R.id.dropDownSpinner).setSelection(1)
        }
    }
}
