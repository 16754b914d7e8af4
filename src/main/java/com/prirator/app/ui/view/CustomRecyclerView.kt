/*
 * A RecyclerView that swaps itself with an optional empty-state view. Setting an adapter moves a
 * data observer onto it. Setting the adapter, setting the empty view, and every full change,
 * insert or removal recompute which of the two is visible. The list hides itself exactly when the
 * empty view is visible.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirator.app.ui.adapter.CombinedOrdersAdapter

class CustomRecyclerView : RecyclerView {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context, attrs, defStyle
	)

	private var emptyView: View? = null

	override fun setAdapter(adapter: Adapter<*>?) {
		// Unregisters from the previous adapter so that its later changes no longer toggle the
		// empty view.
		val oldAdapter = getAdapter()
		if (oldAdapter != null) {
			oldAdapter.unregisterAdapterDataObserver(mAdapterObserver)
		}
		super.setAdapter(adapter)
		adapter?.registerAdapterDataObserver(mAdapterObserver)

		updateEmptyView()
	}

	fun setEmptyView(emptyView: View) {
		this.emptyView = emptyView
		updateEmptyView()
	}

	private fun updateEmptyView() {
		if (emptyView != null) {
			// For a CombinedOrdersAdapter, zero orders shows the empty view even when itemCount is
			// above zero. Otherwise itemCount decides, and a missing adapter or 0 items shows the
			// empty view.
			if (adapter is CombinedOrdersAdapter && (adapter as CombinedOrdersAdapter).getOrderCount() == 0) {
				emptyView!!.visibility = View.VISIBLE
			}
			else {
				// No adapter counts as empty
				emptyView!!.visibility =
					if (adapter?.itemCount == null || adapter?.itemCount == 0) View.VISIBLE else View.GONE
			}
		}
		// Without an empty view the list stays visible whatever its item count.
		setVisibility(
			if (emptyView != null && emptyView!!.visibility == View.VISIBLE) GONE
			else VISIBLE
		)
	}

	/**
	 * Full changes, inserts and removals refresh the empty view; item changes do not.
	 */
	private val mAdapterObserver: AdapterDataObserver = object : AdapterDataObserver() {
		override fun onChanged() {
			super.onChanged()
			updateEmptyView()
		}

		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
			super.onItemRangeRemoved(positionStart, itemCount)
			updateEmptyView()
		}

		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			super.onItemRangeInserted(positionStart, itemCount)
			updateEmptyView()
		}
	}
}
