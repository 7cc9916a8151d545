/*
 * Builds a search subscription request whose api name decides which parameters are sent. For the
 * add api, each non-empty field of the bean (keyword, brand, category, price range, prop) becomes
 * a parameter. Any other api sends only the subscription id. In both cases the current user id is
 * added when account info exists, and the reply is parsed into TMSearchSubscribeResponse.
 */
package com.tmall.wireless.module.search.mtop;

import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.network.mtop.TMBaseMtopRequest;
import com.tmall.wireless.module.search.xbase.beans.TMSearchSubscribeBean;

/**
 * 搜索订阅请求
 */

public class TMSearchSubscribeRequest extends TMBaseMtopRequest<TMSearchSubscribeResponse> {
    /**
     * 添加订阅Api
     */
    public static final String api_add = "mtop.tmall.SubscribeService.addSubscribeByKeysNew";

    /**
     * 删除订阅Api
     */
    public static final String api_remove = "mtop.tmall.SubscribeService.removeSubscribe";

    public TMSearchSubscribeRequest(String api, TMSearchSubscribeBean subscribeBean) {
        super(api, false);
        addSysParam("v", "1.0");
        // Only an exact match with api_add takes the add path; every other string, not just
        // api_remove, is treated as a removal.
        if (api_add.equals(api)) {
            if (!TextUtils.isEmpty(subscribeBean.keyWord)) {
                addParam("keyword", subscribeBean.keyWord);
            }
            if (!TextUtils.isEmpty(subscribeBean.brand)) {
                addParam("brand", subscribeBean.brand);
            }
            // For example, cat "50" is sent, while cat "2" or an empty cat is left out.
            if (!TextUtils.isEmpty(subscribeBean.cat) && !subscribeBean.cat.equals("2")) {
                //分类为"2"时不传
                addParam("cat", subscribeBean.cat);
            }
            if (!TextUtils.isEmpty(subscribeBean.startPrice)) {
                addParam("startPrice", subscribeBean.startPrice);
            }
            if (!TextUtils.isEmpty(subscribeBean.endPrice)) {
                addParam("endPrice", subscribeBean.endPrice);
            }
            if (!TextUtils.isEmpty(subscribeBean.prop)) {
                addParam("prop", subscribeBean.prop);
            }
        } else {
            // The id is added without the emptiness check the add fields get.
            addParam("subId", subscribeBean.id);
        }
        // The user id is read when the request is built, so it reflects the account at
        // construction time, not when it is sent.
        AccountInfo accountInfo = ProxyHolder.getProxy().getAccountManager().getAccountInfo();
        if (accountInfo != null) {
            addParam("userId", accountInfo.getUserId());
        }
    }


    @Override
    public TMSearchSubscribeResponse sendRequest() {
        return super.sendRequest();
    }

    @Override
    protected TMSearchSubscribeResponse parseResponseDelegate(byte[] responseBody) {
        return new TMSearchSubscribeResponse(responseBody);
    }
}
