/*
 * Stored record holding an arbitrary data object under its id.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

public interface ITMDataItem extends ITMBrowserDBItem {

    public Object getData();
    public void setData(Object dataObj);


}
