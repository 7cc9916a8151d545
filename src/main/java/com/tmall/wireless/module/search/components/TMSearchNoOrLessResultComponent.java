/*
 * Renders the tip shown when a search returns no results, few results, or spelling-corrected
 * results. bindData parses the JSON into a TMSearchNoOrLessResultBean. updateView then picks a
 * layout by its textType and fills it, substituting the placeholder in the text or listing related
 * keywords or brands. Clicks report a tracking event with rn and go through doSearch, which passes
 * an spos value and the keyword to the two listeners and hides the view. The load-finish listener
 * must be set before binding the spellcheck and actual-search types, and both listeners before any
 * click.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.beans.TMSearchNoOrLessResultBean;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchNoOrLessResultBrandAdapter;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;

import java.util.HashMap;

public class TMSearchNoOrLessResultComponent extends TMSearchComponent {

    /**
     * Values of the bean's textType; updateView picks the layout and behaviour from them.
     */
    public static final int DEFAULT_TIPS = 0;
    public static final int MORE_RESULT_SPELLCHECK_TIPS = 1;
    public static final int MORE_RESULT_SPELLCHECK_BTN = 2;
    public static final int MORE_RESULT_ACTUAL_SEARCH = 3;
    public static final int LESS_RESULT_TOP_TIPS = 4;
    public static final int LESS_RESULT_BOTTOM_TIPS = 5;
    public static final int NO_RESULT_BRAND = 6;
    public static final int NO_RESULT = 7;
    public static final String VIEW_KEY = "native_TMCNoOrLessResultComponent";
    /**
     * Prefixes for spos values; the less-result one gets the clicked keyword's index appended.
     */
    public static final String LESS_RESULT_SPOS = "nosearchresult_recommedations_";
    public static final String NO_RESULT_BRAND_SPOS = "nosearchresult_brand_";
    public static final String MORE_RESULT_SPOS = "nosearchresult_spellcheck";

    /**
     * Holds the type of the last bound bean.
     */
    public int textType = DEFAULT_TIPS;
    TMSearchNoOrLessResultBean bean = null;
    String rn;
    /**
     * Only written by the setters here and read from outside this class.
     */
    public boolean needToHide = true;
    private OnLabelClickListener labelClickListener = null;
    private OnLoadFinishListener loadFinishListener = null;

    @Override
    public int bindData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return 0;
        }
        try {
            // Round-trips through a string to map the JSON onto the bean; a parse failure returns
            // 0, so the caller treats the component as empty.
            bean = JSON.parseObject(jsonObject.toString(), TMSearchNoOrLessResultBean.class);
        } catch (Exception e) {
            return 0;
        }
        updateView();
        return 1;
    }

    @Override
    public View bindView(Context context, ITMUIEventListener listener) {
        mContext = context;
        mContentView = new LinearLayout(context);
        return new LinearLayout(context);
    }

    private void updateView() {
        textType = bean.textType;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A textType outside 0 to 7 leaves mContentView as it was.
        switch (textType) {
            case MORE_RESULT_SPELLCHECK_TIPS:
            case MORE_RESULT_SPELLCHECK_BTN:
            case MORE_RESULT_ACTUAL_SEARCH:
                mContentView = inflater.inflate(R.layout.tm_search_component_no_or_less_result_more_result, null);
                setMoreResultData(textType);
                break;
            case LESS_RESULT_TOP_TIPS:
            case LESS_RESULT_BOTTOM_TIPS:
                mContentView = inflater.inflate(R.layout.tm_search_component_no_or_less_result_less_result, null);
                setLessResultData(textType);
                break;
            case NO_RESULT_BRAND:
                mContentView = inflater.inflate(R.layout.tm_search_component_no_or_less_result_no_result_but_brand, null);
                setNoResultButBrand();
                break;
            case NO_RESULT:
                mContentView = inflater.inflate(R.layout.tm_search_component_no_or_less_result_no_result_no_brand, null);
                setNoResult(textType);
                break;
            case DEFAULT_TIPS:
                mContentView = inflater.inflate(R.layout.tm_search_component_no_or_less_result_no_result_no_brand, null);
                setNoResult(textType);
                break;
        }
    }

    private void setMoreResultData(int type) {
        TextView hint = (TextView) mContentView.findViewById(R.id.tm_search_no_or_less_result_more_result_hint);
        TextView label = (TextView) mContentView.findViewById(R.id.tm_search_no_or_less_result_more_result_label);

        // The button type removes the placeholder from the hint and shows the corrected word as a
        // clickable label that searches it. The other two types put a word into the hint and
        // report it to the listener as the new keyword.
        if (type == MORE_RESULT_SPELLCHECK_BTN) {
            label.setVisibility(View.VISIBLE);
            hint.setText(bean.text.replace(bean.placeholder, ""));
            label.setText(bean.spellcheck);
            label.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TMSearchUtUtil.commitClickEvent("NoSearchResultSpellcheck", rn, null);
                    doSearch(MORE_RESULT_SPOS, bean.spellcheck);
                }
            });
        } else {
            label.setVisibility(View.GONE);
            if (type == MORE_RESULT_ACTUAL_SEARCH) {
                // With text "no results, showing {k}", placeholder "{k}" and actual keyword
                // "shoes", the hint reads "no results, showing shoes".
                hint.setText(bean.text.replace(bean.placeholder, bean.actualSearchKeyword));
                loadFinishListener.onKeywordChange(bean.actualSearchKeyword);
            } else {
                hint.setText(bean.text.replace(bean.placeholder, bean.spellcheck));
                loadFinishListener.onKeywordChange(bean.spellcheck);
            }
        }
    }

    private void setLessResultData(final int type) {
        TextView hint = (TextView) mContentView.findViewById(R.id.tm_search_no_or_less_result_less_result_hint);
        final TMSearchFilterFlowLayout layout = (TMSearchFilterFlowLayout) mContentView
                .findViewById(R.id.tm_search_no_or_less_result_less_result_word_recommend_layout);
        hint.setText(bean.text);
        TMSearchFilterFlowLayout.LayoutParams lp = new TMSearchFilterFlowLayout.LayoutParams(-2, -2);

        // Each related keyword becomes a label in the flow layout, and its position is looked up
        // when it is clicked.
        for (final String keyword : bean.relkeyList) {
            TextView keywordView = new TextView(mContext);
            keywordView.setText(keyword);
            keywordView.setBackgroundResource(R.drawable.tm_search_no_or_less_result_label);
            layout.addView(keywordView, lp);
            keywordView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = layout.indexOfChild(v);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    // The third label (index 2) of the top tip reports pos "A_2" and searches with
                    // spos "nosearchresult_recommedations_2"; the bottom tip uses "B_".
                    params.put("pos", (type == LESS_RESULT_TOP_TIPS ? "A_" : "B_") + id);
                    TMSearchUtUtil.commitClickEvent("NoSearchResultRecommend", rn, params);
                    String spos = LESS_RESULT_SPOS + id;
                    doSearch(spos, keyword);
                }
            });
        }
    }

    private void setNoResultButBrand() {
        TextView hint = (TextView) mContentView.findViewById(R.id.tm_search_no_or_less_result_brand_hint);
        hint.setText(bean.text.replace(bean.placeholder, bean.pureBrandName));

        ListView brandView = (ListView) mContentView.findViewById(R.id.tm_search_no_or_less_result_brand_list);
        // The footer is added before setAdapter; the adapter receives this component along with
        // the brand list.
        brandView.addFooterView(LayoutInflater.from(mContext).inflate(
                R.layout.tm_search_component_no_or_less_result_brand_item_end, null));
        brandView.setAdapter(new TMSearchNoOrLessResultBrandAdapter(mContext, bean.brands, this));
    }

    private void setNoResult(int type) {
        TextView hint = (TextView) mContentView.findViewById(R.id.tm_search_no_or_less_result_no_result_hint);
        // NO_RESULT substitutes the spellcheck word into the text; DEFAULT_TIPS shows the text
        // unchanged.
        if (type == NO_RESULT) {
            hint.setText(bean.text.replace(bean.placeholder, bean.spellcheck));
        } else {
            hint.setText(bean.text);
        }

    }

    /**
     * The spos update reaches the load listener before the keyword goes to the click listener, and
     * the tip is then hidden.
     */
    public void doSearch(String spos, String keyword) {
        loadFinishListener.onSposUpdate(spos);
        labelClickListener.onClick(keyword);
        mContentView.setVisibility(View.GONE);
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getRn() {
        return rn;
    }

    public void setOnLabelClickListener(OnLabelClickListener clickListener) {
        this.labelClickListener = clickListener;
    }

    public void setOnLoadFinishListener(OnLoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }

    /**
     * True only when both listeners are set, which doSearch and the spellcheck hints depend on.
     */
    public boolean isListenerAlive() {
        return (loadFinishListener != null && labelClickListener != null);
    }

    public interface OnLabelClickListener {
        void onClick(String keyword);
    }

    public interface OnLoadFinishListener {
        void onKeywordChange(String keyword);

        void onSposUpdate(String spos);
    }

    public void setNeedToHideView(boolean needToHide) {
        this.needToHide = needToHide;
    }

    /**
     * Restores the default of true.
     */
    public void resetNeedToHideView() {
        this.needToHide = true;
    }
}
