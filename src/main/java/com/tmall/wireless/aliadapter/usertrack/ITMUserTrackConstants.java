/*
 * Holds the string names for user-behavior tracking. The action values cover page views, cart,
 * favorite, like, collect, follow, GMV and share events. The object-type values name which kind of
 * id an event refers to. As interface fields they are implicitly public static final compile-time
 * constants, and the interface also inherits the aliadapter core base constants.
 */
package com.tmall.wireless.aliadapter.usertrack;

import com.tmall.wireless.aliadapter.core.ITMBaseConstants;

/**
 * 用户行为统计中的常量
 */
public interface ITMUserTrackConstants extends ITMBaseConstants {


    //
    // action
    //
    static final String ACTION_IPV           = "ipv";
    static final String ACTION_KPV           = "kpv";
    static final String ACTION_GO_CART       = "gocart";
    static final String ACTION_SHOPPV        = "shoppv";
    static final String ACTION_PAY_SUCCESS_JUMP = "PaySuccessJump";

    static final String ACTION_ITEM_FAVORITE = "favorite";
    static final String ACTION_ITEM_LIKE     = "like";
    static final String ACTION_SHOP_COLLECT  = "collect";
    static final String ACTION_FOLLOW        = "follow";

    static final String ACTION_GMV           = "gmv";

    /**
     * Each share action joins share_ and a target's display name, so these values carry non-ASCII
     * text and match only as exact strings.
     */
    static final String ACTION_SHARE_TENCENT_WEIBO  = "share_腾讯微博";
    static final String ACTION_SHARE_WEIBO          = "share_新浪微博";
    static final String ACTION_SHARE_WEIXIN         = "share_微信";
    static final String ACTION_SHARE_SELROVEL_DINA   = "share_来往动态";
    static final String ACTION_SHARE_SELROVEL        = "share_来往";

    static final String OBJECT_TYPE_ITEM_ID      = "item_id";
    static final String OBJECT_TYPE_SHOP_ID      = "shop_id";
    static final String OBJECT_TYPE_FOLLOWEE_ID  = "followee_id";
    static final String OBJECT_TYPE_LIST_ID      = "list_id";
    static final String OBJECT_TYPE_THEME_ID     = "theme_id";
    static final String OBJECT_TYPE_TAOKE_ID     = "taoke_id";
    static final String OBJECT_TYPE_ORDER_ID     = "order_id";
}
