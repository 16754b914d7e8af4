/*
 * Feeds a contractor spinner whose first row is a "none" entry placed ahead of the given list.
 * getCount adds one for that row, and getItem subtracts one, so spinner position n reads list item
 * n-1. Each view call inflates a new row rather than reusing convertView, and sets text only if
 * the root is a TextView.
 */
package com.prirator.app.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prirator.app.R
import com.prirator.app.api.response.Contractor

class ContractorSpinnerAdapter(context: Activity, private val resourceId: Int, list: List<Contractor>) :
    ArrayAdapter<Contractor>(context, resourceId, list) {

    private var flater: LayoutInflater = context.layoutInflater

    /**
     * With three contractors the spinner has four rows, and selecting position 3 shows the third
     * contractor's name.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = flater.inflate(resourceId, parent, false)
        (view as? TextView)?.apply {
            if (position == 0) setText(context.getString(R.string.none))
            else text = getItem(position)?.name
        }
        return view ?: super.getView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = flater.inflate(resourceId, parent, false)
        (view as? TextView)?.apply {
            if (position == 0) setText(context.getString(R.string.none))
            else text = getItem(position)?.name
        }
        return view ?: super.getView(position, convertView, parent)
    }

    /**
     * Never call this with position 0: it asks the base adapter for index -1. The view methods
     * check position 0 before calling it.
     */
    override fun getItem(position: Int): Contractor? {
        return super.getItem(position - 1)
    }

    override fun getCount(): Int {
        return super.getCount() + 1
    }
}
