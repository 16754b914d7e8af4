// Small stand-in for the org.zakariya.stickyheaders library (StickyHeaderLayoutManager), written for this project: only the members the app calls.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's rows out in one vertical column that scrolls. Headers scroll with their
 * section; they are not pinned to the top.
 */
public class StickyHeaderLayoutManager extends RecyclerView.LayoutManager {

    /** Adapter position of the top row, and its top edge below the top padding. */
    private int anchorPosition = 0;
    private int anchorOffset = 0;

    /** Position asked for by scrollToPosition, laid out at the top on the next layout. */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public StickyHeaderLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            anchorPosition = 0;
            anchorOffset = 0;
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            anchorPosition = pendingPosition;
            anchorOffset = 0;
            pendingPosition = RecyclerView.NO_POSITION;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = topOf(first) - getPaddingTop();
        }
        if (anchorPosition < 0) {
            anchorPosition = 0;
            anchorOffset = 0;
        } else if (anchorPosition >= itemCount) {
            anchorPosition = itemCount - 1;
            anchorOffset = 0;
        }
        detachAndScrapAttachedViews(recycler);

        // With no height limit (wrap_content in a scrolling parent) every row is laid out.
        boolean unlimited = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        int bottomEdge = getHeight() - getPaddingBottom();
        int top = getPaddingTop() + anchorOffset;
        for (int position = anchorPosition; position < itemCount && (unlimited || top < bottomEdge); position++) {
            top = bottomOf(addRow(recycler, position, top, false));
        }

        // Rows removed or shrunk can leave a gap below the last row: pull the rows down.
        if (!unlimited && getChildCount() > 0) {
            int gap = bottomEdge - bottomOf(getChildAt(getChildCount() - 1));
            if (gap > 0) {
                scrollVerticallyBy(-gap, recycler, state);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int itemCount = state.getItemCount();
        int topEdge = getPaddingTop();
        int bottomEdge = getHeight() - getPaddingBottom();
        int scrolled = 0;
        if (dy > 0) {
            while (scrolled < dy) {
                View last = getChildAt(getChildCount() - 1);
                int hidden = bottomOf(last) - bottomEdge;
                if (hidden <= 0) {
                    int next = getPosition(last) + 1;
                    if (next >= itemCount) break;
                    addRow(recycler, next, bottomOf(last), false);
                    continue;
                }
                int step = Math.min(dy - scrolled, hidden);
                offsetChildrenVertical(-step);
                scrolled += step;
            }
        } else {
            while (scrolled > dy) {
                View first = getChildAt(0);
                int hidden = topEdge - topOf(first);
                if (hidden <= 0) {
                    int previous = getPosition(first) - 1;
                    if (previous < 0) break;
                    addRowAbove(recycler, previous, topOf(first));
                    continue;
                }
                int step = Math.min(scrolled - dy, hidden);
                offsetChildrenVertical(step);
                scrolled -= step;
            }
        }
        recycleHiddenRows(recycler, topEdge, bottomEdge);
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = topOf(first) - topEdge;
        }
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        View first = getChildAt(0);
        return Math.round(getPosition(first) * averageRowHeight() + (getPaddingTop() - topOf(first)));
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        int span = bottomOf(getChildAt(getChildCount() - 1)) - topOf(getChildAt(0));
        return Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), span);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        return Math.round(averageRowHeight() * state.getItemCount());
    }

    private float averageRowHeight() {
        int span = bottomOf(getChildAt(getChildCount() - 1)) - topOf(getChildAt(0));
        return (float) span / getChildCount();
    }

    /** Adds the row at position with its top edge at top (margins included); returns it. */
    private View addRow(RecyclerView.Recycler recycler, int position, int top, boolean atStart) {
        View view = recycler.getViewForPosition(position);
        if (atStart) addView(view, 0); else addView(view);
        measureChildWithMargins(view, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = getPaddingLeft();
        int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
        layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        return view;
    }

    /** Adds the row at position above the first row, its bottom edge at bottom. */
    private void addRowAbove(RecyclerView.Recycler recycler, int position, int bottom) {
        View view = addRow(recycler, position, bottom, true);
        int height = bottomOf(view) - topOf(view);
        view.offsetTopAndBottom(-height);
    }

    private void recycleHiddenRows(RecyclerView.Recycler recycler, int topEdge, int bottomEdge) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (bottomOf(view) <= topEdge || topOf(view) >= bottomEdge) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    private int topOf(View view) {
        return getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    private int bottomOf(View view) {
        return getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }
}
