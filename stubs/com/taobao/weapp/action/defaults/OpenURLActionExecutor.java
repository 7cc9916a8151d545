// Stand-in for the dynamic-page engine's "openURL" action (com.taobao.weapp, not served): opens the "url"
// parameter with Nav.
package com.taobao.weapp.action.defaults;

import com.taobao.android.nav.Nav;
import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;

import java.io.Serializable;
import java.util.Map;

public class OpenURLActionExecutor extends WeAppActionExecutor {

    @Override
    public boolean execute(WeAppComponent component, WeAppActionDO action) {
        String url = action.getParamString("url", component);
        return open(component, url, null, url != null && url.startsWith("http"), false, null, null);
    }

    public boolean open(WeAppComponent component, String url, String currentUrl, boolean isH5Url, boolean needParseUrl,
                        Map<String, Serializable> urlParams, Map<String, Serializable> navParams) {
        return url != null && url.length() > 0 && Nav.from(component.getContext()).toUri(url);
    }
}
