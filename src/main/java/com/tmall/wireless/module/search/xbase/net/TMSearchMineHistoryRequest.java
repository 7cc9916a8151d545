/*
 * Sends a search-history call at version 1.0: sendRequest turns the chosen action, keyword and
 * business tag into parameters, and parseResponseDelegate wraps the reply bytes in a
 * TMSearchMineHistoryResponse.
 */
package com.tmall.wireless.module.search.xbase.net;

import android.text.TextUtils;

import com.tmall.wireless.common.network.base.BaseMtopRequest;

/**
 * 记录搜索关键字的request
 */
public class TMSearchMineHistoryRequest extends BaseMtopRequest<TMSearchMineHistoryResponse> {
    public static final String BUSINESS_TAG_TMALL_MARKET = "513";
    public static final String BUSINESS_TAG_TMALL_GLOBALE = "13186";
    public static final int ACTION_GET = 1;
    public static final int ACTION_ADD = 2;
    public static final int ACTION_DEL = 3;
    public static final int ACTION_CLEAR = 4;

    private static final String api = "mtop.tmall.search.history";
    private String keyWord;
    /**
     * Defaults to 0 when setAction is never called, and 0 is then sent as the action.
     */
    private int action;
    private String bTag;

    public TMSearchMineHistoryRequest() {
        super(api, false);
        addSysParam("v", "1.0");
    }

    /**
     * 设置搜索关键字词
     */
    public void setKeyword(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * 设置支持的动作
     */
    public void setAction(int act) {
        action = act;
    }

    /**
     * 设置业务标识
     */
    public void setBusinessTag(String bTag) {
        // An empty or null tag is ignored, so it never clears a tag set earlier.
        if (!TextUtils.isEmpty(bTag)) {
            this.bTag = bTag;
        }
    }

    @Override
    public TMSearchMineHistoryResponse sendRequest() {

        // 添加参数，action是必填字段，只有添加或者删除 才需要关键字的参数
        addParam("action", String.valueOf(action));
        // The keyword is added only for add and delete; get and clear send no "q".
        if (action == 2 || action == 3) {
            addParam("q", keyWord);
        }
        if (!TextUtils.isEmpty(bTag)) {
            addParam("tag", bTag);
        }
        return super.sendRequest();
    }

    @Override
    protected TMSearchMineHistoryResponse parseResponseDelegate(byte[] data) {
        return new TMSearchMineHistoryResponse(data);
    }

}
