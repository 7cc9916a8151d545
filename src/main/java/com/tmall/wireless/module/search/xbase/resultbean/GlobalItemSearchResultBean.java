/*
 * Extends the item search response with one more key, itemList, whose nested holder wraps the
 * modules array.
 */
package com.tmall.wireless.module.search.xbase.resultbean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import java.io.Serializable;

/**
 * The global (cross-border) search response: the item search fields plus the item modules.
 */
public class GlobalItemSearchResultBean extends ItemSearchResultBean {
    @JSONField(name = "itemList")
    public ItemList itemList;


    /**
     * Static, so it is created without an enclosing response object; modules is null when the key
     * is absent.
     */
    public static class ItemList implements Serializable {
        @JSONField(name = "modules")
        public ModuleItem[] modules;
    }
}
