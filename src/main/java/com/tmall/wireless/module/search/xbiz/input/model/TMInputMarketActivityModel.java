/*
 * Market-search model mirroring the global one, differing only in passing BizContext.Market to the
 * hint and suggest managers. It maps tags to fragments, builds query tags into the intent, and
 * relays hot-query placeholders and suggestion beans to one hint observer and one suggest
 * observer. Requests hand this object to the shared managers as the callback. onDestroy
 * unregisters from both managers and nulls them, so requests must not be made after it.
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
 * 搜索市场实现Model.
 */
public class TMInputMarketActivityModel extends TMAbstractActivityModel
		implements TMInputHotqueryMtopManager.HotqueryObserver, TMInputSuggestManager.SuggestAntiTaskOberver {
	private final static String TAG = TMInputMarketActivityModel.class
			.getName();
	/*************** 提供给Fragment的常量及数据 **************/
	SuggestBean mCachedBean;
	/******************* 网络及相关 *******************/
	private TMInputHotqueryMtopManager hintManager = TMInputHotqueryMtopManager.getInstance();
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
        fragmentMap.put(HISTORY_HOT_KEYWORD_FRAGMENT, TMInputMainFragment.class);
        fragmentMap.put(RELATIONWORDS_TEXT_FRAGMENT, TMSearchRelationFragment.class);
        fragmentMap.put(RELATIONWORDS_TEXT_MAGIC_FRAGMENT, TMSearchRelationMagicFragment.class);
    }
	
	public TMInputMarketActivityModel(Intent queryIntent) {
		super(queryIntent);
	}

	@Override
	public BizContext getBizContext() {
		return BizContext.Market;
	}

	/**
	 * A String query adds "search_keyword" and word tags; a RelationMagicBean adds keyword word
	 * tags plus a magic tag; anything else returns false without writing extras.
	 */
	@Override
	public boolean buildQueryTagInfo(final Intent intent, final Object queryData) {
	    boolean result = false;
        ArrayList<TMSearchInputTagDO> tags = new ArrayList<TMSearchInputTagDO>();
        if (String.class.isInstance(queryData)) {
            intent.putExtra("search_keyword", (String)queryData);
            tags.addAll(splitKeywordToTag((String)queryData));
            intent.putExtra("search_input_query_tags", tags);
            result = true;
        } else if (queryData instanceof RelationMagicBean) {
            RelationMagicBean bean = (RelationMagicBean)queryData;
            tags.addAll(splitKeywordToTag(bean.keyword));
            if (bean.dataType != null) {
                TMSearchInputTagDO tagDO = TMSearchInputTagDO.create();
                // Type 0 makes a category tag, 1 a brand tag and 2 a property tag, each showing
                // magicText with dataType.value; other types, or a null dataType, split magicText
                // into word tags instead.
                switch (bean.dataType.type) {
                case 0:
                    tags.add(tagDO.setShow(bean.magicText).setCategory(bean.dataType.value));
                    break;
                case 1:
                    tags.add(tagDO.setShow(bean.magicText).setBrand(bean.dataType.value));
                    break;
                case 2:
                    tags.add(tagDO.setShow(bean.magicText).setProperty(bean.dataType.value));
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
		// Must run before the managers are nulled; after this, requestRemoteShadingHint or
		// requestRemoteSuggest would dereference null.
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
     * @param tag Fragment对应的tag
     * @return 当前Model对应的一个Fragment
     */
	@Override
	public Fragment newFragment(final String tag) {
	    // Yields null when the tag has no mapped class or when creating the instance throws.
	    Fragment fragment = null;
        try {
            Class<? extends TMBaseInputFragment> clz = fragmentMap.get(tag);
            if (clz != null) {
                fragment = clz.newInstance();
            }
        } catch (Exception e) {
            String msg = "tag = " + tag + " " + e.getMessage();
        }
        return fragment;
	}

	@Override
	public void requestRemoteShadingHint() {
	    // The result arrives in onHotqueryReceived on this object.
	    hintManager.onRequest(this, BizContext.Market, EHotqueryAction.GET);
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
	 * One observer slot; a second registration replaces the first.
	 */
	@Override
	public void registerHintObserver(HintObserver observer) {
		hintObserver = observer;
	}

	@Override
	public void unregisterHintObserver(HintObserver observer) {
		// Clears the slot whatever observer is passed in.
		hintObserver = null;
	}

	@Override
	public void onHotqueryProgressUpdate() {
	}

	@Override
	public void onHotqueryReceived(HotqueryBean result) {
		// The list is rebuilt only on success with at least one placeholder; otherwise the earlier
		// hints stay.
		if (result != null && result.success) {
			PlaceHolderBean[] placeholders = result.getPlaceHolder();
			if (placeholders != null && placeholders.length > 0) {
				// Clearing instead of reallocating keeps earlier references from
				// getShadingHintList pointing to current data.
				if (shadingHintList == null) {
					shadingHintList = new ArrayList<TMShadingHint>();
				} else {
					shadingHintList.clear();
				}
				for (PlaceHolderBean placeholder : placeholders) {
					// A placeholder whose copy throws is skipped silently.
					try {
						TMShadingHint sh = new TMShadingHint(null);
						sh.query = placeholder.query;
						sh.text = placeholder.text;
						sh.manual = placeholder.xiaoer;
						shadingHintList.add(sh);
					} catch (Exception e) {
					}
				}
				// The observer gets the same list instance that the model keeps.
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
		// The bucket comes from preferences or the cached hash.
		params.bucketid = getBucketId();
		params.pro = null;
		suggestManager.onRequest(this, BizContext.Market, params);
	}

	@Override
	public void registerSuggestObserver(SuggestObserver observer) {
		suggestObserver = observer;
	}

	@Override
	public void unregisterSuggestObserver(SuggestObserver observer) {
		suggestObserver = null;
	}

	@Override
	public void onSuggestReceived(TMGetSuggestMtopAntiTask antiTask,
			SuggestBean bean) {
		// With no suggest observer the response is ignored and mCachedBean is not updated.
		if (suggestObserver != null && bean != null) {
			if (bean.success && isDataAvailable(bean)) {
				Bundle suggestDatas = new Bundle();
				suggestDatas.putString("keyword", bean.query);
				suggestDatas.putSerializable("bean", bean);
				mCachedBean = bean;
				String fragmentTag = null;
				// A "text" bean with magic entries routes to the magic fragment and one without
				// routes to the text fragment; non-text beans are sent with a null tag.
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

	/**
	 * <ol>校验联想词数据
	 * 
	 * @return true 数据可用
	 */
	private boolean isDataAvailable(SuggestBean bean) {
		boolean result = true;
		// Rejects null or unsuccessful beans, and "text" beans with a null result; beans of other
		// types are accepted.
		if (bean == null || !bean.success) {
			result = false;
		} else if (TEXT_TYPE.equals(bean.type)
				&& (bean.result == null)) {
			result = false;
		}
		return result;
	}
}
