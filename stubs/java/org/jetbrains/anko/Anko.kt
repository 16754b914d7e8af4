// Small stand-in for the org.jetbrains.anko library, written for this project: only the three members the app calls.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The direct children of this group, in order.
 */
fun ViewGroup.childrenSequence(): Sequence<View> = (0 until childCount).asSequence().map { getChildAt(it) }

/**
 * Sets the background drawable by resource id. There is no getter, as in Anko.
 */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setBackgroundResource(value)

fun TextView.setTextResource(textResource: Int) = setText(textResource)
