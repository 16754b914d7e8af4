/*
 * Reads a chip group: items lists the text of each direct Chip child, and length counts those
 * children, skipping other views.
 */
package com.prirator.app.ui.fragment

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.jetbrains.anko.childrenSequence

val ChipGroup.items: List<String>
    get() {
    val out = mutableListOf<String>()
    this.childrenSequence().forEach {
        if (it is Chip) {
            out.add(it.text.toString())
        }
    }
    return out
}

/**
 * Always equals items.size.
 */
fun ChipGroup.length(): Int {
    var out = 0
    this.childrenSequence().forEach {
        if (it is Chip) {
            out += 1
        }
    }
    return out
}
