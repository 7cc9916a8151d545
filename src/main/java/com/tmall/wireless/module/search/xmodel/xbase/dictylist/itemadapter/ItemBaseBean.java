/*
 * Base row bean; guideType, which defaults to GUIDE_TYPE_ITEM's type, is what the adapters report
 * as the row's view type.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter;

import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;

/**
 * RecyclerView 
 * 定义默认的 item的基本属性
 */

public class ItemBaseBean {
    public int guideType = TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType();
}
