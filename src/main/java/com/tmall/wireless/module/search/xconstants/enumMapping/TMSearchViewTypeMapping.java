/*
 * Gives each kind of search result sub-view a fixed integer type code, read back through getType.
 * There is no lookup from a code back to a constant.
 */
package com.tmall.wireless.module.search.xconstants.enumMapping;

/**
 * 描述：搜索结果子View Model enum value
 *
 */
public enum TMSearchViewTypeMapping {

    GUIDE_TYPE_ITEM(0), // 通用搜索宝贝项
    GUIDE_TYPE_NAVI_HOT(1), // 热门关键字
    GUIDE_TYPE_ACTIVITY(2),
    GUIDE_TYPE_NEW_TIPS(3),

    GUIDE_TYPE_SUBSCRIPTION(4), // 关注提示
    GUIDE_TYPE_DYNAMIC_COMPONENT(5), // 动态部件

    /**
     * The codes jump from 5 to a separate range starting at 100, so they cannot be used as a dense
     * array index.
     */
    GUIDE_TYPE_SHOP_NORMAL_ITEM(100),
    GUIDE_TYPE_SUPER_MARKET(101), // 超市
    GUIDE_TYPE_GLOBAL(102); // 海淘

    private int type;

    TMSearchViewTypeMapping(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
