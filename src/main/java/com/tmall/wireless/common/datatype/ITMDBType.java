/*
 * Contract for types that convert themselves to Android ContentValues.
 */
package com.tmall.wireless.common.datatype;

import android.content.ContentValues;

public interface ITMDBType {
    ContentValues toContentValues();
}
