/*
 * Works out the user's search bucket and turns typed keywords into query tags for the search-input
 * activity models, leaving business context, fragment creation and tag building to subclasses.
 * getBucketId prefers a stored preference value; failing that, hashBucketId hashes device
 * identifiers through time33 and the result is cached per instance. splitKeywordToTag is the
 * shared helper that subclasses call from buildQueryTagInfo.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;

import java.util.ArrayList;

/**
 * {@code TMAbstractActivityModel}
 *
 */
public abstract class TMAbstractActivityModel implements ITMInputFragmentModel,
		ITMInputHintModel, ITMInputSuggestModel {
	/**
	 * Set once by the constructor from the launching intent's "fromPage" query parameter.
	 */
	protected String fromPage = null;
	/************ 常用的fragment tag ************/
	/** 历史词和热词的fragment标识 */
	public static final String HISTORY_HOT_KEYWORD_FRAGMENT = "history_hot_keyword_fragment";
	/** 联想词的text fragment标识 */
	protected static final String RELATIONWORDS_TEXT_FRAGMENT = "relation_text_fragment";
	/** 联想词的布矿的text fragment标识 */
	protected static final String RELATIONWORDS_TEXT_MAGIC_FRAGMENT = "relation_text_magic_fragment";
	/** 联想词的sku fragment标识 */
	protected static final String RELATIONWORDS_SKU_FRAGMENT = "relationwords_SKU_fragment";
	/** 联想词的手机 fragment标识 */
	protected static final String RELATIONWORDS_CPHONE_FRAGMENT = "relationwords_cphone_fragment";
	/** 联想词的spu fragment标识 */
	protected static final String RELATIONWORDS_SPU_FRAGMENT = "relationwords_SPU_fragment";

	/** 对用户按照bucket分类：0~19 */
	private static final int BUCKETNUM = 20;

	/**
	 * Per-instance cache of the hashed bucket, used only when preferences hold no "bucket_id".
	 */
	private String cachedBucketId = null;

	public TMAbstractActivityModel(Intent queryIntent) {
		this.fromPage = NavigatorParamUtil.getQueryParameter(queryIntent,
				"fromPage");
	}

	/**
	 * hash算法
	 */
	private int time33(String source) {
		// 哈希时间复杂度：O(len(s))
		int hash, i;
		// Each step computes hash = hash * 33 + char, since (hash << 5) + hash equals hash * 33;
		// int overflow simply wraps.
		for (hash = 2146271213, i = 0; i < source.length(); i++) {
			hash += (hash << 5) + source.charAt(i);
		}
		return hash;
	}

	/**
	 * 重新计算BucketId
	 */
	private String hashBucketId() {
		// This seed is kept when no identifier is non-empty or when reading the identifiers
		// throws.
		int hash = 2146271213;
		try {
			String deviceId = DeviceIdHelper.getDeviceId();
			String imei = mtopsdk.xstate.a.a.getImei(ProxyHolder.getProxy().getApplication());
			String imsi = mtopsdk.xstate.a.a.getImsi(ProxyHolder.getProxy()
					.getApplication());

			// The device id wins; the two other values are hashed together only when it is empty.
			if (!TextUtils.isEmpty(deviceId)) {
				hash = time33(deviceId);
			} else if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(imsi)) {
				hash = time33(imei + imsi);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Masking to the low 16 bits gives a non-negative 0..65535 even when the hash is negative,
		// so the modulo falls in 0..19; for example, 65535 % 20 = 15.
		return String.valueOf(((hash & 0x0000FFFF) % BUCKETNUM));
	}

	/**
	 * 获取BucketId
	 */
	public String getBucketId() {
		// A non-empty stored "bucket_id" in the "search" preferences overrides the hash; any
		// exception here falls through to the computed value.
		try {
			SharedPreferences preferences = ProxyHolder.getProxy().getApplication()
					.getSharedPreferences("search", Context.MODE_PRIVATE);
			String bucket_id = preferences.getString("bucket_id", null);
			if (!TextUtils.isEmpty(bucket_id)) {
				return bucket_id;
			}
		} catch (Exception e) {
		}

		// Hashes at most once per instance; later calls return the cached string.
		if (TextUtils.isEmpty(cachedBucketId)) {
			cachedBucketId = hashBucketId();
		}
		return cachedBucketId;
	}

	public abstract BizContext getBizContext();

	public abstract boolean buildQueryTagInfo(Intent queryIntent,
			Object queryData);

	public abstract void onDestroy();
	
	/**
	 * Trims, then splits on runs of spaces, so " red  shoes " gives two tags "red" and "shoes",
	 * each with the same show and keyword text; null or empty input gives an empty list.
	 */
	protected ArrayList<TMSearchInputTagDO> splitKeywordToTag(String keyword) {
		ArrayList<TMSearchInputTagDO> result = new ArrayList<TMSearchInputTagDO>();
		if (!TextUtils.isEmpty(keyword)) {
			keyword = keyword.trim();
			String[] ss = keyword.split(" +");
			for (String s : ss) {
				result.add(TMSearchInputTagDO.create().setShow(s)
						.setKeyword(s));
			}
		}
		return result;
	}
}
