// Small stand-in for the org.zakariya.stickyheaders library (SectioningAdapter), written for this project: only the members the app calls.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped in sections. Each section is laid out as an optional header,
 * its items, then an optional footer; subclasses describe the sections and this class maps them
 * to adapter positions. Ghost headers are not used, because the stand-in layout manager does not
 * pin headers.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /** Bits of a view type that hold the row kind; the subclass's user type sits above them. */
    private static final int TYPE_BITS = 8;
    private static final int TYPE_MASK = (1 << TYPE_BITS) - 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /**
     * Call after any change to the sections; the positions are worked out again from them.
     */
    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** Number of rows a section takes: its header, its items and its footer. */
    private int sectionRowCount(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0)
                + getNumberOfItemsInSection(sectionIndex)
                + (doesSectionHaveFooter(sectionIndex) ? 1 : 0);
    }

    /**
     * Finds the row at an adapter position: {section, row kind, item index (items only)}.
     */
    private int[] locate(int position) {
        int sections = getNumberOfSections();
        int start = 0;
        for (int s = 0; s < sections; s++) {
            int rows = sectionRowCount(s);
            if (position < start + rows) {
                int offset = position - start;
                if (doesSectionHaveHeader(s)) {
                    if (offset == 0) return new int[]{s, TYPE_HEADER, -1};
                    offset--;
                }
                if (offset < getNumberOfItemsInSection(s)) return new int[]{s, TYPE_ITEM, offset};
                return new int[]{s, TYPE_FOOTER, -1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at adapter position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            count += sectionRowCount(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = locate(position);
        int userType;
        switch (row[1]) {
            case TYPE_HEADER:
                userType = getSectionHeaderUserType(row[0]);
                break;
            case TYPE_ITEM:
                userType = getSectionItemUserType(row[0], row[2]);
                break;
            default:
                userType = 0;
                break;
        }
        return (userType << TYPE_BITS) | row[1];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int userType = viewType >> TYPE_BITS;
        switch (viewType & TYPE_MASK) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, userType);
            default:
                return onCreateFooterViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = locate(position);
        int userType = holder.getItemViewType() >> TYPE_BITS;
        switch (row[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], userType);
                break;
            case TYPE_ITEM:
                onBindItemViewHolder((ItemViewHolder) holder, row[0], row[2], userType);
                break;
            default:
                onBindFooterViewHolder((FooterViewHolder) holder, row[0], userType);
                break;
        }
    }
}
