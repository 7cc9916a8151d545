/*
 * Android Parcelable factory for TMPostContext: createFromParcel passes the parcel to the
 * TMPostContext constructor via fromParcel, and newArray allocates an array of the requested size
 * via createArray.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;

final class TMPostContextCreator implements android.os.Parcelable.Creator {

	@Override
	public TMPostContext createFromParcel(Parcel parcel) {
		return fromParcel(parcel);
	}

	@Override
	public TMPostContext[] newArray(int i) {
		return createArray(i);
	}

	public TMPostContext fromParcel(Parcel parcel) {
		return new TMPostContext(parcel);
	}

	public TMPostContext[] createArray(int i) {
		return new TMPostContext[i];
	}
}
