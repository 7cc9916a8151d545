/*
 * Plain ImageView subclass with the three standard constructors, so it can be created in code and
 * inflated from layouts with or without a style; it adds no behavior of its own.
 */
package com.tmall.wireless.module.category.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of a category entry; ImageFetcher loads the picture into it.
 */
public class TMCategoryImageView extends ImageView {

    public TMCategoryImageView(Context context) {
        super(context);
    }

    public TMCategoryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMCategoryImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
