/*
 * Routes component requests by name prefix to a native or a weapp sub-pool, after rejecting blank
 * names and names whose version suffix is unsupported. Each component found is handed its full
 * name and this composite pool; recycle and activity lifecycle calls fan out to both sub-pools,
 * native first.
 */
package com.tmall.wireless.module.search.components.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.TMSearchComponent;

public class TMSearchComponentPool extends TMSearchAbstractComponentPool {
    /**
     * Name prefixes that select the sub-pool.
     */
    public static String NATIVE_SCHEMA = "native";
    public static String WEAPP_SCHEMA = "weapp";

    private Context mContext;
    private ITMUIEventListener mListener;

    private TMSearchAbstractComponentPool mNativePool;
    private TMSearchAbstractComponentPool mWeappPool;

    public TMSearchComponentPool(Context context, ITMUIEventListener listener) {
        mContext = context;
        mListener = listener;
        mNativePool = new TMSearchNativeComponentLruPool(context, listener);
        mWeappPool = new TMSearchWeappComponentPool(context, listener);
    }

    @Override
    public TMSearchComponent getComponentByName(String name) {
        if (TextUtils.isEmpty(name))
            return null;
        // For example native_X#9 is rejected here, since 9 exceeds the supported maximum.
        if(!TMSearchComponentFilter.isVersionSupport(name)){
            return null;
        }
        TMSearchComponent component = null;
            // A name with neither prefix, such as foo_X, yields null; the full name, including any
            // version suffix, is passed to the sub-pool.
            if (name.startsWith(NATIVE_SCHEMA)) {
                component = mNativePool.getComponentByName(name);
            } else if (name.startsWith(WEAPP_SCHEMA)) {
                component = mWeappPool.getComponentByName(name);
            }
        // Passes the full name and this composite pool, not the sub-pool, to the component.
        if(component!=null) {
            component.setComponentName(name);
            component.setComponentPool(this);
        }
        return component;
    }

    @Override
    public void recycleAllComponents() {
        mNativePool.recycleAllComponents();

        mWeappPool.recycleAllComponents();

    }

    @Override
    public void onActivityPause() {
        mNativePool.onActivityPause();
        mWeappPool.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        mNativePool.onActivityResume();
        mWeappPool.onActivityResume();
    }

    @Override
    public void onActivityDestroy() {
        mNativePool.onActivityDestroy();
        mWeappPool.onActivityDestroy();
    }
}
