/*
 * Opens a WeApp action's URL the same way as the plain search open-URL executor, but first folds
 * an optional "effect" parameter into the copied statistics record. execute parses the effect JSON
 * into an EffectBean, resolves its values through fullFillEffectBean and stores the result in a
 * field. open later reads that field, writing each listParam value at its index and adding each
 * otherParam entry before the record goes to the engine listener or onto the navigator intent. The
 * field is replaced only when a non-empty effect parses, and it is shared by every action this
 * instance runs.
 */
package com.tmall.wireless.module.search.weapp.action;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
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

public class TMSearchOpenURLWithEffectActionExecutor extends OpenURLActionExecutor {
    private EffectBean effectBean;

    public TMSearchOpenURLWithEffectActionExecutor() {
    }

    @Override
    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {

        // Example shape: {"listParam":[{"value":"k","index":3}],"otherParam":{"pos":"p"}}. Here
        // "k" and "p" are passed through getParamWithRealKey before use, rather than being used as
        // written.
        String effectJsonStr = actionDO.getParamString("effect", component);
        if (effectJsonStr != null && effectJsonStr.length() > 0) {
            // A parse or resolution failure is swallowed, so the URL still opens. If parsing
            // succeeded but filling threw, the field keeps the parsed, possibly partly resolved,
            // bean.
            try {
                effectBean = JSON.parseObject(effectJsonStr, EffectBean.class);
                effectBean = fullFillEffectBean(effectBean, component, actionDO);
            } catch (Exception e) {
            }
        }
        return super.execute(component, actionDO);
    }

    /**
     * 打开action的url
     *
     * @param component WeApp组件，可通过component.getContext()获取上下文，进行此页面的跳转
     * @param url       要打开的URL
     * @return true，则代表已经打开，ＷeApp其他业务不再处理
     */
    public boolean open(WeAppComponent component, String url, String currentUrl, boolean isH5Url, boolean needParseUrl, Map<String, Serializable> urlParams, Map<String, Serializable> navParams) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            url = url.replace("link:url=", "");
            TMStaRecord record = null;
            if (TMActivity.class.isInstance(component.getContext())) {
                try {
                    record = (TMStaRecord) ((TMModel) ((TMActivity) component.getContext()).getModel()).getStaDataV2(true).clone();
                    // Effect values change only the clone. If setParam or addOtherParam throws,
                    // record keeps the clone with whatever was applied before the failure, not
                    // null.
                    if (effectBean != null) {
                        if (effectBean.listParam != null && effectBean.listParam.length > 0) {
                            for (ListItemBean itemBean : effectBean.listParam) {
                                record.setParam(itemBean.value, itemBean.index);
                            }
                        }
                        if (effectBean.otherParam != null && effectBean.otherParam.size() > 0) {
                            for (Map.Entry<String, Object> entry : effectBean.otherParam.entrySet()) {
                                record.addOtherParam(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                } catch (Exception e) {


                }
            }
            if (ITMSearchWeAppListener.class.isInstance(component.getEngine())) {
                ITMSearchWeAppListener listener = (ITMSearchWeAppListener) component.getEngine();
                TMSearchWeAppListenerParam param = new TMSearchWeAppListenerParam();
                param.msgId = 1;
                param.url = url;
                param.staRecord = record;
                listener.execute(param);
            } else {
                // Inner search pages start without the record, so effect values reach only the
                // listener or the navigator intent.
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
            return true;
        }
    }

    /**
     * One positional entry: setParam writes value into the record at index.
     */
    public static class ListItemBean implements Serializable {
        @JSONField(name = "value")
        public String value;
        @JSONField(name = "index")
        public int index;
    }

    /**
     * Shape of the "effect" JSON parameter. Either the array or the map may be absent.
     */
    public static class EffectBean implements Serializable {
        @JSONField(name = "listParam")
        public ListItemBean[] listParam;
        @JSONField(name = "otherParam")
        public Map<String, Object> otherParam;
    }

    /**
     * Resolves values in place and returns the same bean, or null for null input. Null array items
     * are skipped. Each listParam value passes through String.valueOf on the way in and out, so a
     * null is looked up as "null" and a null result is stored as the text "null". otherParam
     * values keep the resolved object as it is.
     */
    public EffectBean fullFillEffectBean(EffectBean effectBean, WeAppComponent component, WeAppActionDO actionDo) {

        if (effectBean == null) {
            return null;
        }
        ListItemBean[] listParams = effectBean.listParam;
        if (listParams != null && listParams.length > 0) {
            for (ListItemBean item : listParams) {
                if (item != null) {
                    item.value = String.valueOf(actionDo.getParamWithRealKey(String.valueOf(item.value), component));
                }
            }
        }
        Map<String, Object> otherParams = effectBean.otherParam;
        if (otherParams != null && otherParams.size() > 0) {
            Object newValue;
            for (Map.Entry<String, Object> entry : otherParams.entrySet()) {
                newValue = actionDo.getParamWithRealKey(String.valueOf(entry.getValue()), component);
                // Only existing keys are overwritten during the loop. No key is added or removed.
                otherParams.put(entry.getKey(), newValue);
            }
        }
        return effectBean;
    }
}
