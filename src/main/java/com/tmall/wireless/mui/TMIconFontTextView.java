/*
 * Adds no behavior to TextView; the three constructors only pass through, so the view can be
 * created in code or inflated from XML, with or without a default style.
 */
package com.tmall.wireless.mui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows icons given as text (glyphs of the icon font).
 */
public class TMIconFontTextView extends TextView {

    public TMIconFontTextView(Context context) {
        super(context);
    }

    public TMIconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMIconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
