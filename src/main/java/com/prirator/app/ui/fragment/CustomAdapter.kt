/*
 * ArrayAdapter of strings whose drop-down rows show one chosen position in the primary color.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirator.app.R

class CustomAdapter(context: Activity, resouceId: Int, list: List<String>) :
    ArrayAdapter<String>(context, resouceId, list) {

    /**
     * Defaults to 0, so the first item is highlighted until setSelectedItemPos is called.
     */
    private var selectedItemPos = 0
    private var flater: LayoutInflater

    init {
        flater = context.layoutInflater
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call instead of reusing convertView, so rows other than
        // the selected one keep the layout's own text color.
        return flater.inflate(R.layout.item_drop_down, parent, false).also {
            (it as? TextView)?.apply {
                text = getItem(position)

                if (position == selectedItemPos) {
                    setTextColor(ContextCompat.getColor(this@CustomAdapter.context, R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * Sets the position of the drop-down item shown in the primary color.
     *
     * @param pos
     */
    fun setSelectedItemPos(pos: Int) {
        selectedItemPos = pos
    }
}
