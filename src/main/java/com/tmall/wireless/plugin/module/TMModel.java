/*
 * An abstract page model that is itself a string-keyed map of page data, filled from an incoming
 * Intent's extras, and that owns image pool binders kept in an int-keyed SparseArray built from
 * BinderConfig entries. The lifecycle hooks onResume, onPause, onStop and onDestroy each loop over
 * every binder to resume or pause downloads, flush images to cache, or recycle and destroy them.
 * Statistics data is kept in two forms, a raw map and a TMStaRecord, under fixed keys, and
 * createIntent carries the record form forward. Messages go to a Handler set through setHandler;
 * onDestroy drops both the binders and the handler, so later sends do nothing.
 */
package com.tmall.wireless.plugin.module;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.taobao.tao.imagepool.BitmapConvertor;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.TMStaRecord;

import java.util.HashMap;

public abstract class TMModel extends HashMap<String, Object> implements ITMConstants, ITMModel {
    public TMActivity activity;
    /**
     * Keyed by BinderConfig.key; null when the no-argument constructor was used and after
     * onDestroy, which is why the lifecycle loops check it first.
     */
    private SparseArray<ImagePoolBinder> binderMap;

    /**
     * Key of the first BinderConfig passed in; stays 0 when no configs were given, so
     * getDefaultBinder then looks up key 0.
     */
    private int defaultBinderKey = 0;

	private Handler handler;

	protected ModelActionListener actionListener;

	/**
	 * System events are numbered above 10000 (login 10001, back 10002), so they stay apart from
	 * logic events counted from 100.
	 */
	public static final int MESSAGE_EVENT_SYS_BASE = 10000;
	public static final int MESSAGE_EVENT_LOGIN = MESSAGE_EVENT_SYS_BASE + 1;
	public static final int MESSAGE_EVENT_BACK = MESSAGE_EVENT_SYS_BASE + 2;
	public static final int MESSAGE_EVENT_LOGIC_BASE = 100;

	/**
	 * Describes one binder to create: the key it is stored under, its pool name, the target width
	 * and height, and an optional BitmapConvertor.
	 */
	public static class BinderConfig {
		int key;
		String poolName;
		int width;
		int height;
		BitmapConvertor convertor;

		public BinderConfig(int key, String poolName, int width, int height) {
			this(key, poolName, width, height, null);
		}

		public BinderConfig(int key, String poolName, int width, int height, BitmapConvertor convertor) {
			this.key = key;
			this.poolName = poolName;
			this.width = width;
			this.height = height;
			this.convertor = convertor;
		}
	}

    /**
     * Each config becomes one binder. With a duplicate key the later binder replaces the earlier
     * one in the SparseArray, but the default key is still the first config's key: keys 5, 3 give
     * default 5.
     */
    public TMModel(Application app, BinderConfig... binderConfigs) {
        binderMap = new SparseArray<ImagePoolBinder>();
        if (binderConfigs != null && binderConfigs.length > 0)
            for (int i = 0; i < binderConfigs.length; i++) {
                BinderConfig config = binderConfigs[i];
                ImagePoolBinder binder = new ImagePoolBinder(0, config.poolName, app, config.width, config.height, config.convertor);
                binderMap.put(config.key, binder);
                if (i == 0) {
                    defaultBinderKey = config.key;
                }
            }
    }

    public TMModel() {

    }

	public TMActivity getTMActivity() {
		return activity;
	}

	/**
	 * Works like the Application constructor, but it also stores the activity and takes the
	 * Application from it.
	 */
	public TMModel(TMActivity act, BinderConfig... binderConfigs) {
        activity = act;
        binderMap = new SparseArray<ImagePoolBinder>();
        if (binderConfigs != null && binderConfigs.length > 0) {
            for (int i = 0; i < binderConfigs.length; i++) {
                BinderConfig config = binderConfigs[i];
                ImagePoolBinder binder = new ImagePoolBinder(0, config.poolName, act.getApplication(), config.width, config.height, config.convertor);
                binderMap.put(config.key, binder);
                if (i == 0) {
                    defaultBinderKey = config.key;
                }
            }
        }
    }

    /**
     * Gives null when binderMap is null, and also when no binder was stored under the default key.
     */
    public ImagePoolBinder getDefaultBinder() {
        if (binderMap != null) {
            return binderMap.get(defaultBinderKey);
        }
        return null;
    }

    public ImagePoolBinder getBinderById(int id) {
        return binderMap.get(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
    		// Every entry of the bundled model map is copied in, replacing any entry already
    		// stored under the same key; a value of another type under this key throws
    		// ClassCastException.
    		HashMap<String, Object> hashMap = (HashMap<String, Object>) bundle.get("key_model_data");
    		if(hashMap != null) {
    			putAll(hashMap);
    		}

            HashMap<String, Object> map = (HashMap<String, Object>) bundle.get("key_intent_sta_data");
            if (map != null) {
                put("key_intent_sta_data", map);
            }

            TMStaRecord record = (TMStaRecord) bundle.get("key_intent_sta_data_v2");
            if (record != null) {
                put("key_intent_sta_data_v2", record);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public Object get(String key, Object defaultValue) {
        Object obj = super.get(key);

        return (obj == null) ? defaultValue : obj;
    }

    public HashMap<String, Object> getStaData() {
        return getStaData(false);
    }

    public TMStaRecord getStaDataV2() {
        return getStaDataV2(false);
    }

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> getStaData(boolean flag) {
        HashMap<String, Object> hashmap = (HashMap<String, Object>) get("key_intent_sta_data", (Object)null);
        if(hashmap == null) {
            hashmap = new HashMap<String, Object>();
            if(flag)
                setStaData(hashmap);
        }
        return hashmap;
    }

    /**
     * Same rule as getStaData(boolean), applied to the record form.
     */
    public TMStaRecord getStaDataV2(boolean flag) {
        TMStaRecord record = (TMStaRecord) get("key_intent_sta_data_v2", (Object)null);
        if(record == null) {
            record = new TMStaRecord();
            if(flag)
                setStaData(record);
        }
        return record;
    }

    @SuppressWarnings("unchecked")
    public void setStaData(HashMap<String, Object> hashmap) {
        // A null argument is ignored, so it never erases a stored value.
        if(hashmap != null) {
            super.put("key_intent_sta_data", hashmap);
        }
    }

    public void setStaData(TMStaRecord tmstarecord) {
        if(tmstarecord != null) {
            super.put("key_intent_sta_data_v2", tmstarecord);
        }
    }

    /**
     * Only the TMStaRecord form is copied into the new intent; the raw map form is not.
     */
    public TMIntent createIntent() {
        TMIntent tmi = new TMIntent();
        TMStaRecord tsdr = (TMStaRecord) get("key_intent_sta_data_v2");
        if (tsdr != null) {
            IntentDataHelper.putStaData(tmi, tsdr);
        }
        return tmi;
    }

    protected void onResume() {
        if (binderMap != null)
            for (int i = 0; i < binderMap.size(); i++) {
                ImagePoolBinder binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.resumeDownload();
                }
            }
    }

    protected void onPause() {
        if (binderMap != null)
            for (int i = 0; i < binderMap.size(); i++) {
                ImagePoolBinder binder = binderMap.valueAt(i);
                if (binder != null) {
                    binder.pauseDownload();
                }
            }
    }

	protected void onStart() {
    }

	protected void onStop() {
		// Besides pausing, each binder flushes its images to cache.
		if (binderMap != null)
			for (int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if (binder != null) {
					binder.pauseDownload();
					binder.flushImg2Cache();
				}
			}
	}

	protected void onDestroy() {
        // Each binder is recycled before it is destroyed; clearing and then nulling the map and
        // handler makes later lifecycle calls skip the loops and later sends do nothing.
        if (binderMap != null) {
			for (int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if (binder != null) {
					binder.recycle();
					binder.destroy();
				}
			}
			binderMap.clear();
        }
        binderMap = null;
		handler = null;
    }

    protected void clickStatistData(String param) {
        TBS.Page.ctrlClicked(CT.Button, param);
    }

	@Override
	public void setActionListener(ModelActionListener listener) {
		this.actionListener = listener;
	}

	@Override
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public Handler getHandler(){
		return handler;
	}

	@Override
	public void sendMessage(int what, Object obj) {
		// Without a handler the message is silently dropped; Message.obtain reuses a pooled
		// message instead of allocating one.
		if (handler != null) {
			Message msg = Message.obtain();

			msg.what = what;
			msg.obj = obj;

			handler.sendMessage(msg);
		}
	}

	protected void sendMessageDelayed(int what, Object obj, long delay) {
		if (handler != null) {
			Message msg = Message.obtain();

			msg.what = what;
			msg.obj = obj;

			// The delay is in milliseconds, counted from the time of the call.
			handler.sendMessageDelayed(msg, delay);
		}
	}

	/**
	 * Receives an action code and an optional payload object.
	 */
	public interface ModelActionListener {
		public void onActionTriggered(int action, Object obj);
	}

    /**
     * By default the given name is returned unchanged; subclasses can override it to derive a page
     * name from the model's data.
     */
    protected String getCustomPageNameByModelData(String currentModelName) {
        return currentModelName;
    }
}
