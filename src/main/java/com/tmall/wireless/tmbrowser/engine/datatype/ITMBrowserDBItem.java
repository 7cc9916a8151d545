/*
 * Stored browser record identified by a string id.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

import com.tmall.wireless.common.datatype.ITMDBType;

public interface ITMBrowserDBItem extends ITMDBType {

    public String getId();
    public void setId(String id);



}
