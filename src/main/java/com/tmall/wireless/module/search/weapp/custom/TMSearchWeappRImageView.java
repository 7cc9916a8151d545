/*
 * A rounded image component that uses a TMSearchRoundImage as its view and copies cornerRadius,
 * tmcBorderWidth and borderColor from the style bindings onto it in pixels. The attributes are
 * applied at construction and again after every data binding, so values resolved from the data
 * pool reach the next draw.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.taobao.weapp.d;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.utils.h;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;

import java.util.Map;

public class TMSearchWeappRImageView extends TMSearchWeappImage {

    /**
     * These hold the raw style values. borderColor keeps its last parsed value when a later
     * binding has no '#' color.
     */
    protected float cornerRadius = 0.0F;
    protected float tmcBorderWidth = 0.0F;
    protected int borderColor = Color.TRANSPARENT;

    public TMSearchWeappRImageView(Activity activity, WeAppComponentDO weAppComponentDO, View view, d weAppEngine,
                                   Map<String, Object> componentDataSource) {
        super(activity, weAppComponentDO, view, weAppEngine, componentDataSource);

        // The superclass constructor already dispatches to this override, but the field
        // initializers run afterwards and reset these fields to their defaults, so this second
        // call restores them.
        initCustomAttrs();
    }

    @Override
    protected void initView() {
        super.view = new TMSearchRoundImage(super.context);
    }

    @Override
    protected void initCustomAttrs() {
        super.initCustomAttrs();

        if (mCustomStyleManager == null) {
            mCustomStyleManager = new TMSearchWeAppStyleBindingManager(this);
        }

        cornerRadius = mCustomStyleManager.getCornerRadius();
        tmcBorderWidth = mCustomStyleManager.getTmcBorderWidth();
        String bgColor = mCustomStyleManager.getBorderColor();
        if ((!TextUtils.isEmpty(bgColor)) && (bgColor.startsWith("#"))) {
            borderColor = h.getColor(bgColor);
        }

        if (TMSearchRoundImage.class.isInstance(super.view)) {
            TMSearchRoundImage localRoundLabelView = (TMSearchRoundImage) super.view;
            // The radius is converted with TMSearchDimenUtils.dip2px and the border width with
            // getSize, because TMSearchRoundImage draws in pixels.
            localRoundLabelView.cornerRadius = TMSearchDimenUtils.dip2px(cornerRadius);
            localRoundLabelView.borderWidth = getSize(tmcBorderWidth);
            localRoundLabelView.borderColor = borderColor;
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        initCustomAttrs();
    }
}
