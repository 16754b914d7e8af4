/*
 * Shows short toasts from an activity and shows or hides the soft keyboard for whichever view
 * currently has focus.
 */
package com.prirator.app.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.shortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.shortToast(resId: Int) {
    Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
}

/**
 * Does nothing when no view has focus, because the keyboard call needs that view or its window
 * token.
 */
fun FragmentActivity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    if (view != null)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.showSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    if (view != null)
        imm.showSoftInput(view, 0)
}
