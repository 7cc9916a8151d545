/*
 * RelativeLayout carrying a single isStoken flag that callers set and read; the layout itself
 * never reads it.
 */
package com.tmall.wireless.ui.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChildLayout extends RelativeLayout {
    private boolean isStoken = false;

    public ChildLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public boolean isStoken() {
        return isStoken;
    }

    public void setStoken(boolean stoken) {
        isStoken = stoken;
    }
}
