/*
 * Action callback for the web-view screen, called by WebViewEventListener with an action constant
 * and its argument.
 */
package com.tmall.wireless.plugin.module.webview;

import com.tmall.wireless.plugin.module.ActivityCallBack;
import com.tmall.wireless.plugin.utils.NavigationHelper;

/**
 * Carries out the OPEN_* actions that the web page asks for: item and shop pages open in the
 * client, the main tab and the current page close this screen, login starts the sign-in.
 */
class WebViewCallBack implements ActivityCallBack {
    private final TMWebViewActivity activity;

    WebViewCallBack(TMWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(int actionName, Object obj) {
        switch (actionName) {
        case TMWebViewActivity.OPEN_ITEM_DETAIL:
            // obj must be a decimal id string. A bad one throws NumberFormatException to the
            // caller, which WebViewEventListener's open catches.
            NavigationHelper.gotoTaobaoItemDetail(Long.parseLong((String) obj), activity);
            break;
        case TMWebViewActivity.OPEN_SHOP_DETAIL_BY_ID:
            NavigationHelper.gotoTaobaoShopDetail(Long.parseLong((String) obj), activity);
            break;
        case TMWebViewActivity.OPEN_SHOP_DETAIL_BY_USER_ID:
            // The seller id stays a string and is not parsed.
            NavigationHelper.gotoTaobaoShopDetailWithSellerId((String) obj, activity);
            break;
        case TMWebViewActivity.OPEN_LOGIN_ACTIVITY:
            // Sign-in goes through the screen's account manager.
            activity.getAccountManager().ssoLogin();
            break;
        case TMWebViewActivity.OPEN_MAIN_TAB:
        // Both actions just finish this screen.
        case TMWebViewActivity.OPEN_DESTORY_CURRENT:
            activity.finish();
            break;
        // Unknown actions are ignored.
        default:
            break;
        }
    }
}
