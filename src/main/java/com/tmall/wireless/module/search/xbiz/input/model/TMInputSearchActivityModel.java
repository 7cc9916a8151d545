/*
 * Backs the search input screen by turning a chosen suggestion or typed text into intent extras,
 * building input fragments from string tags, fetching placeholder hints in an AsyncTask and
 * passing keyword suggestions to a view observer. Suggestions go out through the shared
 * TMInputSuggestManager and come back in onSuggestReceived. That method checks the bean, caches it
 * in mCachedBean and picks a tag that newFragment resolves through fragmentMap. The cached bean
 * feeds the next requestRemoteSuggest, which sends the selected SKU properties when the same
 * keyword is queried again. Each observer field holds one observer, and onDestroy cancels the hint
 * task and detaches from the manager.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.mtop.TMSearchHintMtopRequest;
import com.tmall.wireless.module.search.mtop.TMSearchHintMtopResponse;
import com.tmall.wireless.module.search.xbase.beans.SkuBean;
import com.tmall.wireless.module.search.xbase.beans.SkuDetailBean;
import com.tmall.wireless.module.search.xbase.beans.SkuSubDetailBean;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;
import com.tmall.wireless.module.search.xbiz.input.bean.RelationMagicBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputSuggestMtopParams;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMBaseInputFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMInputMainFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationCPhoneFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationMagicFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationSkuFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationSpuFragment;
import com.tmall.wireless.module.search.xbiz.input.network.TMGetSuggestMtopAntiTask;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputSuggestManager;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xutils.TMSearchDegradeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TMInputSearchActivityModel extends TMAbstractActivityModel implements
        TMInputSuggestManager.SuggestAntiTaskOberver {

    /**
     * Values of SuggestBean.type; each one selects both the check made in isDataAvailable and the
     * fragment tag chosen in onSuggestReceived.
     */
    static final String TEXT_TYPE = "text";
    static final String SPU_TYPE = "spu";
    static final String SKU_TYPE = "sku";
    static final String CONTRACT_PHONT_TYPE = "contractPhone";

    private static final String TAG = TMInputSearchActivityModel.class.getName();

    // 在这里注册需要关联的fragment
    public static final HashMap<String, Class<? extends TMBaseInputFragment>> fragmentMap = new HashMap<String, Class<? extends TMBaseInputFragment>>();

    static {
        // Keys are the tags passed to newFragment; the four relation keys must match the strings
        // chosen in onSuggestReceived, or the suggestion fragment cannot be built.
        fragmentMap.put("history_hot_keyword_fragment", TMInputMainFragment.class);
        fragmentMap.put("relation_text_fragment", TMSearchRelationFragment.class);
        fragmentMap.put("relation_text_magic_fragment", TMSearchRelationMagicFragment.class);
        fragmentMap.put("relationwords_SPU_fragment", TMSearchRelationSpuFragment.class);
        fragmentMap.put("relationwords_SKU_fragment", TMSearchRelationSkuFragment.class);
        fragmentMap.put("relationwords_cphone_fragment", TMSearchRelationCPhoneFragment.class);
    }

    public TMInputSearchActivityModel(Intent intent) {
        super(intent);
    }

    @Override
    public BizContext getBizContext() {
        return BizContext.Search;
    }

    /**
     * Fills the intent from what the input screen selected and returns true only for the four
     * handled data kinds; any other type returns false and leaves the intent unchanged.
     */
    @Override
    public boolean buildQueryTagInfo(Intent intent, Object data) {
        ArrayList<Object> queryTags = new ArrayList<Object>();

        // 1 - text
        if (String.class.isInstance(data)) {
            String keyword = (String) data;
            intent.putExtra("search_keyword", keyword);
            // The same keyword is sent twice, once whole as search_keyword and once split into
            // query tags.
            queryTags.addAll(splitKeywordToTag(keyword));
            intent.putExtra("search_input_query_tags", queryTags);
            return true;
        }

        // 2 - spu / sku
        if (data instanceof TMSearchRelationSkuFragment.KeyWordEx) {
            TMSearchRelationSkuFragment.KeyWordEx keyWordEx = (TMSearchRelationSkuFragment.KeyWordEx) data;
            intent.putExtra("search_keyword", keyWordEx.keyWord);
            queryTags.addAll(splitKeywordToTag(keyWordEx.keyWord));
            intent.putExtra("search_input_query_tags", queryTags);
            // 区分spu和sku
            if (!TextUtils.isEmpty(keyWordEx.prop)) {
                // prop is added only when non-empty, so a pick without it carries just the keyword
                // and tags.
                intent.putExtra("prop", keyWordEx.prop);
            }
            return true;
        }

        // 3 - contract phone
        if (data instanceof TMSearchRelationCPhoneFragment.TMSearchCPhoneCondition) {
            TMSearchRelationCPhoneFragment.TMSearchCPhoneCondition condition = (TMSearchRelationCPhoneFragment.TMSearchCPhoneCondition) data;
            intent.putExtra("search_keyword", condition.keyword);
            queryTags.addAll(splitKeywordToTag(condition.keyword));
            intent.putExtra("search_input_query_tags", queryTags);

            // Auction tag and location are optional and are added only when non-empty.
            if (!TextUtils.isEmpty(condition.auctionTag)) {
                intent.putExtra("auction_tag", condition.auctionTag);
            }
            if (!TextUtils.isEmpty(condition.location)) {
                intent.putExtra("loc", condition.location);
            }
            return true;
        }

        // 4 - 品类/品牌
        if (data instanceof RelationMagicBean) {
            // This branch sets no search_keyword extra; the keyword reaches the search only as
            // split tags, followed by the tag or tags for the magic text.
            RelationMagicBean magicData = (RelationMagicBean) data;

            queryTags.addAll(splitKeywordToTag(magicData.keyword));

            if (magicData.dataType != null) {
                TMSearchInputTagDO tag = TMSearchInputTagDO.create();
                // Types 0, 1 and 2 turn the magic text into one tag carrying dataType.value as
                // category, brand or property. For example, type 1 with value 42 adds one tag
                // shown as magicText with brand 42. Any other type, or a null dataType, splits
                // magicText like ordinary text.
                switch (magicData.dataType.type) {
                    case 0:
                        queryTags.add(tag.setShow(magicData.magicText)
                                .setCategory(magicData.dataType.value));
                        break;
                    case 1:
                        queryTags.add(tag.setShow(magicData.magicText)
                                .setBrand(magicData.dataType.value));
                        break;
                    case 2:
                        queryTags.add(tag.setShow(magicData.magicText)
                                .setProperty(magicData.dataType.value));
                        break;
                    default:
                        queryTags.addAll(splitKeywordToTag(magicData.magicText));
                }
            } else {
                queryTags.addAll(splitKeywordToTag(magicData.magicText));
            }

            intent.putExtra("search_input_query_tags", queryTags);

            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        // Cancelling an unfinished hint task stops AsyncTask from calling onPostExecute, so no
        // hint reaches a released model.
        if (hintTask != null) {
            hintTask.cancel(true);
            hintTask = null;
        }
        hintObserver = null;
        // Unregistering before dropping the reference means the shared manager no longer holds
        // this model as an observer.
        suggestManager.unregisterObserver(this);
        suggestManager = null;
        suggestObserver = null;
        mCachedBean = null;
    }

    /**
     * Creates the fragment class registered for tag through its no-argument constructor; returns
     * null when the tag is not in fragmentMap or when instantiation throws.
     */
    @Override
    public Fragment newFragment(String tag) {
        TMBaseInputFragment fragment = null;
        try {
            Class<? extends TMBaseInputFragment> fragmentClass = fragmentMap.get(tag);
            if (fragmentClass != null) {
                fragment = fragmentClass.newInstance();
            }
        } catch (Exception e) {
            String msg = "tag = " + tag + " " + e.getMessage();
        }
        return fragment;
    }


    /** Shading Hint **/
    private TMShadingHint shadingHint;
    /**
     * Last non-empty hint list received; it stays null until a response with at least one hint
     * arrives, and later empty responses do not clear it.
     */
    private List<TMShadingHint> shadingHintList;

    private ITMInputHintModel.HintObserver hintObserver;
    /**
     * At most one hint request runs at a time; requestRemoteShadingHint replaces this task only
     * once it has finished or been cancelled.
     */
    private GetSearchMtopHintTask hintTask;

    @Override
    public void requestRemoteShadingHint() {
        // A pending or running task blocks a new request, and the degrade switch suppresses hint
        // requests altogether.
        if ((hintTask == null
                || AsyncTask.Status.FINISHED == hintTask.getStatus()
                || hintTask.isCancelled())
                && !TMSearchDegradeManager.getInstance().placeHolderDegrade) {
            hintTask = new GetSearchMtopHintTask();
            hintTask.execute();
        }
    }

    @Override
    public List<TMShadingHint> getShadingHintList() {
        return shadingHintList;
    }

    @Override
    public TMShadingHint getSelectedShadingHint() {
        return shadingHint;
    }

    @Override
    public void setSelectedShadingHint(TMShadingHint hint) {
        shadingHint = hint;
    }

    @Override
    public void registerHintObserver(ITMInputHintModel.HintObserver observer) {
        hintObserver = observer;
    }

    /**
     * Clears the single observer field whatever observer is passed in.
     */
    @Override
    public void unregisterHintObserver(ITMInputHintModel.HintObserver observer) {
        hintObserver = null;
    }

    /**
     * Sends the hint request on a background thread; onPostExecute then runs on the main thread,
     * so the list and observer are touched there.
     */
    private class GetSearchMtopHintTask extends AsyncTask<Void, Integer, TMSearchHintMtopResponse> {

        @Override
        protected TMSearchHintMtopResponse doInBackground(Void... params) {
            TMSearchHintMtopRequest request = new TMSearchHintMtopRequest();
            return request.sendRequest();
        }

        @Override
        protected void onPostExecute(TMSearchHintMtopResponse rsp) {
            // Null, failed or empty responses are ignored and the previous list is kept; the
            // observer is told only about a fresh non-empty list.
            if (rsp != null && rsp.hintData != null && rsp.hintData.size() > 0) {
                shadingHintList = rsp.hintData;
                if (hintObserver != null) {
                    hintObserver.onHintReceived(shadingHintList);
                }
            }
        }

    }


    /** Input Suggest **/
    private TMInputSuggestManager suggestManager = TMInputSuggestManager.getInstance();
    /**
     * Last suggestion that passed isDataAvailable; getProp reads it to carry SKU selections into
     * the next request for the same query.
     */
    SuggestBean mCachedBean;
    private ITMInputSuggestModel.SuggestObserver suggestObserver;

    @Override
    public void requestRemoteSuggest(String keyword) {
        TMInputSuggestMtopParams params = new TMInputSuggestMtopParams();
        params.q = keyword;
        params.bucketid = getBucketId();
        // pro stays null unless the cached bean is a successful SKU suggestion whose query equals
        // this keyword, ignoring case.
        params.pro = getProp(mCachedBean, keyword);

        // status is 1 from the home page and 2 from the search result page; for any other source
        // it is left at its default.
        if (ITMSearchFrompage.FROM_HOME_PAGE.equals(fromPage)) {
            params.status = 1;
        } else if (ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE.equals(fromPage)) {
            params.status = 2;
        }
        suggestManager.onRequest(this, BizContext.Search, params);
    }

    @Override
    public void onSuggestReceived(TMGetSuggestMtopAntiTask task, SuggestBean suggestBean) {
        // Results that arrive with no view registered are dropped without being cached.
        if (suggestObserver == null || suggestBean == null || !suggestBean.success) {
            return;
        }
        if (!isDataAvailable(suggestBean)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", suggestBean.query);
        bundle.putSerializable("bean", suggestBean);
        // Only beans that pass the check replace the cache, so a failed response keeps the earlier
        // SKU selections.
        mCachedBean = suggestBean;
        String tag = null;
        // isDataAvailable accepts only these four types, so tag is never null here; a text
        // suggestion with at least one magic entry uses the magic fragment.
        if (TEXT_TYPE.equals(suggestBean.type)) {
            if (suggestBean.magic != null && suggestBean.magic.length > 0) {
                tag = "relation_text_magic_fragment";
            } else {
                tag = "relation_text_fragment";
            }
        } else if (SPU_TYPE.equals(suggestBean.type)) {
            tag = "relationwords_SPU_fragment";
        } else if (SKU_TYPE.equals(suggestBean.type)) {
            tag = "relationwords_SKU_fragment";
        } else if (CONTRACT_PHONT_TYPE.equals(suggestBean.type)) {
            tag = "relationwords_cphone_fragment";
        }
        if (suggestObserver != null) {
            suggestObserver.onSuggestReceived(tag, bundle);
        }
    }

    @Override
    public void registerSuggestObserver(ITMInputSuggestModel.SuggestObserver observer) {
        suggestObserver = observer;
    }

    @Override
    public void unregisterSuggestObserver(ITMInputSuggestModel.SuggestObserver observer) {
        suggestObserver = null;
    }

    /**
     * A bean is usable only when success is set, its type is one of the four known values and that
     * type's payload field is present; SKU also needs its pro list.
     */
    private boolean isDataAvailable(SuggestBean suggestBean) {
        boolean success = false;
        if (suggestBean != null && suggestBean.success) {
            if (TEXT_TYPE.equals(suggestBean.type)) {
                if (suggestBean.result != null) {
                    success = true;
                }
            } else if (SPU_TYPE.equals(suggestBean.type)) {
                if (suggestBean.spu != null) {
                    success = true;
                }
            } else if (SKU_TYPE.equals(suggestBean.type)) {
                if (suggestBean.sku != null && suggestBean.sku.pro != null) {
                    success = true;
                }
            } else if (CONTRACT_PHONT_TYPE.equals(suggestBean.type)) {
                if (suggestBean.contractPhone != null) {
                    success = true;
                }
            }
        }
        return success;
    }

    /**
     * Joins, for each SKU property group, its first selected value as groupId:valueId, separated
     * by semicolons. Groups 10 and 20 with selected values 3 and 7 give 10:3;20:7. A group with
     * nothing selected is skipped, and null is returned when no value is selected.
     */
    private String getProp(SuggestBean cachedDataBean, String keyword) {
        String prop = null;
        if ((cachedDataBean != null)
                && (cachedDataBean.success)
                && (cachedDataBean.type.equals("sku"))
                && (cachedDataBean.sku != null)
                && (cachedDataBean.query.equalsIgnoreCase(keyword))) {
            SkuBean skuBean = cachedDataBean.sku;
            StringBuilder builder = new StringBuilder();
            for (SkuDetailBean skuDetailBean : skuBean.pro) {
                for (SkuSubDetailBean skuSubDetailBean : skuDetailBean.value) {
                    if (skuSubDetailBean.is_selected) {
                        if (builder.length() != 0) {
                            builder.append(";");
                        }
                        builder.append(String.format("%d:%d", skuDetailBean.id, skuSubDetailBean.id));
                        // Leaving the inner loop keeps at most one value per property group.
                        break;
                    }
                }
            }
            if (builder.length() > 0) {
                prop = builder.toString();
            }
        }
        return prop;
    }

}
