/*
 * Global-search model that maps fragment tags to fragment classes, turns a query into intent
 * extras, and relays shading-hint and suggestion results from the shared network managers to one
 * observer each. Requests pass this object as the callback, so onHotqueryReceived and
 * onSuggestReceived carry the results. Those callbacks fill shadingHintList or build a Bundle and
 * pick a fragment tag before notifying the registered observer. onDestroy unregisters from both
 * managers and nulls them, so no request method may run after it.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.bean.PlaceHolderBean;
import com.tmall.wireless.module.search.xbiz.input.bean.RelationMagicBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputSuggestMtopParams;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMBaseInputFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMInputMainFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationMagicFragment;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;
import com.tmall.wireless.module.search.xbiz.input.network.TMGetSuggestMtopAntiTask;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHotqueryMtopManager;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputSuggestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索全网实现Model.
 */
public class TMInputGlobalActivityModel extends TMAbstractActivityModel
		implements TMInputHotqueryMtopManager.HotqueryObserver, TMInputSuggestManager.SuggestAntiTaskOberver {
	private final static String TAG = TMInputGlobalActivityModel.class
			.getName();

	/*************** 提供给Fragment的常量及数据 **************/
	SuggestBean mCachedBean;
	/******************* 网络及相关 *******************/
	TMInputHotqueryMtopManager hintManager = TMInputHotqueryMtopManager.getInstance();
	private HintObserver hintObserver;
	private TMInputSuggestManager suggestManager = TMInputSuggestManager.getInstance();
	private SuggestObserver suggestObserver;
	private List<TMShadingHint> shadingHintList;
	private TMShadingHint shadingHint;

	/*************** Fragment对应tag常量 *********************/
	static final String TEXT_TYPE = "text";

	/**
	 * <ol>加载该Model所有需要用到的Fragment
	 */
	public static final HashMap<String, Class<? extends TMBaseInputFragment>> fragmentMap = new HashMap<String, Class<? extends TMBaseInputFragment>>();

	static {
		fragmentMap.put(HISTORY_HOT_KEYWORD_FRAGMENT,
				TMInputMainFragment.class);
		fragmentMap.put(RELATIONWORDS_TEXT_FRAGMENT,
				TMSearchRelationFragment.class);
		fragmentMap.put(RELATIONWORDS_TEXT_MAGIC_FRAGMENT,
				TMSearchRelationMagicFragment.class);
	}


	public TMInputGlobalActivityModel(Intent queryIntent) {
		super(queryIntent);
	}

	@Override
	public BizContext getBizContext() {
		return BizContext.Global;
	}

	/**
	 * A String query sets "search_keyword" plus one tag per word; a RelationMagicBean sets only
	 * the tags, its keyword words followed by a magic tag; any other type returns false and leaves
	 * the intent untouched.
	 */
	@Override
	public boolean buildQueryTagInfo(final Intent intent,
			final Object queryData) {
		boolean result = false;
		ArrayList<TMSearchInputTagDO> tags = new ArrayList<TMSearchInputTagDO>();
		if (String.class.isInstance(queryData)) {
			intent.putExtra("search_keyword", (String) queryData);
			tags.addAll(splitKeywordToTag((String) queryData));
			intent.putExtra("search_input_query_tags", tags);
			result = true;
		} else if (queryData instanceof RelationMagicBean) {
			RelationMagicBean bean = (RelationMagicBean) queryData;
			tags.addAll(splitKeywordToTag(bean.keyword));
			if (bean.dataType != null) {
				TMSearchInputTagDO tagDO = TMSearchInputTagDO.create();
				// Type 0, 1 or 2 adds one tag showing magicText and carrying dataType.value as
				// category, brand or property; for example, keyword "phone" with type 1 gives tags
				// "phone" and a brand tag. Other types fall back to splitting magicText into plain
				// word tags.
				switch (bean.dataType.type) {
				case 0:
					tags.add(tagDO.setShow(bean.magicText).setCategory(
							bean.dataType.value));
					break;
				case 1:
					tags.add(tagDO.setShow(bean.magicText).setBrand(
							bean.dataType.value));
					break;
				case 2:
					tags.add(tagDO.setShow(bean.magicText).setProperty(
							bean.dataType.value));
					break;
				default:
					tags.addAll(splitKeywordToTag(bean.magicText));
					break;
				}
			} else {
				tags.addAll(splitKeywordToTag(bean.magicText));
			}
			intent.putExtra("search_input_query_tags", tags);
			result = true;
		}
		return result;
	}

	@Override
	public void onDestroy() {
		// Unregisters before nulling, because the managers are shared instances that would
		// otherwise keep calling this model.
		hintManager.unregisterObserver(this);
		hintManager = null;
		hintObserver = null;
		suggestManager.unregisterObserver(this);
		suggestManager = null;
		suggestObserver = null;

		mCachedBean = null;
	}

	/**
	 * <ol>创建一个Fragment
	 * 
	 * @param tag
	 *            Fragment对应的tag
	 * @return 当前Model对应的一个Fragment
	 */
	@Override
	public Fragment newFragment(final String tag) {
		// Returns null for an unmapped tag or when instantiation throws; the exception is
		// swallowed, so callers must handle null.
		Fragment fragment = null;
		try {
			Class<? extends TMBaseInputFragment> clz = fragmentMap.get(tag);
			if (clz != null) {
				fragment = clz.newInstance();
			}
		} catch (Exception e) {
			String msg = "tag = " + tag + " "
					+ e.getMessage();
		}
		return fragment;
	}

	@Override
	public void requestRemoteShadingHint() {
        // The result comes back through onHotqueryReceived, since this object is passed as the
        // observer.
        hintManager.onRequest(this, BizContext.Global, EHotqueryAction.GET);
	}

	@Override
	public List<TMShadingHint> getShadingHintList() {
		return this.shadingHintList;
	}

	@Override
	public TMShadingHint getSelectedShadingHint() {
		return this.shadingHint;
	}

	@Override
	public void setSelectedShadingHint(TMShadingHint selectedHint) {
		this.shadingHint = selectedHint;
	}

	/**
	 * Holds a single observer; registering replaces the previous one.
	 */
	@Override
	public void registerHintObserver(HintObserver observer) {
		hintObserver = observer;
	}

	@Override
	public void unregisterHintObserver(HintObserver observer) {
		// Clears whatever observer is held, regardless of the argument passed.
		hintObserver = null;
	}

	@Override
	public void onHotqueryProgressUpdate() {
	}

	@Override
	public void onHotqueryReceived(HotqueryBean result) {
		// A failed or empty response leaves the previous hint list and observer untouched.
		if (result != null && result.success) {
			PlaceHolderBean[]  placeholders = result.getPlaceHolder();
			if (placeholders != null && placeholders.length > 0) {
				// Reuses the same list instance, so a list already returned by getShadingHintList
				// sees the new contents.
				if (shadingHintList == null) {
					shadingHintList = new ArrayList<TMShadingHint>();
				} else {
					shadingHintList.clear();
				}
				for (PlaceHolderBean placeholder : placeholders) {
					// A placeholder that throws while being copied is skipped, and the rest are
					// still added.
					try {
						TMShadingHint sh = new TMShadingHint(null);
						sh.query = placeholder.query;
						sh.text = placeholder.text;
						sh.manual = placeholder.xiaoer;
						shadingHintList.add(sh);
					} catch (Exception e) {
					}
				}
				if (hintObserver != null && shadingHintList != null
						&& shadingHintList.size() > 0) {
					hintObserver.onHintReceived(shadingHintList);
				}
			}
		}
	}

	@Override
	public void requestRemoteSuggest(String keyword) {
		TMInputSuggestMtopParams params = new TMInputSuggestMtopParams();
		// 设置参数
		params.q = keyword;
		// Uses the stored or hashed bucket, so the suggest request carries the same bucket across
		// calls.
		params.bucketid = getBucketId();
		params.pro = null;
		suggestManager.onRequest(this,
						BizContext.Global, params);
	}

	@Override
	public void onSuggestReceived(final TMGetSuggestMtopAntiTask antiTask,
			final SuggestBean bean) {
		// Results are dropped when no observer is registered or the bean is null.
		if (suggestObserver != null && bean != null) {
			if (bean.success && isDataAvailable(bean)) {
				Bundle suggestDatas = new Bundle();
				suggestDatas.putString("keyword", bean.query);
				suggestDatas.putSerializable("bean", bean);
				mCachedBean = bean;
				String fragmentTag = null;
				// For type "text", a non-empty magic array selects the magic fragment and
				// otherwise the plain text fragment; any other type leaves the tag null.
				if (TEXT_TYPE.equals(mCachedBean.type)) {
					if (mCachedBean.magic != null
							&& mCachedBean.magic.length > 0) {
						fragmentTag = RELATIONWORDS_TEXT_MAGIC_FRAGMENT;
					} else {
						fragmentTag = RELATIONWORDS_TEXT_FRAGMENT;
					}
				}
				if (suggestObserver != null)
					suggestObserver.onSuggestReceived(fragmentTag, suggestDatas);
			}
		}
	}

	@Override
	public void registerSuggestObserver(SuggestObserver observer) {
		suggestObserver = observer;
	}

	@Override
	public void unregisterSuggestObserver(SuggestObserver observer) {
		suggestObserver = null;
	}

	/**
	 * <ol>校验联想词数据
	 * 
	 * @return true 数据可用
	 */
	private boolean isDataAvailable(final SuggestBean bean) {
		boolean result = true;
		// Only "text" beans require a non-null result; beans of other types pass even when result
		// is null.
		if (bean == null || !bean.success) {
			result = false;
		} else if (TEXT_TYPE.equals(bean.type)
				&& (bean.result == null)) {
			result = false;
		}
		return result;
	}
}
