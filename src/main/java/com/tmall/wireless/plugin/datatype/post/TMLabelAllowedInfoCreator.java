/*
 * Rebuilds TMLabelAllowedInfo objects from a Parcel for Android's Parcelable mechanism; the
 * interface methods forward to fromParcel and createArray, which do the work.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;

final class TMLabelAllowedInfoCreator implements android.os.Parcelable.Creator {

	@Override
	public TMLabelAllowedInfo createFromParcel(Parcel parcel) {
		return fromParcel(parcel);
	}

	@Override
	public TMLabelAllowedInfo[] newArray(int i) {
		return createArray(i);
	}


	public TMLabelAllowedInfo fromParcel(Parcel parcel) {
		return new TMLabelAllowedInfo(parcel);
	}

	public TMLabelAllowedInfo[] createArray(int i) {
		return new TMLabelAllowedInfo[i];
	}
}
