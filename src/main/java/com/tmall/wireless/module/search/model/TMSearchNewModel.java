/*
 * Holds the search page's message codes and its current search type, which starts as item search.
 * setIntent picks the type in one of two ways. When the intent carries a data URI, the type comes
 * from that URI's searchType query parameter. Otherwise it comes from a value stored in the model
 * under key_intent_search_type, and if that is absent the previous type stays. The custom page
 * name is fixed whatever module name is passed.
 */
package com.tmall.wireless.module.search.model;

import android.content.Intent;
import android.text.TextUtils;

import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMSearchType;

/**
 * <b>搜索页Model</b>
 * <p/>
 */
public class TMSearchNewModel extends TMModel {
    /**
     * 进入宝贝详情页
     */
    public static final int MESSAGE_ENTER_DETAIL = 101;
    /**
     * 收藏
     */
    public static final int MESSAGE_FAVORITE = 102;
    /**
     * 从店铺搜索进入店铺
     */
    public static final int MESSAGE_ENTER_SHOP_FROM_SHOP_SEARCH = 104;
    /**
     * 从店铺搜索进入详情
     */
    public static final int MESSAGE_ENTER_DETAIL_FROM_SHOP_SEARCH = 105;
    /**
     * 去到Hot页面
     */
    public static final int MESSAGE_HOT_NAVIGATION = 106;
    /**
     * 活动
     */
    public static final int MESSAGE_ACTIVITY = 107;
    /**
     * 更多
     */
    public static final int MESSAGE_MORE_ACTIVITY = 108;
    /**
     * 登录
     */
    public static final int MESSAGE_LOGIN_ACTIVITY = 112;

    // DSR 汇聚 START
    /**
     * DSR汇聚
     */
    public static final int MESSAGE_DSR = 1100;

    /**
     * DSR汇聚:列表容器
     */
    public static final int MESSAGE_DSR_CONTAINER = 1101;

    /**
     * 动画：展开
     */
    public static final int MESSAGE_DSR_ANIMATION_OPENED = 1102;

    /**
     * 动画：收起
     */
    public static final int MESSAGE_DSR_ANIMATION_CLOSED = 1103;

    /**
     * DSR汇聚:找同款
     */
    public static final int MESSAGE_DSR_FIND_SIMILAR = 1104;

    // DSR 汇聚 END
    /**
     * 订阅网页
     */
    public static final int MESSAGE_SUBSCRIBE_WEBVIEW_ACTIVITY = 210;
    /**
     * 搜索类型，默认为宝贝搜索
     */
    private TMSearchType searchType = TMSearchType.itemSearch;

    public TMSearchNewModel(TMActivity activity) {
        super(activity);
    }


    @Override
    protected String getCustomPageNameByModelData(String moduleName) {
        // moduleName is ignored, so every module maps to the same page name.
        return "SearchResult";
    }

    /**
     * 根据Intent设置搜索类型
     */
    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // The data URI wins even when the stored key also holds a type. A null intent or an empty
        // data string falls through to the stored value.
        if ((intent != null) && !TextUtils.isEmpty(intent.getDataString())) {
            String type = NavigatorParamUtil.getQueryParameter(intent, "searchType");
            // Unlike the else branch, this assigns even when searchType is absent from the URI, so
            // the result then depends on what TMSearchType.getSearchType gives for that input.
            this.searchType = TMSearchType.getSearchType(type);
        } else {
            String type = (String) this.get("key_intent_search_type");
            // A missing stored value leaves searchType unchanged; on a first call that keeps item
            // search.
            if (type != null) {
                this.searchType = TMSearchType.getSearchType(type);
            }
        }
    }


}
