/*
 * A RelativeLayout carrying one boolean flag, isStoken, that starts false and is only read and
 * written through its getter and setter.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChildLayout extends RelativeLayout {
    private boolean isStoken = false;

    public ChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isStoken() {
        return isStoken;
    }

    public void setStoken(boolean isStoken) {
        this.isStoken = isStoken;
    }
}
