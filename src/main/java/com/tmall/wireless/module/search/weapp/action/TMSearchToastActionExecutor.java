/*
 * Shows the action's type string as a short toast on the component's context and returns false,
 * doing nothing else.
 */
package com.tmall.wireless.module.search.weapp.action;

import android.widget.Toast;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;

public class TMSearchToastActionExecutor extends WeAppActionExecutor {
    public TMSearchToastActionExecutor() {
    }

    public boolean execute(WeAppComponent component, WeAppActionDO actionDO) {
        Toast.makeText(component.getContext(), actionDO.type, Toast.LENGTH_SHORT).show();
        return false;
    }
}
