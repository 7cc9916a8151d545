/*
 * Page model that is also the page's key-value store, because it is itself a HashMap. A controller
 * calls setIntent to copy the launch extras into the map (model data plus the V1 and V2 statistics
 * records), and setHandler to attach its UI Handler, through which sendMessage and
 * sendMessageDelayed reach the controller. Image binders built from ImageBinderParam entries are
 * kept by id and driven by the controller's resume, pause, stop and destroy callbacks; onDestroy
 * clears the binders and the Handler.
 */
package com.tmall.wireless.module;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.taobao.imagebinder.b;
import android.util.SparseArray;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.taobao.tao.imagepool.BitmapConvertor;
import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.core.IntentData;

import java.util.HashMap;

/**
 * The base activities handle MESSAGE_EVENT_LOGIN (10001) and MESSAGE_EVENT_BACK (10002) in their
 * handleMessage when the subclass delegate does not consume them.
 */
public class TMModel extends HashMap<String, Object> implements ITMModel, ITMConstants {

    /**
     * 系统事件常量
     */
    public static final int MESSAGE_EVENT_SYS_BASE = 10000;

    /**
     * Activity登录
     */
    public static final int MESSAGE_EVENT_LOGIN = 10001;

    /**
     * activity退出返回
     */
    public static final int MESSAGE_EVENT_BACK = 10002;


    /*******************************************************************************
     * Logic event 业务事件消息常量
     *****************************************************************************/
    public static final int MESSAGE_EVENT_LOGIC_BASE = 100;


    /*************************************************
     * Model相关字段
     *************************************************/

    /**
     * TMActivity Instance
     */
    public TMActivity activity;

    /**
     * 图片加载器的Binder对象集合
     */
    private SparseArray<b> binderMap;

    /**
     * 默认图片加载器绑定对象的Key
     */
    private int defaultBinderKey = 0;

    /**
     * Attached by the controller's onCreate through setHandler and cleared in onDestroy; while it
     * is null, sendMessage and sendMessageDelayed do nothing.
     */
    private Handler handler;

    /**
     * Model Action事件的监听器
     */
    protected ModelActionListener actionListener;


    /**
     * Leaves binderMap null, so the binder getters return null and the lifecycle methods skip
     * binder work.
     */
    public TMModel() {
        super();
    }

    /**
     * Settings for one image binder: id is its key in binderMap, and the other fields are passed
     * to the binder's constructor.
     */
    public static class ImageBinderParam {
        public ImageBinderParam(int id, String name, int priority, int cacheType) {
            this(id, name, priority, cacheType, null);
        }

        public ImageBinderParam(int id, String name, int priority, int cacheType, BitmapConvertor bitmapConvertor) {
            this.id = id;
            this.name = name;
            this.priority = priority;
            this.cacheType = cacheType;
            this.bitmapConvertor = bitmapConvertor;
        }

        int id;
        String name;
        int priority;
        int cacheType;
        BitmapConvertor bitmapConvertor;
    }

    /**
     * Builds one binder per param, keyed by the param's id; the first param's id becomes the
     * default key. For example, ids 3 then 7 give defaultBinderKey 3, and a repeated id replaces
     * the earlier binder in the SparseArray. With no params the map stays empty and
     * getDefaultBinder returns null.
     */
    public TMModel(Application app, ImageBinderParam... params) {
        super();
        binderMap = new SparseArray<b>();
        if (null != params && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                ImageBinderParam item = params[i];
                b binder = new b(0, item.name, app, item.priority, item.cacheType,
                        item.bitmapConvertor);
                binderMap.put(item.id, binder);

                if (i == 0) {
                    defaultBinderKey = item.id;
                }
            }
        }
    }

    /**
     * Same as the Application form, but keeps the activity for getTMActivity and takes the
     * Application from it; activity is dereferenced only when params are given.
     */
    public TMModel(TMActivity activity, ImageBinderParam... params) {
        super();
        this.activity = activity;
        binderMap = new SparseArray<b>();
        if (null != params && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                ImageBinderParam item = params[i];
                b binder = new b(0, item.name, activity.getApplication(), item.priority, item.cacheType,
                        item.bitmapConvertor);
                binderMap.put(item.id, binder);

                if (i == 0) {
                    defaultBinderKey = item.id;
                }
            }
        }
    }

    public TMActivity getTMActivity() {
        return activity;
    }

    public b getDefaultBinder() {
        return binderMap != null ? binderMap.get(defaultBinderKey) : null;
    }

    public b getBinderById(int item) {
        return binderMap != null ? binderMap.get(item) : null;
    }

    /**
     * Copies the key_model_data map into the model and stores the V1 map and the V2 TMStaRecord
     * under their own keys. A missing bundle leaves the model untouched; a value of the wrong type
     * stops the copy at that point, and the error is only logged.
     */
    public void setIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        try {
            /**
             * 设置初始KEY-VALUE的HashMap对象
             */
            HashMap<String, Object> data = (HashMap<String, Object>) bundle.get("key_model_data");
            if (null != data) {
                // Model data entries overwrite keys already in the map.
                putAll(data);
            }
            /**
             * 设置数据统计V1的KEY-VALUE的HashMap对象
             */
            HashMap<String, Object> staRecord = (HashMap<String, Object>) bundle.get("key_intent_sta_data");
            if (null != staRecord) {
                put("key_intent_sta_data", staRecord);
            }


            /**
             * 设置数据统计V2的TMStaRecord对象
             */
            TMStaRecord staRecordV2 = (TMStaRecord) bundle.get("key_intent_sta_data_v2");
            if (null != staRecordV2) {
                put("key_intent_sta_data_v2", staRecordV2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the fallback both for a missing key and for a key mapped to null; for example,
     * get("k", "") gives "" after put("k", null).
     */
    public Object get(String key, Object obj) {
        Object value = get(key);
        if (value != null) {
            return value;
        } else {
            return obj;
        }
    }

    public HashMap<String, Object> getStaData() {
        return this.getStaData(false);
    }

    public TMStaRecord getStaDataV2() {
        return this.getStaDataV2(false);
    }

    /**
     * Never returns null, but a fresh empty map is stored only when isCreated is true; otherwise
     * edits to it are lost unless the caller passes it to setStaData.
     */
    public HashMap<String, Object> getStaData(boolean isCreated) {
        HashMap<String, Object> staData = (HashMap<String, Object>) get("key_intent_sta_data");
        if (null == staData) {
            staData = new HashMap<String, Object>();

            if (isCreated) {
                setStaData(staData);
            }
        }
        return staData;
    }


    /**
     * Same rule as getStaData(boolean): a new TMStaRecord is kept in the map only when isCreated
     * is true.
     */
    public TMStaRecord getStaDataV2(boolean isCreated) {
        TMStaRecord staData = (TMStaRecord) get("key_intent_sta_data_v2");
        if (null == staData) {
            staData = new TMStaRecord();
            if (isCreated) {
                setStaData(staData);
            }
        }
        return staData;
    }

    /**
     * 重新设置统计数据
     *
     * @param tbs Map对象
     */
    public void setStaData(HashMap<String, Object> tbs) {
        if (null == tbs) {
            return;
        }
        put("key_intent_sta_data", tbs);
    }


    public void setStaData(TMStaRecord tbs) {
        if (null == tbs) {
            return;
        }
        put("key_intent_sta_data_v2", tbs);
    }

    /**
     * 创建TMIntent对象，并将Model内的统计数据自动赋予Intent对象
     *
     * @return
     */
    public TMIntent createIntent() {
        // Only the V2 record is carried over, and only if one is stored; the V1 map is not copied.
        TMIntent intent = new TMIntent();

        TMStaRecord staRecord = (TMStaRecord) get("key_intent_sta_data_v2");
        if (staRecord != null) {
            IntentData.putStaData(intent, staRecord);
        }
        return intent;
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Goes to the attached Handler, which for the base activities means their handleMessage on the
     * main thread; dropped when no Handler is attached.
     */
    public void sendMessage(int what, Object obj) {
        if (null != handler) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    /**
     * delay is in milliseconds, as Handler.sendMessageDelayed takes it; for example, 500 delivers
     * the message no sooner than half a second later.
     */
    protected void sendMessageDelayed(int what, Object obj, long delay) {
        if (null != handler) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessageDelayed(msg, delay);
        }
    }

    protected void onResume() {
        if (binderMap != null) {
            for (int i = 0; i < binderMap.size(); i++) {
                b binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.c();
                }
            }
        }
    }

    protected void onPause() {
        if (binderMap != null) {
            for (int i = 0; i < binderMap.size(); i++) {
                b binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.b();
                }
            }
        }
    }

    /**
     * Repeats the pause step before h(), so a stop that follows a pause calls b() twice on each
     * binder.
     */
    protected void onStop() {
        if (binderMap != null) {
            for (int i = 0; i < binderMap.size(); i++) {
                b binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.b();
                    binder.h();
                }
            }
        }
    }

    protected void onStart() {
    }

    /**
     * Afterwards binderMap and handler are null, so the binder getters and getHandler return null
     * and messages are dropped; a second call skips the loop.
     */
    public void onDestroy() {
        if (binderMap != null) {
            for (int i = 0; i < binderMap.size(); i++) {
                b binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.f();
                    binder.i();
                }
            }

            binderMap.clear();
        }
        binderMap = null;
        handler = null;
    }

    /**
     * 点击按钮的统计
     */
    protected void clickStatistData(String name) {
        CT ct = CT.Button;
        TBS.d.ctrlClicked(ct, name);
    }

    /**
     * 注册事件监听器
     *
     * @param listener
     */
    public void setActionListener(ModelActionListener listener) {
        // A later call replaces the stored listener; subclasses reach it through the protected
        // field.
        actionListener = listener;
    }


    /**
     * Model对象事件回调接口
     */
    public static interface ModelActionListener {
        /**
         * 事件回调函数
         */
        public void onActionTriggered(int actionType, Object actionParam);
    }


    /**
     * 销毁交由子类
     */
    public void release() {
    }


    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns its argument unchanged; subclasses can override it to derive a page name from model
     * data.
     */
    protected String getCustomPageNameByModelData(String currentModelName) {
        return currentModelName;
    }

}
