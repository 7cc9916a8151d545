/*
 * Opens the URL of a WeApp open-URL action inside the search module. open strips "link:url=" and
 * copies the current activity's statistics record when the context is a TMActivity. It then either
 * hands the URL and record to the engine as message 1, or starts an activity itself, preferring
 * the search module's own page intent over the general navigator intent.
 */
package com.tmall.wireless.module.search.weapp.action;

import android.text.TextUtils;

import com.taobao.weapp.action.defaults.OpenURLActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.weapp.ITMSearchWeAppListener;
import com.tmall.wireless.module.search.weapp.TMSearchOpenUrlIntercepter;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppListenerParam;

import java.io.Serializable;
import java.util.Map;

public class TMSearchOpenURLActionExecutor extends OpenURLActionExecutor {
    public TMSearchOpenURLActionExecutor() {
    }

    @Override
    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {
        return super.execute(component, actionDO);
    }

    public boolean open(WeAppComponent component, String url, String currentUrl, boolean isH5Url, boolean needParseUrl, Map<String, Serializable> urlParams, Map<String, Serializable> navParams) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            // replace removes every occurrence of the prefix, not only a leading one.
            url = url.replace("link:url=", "");
            TMStaRecord record = null;
            if(TMActivity.class.isInstance(component.getContext())){
                try {
                    // Cloning keeps later changes to the record away from the activity's own copy.
                    // Any exception leaves record null.
                    record=(TMStaRecord) ((TMModel)((TMActivity)component.getContext()).getModel()).getStaDataV2(true).clone();
                }catch (Exception e){}
            }
            if (ITMSearchWeAppListener.class.isInstance(component.getEngine())) {
                ITMSearchWeAppListener listener = (ITMSearchWeAppListener) component.getEngine();
                TMSearchWeAppListenerParam param = new TMSearchWeAppListenerParam();
                param.msgId = 1;
                param.url = url;
                param.staRecord=record;
                listener.execute(param);
            } else {
                // An inner search page is started without the statistics record. Only the
                // navigator intent carries it.
                if (TMSearchOpenUrlIntercepter.isSearchInnerPage(url)) {
                    TMBaseIntent intent = TMSearchOpenUrlIntercepter.createIntent(component.getContext(), url);
                    if (intent != null) {
                        component.getContext().startActivity(intent);
                        return true;
                    }
                }
                TMBaseIntent intent = NavigatorParamUtil.createIntent(component.getContext(), url);

                if (intent != null) {
                    intent.setStaData(record);
                    component.getContext().startActivity(intent);
                }
            }
            // Any non-empty URL reports true, even when neither intent could be created and
            // nothing was opened.
            return true;
        }
    }
}
