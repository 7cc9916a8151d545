/*
 * Restores ExtendableListView.ListSavedState from a Parcel through the state's Parcel constructor
 * and allocates typed arrays of it. The raw Creator methods return Object, so callers wanting the
 * concrete type use the typed helpers.
 */
package com.tmall.wireless.plugin.module.search.staggeredgridview;

import android.os.Parcel;
import android.os.Parcelable;

final class ListSavedStateCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            return createListSavedState(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createListSavedStateArray(size);
        }

        public ExtendableListView.ListSavedState createListSavedState(Parcel in) {
            return new ExtendableListView.ListSavedState(in);
        }

        public ExtendableListView.ListSavedState[] createListSavedStateArray(int size) {
            return new ExtendableListView.ListSavedState[size];
        }
    }
