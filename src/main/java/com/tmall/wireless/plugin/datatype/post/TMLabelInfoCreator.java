/*
 * Parcel factory for TMLabelInfo: createFromParcel and newArray forward to fromParcel and
 * createArray, which call the parcel constructor or allocate an array.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;

final class TMLabelInfoCreator implements android.os.Parcelable.Creator {

	public TMLabelInfo createFromParcel(Parcel parcel) {
		return fromParcel(parcel);
	}

	public TMLabelInfo[] newArray(int i) {
		return createArray(i);
	}


	public TMLabelInfo fromParcel(Parcel parcel) {
		return new TMLabelInfo(parcel);
	}

	public TMLabelInfo[] createArray(int i) {
		return new TMLabelInfo[i];
	}
}
