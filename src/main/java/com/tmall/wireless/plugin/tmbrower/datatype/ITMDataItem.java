/*
 * Adds one data value of type Object, read and written, to a browser database item.
 */
package com.tmall.wireless.plugin.tmbrower.datatype;

public interface ITMDataItem extends ITMBrowserDBItem {

    public Object getData();

    public void setData(Object data);

}
