/*
 * Extends TMImageView with no added behavior. Each constructor calls the parent and then an empty
 * init, and setImageUrl only forwards to the parent.
 */
package com.tmall.wireless.module.search.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMImageView;

public class TMSearchImageView extends TMImageView {

    /**
     * The three constructors mirror the standard View signatures used from code and from layout
     * inflation.
     */
    @SuppressWarnings("UnusedDeclaration")
    public TMSearchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressWarnings("UnusedDeclaration")
    public TMSearchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("UnusedDeclaration")
    public TMSearchImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
    }

    @Override
    public void setImageUrl(String url) {
        super.setImageUrl(url);
    }
}
