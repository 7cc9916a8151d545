/*
 * A text component that gives labels a rounded, bordered background and a larger font on wide
 * screens. The constructor installs the search style binding manager and reads the corner radius
 * and border widths; if any of them is positive, it builds a WeappCustomDrawable background.
 * bindingData repeats this after each binding, or falls back to the inherited setBackground when
 * no custom attribute was found at construction. On screens wider than 361 dp, a positive
 * bigFontSize replaces the text size.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.weapp.component.defaults.WeAppTextView;
import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.utils.h;
import com.taobao.weapp.utils.k;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;

import java.util.Map;

public class TMSearchWeappLabel extends WeAppTextView {
    /**
     * Created once and then reused; later bindings only update its public fields.
     */
    WeappCustomDrawable customDrawable;
    float cornerRadius = 0.0F;
    float searchBorderWidth = 0.0F;
    float borderWidth = 0.0F;
    public TMSearchWeAppStyleBindingManager mCustomStyleManager;

    /**
     * Fixed at construction, so attributes that only appear in later bound data never switch a
     * label over to the custom drawable.
     */
    boolean hasCustomAttr;

    public TMSearchWeappLabel(Activity paramActivity, WeAppComponentDO paramWeAppComponentDO, View paramView,
                              d paramWeAppEngine, Map<String, Object> paramMap) {
        super(paramActivity, paramWeAppComponentDO, paramView, paramWeAppEngine, paramMap);
        mCustomStyleManager = new TMSearchWeAppStyleBindingManager(this);
        this.mStyleManager = mCustomStyleManager;

        cornerRadius = mCustomStyleManager.getCornerRadius();
        searchBorderWidth = mCustomStyleManager.getTmsearchBorderWidth();
        borderWidth = mCustomStyleManager.getBorderWidth();

        hasCustomAttr = cornerRadius > 0.0F || searchBorderWidth > 0.0F
                || borderWidth > 0.0F;

        if (hasCustomAttr) {
            applyCustomAttribute();
        }

        if (!TextView.class.isInstance(this.view)) {
            return;
        }
        TextView localTextView = (TextView) this.view;
        // The text size is re-applied only above this width, matching the condition in
        // getTextSize.
        if (ScreenUtil.getScreenDpWidth() > 361) {
            localTextView.setTextSize(getTextSize());
        }

    }

    @Override
    public float getTextSize() {
        if ((ScreenUtil.getScreenDpWidth() > 361)
                && (this.mCustomStyleManager != null)) {
            // getBigFontSize returns -1 when the value is absent, so the check below falls back to
            // the inherited size. A positive value is scaled by getTextSize(float) and passed
            // through k.px2sp.
            float f = this.mCustomStyleManager.getBigFontSize();
            if (f > 0.0F) {
                return k.px2sp(getTextSize(f));
            }
        }
        return super.getTextSize();
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (hasCustomAttr) {
            applyCustomAttribute();
        } else {
            setBackground();
        }
    }

    private void applyCustomAttribute() {
        if (TextView.class.isInstance(this.view)) {
            TextView localTextView = (TextView) this.view;
            cornerRadius = mCustomStyleManager.getCornerRadius();
            searchBorderWidth = mCustomStyleManager.getTmsearchBorderWidth();
            borderWidth = mCustomStyleManager.getBorderWidth();
            // The search-specific width wins, and the generic borderWidth is used only when it is
            // exactly 0; for example, tmsearchBorderWidth 0 with borderWidth 1 gives 1.
            if ((searchBorderWidth == 0.0F) && (borderWidth > 0.0F)) {
                searchBorderWidth = borderWidth;
            }
            // Both colors stay 0, which is fully transparent, unless the value is a non-empty
            // string starting with '#'.
            int backgroundColor = 0;
            int borderColor = 0;
            String bgColor = mCustomStyleManager.getBackgroundColor();
            if ((!TextUtils.isEmpty(bgColor)) && (bgColor.startsWith("#"))) {
                backgroundColor = h.getColor(bgColor);
            }
            bgColor = mCustomStyleManager.getBorderColor();
            if ((!TextUtils.isEmpty(bgColor)) && (bgColor.startsWith("#"))) {
                borderColor = h.getColor(bgColor);
            }
            // The border width is scaled with the inherited getSize and the radius with
            // TMSearchDimenUtils.dip2px; the drawable expects both in pixels.
            float bw = getSize(searchBorderWidth);
            float cr = TMSearchDimenUtils.dip2px(cornerRadius);

            if (customDrawable == null) {
                customDrawable = new WeappCustomDrawable(
                        this.view, bw, borderColor, backgroundColor, cr);
                localTextView.setBackgroundDrawable(customDrawable);
            } else {
                // The same drawable instance is updated in place and set again, so no new drawable
                // is allocated per binding.
                customDrawable.scaledBorderWidth = bw;
                customDrawable.borderColor = borderColor;
                customDrawable.backgroundColor = backgroundColor;
                customDrawable.cornerRadius = cr;
                localTextView.setBackgroundDrawable(customDrawable);
            }
        }
    }
}
