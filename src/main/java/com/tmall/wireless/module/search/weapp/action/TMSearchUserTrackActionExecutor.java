/*
 * Sends a user-tracking control event described by an action's "click" parameter. execute parses
 * that JSON into a ClickBean. fullFillClickBean then resolves controlName and each args value
 * through getParamWithRealKey. Finally the event is committed to PageStatistics with a copy of the
 * args.
 */
package com.tmall.wireless.module.search.weapp.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.tmall.wireless.util.PageStatistics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TMSearchUserTrackActionExecutor extends WeAppActionExecutor {

    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {

        String clickJsonStr = actionDO.getParamString("click", component);
        if (clickJsonStr != null && clickJsonStr.length() > 0) {
            try {
                ClickBean clickBean = JSON.parseObject(clickJsonStr, ClickBean.class);
                clickBean = fullFillClickBean(clickBean, component, actionDO);
                // If args is absent, copying it throws, the catch swallows the exception and no
                // event is committed. execute returns true either way.
                if (clickBean != null)
                    PageStatistics.commitCtrlEvent(clickBean.controlName, new HashMap<String, Object>(clickBean.args));
            } catch (Exception e) {

            }
        }
        return true;
    }

    public static class ClickBean implements Serializable {
        @JSONField(name = "controlName")
        public String controlName;

        @JSONField(name = "args")
        public Map<String, Object> args;
    }

    /**
     * Returns the same bean with its values resolved in place, or null for null input. A null
     * resolved controlName becomes the text "null".
     */
    public ClickBean fullFillClickBean(ClickBean param, WeAppComponent component, WeAppActionDO actionDo) {

        if (param == null) {
            return null;
        }

        Map<String, Object> otherParams = param.args;
        if (otherParams != null && otherParams.size() > 0) {
            Object newValue;
            for (Map.Entry<String, Object> entry : otherParams.entrySet()) {
                newValue = actionDo.getParamWithRealKey(String.valueOf(entry.getValue()), component);
                // Only existing keys are overwritten, so the map's key set does not change during
                // the loop.
                otherParams.put(entry.getKey(), newValue);
            }
        }
        param.controlName = String.valueOf(actionDo.getParamWithRealKey(param.controlName, component));
        return param;
    }
}
