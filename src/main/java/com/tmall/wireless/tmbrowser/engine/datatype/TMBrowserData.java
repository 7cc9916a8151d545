/*
 * Plain holder of id, data, version and modification time, plus a conversion to ContentValues so
 * one item can be written as one row. The cache and the page key their maps by getId at the time
 * of adding, so changing the id later does not move an entry.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

import android.content.ContentValues;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMConstants;

/**
 * One piece of browser data as the server sends it and the cache keeps it: a page layout, a lib
 * (a shared layout that others refer to by "ref") or page content, under its id, with a version
 * and a modification time.
 */
public class TMBrowserData implements ITMDataItem, ITMLayoutItem, ITMContentItem, ITMLibItem {

    private String id;
    private Object data;
    private long version;
    private long modifyDate;

    public TMBrowserData(String id, Object data, long version) {
        this.id = id;
        this.data = data;
        this.version = version;
        // Stamped with wall-clock milliseconds at creation; setModifyDate overwrites it.
        this.modifyDate = System.currentTimeMillis();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void setData(Object dataObj) {
        this.data = dataObj;
    }

    @Override
    public long getVersioin() {
        return version;
    }

    @Override
    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public long getModifyDate() {
        return modifyDate;
    }

    @Override
    public void setModifyDate(long date) {
        this.modifyDate = date;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(ITMConstants.COLUMN_BROWSER_ID, id);
        // Data is stored as its toString, so a JSONObject becomes its JSON text, and null data
        // leaves the column null rather than holding text.
        values.put(ITMConstants.COLUMN_BROWSER_DATA, data == null ? null : data.toString());
        // Version and date go in as longs, unchanged.
        values.put(ITMConstants.COLUMN_BROWSER_VERSION, version);
        values.put(ITMConstants.COLUMN_BROWSER_MODIFY_DATE, modifyDate);
        return values;
    }
}
