/*
 * RelativeLayout component that keeps its Context in a package-visible field and implements
 * BaseBuilder with empty build and onDestroy, so it adds no behavior of its own beyond the layout
 * it extends.
 */
package com.tmall.wireless.module.search.xbiz.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TagInputComponent extends RelativeLayout implements BaseBuilder {

    Context context;

    public TagInputComponent(Context context) {
        super(context);
        this.context = context;
    }

    public TagInputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagInputComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void build() {
    }

    @Override
    public void onDestroy() {

    }
}
