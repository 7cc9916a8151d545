/*
 * Adds nothing to TMFlowLayout. Its only constructor takes XML attributes and passes them up,
 * which is the form that layout inflation calls.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.ui.layout.TMFlowLayout;

/**
 * The flow layout of the search screens' word labels; lays its children out like TMFlowLayout.
 */
public class TMSearchFilterFlowLayout extends TMFlowLayout {

    public TMSearchFilterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
