/*
 * Base for these data types: supplies a helper that turns null strings into "" and a default
 * toContentValues that returns null.
 */
package com.tmall.wireless.common.datatype;

import android.content.ContentValues;
import android.taobao.common.base.BaseData;

public abstract class DataTypeUtil extends BaseData implements ITMDBType, ITMJsonType {

    public static String getNoneNullString(String data) {
        if (data == null) {
            data = "";
        }
        return data;
    }

    @Override
    public ContentValues toContentValues() {
        return null;
    }
}
