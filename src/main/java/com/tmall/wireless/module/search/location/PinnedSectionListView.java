/*
 * Extends ListView with only the three standard constructors, each forwarding to ListView, so it
 * can be built in code or from XML, with or without a default style. The nested adapter contract
 * adds one query per view type on top of ListAdapter.
 */
package com.tmall.wireless.module.search.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list of the location screen. Its adapter tells which view types are section headers; the
 * headers scroll with the rows like any other row.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter whose section header rows are told apart by view type. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Takes a view type, as returned by getItemViewType, not a position; true marks rows of
         * that type as section headers.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
