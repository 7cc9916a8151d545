/*
 * A RelativeLayout that adds one boolean flag, set and read from outside; all layout and drawing
 * behaviour is inherited unchanged.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.specialeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 子条目布局（注意：由于用特效的地方，必须引用该布局）
 * 
 */
public class ChildLayout extends RelativeLayout {
    
    /**
     * Held only for callers through its getter and setter; nothing in this class reads it.
     */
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
