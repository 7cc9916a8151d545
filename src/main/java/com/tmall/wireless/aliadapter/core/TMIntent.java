package com.tmall.wireless.aliadapter.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

/**
 * 继承自google android Intent的私有属性类
 * 主要增加了一些额外的数据类型
 * 
 */
public class TMIntent extends com.tmall.wireless.core.TMBaseIntent {

    /**
     * model数据，整体放在同一个Key中传递
     */
    protected HashMap<String, Object> data;

    public TMIntent() {
        super();
    }

    /**
     * Copies an incoming intent and restores the model map stored under KEY_MODEL_DATA.
     */
    public TMIntent(Intent intent) {
        super(intent);
        Bundle bundle = this.getExtras();
        try {
            // A missing bundle or a value of another type is caught here, leaving data null.
            data = (HashMap<String, Object>) bundle.get(ITMBaseConstants.KEY_MODEL_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 根据action创建一个Intent */
    public TMIntent(final String action) {
        super(action);
    }

    /**
     * Create a new Intent with the given action and for the given Uri. This
     * may include the category {@link #CATEGORY_BROWSABLE}, a scheme other
     * than <var>tmall</var>, and a fragment identifier, to allow the target
     * activity to be selected for viewing that data.
     */
    public TMIntent(final String action, final Uri uri) {
        super(action, uri);
    }

    /**
     * A convenience for creating an explicit intent that specifies the
     * component's class name in the class's package.
     * 
     * @param packageContext A Context of the application package implementing
     *            this class.
     * @param cls The component class that is to be used for the intent.
     */
    public TMIntent(final Context packageContext, final Class<?> cls) {
        super(packageContext, cls);
    }

    /**
     * Same as {@link #TMIntent(String, Uri)} but also creates a new
     * ComponentName class from the given <var>packageContext</var> and
     * <var>cls</var> arguments. The new Intent will be explicit.
     * 
     * @param action The Intent action, such as ACTION_VIEW.
     * @param uri The Intent data URI.
     * @param packageContext A Context of the application package implementing
     *            this class.
     * @param cls The component class that is to be used for the intent.
     * @see #TMIntent(String, Uri)
     * @see #TMIntent(Context, Class)
     */
    public TMIntent(final String action, final Uri uri,
            final Context packageContext, final Class<?> cls) {
        super(action, uri, packageContext, cls);
    }

    /**
     * 添加一个对象型model数据
     * 
     * @param key 数据key
     * @param model 数据值
     */
    public synchronized void putModelData(final String key, final Object model) {
        // The map is created and put into the extras only once; later puts change that same map.
        if (data == null) {
            data = new HashMap<String, Object>();
            this.putExtra(ITMBaseConstants.KEY_MODEL_DATA, data);
        }
        // A repeated key replaces the earlier model value.
        data.put(key, model);
    }

    /**
     * 整体设置model数据，为null时移除
     * 
     * @param modelMap model数据
     */
    public synchronized void putModelData(HashMap<String, Object> modelMap) {
        // Passing null removes the extra, so the next single-key put starts a new map.
        data = modelMap;
        if (data != null) {
            this.putExtra(ITMBaseConstants.KEY_MODEL_DATA, data);
        } else {
            removeExtra(ITMBaseConstants.KEY_MODEL_DATA);
        }
    }

    /**
     * 在不同的类直接传递复杂的对象
     * 
     * @param value 数据
     */
    public synchronized void putBigData(Object value) {
        // Only a transfer ID goes into the intent; the object itself is kept in the global
        // transfer cache.
        IntentDataUtil.putData(this, value);
    }
    public synchronized void putBigData(String key,Object value) {
        IntentDataUtil.putData(this, key,value);
    }
}
