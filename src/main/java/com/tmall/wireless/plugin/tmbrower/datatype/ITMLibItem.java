/*
 * Adds only a modification date, with no version, to a browser database item.
 */
package com.tmall.wireless.plugin.tmbrower.datatype;

public interface ITMLibItem extends ITMBrowserDBItem {

    public void setModifyDate(long modifyDate);

    public long getModifyDate();

}
