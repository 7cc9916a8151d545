/*
 * Serializable list entry that wraps an ItemData under the JSON key "data", together with module
 * names and heights for flow and list layouts.
 */
package com.tmall.wireless.module.search.xbase.resultbean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.io.Serializable;

public class ModuleItem extends ItemBaseBean implements Serializable {

    @JSONField(name = "data")
    public ItemData moduleData;
    @JSONField(name = "flowModuleName")
    public String flowModuleName;
    public String rn;
    public int position;
    @JSONField(name = "listModuleName")
    public String listModuleName;
    @JSONField(name = "flowHeight")
    public int flowHeight;
    @JSONField(name = "listHeight")
    public int listHeight;

}
