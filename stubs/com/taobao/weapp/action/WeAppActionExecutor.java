// Stand-in for the dynamic-page engine's action executor (com.taobao.weapp, not served): runs one action of a
// component's event.
package com.taobao.weapp.action;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;

public abstract class WeAppActionExecutor {
    public abstract boolean execute(WeAppComponent component, WeAppActionDO action);
}
