/*
 * Builds a panel for one SKU suggestion: a row of single-choice value chips for each property, a
 * submit button that fades in while any value is picked, and optional accessory chips. Arguments
 * are read in onCreate, and the views are built in onCreateView through createSubView and
 * addSkuViews. Taps become MSG_TO_SEARCH messages for the parent observer. Submitting sends a
 * KeyWordEx holding the typed keyword and the picked properties, while tapping an accessory sends
 * the keyword and accessory text joined by a space. The is_selected flags on the bean objects hold
 * the selection state, and the chip handlers flip them in place.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.ui.TMSearchPannelLayout;
import com.tmall.wireless.module.search.xbase.beans.SkuBean;
import com.tmall.wireless.module.search.xbase.beans.SkuDetailBean;
import com.tmall.wireless.module.search.xbase.beans.SkuSubDetailBean;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.util.PageStatistics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class TMSearchRelationSkuFragment extends TMBaseInputFragment {

    /**
     * Base spacing in dp; value chips use 11 dp left and 7 dp bottom margins derived from it, and
     * accessory chips use it unchanged.
     */
    private static final int  COMMON_MARGIN_VALUE   = 13;
    /**
     * Appended to the keyword to form the accessory section header.
     */
    private static final String  ACC_STRING_SUFFIX  = "相关配件";
    /**
     * Argument keys read in onCreate: the typed keyword and a serialized SuggestBean.
     */
    public static final String KEYWORD              = "keyword";
    public static final String BEAN                 = "bean";
    /**
     * Length of the submit button's fade-in and fade-out, in milliseconds.
     */
    private static final int   SUBMIT_BUTTON_TIMEDELAY = 500;
    /**
     * Fixed accessory chip width in dp; ACCMIN_WIDTH below is the minimum width of a property
     * value chip in dp.
     */
    private static final int   ACCE_TEXT_VIEW_WIDTH  = 100;
    private static final int   ACCMIN_WIDTH = 70;

    /**
     * Set by addSkuViews, with the SkuBean as its tag; both the submit handler and
     * submitButtonShowHide go through this field rather than through the clicked view.
     */
    Button mBtnSubmit = null;

    private LinearLayout relationLinear;
    String mKeyword;
    /**
     * Null when the BEAN argument is missing or is not a SuggestBean.
     */
    private SuggestBean mBean;

    public TMSearchRelationSkuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mKeyword = bundle.getString(KEYWORD);
        // The keyword is normalized to an empty string so the accessory header and the search text
        // never contain "null".
        if(mKeyword == null){
            mKeyword = "";
        }
        Object obj = bundle.getSerializable(BEAN);
        if(obj instanceof SuggestBean){
            mBean = (SuggestBean)obj;
        }else{
            mBean = null;
        }
    }

    /**
     * Payload of the submit search message: the typed keyword and the property string built by
     * getProp.
     */
    static public class KeyWordEx{
        public String keyWord;
        public String prop;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_search_relation_sku_fragment, container, false);
        relationLinear = (LinearLayout)view.findViewById(R.id.tm_search_relation_sku_linearlayout);
        // Builds the rows before the view is returned, so relationLinear must already be found on
        // the line above.
        createSubView(mKeyword, mBean);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle inState) {
        super.onActivityCreated(inState);
    }

    /**
     * Inflates one SKU card, wires its submit button, fills in a row per property and the
     * accessory chips, then adds the card to _parent; a null bean adds nothing.
     */
    private void addSkuViews(final SkuBean skuBean, LinearLayout _parent) {
        if (skuBean == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        LinearLayout myView = (LinearLayout) inflater.inflate(
                R.layout.tm_search_view_sku_item, null);
        mBtnSubmit = (Button) myView.findViewById(R.id.submit);
        mBtnSubmit.setTag(skuBean);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("synthetic-access")
            @Override
            public void onClick(View view) {
                 SkuBean skuBean = (SkuBean) mBtnSubmit.getTag();
                // start to search
                 ITMSearchFragmentParent observer = getObserver();
                 if(observer != null){
                     KeyWordEx ex = new KeyWordEx();
                     ex.keyWord = mKeyword;
                     ex.prop = getProp(skuBean);
                     HashMap<String, Object> logDataMap = new HashMap<String, Object>();
                     logDataMap.put("inputQuery",ex.keyWord);
                     logDataMap.put("hitQuery",ex.prop);
                     PageStatistics.commitCtrlEvent("SearchHintRelationCspuProQuery", logDataMap);
                     // spos
                     TMSearchHintBaseActivity.sSpos.setSpos("suggest_skus");
                     observer.onChildFragmentMessage(EventId.MSG_TO_SEARCH,ex);
                 }
            }

            // For each property, appends its first selected value as id:idS, separated by
            // semicolons; properties with nothing picked are left out. Example: property 5 with
            // value 7 picked, property 8 with nothing picked and property 9 with value 2 picked
            // give "5:7S;9:2S".
            private String getProp(SkuBean skuBean) {
                StringBuilder pro = new StringBuilder();
                for (SkuDetailBean skuDetailBean : skuBean.pro) {
                    for (SkuSubDetailBean subDetailBean : skuDetailBean.value) {
                        if (subDetailBean.is_selected) {
                            if (pro.length() != 0) {
                                pro.append(";");
                            }
                            pro.append(String.format("%d:%dS", skuDetailBean.id,
                                    subDetailBean.id));
                            // Only the first selected value of a property is used.
                            break;
                        }
                    }
                }
                return pro.toString();
            }

        });
        LinearLayout goods_subtype = (LinearLayout) myView
                .findViewById(R.id.goods_subtype);
        ColorStateList colors = getActivity().getBaseContext().getResources()
                .getColorStateList(R.drawable.tm_search_sku_selected_foreground_style);

        if (skuBean.pro != null) {
            for (SkuDetailBean detailBean : skuBean.pro) {
                LinearLayout subLine = (LinearLayout) inflater.inflate(
                        R.layout.tm_search_view_sku_subtype_item, null);
                TextView name = (TextView) subLine.findViewById(R.id.typename);
                name.setText(detailBean.name);
                TMSearchPannelLayout subValueLayout = (TMSearchPannelLayout) subLine
                        .findViewById(R.id.sub_values);
                // One checkable chip per value; its tag is the value bean, so the handlers can
                // flip is_selected.
                for (SkuSubDetailBean subDetailBean : detailBean.value) {
                    CheckedTextView cbx = new CheckedTextView(getActivity());
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    cbx.setMinWidth(dip2px(ACCMIN_WIDTH));
                    cbx.setGravity(Gravity.CENTER);
                    cbx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    mLayoutParams.leftMargin = dip2px(COMMON_MARGIN_VALUE-2);
                    mLayoutParams.bottomMargin = dip2px(COMMON_MARGIN_VALUE-6);
                    cbx.setLayoutParams(mLayoutParams);
                    cbx.setBackgroundResource(R.drawable.tm_search_sku_selected_style);
                    cbx.setText(subDetailBean.name.toUpperCase(Locale
                            .getDefault()));
                    cbx.setTextColor(colors);
                    // The initial checked state mirrors the bean flag.
                    cbx.setChecked(subDetailBean.is_selected);
                    cbx.setPadding(dip2px(8), dip2px(4), dip2px(8), dip2px(4));
                    cbx.setTag(subDetailBean);
                    cbx.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Clears the siblings first, then toggles the tapped chip, so each
                            // property keeps at most one pick and tapping the picked chip leaves
                            // the property empty.
                            reset(view);
                            CheckedTextView btn = (CheckedTextView) view;
                            SkuSubDetailBean bean = (SkuSubDetailBean) btn
                                    .getTag();
                            bean.is_selected = !bean.is_selected;
                            btn.setChecked(!btn.isChecked());
                            submitButtonShowHide();
                        }

                        // Unchecks every other chip in the same panel and clears its bean flag,
                        // hiding the soft keyboard along the way. Assumes every child of the panel
                        // is a CheckedTextView tagged with a SkuSubDetailBean.
                        private void reset(View view) {
                            TMSearchPannelLayout pannel = (TMSearchPannelLayout) view.getParent();
                            int size = pannel.getChildCount();
                            for (int i = 0; i < size; i++) {
                                CheckedTextView cb = (CheckedTextView) pannel
                                        .getChildAt(i);
                                if (cb != view) {
                                    SkuSubDetailBean bean = (SkuSubDetailBean) cb
                                            .getTag();
                                    bean.is_selected = false;
                                    cb.setChecked(false);
                                    /* 收起输入窗口 */
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if(imm != null)imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }
                    });
                    subValueLayout.addView(cbx);
                }
                goods_subtype.addView(subLine);
            }
        }

        // Sets the initial button state from beans that may already arrive selected.
        submitButtonShowHide();

        addAccessory(mKeyword, skuBean, myView);

        _parent.addView(myView);

    }
    /**
     * Shows the submit button when any value of mBean.sku is selected and hides it otherwise,
     * fading over SUBMIT_BUTTON_TIMEDELAY ms. It reads mBean rather than a passed-in bean, which
     * is the same SkuBean that createSubView renders.
     */
    final void submitButtonShowHide() {
        /* 显示隐藏submit按钮 */
        assert (mBtnSubmit != null) : "Null Point";
        if (mBtnSubmit != null) {
            boolean show = false;
            if (mBean.sku.pro != null) {
                subview: for (SkuDetailBean skuDetailBean : mBean.sku.pro) {
                    for (SkuSubDetailBean subDetailBean : skuDetailBean.value) {
                        if (subDetailBean.is_selected) {
                            show = true;
                            break subview;
                        }
                    }
                }
            }
            // Returns when the button already has the wanted state, so taps that keep some
            // selection do not replay the fade. Example: picking a second property while one is
            // already picked keeps show true and the button visible, so nothing animates.
            if (show == (mBtnSubmit.getVisibility() == View.VISIBLE))
                return;
            // 显示动画并显示提交按钮
            if (show) {
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(SUBMIT_BUTTON_TIMEDELAY);
                mBtnSubmit.startAnimation(animation);
                mBtnSubmit.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation animation = new AlphaAnimation(1, 0);
                animation.setDuration(SUBMIT_BUTTON_TIMEDELAY);
                mBtnSubmit.startAnimation(animation);
                // INVISIBLE keeps the button's space in the layout, so the card does not shift
                // when it hides.
                mBtnSubmit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills the accessory panel with one tappable chip per entry and titles it with the keyword
     * plus ACC_STRING_SUFFIX; with no entries it only hides the divider.
     */
    private void addAccessory(String keyword, final SkuBean sku, LinearLayout myView) {

        if(sku.accessory != null && sku.accessory.size() != 0){
            TMSearchPannelLayout accessory = (TMSearchPannelLayout) myView
                    .findViewById(R.id.accessory);
            TextView textView  = (TextView)myView.findViewById(R.id.header_acc);
            textView.setText(keyword+ACC_STRING_SUFFIX);
            View divline = myView.findViewById(R.id.divline);
            divline.setVisibility(View.VISIBLE);

            ColorStateList colors = getActivity().getBaseContext().getResources()
                    .getColorStateList(R.drawable.tm_search_sku_selected_foreground_style);
            for(String v: sku.accessory){
                TextView cbx = new TextView(getActivity());
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cbx.setWidth(dip2px(ACCE_TEXT_VIEW_WIDTH));
                cbx.setLayoutParams(mLayoutParams);
                cbx.setText(v);

                mLayoutParams.leftMargin = dip2px(COMMON_MARGIN_VALUE);
                mLayoutParams.bottomMargin = dip2px(COMMON_MARGIN_VALUE);

                cbx.setGravity(Gravity.CENTER);
                cbx.setPadding(dip2px(12), dip2px(8), dip2px(12), dip2px(8));
                // The keyword travels in the tag and is put in front of the chip text on tap.
                cbx.setTag(keyword);

                cbx.setTextColor(colors);
                cbx.setBackgroundResource(R.drawable.tm_search_sku_selected_style);
                cbx.setOnClickListener(new View.OnClickListener() {

                    @Override
                        public void onClick(View view) {
                            if(!(view instanceof TextView))return;
                            TextView txtv = (TextView)view;
                            ITMSearchFragmentParent  observer = getObserver();
                            if(observer != null){
                                String hitQuery = ((TextView)view).getText().toString();
                                if(hitQuery == null)hitQuery = "";
                                TMSearchUtUtil.commitClickEvent("SearchHintRelationCspuAccessoryQuery", null, UtParams.create()
                                        .putUt("inputQuery", mKeyword)
                                        .putUt("hitQuery", hitQuery));
                                // spos
                                TMSearchHintBaseActivity.sSpos.setSpos("suggest_skus");
                                // Searches for the keyword and the accessory joined by a space;
                                // for example, keyword "phone" and chip "case" give "phone case".
                                observer.onChildFragmentMessage(EventId.MSG_TO_SEARCH, txtv.getTag().toString() + " " + ((TextView)view).getText().toString());
                            }
                        }

                    });
                accessory.addView(cbx);
            }
            
        }else{
            View divline = myView.findViewById(R.id.divline);
            divline.setVisibility(View.GONE);
        }
    }


    /**
     * Renders base.sku into relationLinear; called from onCreateView once the container is found.
     */
    private void createSubView(String keyword, SuggestBean base) {
        addSkuViews(base.sku, relationLinear);
    }

    @Override
    public void onChildFragmentMessage(EventId id, Object object) {
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the destroyed view hierarchy.
        relationLinear  = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Converts dp to pixels as densityDpi / 160 × dip, rounded to nearest by adding 0.5 before
     * truncation. Example: at 240 dpi, 11 dp gives 1.5 × 11 + 0.5 = 17 px. Needs the fragment
     * attached, since it goes through getActivity().
     */
    private int dip2px(float dip) {
        Resources resources = getActivity().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        return (int) (densityDpi/160f * dip + 0.5f);
    }
}
