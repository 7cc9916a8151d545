/*
 * Recreates StaggeredGridView.GridItemRecord objects from a Parcel by passing the parcel to the
 * record's Parcel constructor. It also allocates typed arrays of them, which the Android
 * Parcelable framework requires of a creator.
 */
package com.tmall.wireless.plugin.module.search.staggeredgridview;

import android.os.Parcel;
import android.os.Parcelable;

final class GridItemRecordCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            return createGridItemRecord(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createGridItemRecordArray(size);
        }

        public StaggeredGridView.GridItemRecord createGridItemRecord(Parcel in) {
            return new StaggeredGridView.GridItemRecord(in);
        }

        public StaggeredGridView.GridItemRecord[] createGridItemRecordArray(int size) {
            return new StaggeredGridView.GridItemRecord[size];
        }
    }
