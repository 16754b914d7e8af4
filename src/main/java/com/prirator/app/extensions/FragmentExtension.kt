/*
 * Short toast helpers for fragments, using the fragment's context and string resources.
 */
package com.prirator.app.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.shortToast(text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.shortToast(resId: Int) {
    Toast.makeText(context, getString(resId), Toast.LENGTH_SHORT).show()
}
