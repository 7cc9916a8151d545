/*
 * Returns the adapter to use in place of the given one, which may be that same adapter or a
 * wrapper around it.
 */
package com.tmall.wireless.ui.feature;

import android.widget.ExpandableListAdapter;

/**
 * A feature that wraps the adapter its expandable list is given.
 */
public interface TMExpandableAdapterCallback {
    ExpandableListAdapter wrapAdapter(ExpandableListAdapter adapter);
}
