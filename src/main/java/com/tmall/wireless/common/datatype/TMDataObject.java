/*
 * Abstract base for these JSON data types. It adds a helper that turns null strings into "" and a
 * toContentValues that returns null unless a subclass overrides it.
 */
package com.tmall.wireless.common.datatype;

import android.content.ContentValues;
import android.taobao.common.dataobject.ItemDataObject;

public abstract class TMDataObject extends ItemDataObject
        implements
            ITMDBType,
            ITMJsonType {

    public static String getNoneNullString(String source) {
        return source == null ? "" : source;
    }

    @Override
    public ContentValues toContentValues() {
        return null;
    }

}
