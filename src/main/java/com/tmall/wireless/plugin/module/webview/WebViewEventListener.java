/*
 * UI-event listener for the web view that maps each event id to an action of TMWebViewActivity,
 * mostly through its activityCallBack. It returns SUCCESS_RESULT when the event is answered and
 * FAIL_RESULT when it is not. Ids not listed here go to the screen's model, cast to the same
 * listener type.
 */
package com.tmall.wireless.plugin.module.webview;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.ui.TMBaseWebView;
import com.tmall.wireless.plugin.ui.TMWebView;

/**
 * Answers the events of the web view's URL rules: an item or shop link opens the client's page,
 * the title and the progress follow the page, closing and back act on this screen. An event
 * that is answered here keeps the web view from loading the link itself.
 */
class WebViewEventListener implements ITMUIEventListener {
    private final TMWebViewActivity activity;

    WebViewEventListener(TMWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public OperationResult onTrigger(int id, Object param) {
        switch (id) {
        case TMWebView.UI_EVENT_OPEN_ITEM_DETAIL:
            return open(TMWebViewActivity.OPEN_ITEM_DETAIL, param);
        case TMWebView.UI_EVENT_OPEN_SHOP_DETAIL_BY_ID:
            return open(TMWebViewActivity.OPEN_SHOP_DETAIL_BY_ID, param);
        case TMWebView.UI_EVENT_OPEN_SHOP_DETAIL_BY_USER_ID:
            return open(TMWebViewActivity.OPEN_SHOP_DETAIL_BY_USER_ID, param);
        case TMWebView.UI_EVENT_SET_TITLE:
        case TMBaseWebView.WEB_EVENT_ON_RECEIVED_TITLE:
            // A non-string title is ignored, yet the event still counts as answered.
            if (param instanceof String) {
                activity.setBarTitle((String) param);
            }
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_SHOW_PROGRESS_BAR:
            // The dialog is shown only while isActive is true. Hiding below has no such check, so
            // the dialog can always be dismissed.
            if (activity.isActive && activity.progressDialog != null) {
                activity.progressDialog.show();
            }
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_HIDE_PROGRESS_BAR:
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_OPEN_MAIN_TAB:
            // Both main tab and close end in finish through the callback.
            activity.activityCallBack.callBack(TMWebViewActivity.OPEN_MAIN_TAB, param);
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_DESTORY_CURRENT:
            activity.activityCallBack.callBack(TMWebViewActivity.OPEN_DESTORY_CURRENT, param);
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_LAUNCH_LOGIN_UI:
            activity.activityCallBack.callBack(TMWebViewActivity.OPEN_LOGIN_ACTIVITY, param);
            return OperationResult.SUCCESS_RESULT;
        case TMWebView.UI_EVENT_GO_BACK:
            // When goBack returns false, the screen finishes instead.
            if (!activity.goBack()) {
                activity.finish();
            }
            return OperationResult.SUCCESS_RESULT;
        // With no model, unknown events fail.
        default:
            // the screen's model decides the rest (the marketplace's mobile home, ...)
            return activity.model == null ? OperationResult.FAIL_RESULT : ((ITMUIEventListener) activity.model).onTrigger(id, param);
        }
    }

    /** param is {id, url}: the client's page for the id opens. */
    private OperationResult open(int action, Object param) {
        // param must be a non-empty String[]; anything else fails without calling back. Example:
        // {"123", url} passes "123", and only element 0 is used.
        if (!(param instanceof String[]) || ((String[]) param).length == 0) {
            return OperationResult.FAIL_RESULT;
        }
        try {
            activity.activityCallBack.callBack(action, ((String[]) param)[0]);
            return OperationResult.SUCCESS_RESULT;
        } catch (NumberFormatException e) {
            return OperationResult.FAIL_RESULT;
        }
    }
}
