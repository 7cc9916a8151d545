/*
 * Handles clicks from server-configured page components, mapping the message id to a
 * TMSearchCmMessage by ordinal. Banner and text button taps log a click and navigate. Weapp URL
 * actions either open a search-internal page with the landing page module attached or go through
 * Nav. Personal setting taps require login, then open a settings URL or switch an extended search
 * key and search again. Weapp modify actions parse a pseudo-URL into parameters and reset or
 * modify the search. Every path returns null.
 */
package com.tmall.wireless.module.search.searchResult;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.android.nav.Nav;
import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.search.components.TMSearchCmMessage;
import com.tmall.wireless.module.search.components.beans.BannerWheelItemBean;
import com.tmall.wireless.module.search.components.beans.PersonalSettingBean;
import com.tmall.wireless.module.search.components.beans.TextButtonBean;
import com.tmall.wireless.module.search.weapp.TMSearchOpenUrlIntercepter;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppListenerParam;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.util.PageStatistics;

import java.util.HashMap;
import java.util.Map;

class TMSearchResultCmMessageListener implements ITMUIEventListener {
    final TMSearchResultActivity activity; 
    
    TMSearchResultCmMessageListener(TMSearchResultActivity activity){
        this.activity = activity;
    }

        @Override
    public OperationResult onTrigger(int messageId, Object dataInfo) {
        // The bound check keeps values()[messageId] in range, so ids at or past the enum size are
        // ignored; a negative id is not screened by it.
        if (messageId < TMSearchCmMessage.values().length) {
            HashMap<String, Object> ctrlParams = new HashMap<String, Object>();
            switch (TMSearchCmMessage.values()[messageId]) {
            case CM_MSG_BANNER_CAROUSEL_COMPONENT:
                // Each branch checks dataInfo's type first, so a wrong payload is dropped instead
                // of failing a cast.
                if (BannerWheelItemBean.class.isInstance(dataInfo)) {
                    BannerWheelItemBean bannerWheelBean = (BannerWheelItemBean) dataInfo;

                    UtParams utParams = UtParams.create().putUt("click_id",
                            bannerWheelBean.id)
                            .putUt("pos", bannerWheelBean.index)
                            .putUt("isVideo", bannerWheelBean.isVideo);

                    // The click is logged with the bean's combo and rn before navigating, so it is
                    // recorded even when no intent can be built.
                    TMSearchUtUtil.commitClickEventWithBiz(
                            "BannerWheel", bannerWheelBean.combo,
                            bannerWheelBean.rn, utParams);

                    TMBaseIntent bannerWheelIntent = null;
                    bannerWheelIntent = NavigatorParamUtil.createIntent(activity, bannerWheelBean.url);

                    if (bannerWheelIntent != null) {
                        activity.startActivity(bannerWheelIntent);
                    } 
                }
                break;
            case CM_MSG_TEXT_BUTTON_COMPONENT:
                if (TextButtonBean.class.isInstance(dataInfo)) {
                    TextButtonBean bean = (TextButtonBean)(dataInfo);
                    UtParams params = UtParams.create().putUt("click_id", bean.type);
                    
                    TMSearchUtUtil.commitClickEventWithBiz("TextButton", bean.combo, activity.searchResultModel.getRn(), params);//加点
                    
                    // A null url is parsed as an empty string, but the else branch still hands the
                    // bean's raw url to Nav.
                    Uri uri = Uri.parse(bean.url != null ? bean.url : "");
                    // A wangxin link opens a chat only when a sellerName query value is present,
                    // using an spm built for the wangxin segment; without that value, nothing
                    // further happens.
                    if (activity.isUriToWangxin(uri)){
                        String wangxinName = uri.getQueryParameter("sellerName");
                        if (!TextUtils.isEmpty(wangxinName)){
                            String spmUrl = PageStatistics.createSpmUrl(
                                    "7754815",
                                    "wangxin",
                                    0);
                            
                            activity.gotoWangXin(wangxinName, spmUrl);
                        }
                    }else{
                        //其他地址
                        Nav.from(activity).b(bean.url);
                    }
                }
                break;
            case CM_MSG_WEAPP_OPEN_URL_ACTION:
                if (TMSearchWeAppListenerParam.class.isInstance(dataInfo)){
                    TMSearchWeAppListenerParam param = (TMSearchWeAppListenerParam) dataInfo;
                    // A search-internal URL gets an intent from the intercepter with the current
                    // landing page module under cm_landing_page_bean. Any other URL loses its
                    // link:url= prefix and goes to Nav, leaving intent null.
                    boolean isSearchInnerPageUrl = TMSearchOpenUrlIntercepter.isSearchInnerPage(param.url);
                    TMBaseIntent intent = null;
                    
                    if (isSearchInnerPageUrl) {
                        //跳转到此页面
                        
                        intent = TMSearchOpenUrlIntercepter.createIntent(activity, param.url);
                        if (intent !=null){
                            intent.putExtra("cm_landing_page_bean", activity.searchResultModel.getCmLandingPageModule());
                        }
                    } else {
                        if(!TextUtils.isEmpty(param.url)){
                            String url = param.url.replace("link:url=", "");
                            Nav.from(activity).b(url);
                        }
                    }
                    // Only the search-internal path reaches here with an intent, which also takes
                    // the statistics record from the weapp parameter.
                    if (intent != null) {
                        intent.setStaData(param.staRecord);
                        activity.startActivity(intent);
                    }
                }
                break;
            case CM_MSG_PERSONAL_SETTING_COMPONENT:
                if (PersonalSettingBean.class.isInstance(dataInfo)) {
                    
                    // Without login, the user is sent to login with 118 passed along, and the tap
                    // goes no further.
                    if(!activity.isLogin()){
                        activity.gotoLogin(118);
                        return null;
                    }
                    
                    PersonalSettingBean beanPS = (PersonalSettingBean) dataInfo;
                    // msgId 1 is the left button and opens the bean's URL for a result, passing
                    // 116. Values 2 and 3 are the right switch, setting the named extended key to
                    // off or on and searching again. Other ids do nothing.
                    switch (beanPS.msgId) {
                    case 1:
                        //左方钮点击
                        if (!TextUtils.isEmpty(beanPS.url)) {
                            UtParams params = UtParams.create().putUt("pos", "left_"+beanPS.status);
                            TMSearchUtUtil.commitClickEventWithBiz("PersonalSetting", beanPS.combo, activity.searchResultModel.getRn(),
                                    params);// 加点
                            TMBaseIntent tempIntent = NavigatorParamUtil.createIntent(activity, beanPS.url);
                            if (tempIntent != null) {
                                activity.startActivityForResult(tempIntent, 116);
                            }
                        }
                        
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(beanPS.switchname)) {
                            UtParams params = UtParams.create().putUt("pos", "right_off");
                            TMSearchUtUtil.commitClickEventWithBiz("PersonalSetting", beanPS.combo, activity.searchResultModel.getRn(),
                                    params);//加点
                            // The key is updated before doSearch, and the searching views refresh
                            // only after the search starts.
                            activity.searchResultModel.updateExtendKeyValue(beanPS.switchname, "off");
                            activity.doSearch();
                            activity.updateViewsWhenSearching();
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(beanPS.switchname)) {
                            UtParams params = UtParams.create().putUt("pos", "right_on");
                            TMSearchUtUtil.commitClickEventWithBiz("PersonalSetting", beanPS.combo, activity.searchResultModel.getRn(),
                                    params);//加点
                            activity.searchResultModel.updateExtendKeyValue(beanPS.switchname, "on");
                            activity.doSearch();
                            activity.updateViewsWhenSearching();
                        }
                        break;
                    }
                }
                break;
            case CM_MSG_WEAPP_MODIFY_PARAM_AND_SEARCH:
                if (TMSearchWeAppListenerParam.class.isInstance(dataInfo)) {
                    TMSearchWeAppListenerParam param = (TMSearchWeAppListenerParam) dataInfo;
                    if(!TextUtils.isEmpty(param.url)) {
                        String[] urlArr = param.url.split("://");
                        if (urlArr.length == 2) {
                            if ("searchClear".equals(urlArr[0]) && !TextUtils.isEmpty(urlArr[1])) {
                                String[] params = urlArr[1].split("&");
                                Map<String, String> p = new HashMap<String, String>();
                                for (String s : params) {
                                    // searchClear keeps only pairs that split into exactly two
                                    // parts on =. So a=1=2, a bare flag, and a= are all skipped,
                                    // while =1 is kept with an empty key.
                                    String[] kv = s.split("=");
                                    if (kv.length == 2) {
                                        p.put(kv[0], kv[1]);
                                    }
                                }
                                // resetParamAndSearch is called even when no pair survived and the
                                // map is empty.
                                activity.resetParamAndSearch(p);
                            } else if ("searchModify".equals(urlArr[0]) && !TextUtils.isEmpty(urlArr[1])) {
                                String[] params = urlArr[1].split("&");
                                Map<String, String> p = new HashMap<String, String>();
                                for (String s : params) {
                                    // searchModify splits only at the first = and needs a
                                    // non-empty key, so values may contain =. For example, f=a=b
                                    // gives f → a=b, and a= gives a with an empty value.
                                    int index = s.indexOf("=");
                                    if (index > 0) {
                                        p.put(s.substring(0,index), s.substring(index + 1));
                                    }
                                }
                                activity.modifyParamAndSearch(p);
                            }
                        }
                    }
                }
                break;
            default:
                break;
            }
        }
        return null;
    }
}
