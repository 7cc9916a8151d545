package com.tmall.wireless.plugin.core;

import android.content.Intent;

import com.tmall.wireless.common.core.ITMTransferCache;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.datatype.TMStaRecord;

import java.util.HashMap;

/**
 * 帮助程序在默认的或者指定的key上传输数据
 */
public class IntentDataHelper {

	/**
	 * 在缺省的key值上传输数据。
	 * @param intent
	 * @param data
	 */
	public static void putData(Intent intent, Object data) {
		putData(intent, "key_intent_data", data);
	}

	/**
	 * 在缺省的key值上获取传输数据。
	 * @param intent
	 * @return
	 */
	public static Object getData(Intent intent) {
		return getData(intent, "key_intent_data");
	}

	/**
	 * 在指定的key值上传输数据。
	 * @param intent
	 * @param key
	 * @param data
	 */
	public static synchronized void putData(Intent intent, String key, Object data) {
		// Only a long id goes into the intent, while the object stays in the transfer cache under
		// that id. A null key or null data leaves the intent untouched.
		if (key != null && data != null) {
			// The id is incremented under the class lock, so each call gets a fresh id. The first
			// is 1, so the -1 default in getData never matches.
			lastTransferId++;
			intent.putExtra(key, lastTransferId);
			// The installed proxy must implement ITMParametersProxy, otherwise the cast throws.
			ITMParametersProxy proxy = (ITMParametersProxy) ProxyHolder
					.getProxy();
			ITMTransferCache cache = proxy.getTransferCache();
			cache.putTransferData(lastTransferId, data);
		}
	}

	/**
	 * 在指定的key值上获取数据。
	 * @param intent
	 * @param key
	 * @return
	 */
	public static Object getData(Intent intent, String key) {
		if (key != null) {
			// A missing extra reads as -1 and yields null.
			long id = intent.getLongExtra(key, -1l);
			if (id != -1l) {
				ITMParametersProxy proxy = (ITMParametersProxy) ProxyHolder
						.getProxy();
				ITMTransferCache cache = proxy.getTransferCache();
				return cache.getTransferData(id);
			}
		}
		return null;
	}


	private static long lastTransferId = 0l;

	/**
	 * 将模型的数据放到Intent中
	 * @param intent
	 * @param data
	 */
	public static void putModelData(Intent intent, HashMap<String, Object> data) {
		if (data != null) {
			intent.putExtra("key_model_data", data);
		}
	}
	
	/**
	 * 将统计数据放到Intent中
	 * @param intent
	 * @param data
	 */
	public static void putStatisticData(Intent intent, HashMap<String, Object> data) {
		if (data != null) {
			// This removes "step" from the caller's own map.
			data.remove("step");
			intent.putExtra("key_intent_sta_data", data);
		}
	}
	
	/**
	 * put statistics info into intent
	 * @param intent
	 * @param staData
	 */
	public static void putStaData(Intent intent, TMStaRecord staData) {
		if (staData != null) {
			intent.putExtra("key_intent_sta_data_v2", staData);
		}
	}

}
