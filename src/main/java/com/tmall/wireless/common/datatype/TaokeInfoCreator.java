/*
 * Parcelable creator that rebuilds TMTaokeInfo objects from a Parcel and makes typed TMTaokeInfo
 * arrays; the raw interface methods delegate to these typed helpers.
 */
package com.tmall.wireless.common.datatype;

import android.os.Parcel;
import android.os.Parcelable;

final class TaokeInfoCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {

		return this.createTaokeInfo(parcel);
	}

	public TMTaokeInfo createTaokeInfo(Parcel parcel) {

		return new TMTaokeInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {

		return this.newTaokeInfoArray(size);
	}

	public TMTaokeInfo[] newTaokeInfoArray(int size) {

		return new TMTaokeInfo[size];
	}
}
