/*
 * Base for search page views that a component pool hands out. Each one is bound to a context and
 * listener, filled from JSON, and marked in use or free through a one-bit state flag. Subclasses
 * build the view in bindView and return from bindData how many items they rendered. recycle clears
 * the in-use flag and drops the pool reference. The activity lifecycle hooks are empty here, for
 * subclasses to override.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.manager.ITMSearchActivityListener;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;

public abstract class TMSearchComponent implements ITMSearchActivityListener {
    protected View mContentView;
    protected Context mContext;
    ITMUIEventListener mListener;
    protected TMSearchComponentPool componentPool;
    protected String mComponentName;

    public static final int COMPONENT_IN_USE = 1;

    /**
     * Bit field whose only defined bit is COMPONENT_IN_USE; it starts at 0, so a new component
     * counts as recycled.
     */
    private int mState;
    /**
     * Clears the bit first and then sets it only when asked, so any other bits stay as they were.
     */
    public void setStateInUse(boolean isInUse) {
        mState &= ~COMPONENT_IN_USE;
        if (isInUse) {
            mState |= COMPONENT_IN_USE;
        }
    }

    public boolean isStateInUse() {
        return (mState & COMPONENT_IN_USE) == COMPONENT_IN_USE;
    }

    /**
     * Only stores the context and listener and returns null; subclasses call this and then inflate
     * their own view.
     */
    public View bindView(Context context, ITMUIEventListener listener) {
        mContext = context;
        mListener = listener;
        return null;
    }
    public abstract int bindData(JSONObject data);

    public void recycle() {
        setStateInUse(false);
        componentPool = null;
    }

    public boolean isRecycled() {
        return !isStateInUse();
    }

    public View getContentView() {
        return mContentView;
    }

    public void setComponentName(String componentName) {
        mComponentName = componentName;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public void setComponentPool(TMSearchComponentPool pool) {
        componentPool = pool;
    }

    /**
     * Based on the identity hash, so two instances can share an identifier only if their hashes
     * collide.
     */
    public String getComponentIdentifier() {
        return String.valueOf(hashCode());
    }

    @Override
    public void onActivityResume() {
        
    }

    @Override
    public void onActivityPause() {
        
    }

    @Override
    public void onActivityDestroy() {
        
    }
}
