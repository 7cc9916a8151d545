/*
 * Stored library record carrying only a modification date beyond its id.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

public interface ITMLibItem extends ITMBrowserDBItem{

    public long getModifyDate();
    public void setModifyDate(long date);



}
