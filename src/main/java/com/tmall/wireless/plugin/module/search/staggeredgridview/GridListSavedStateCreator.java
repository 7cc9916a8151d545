/*
 * Rebuilds StaggeredGridView.GridListSavedState from a Parcel through its Parcel constructor and
 * allocates typed arrays of it. This lets the Parcelable framework restore the grid's saved state;
 * the typed helpers give callers a result without casting.
 */
package com.tmall.wireless.plugin.module.search.staggeredgridview;

import android.os.Parcel;
import android.os.Parcelable;

final class GridListSavedStateCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            return createGridListSavedState(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createGridListSavedStateArray(size);
        }

        public StaggeredGridView.GridListSavedState createGridListSavedState(Parcel in) {
            return new StaggeredGridView.GridListSavedState(in);
        }

        public StaggeredGridView.GridListSavedState[] createGridListSavedStateArray(int size) {
            return new StaggeredGridView.GridListSavedState[size];
        }
    }
