/*
 * Declares a database item type that exposes a string id through a getter and setter.
 */
package com.tmall.wireless.plugin.tmbrower.datatype;

import com.tmall.wireless.common.datatype.ITMDBType;

public interface ITMBrowserDBItem extends ITMDBType {

    public String getId();

    public void setId(String id);

}
