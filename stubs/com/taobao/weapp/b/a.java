// Stand-in for the dynamic-page engine's obfuscated style binding manager com.taobao.weapp.b.a (not served):
// reads a component's styles (literal values or data-pool paths) and applies the common ones (size,
// background colour, alpha) to its view.
package com.taobao.weapp.b;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppStyleBindingDO;
import com.taobao.weapp.utils.h;

public class a {
    protected final WeAppComponent mComponent;

    public a(WeAppComponent component) {
        this.mComponent = component;
    }

    protected WeAppStyleBindingDO styles() {
        return mComponent == null || mComponent.getConfigurableViewDO() == null ? null
                : mComponent.getConfigurableViewDO().styleBinding;
    }

    /** The style's value: the data-pool value at the path it names, else the text itself. */
    public Object getStyle(String key) {
        WeAppStyleBindingDO s = styles();
        if (s == null || !s.containsKey(key)) {
            return null;
        }
        Object raw = s.get(key);
        if (raw instanceof String) {
            Object v = mComponent.getDataManager().getObjectFromDataPool((String) raw);
            return v != null ? v : raw;
        }
        return raw;
    }

    public String getStyleString(String key) {
        Object v = getStyle(key);
        return v == null ? null : v.toString();
    }

    public float getStyleFloat(String key, float def) {
        Object v = getStyle(key);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        try {
            return v == null ? def : Float.parseFloat(v.toString());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String getBackgroundColor() {
        return getStyleString("backgroundColor");
    }

    public String getBorderColor() {
        return getStyleString("borderColor");
    }

    public float getBorderWidth() {
        return getStyleFloat("borderWidth", 0f);
    }

    public float getWidth() {
        return getStyleFloat("width", -1f);
    }

    public float getHeight() {
        return getStyleFloat("height", -1f);
    }

    public float getFontSize() {
        return getStyleFloat("fontSize", -1f);
    }

    public String getColor() {
        return getStyleString("color");
    }

    /** Applies background colour / border and alpha to the view. */
    public void apply(View view) {
        if (view == null) {
            return;
        }
        String bg = getBackgroundColor();
        String bc = getBorderColor();
        float bw = getBorderWidth();
        if ((bg != null && bg.startsWith("#")) || (bc != null && bc.startsWith("#") && bw > 0)) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(bg != null && bg.startsWith("#") ? h.getColor(bg) : 0);
            if (bc != null && bc.startsWith("#") && bw > 0) {
                d.setStroke(mComponent.getSize(bw), h.getColor(bc));
            }
            view.setBackgroundDrawable(d);
        }
        float alpha = getStyleFloat("alpha", -1f);
        if (alpha >= 0) {
            view.setAlpha(alpha);
        }
    }
}
