// Stand-in for the dynamic-page engine's label component (com.taobao.weapp, not served): a TextView showing
// the "text" binding, in the style's "color" and "fontSize" (sp, 14 by default).
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.utils.h;

import java.util.Map;

public class WeAppTextView extends WeAppComponent {
    public WeAppTextView(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                         Map<String, Object> dataSource) {
        super(activity, componentDO, parentView, engine, dataSource);
    }

    @Override
    protected void initView() {
        view = new TextView(context);
    }

    /** The text size in sp. */
    public float getTextSize() {
        float f = mStyleManager.getFontSize();
        return f > 0 ? f : 14f;
    }

    /** A design font size in pixels. */
    public float getTextSize(float size) {
        return size * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String text = mDataManager.getString("text");
            t.setText(text == null ? "" : text);
            t.setTextSize(getTextSize());
            String color = mStyleManager.getColor();
            if (color != null && color.startsWith("#")) {
                t.setTextColor(h.getColor(color));
            }
        }
    }
}
