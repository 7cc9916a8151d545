/*
 * Lists SPU suggestions as tappable rows, each showing title, price, brand and tag and followed by
 * a thin divider. onCreate reads the keyword and SuggestBean arguments, and onCreateView builds
 * the rows through createSubView and addSpuViews. A tap logs a click event and sends the row's
 * title to the parent observer as a MSG_TO_SEARCH query.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.xbase.beans.SpuBean;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import com.tmall.wireless.plugin.PluginResources;

public class TMSearchRelationSpuFragment extends TMBaseInputFragment {

    public static final String KEYWORD              = "keyword";
    public static final String BEAN                 = "bean";

    private LinearLayout spuLinear;
    String mKeyword;
    private SuggestBean mBean;

    public TMSearchRelationSpuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mKeyword = bundle.getString(KEYWORD);
        if(mKeyword == null){
            mKeyword = "";
        }
        // A missing or non-SuggestBean value leaves mBean null, and createSubView then
        // adds no rows.
        Object obj = bundle.getSerializable(BEAN);
        if(obj instanceof SuggestBean){
            mBean = (SuggestBean)obj;
        }else{
            mBean = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_search_relation_spu_fragment, container, false);
        spuLinear = (LinearLayout)view.findViewById(R.id.tm_search_relation_spu_linearlayout);
        createSubView(mKeyword,mBean);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle inState) {
        super.onActivityCreated(inState);
    }

    /**
     * Sets the text only when the row has a view with that id, so a layout that lacks one of the
     * fields is left as is.
     */
    private void setSafeText(ViewGroup myView, int id, String string) {
        TextView txtView = (TextView) myView.findViewById(id);
        if(txtView != null){
            txtView.setText(string);
        }
    }

    /**
     * Adds a row and then a divider for each bean, so the last row is also followed by a divider;
     * does nothing for a null or empty list.
     */
    private void addSpuViews(ArrayList<SpuBean> spuBeans, LinearLayout _parent){
        if (spuBeans == null || spuBeans.size() == 0) {
            return ;
        }
        String priceUnit = getString(R.string.tm_search_price_unit);
        for(final SpuBean spuBean : spuBeans){
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            LinearLayout myView = (LinearLayout)inflater.inflate(R.layout.tm_search_view_spu_item, null);
            setSafeText(myView, PluginResources.ViewIds.title, spuBean.title );
            // The price is formatted with %d, so it must be an integral value; a price of 199
            // shows as the unit string followed by 199.
            setSafeText(myView, PluginResources.ViewIds.price, String.format("%s%d", priceUnit, spuBean.price));
            setSafeText(myView, R.id.brand, spuBean.brand);
            setSafeText(myView, R.id.tag , spuBean.tag);
            // The tag holds the search text; a null title becomes an empty string so the handler's
            // toString call has a value.
            myView.setTag(spuBean.title != null ? spuBean.title: "");
            myView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TMSearchUtUtil.commitClickEvent("SearchHintRelationSpuQuery", null, UtParams.create()
                            .putUt("inputQuery", mKeyword)
                            .putUt("hitQuery", String.valueOf(view.getTag())));
                    // spos
                    TMSearchHintBaseActivity.sSpos.setSpos("suggest_skus");
                    ITMSearchFragmentParent  observer = getObserver();
                    if(observer != null){
                        // Sends the title itself as the new query.
                        observer.onChildFragmentMessage(EventId.MSG_TO_SEARCH, view.getTag().toString());
                    }
                }
            });
            _parent.addView(myView);
            _parent.addView(dividerLine());
        }
    }

    private void createSubView(String keyword, SuggestBean base) {
        if (base == null) {
            return ;
        }
        addSpuViews(base.spu, spuLinear);
    }

    @Override
    public void onChildFragmentMessage(EventId id, Object object) {
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the destroyed view hierarchy.
        spuLinear  = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Converts dp to pixels as densityDpi / 160 × dip + 0.5, truncated; used here only for the
     * divider height.
     */
    private int dip2px(float dip) {
        Resources resources = getActivity().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        return (int) (densityDpi/160f * dip + 0.5f);
    }
    /**
     * Builds a full-width, 1 dp high, opaque light gray line; at 480 dpi, 1 dp gives 3 × 1 + 0.5 =
     * 3 px.
     */
    private View dividerLine(){
        View line = new View(getActivity()); 
        line.setBackgroundColor(0xFFDDDDDD);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dip2px(1) ));
        return line;
    }
}
