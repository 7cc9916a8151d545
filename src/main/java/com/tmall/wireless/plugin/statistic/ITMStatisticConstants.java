/*
 * Shared string keys and event names for statistics records, extending ITMConstants so
 * implementers see those constants too. The CT_ names label search-result click events. The
 * KEY_STAV2_ keys name the fields that TMStaUtil writes into page-property and control-event maps:
 * list type, list, middle and other parameters, action, object type and object id.
 */
package com.tmall.wireless.plugin.statistic;

import com.tmall.wireless.plugin.core.ITMConstants;

public interface ITMStatisticConstants extends ITMConstants {
    public static final String CT_SEARCH_RESULT_ITEM_CLICK = "Search-Result-Item-Click";
    public static final String CT_SEARCH_RESULT_SHOP_CLICK = "Search-Result-Shop-Click";
    public static final String CT_SEARCH_RESULT_ITEM_GRID_CLICK = "Search-Result-Item-Grid-Click";
    public static final String CT_SEARCH_RESULT_SHOP_ITEM_CLICK = "Search-Result-ShopItem-Click";

    public static final String KEY_STA_STEP = "step";
    
    public static final String KEY_STAV2_LIST_TYPE = "list_type";// 列表方式
    public static final String KEY_STAV2_LIST_PARAM = "list_param";// 列表参数
    public static final String KEY_STAV2_ITEM_ID = "item_id";// 商品id
    public static final String KEY_STAV2_SKU_ID = "sku_id";
    public static final String KEY_STAV2_ITEM_GROUP_ID = "gid";// item组id
    public static final String KEY_STAV2_SELLER_ID = "seller_id";// 卖家id
    /**
     * Unlike the other keys this value is hyphenated and capitalised, so consumers must match it
     * exactly as written.
     */
    public static final String KEY_STAV2_LIST_ITEM_INDEX = "List-Item-Index";//商品的节点列表序号
    public static final String KEY_STAV2_LIST_MIDDLE_PARAM = "middle_param";
    public static final String KEY_STAV2_LIST_OTHER_PARAM = "other_param";
    public static final String KEY_STAV2_ACTION = "action";
    public static final String KEY_STAV2_OBJECT_TYPE = "object_type";
    public static final String KEY_STAV2_OBJECT_ID = "object_id";
    public static final String KEY_STAV2_RN = "rn";
    
    public static final String KEY_STAV2_EXTPARAM = "extParam";
    
    public static final String KEY_STA_ITEMID = "itemID";
    public static final String KEY_STA_SKUID = "skuID";
    
    /**
     * Same text as the literal key that TMStaUtil.commitTaokeEvent puts into its map.
     */
    public static final String KEY_P4P_CLICKID = "clickid";
}
