/*
 * Stored layout record carrying a version number and a modification date.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

public interface ITMLayoutItem extends ITMBrowserDBItem{

    public long getVersioin();
    public void setVersion(long version);

    public long getModifyDate();
    public void setModifyDate(long date);



}
