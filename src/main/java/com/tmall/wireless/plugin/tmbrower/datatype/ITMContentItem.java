/*
 * Adds an int version and a long modification date to a browser database item.
 */
package com.tmall.wireless.plugin.tmbrower.datatype;

public interface ITMContentItem extends ITMBrowserDBItem {

    public void setVersion(int ver);

    public int getVersioin();

    public void setModifyDate(long modifyDate);

    public long getModifyDate();

}
