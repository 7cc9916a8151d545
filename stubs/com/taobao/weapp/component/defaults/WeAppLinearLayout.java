// Stand-in for the dynamic-page engine's linear layout component (com.taobao.weapp, not served): a vertical
// LinearLayout, horizontal when the style "orientation" is "horizontal".
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

public class WeAppLinearLayout extends WeAppContainer {
    public WeAppLinearLayout(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                             Map<String, Object> dataSource) {
        super(activity, componentDO, parentView, engine, dataSource);
    }

    @Override
    protected void initView() {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation("horizontal".equals(mStyleManager.getStyleString("orientation"))
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        view = l;
    }
}
