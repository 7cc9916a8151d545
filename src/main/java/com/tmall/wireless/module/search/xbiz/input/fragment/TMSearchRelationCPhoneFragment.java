/*
 * Shows a contract-phone refinement panel for search: the user picks a province and an operator,
 * or taps a hot phone, and a TMSearchCPhoneCondition is sent to observers as
 * EventId.MSG_TO_SEARCH. onCreate reads the keyword, bucket id and an optional SuggestBean from
 * the arguments, and onCreateView restores the last chosen location from the "search" preferences
 * before initSubViews builds the views. Each operator view carries an OperatorInfo tag that holds
 * its selection state. The listeners and onActivityResult change that state and mLocation, then
 * call checkLocationAndOpteratorsToHideConfirmButton to decide whether the confirm button shows.
 * Click events are logged through TMSearchUtUtil before each search starts.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.location.TMLocationSelectActivity;
import com.tmall.wireless.module.search.ui.TMSearchPannelLayout;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TMSearchRelationCPhoneFragment extends TMBaseInputFragment implements View.OnClickListener {
    /**
     * onCreate reads the arguments Bundle under these keys, so the Bundle must be present.
     */
    public static final String KEYWORD = "keyword";
    public static final String BUCKET_ID = "bucket_id";
    public static final String BEAN = "bean";

    String mKeyword;
    String bucketId;

    /**
     * Used twice: as the extra that passes the current location to TMLocationSelectActivity, and
     * as the extra read back from its result.
     */
    public static final String CURRENT_LOCATION = "location";
    /**
     * Key in the private "search" preferences where the chosen location is kept between views, so
     * it survives leaving the panel.
     */
    public static final String PERSISTENCE_LOCATION_KEY = "contractPhoneLocation";
    /**
     * Sent as auctionTag in every search condition and as "auction-tag" in both click events.
     */
    public static final String CPHONE_ACUTION_TAG = "835,10690";

    private SuggestBean mBean;

    private static final String LOCATION_PREFIX_SHOW = "当前：";

    private static final String LOCATION_NONE_SHOW = "选择您所在的省份 >";

    /**
     * 缺省I在手机合约下会放在没有地点
     * */
    private String mLocation;

    public static final int SELECT_LOCATION_REQUEST_CODE = 1001;
    CheckedTextView locationChoose = null;

    /**
     * Stored as the tag of each operator view; isSelect is kept in step with the view's checked
     * state by every code path that changes either one.
     */
    static class OperatorInfo {
        public static final String OPERATOR_YIDONG = "移动";
        public static final String OPERATOR_LIANTONG = "联通";
        public static final String OPERATOR_DIANXIN = "电信";
        public String name;

        public boolean isSelect;

        public OperatorInfo(String n, boolean b) {
            name = n;
            isSelect = b;
        }
    }

    /**
     * Filled in a fixed order by initSubViews; that order decides which operator
     * autoSelectOperatorFromKeyword picks first and which name onClick logs.
     */
    ArrayList<CheckedTextView> operators = new ArrayList<CheckedTextView>();

    View confirmButton = null;

    LinearLayout hotPhoneContainer = null;

    TMSearchPannelLayout hotPhones = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        mKeyword = bundle.getString(KEYWORD);
        // A missing bucket id falls back to "0", so the logged "bucketid" is never null.
        bucketId = bundle.getString(BUCKET_ID) == null ? "0" : bundle.getString(BUCKET_ID);

        // Anything that is not a SuggestBean, including null, leaves mBean null, which hides the
        // hot-phone section later.
        Serializable obj = bundle.getSerializable(BEAN);
        if (obj instanceof SuggestBean) {
            mBean = (SuggestBean) obj;
        } else {
            mBean = null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before initSubViews so the location label and the confirm button reflect a saved
        // province; a blank saved value is ignored and mLocation keeps its current value.
        String savedLocation = getActivity().getSharedPreferences(
                "search", Context.MODE_PRIVATE).getString(
                PERSISTENCE_LOCATION_KEY, null);
        if (savedLocation != null && savedLocation.trim().length() > 0) {
            mLocation = savedLocation.trim();
        }

        View contentLayout = inflater.inflate(R.layout.tm_search_relation_cphone_fragment, container, false);
        initSubViews(contentLayout);
        return contentLayout;
    }

    private void initSubViews(View contentLayout) {
        locationChoose =  (CheckedTextView) contentLayout.findViewById(R.id.tm_search_relation_cphone_location_choose);
        locationChoose.setOnClickListener(this);

        if ( (mLocation != null && mLocation.trim().length() > 0)) {
            locationChoose.setText(LOCATION_PREFIX_SHOW + mLocation);
            locationChoose.setChecked(true);
        } else {
            locationChoose.setText(LOCATION_NONE_SHOW);
            locationChoose.setChecked(false);
        }

        CheckedTextView yidong = (CheckedTextView) contentLayout.findViewById(R.id.tm_search_relation_cphone_operator_yidong);
        CheckedTextView liantong = (CheckedTextView) contentLayout.findViewById(R.id.tm_search_relation_cphone_operator_liantong);
        CheckedTextView dianxin = (CheckedTextView) contentLayout.findViewById(R.id.tm_search_relation_cphone_operator_dianxin);

        yidong.setTag(new OperatorInfo(OperatorInfo.OPERATOR_YIDONG, false));
        liantong.setTag(new OperatorInfo(OperatorInfo.OPERATOR_LIANTONG, false));
        dianxin.setTag(new OperatorInfo(OperatorInfo.OPERATOR_DIANXIN, false));

        // Cleared first because onCreateView can run again for the same fragment instance, and
        // stale views from an earlier layout would otherwise stay in the list.
        operators.clear();
        operators.add(yidong);
        operators.add(liantong);
        operators.add(dianxin);

        for (CheckedTextView o : operators) {
            o.setOnClickListener(operatorClickListener);
        }

        confirmButton = contentLayout.findViewById(R.id.tm_search_relation_cphone_confirm);
        confirmButton.setOnClickListener(this);

        // Must run before the visibility check so an operator that is preselected from the keyword
        // already makes the confirm button visible.
        autoSelectOperatorFromKeyword(operators, mKeyword);

        checkLocationAndOpteratorsToHideConfirmButton();

        // init hot cpghone
        hotPhoneContainer = (LinearLayout) contentLayout.findViewById(R.id.tm_search_relation_cphone_hot_phones_container);
        hotPhones = (TMSearchPannelLayout) contentLayout.findViewById(R.id.tm_search_relation_hot_phone_item_container);
        // The section is shown only when there is at least one hot phone; a null bean, null
        // contractPhone or empty list hides it with GONE.
        if (mBean != null && mBean.contractPhone != null && mBean.contractPhone.hotContractPhone != null &&
                mBean.contractPhone.hotContractPhone.size() > 0) {
            // Paddings are 10dp sideways and 5dp vertically; on a 240 dpi screen dip2px gives 15px
            // and 8px.
            int paddingL = dip2px(10f);
            int paddingT = dip2px(5f);
            int paddingR = dip2px(10f);
            int paddingB = dip2px(5f);
            // One LayoutParams object is shared by all hot-phone views, giving each a top and
            // right margin only.
            LinearLayout.LayoutParams hotPhoneLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hotPhoneLayoutParams.setMargins(0, paddingT, paddingR, 0);
            ColorStateList hotPhoneTextColorStateList = getActivity().getBaseContext().getResources().getColorStateList(R.drawable.tm_search_sku_selected_foreground_style);

            for (String s : mBean.contractPhone.hotContractPhone) {
                TextView skuView = new TextView(getActivity());
                skuView.setText(s);
                skuView.setPadding(paddingL, paddingT, paddingR, paddingB);
                skuView.setLayoutParams(hotPhoneLayoutParams);
                skuView.setTextColor(hotPhoneTextColorStateList);
                skuView.setBackgroundResource(R.drawable.tm_search_sku_selected_style);
                skuView.setOnClickListener(hotPhoneClickListener);
                // The tag holds the phone text; hotPhoneClickListener reads it back as the search
                // keyword.
                skuView.setTag(s);
                hotPhones.addView(skuView);
            }
            hotPhoneContainer.setVisibility(View.VISIBLE);
        } else {
            hotPhoneContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 检查地点和运营商，有一个不为空就可以显示
     */
    final void checkLocationAndOpteratorsToHideConfirmButton() {
        if (confirmButton != null) {
            // A non-blank location alone is enough; the operator loop only runs when there is no
            // location.
            boolean foundSelected = (mLocation != null && mLocation.trim().length() > 0);
            if (!foundSelected) {
                if (operators != null && operators.size() > 0) {
                    for (TextView view : operators) {
                        if (view.getTag() != null && view.getTag() instanceof OperatorInfo) {
                            OperatorInfo i = (OperatorInfo) view.getTag();
                            if (i.isSelect) {
                                foundSelected = true;
                                break;
                            }
                        }
                    }
                }
            }

            if (foundSelected) {
                confirmButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing
                // shifts when it appears.
                confirmButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    View.OnClickListener operatorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CheckedTextView checkedTextView = (CheckedTextView) v;
            Object obj = v.getTag();
            OperatorInfo info = (OperatorInfo) obj;
            // Operators behave as single choice with deselection: tapping the selected one clears
            // it, and tapping another first clears all of them, so at most one is selected.
            if (info.isSelect) {
                info.isSelect = false;
                checkedTextView.setChecked(false);
            } else {
                for (CheckedTextView i : operators) {
                    OperatorInfo inner = (OperatorInfo)(i.getTag());
                    inner.isSelect = false;
                    i.setChecked(false);
                }

                info.isSelect = true;
                checkedTextView.setChecked(true);
            }

            checkLocationAndOpteratorsToHideConfirmButton();
        }
    };

    /**
     * 从keyword中解析出运营商
     */
    private void autoSelectOperatorFromKeyword(ArrayList<CheckedTextView> operatorLists, String k) {
        // Nothing is preselected for a null or blank keyword, or when there are no operator views.
        if (operatorLists == null || operatorLists.isEmpty() || k == null || k.trim().length() == 0) {
            return;
        }
        for(CheckedTextView view : operatorLists) {
            OperatorInfo info = (OperatorInfo)view.getTag();
            // Plain substring match on the operator name; the break means only the first match in
            // list order is selected, even if the keyword names several operators.
            if (k.contains(info.name)) {
                info.isSelect = true;
                view.setChecked(true);
                break;
            }
        }

    }

    View.OnClickListener hotPhoneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // An untagged view searches with an empty keyword rather than null.
            String hit = "";
            if (v.getTag() != null) {
                hit = (String)(v.getTag());
            }
            TMSearchUtUtil.commitClickEvent(
                    "HotContractPhone",
                    null,
                    UtParams.create()
                            .putUt("inputQuery", mKeyword)
                            .putUt("auction-tag", CPHONE_ACUTION_TAG)
                            .putUt("hitQuery", hit)
                            .putUt("bucketid", bucketId));
            // Set before the search starts so the search that follows sees this source position;
            // the confirm path sets the same value.
            TMSearchHintBaseActivity.sSpos.setSpos("suggest_skus");
            // A hot-phone search uses only the tapped text, so the chosen location and operator
            // are not included.
            beginSearchFromHotItem(hit);
        }
    };

    /**
     * 点热商品搜索并通知流程走
     */
    public void beginSearchFromHotItem(String keyword) {
        TMSearchCPhoneCondition condition = new TMSearchCPhoneCondition();
        condition.auctionTag = CPHONE_ACUTION_TAG;

        condition.keyword = keyword;

        notifyOberserver(EventId.MSG_TO_SEARCH, condition);

    }

    /**
     * 点底部“确定”搜索，并通知流程走
     */
    public void beginSearchFromConfirmButton() {
        TMSearchCPhoneCondition condition = new TMSearchCPhoneCondition();
        condition.auctionTag = CPHONE_ACUTION_TAG;

        // Location is left null for a blank value, so the condition carries a location only when
        // one was chosen.
        if (mLocation != null && !mLocation.trim().isEmpty()) {
            condition.location = mLocation;
        }

        String keyword = mKeyword;

        // When no operator is selected, the keyword is sent unchanged, even if it names an
        // operator.
        boolean found = false;
        for (CheckedTextView view : operators) {
            OperatorInfo info = (OperatorInfo)(view.getTag());
            if (info.isSelect) {
                found = true;
                break;
            }
        }

        // Example: the keyword names operator A but the user selected B; A's name is replaced by a
        // space and " " plus B's name is appended. A selected operator already in the keyword is
        // left as is.
        if (found) {
            for (CheckedTextView view : operators) {
                OperatorInfo info = (OperatorInfo)(view.getTag());
                // replaceAll treats the operator name as a regular expression pattern.
                if (keyword.contains(info.name)) {
                    if (!info.isSelect) {
                        keyword = keyword.replaceAll(info.name, " ");
                    }
                } else if (info.isSelect){
                    keyword = keyword + " " + info.name;
                }
            }
        }

        // Location travels in the condition, not in the keyword text.
        condition.keyword = keyword;

        notifyOberserver(EventId.MSG_TO_SEARCH, condition);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tm_search_relation_cphone_confirm) {
            // Logs the first selected operator in list order, or an empty string when none is
            // selected; mLocation may be logged as null.
            String selectedOperator = "";
            for (CheckedTextView view : operators) {
                OperatorInfo info = (OperatorInfo)(view.getTag());
                if (info.isSelect) {
                    selectedOperator = info.name;
                    break;
                }
            }
            TMSearchUtUtil.commitClickEvent(
                    "ContractPhoneQuery",
                    null,
                    UtParams.create()
                            .putUt("inputQuery", mKeyword)
                            .putUt("Search-ContractPhone-LocalInfo", mLocation)
                            .putUt("Search-ContractPhone-OperatorInfo", selectedOperator)
                            .putUt("auction-tag", CPHONE_ACUTION_TAG)
                            .putUt("bucketid", bucketId));
            TMSearchHintBaseActivity.sSpos.setSpos("suggest_skus");
            beginSearchFromConfirmButton();
        } else if (v.getId() == R.id.tm_search_relation_cphone_location_choose) {
            gotoLocationSelectActivity();
        }
    }

    /**
     * 跳转到地点选择界面
     */
    public void gotoLocationSelectActivity() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), TMLocationSelectActivity.class);
        // Passes the current location, which may be null, so the picker can show it; the result
        // comes back in onActivityResult under the same request code.
        intent.putExtra(CURRENT_LOCATION, mLocation);
        startActivityForResult(intent, SELECT_LOCATION_REQUEST_CODE);
    }

    @Override
    public void onChildFragmentMessage(EventId curMsg, Object o) {
        // do nothing.
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        switch(requestCode) {
            case SELECT_LOCATION_REQUEST_CODE:
                // Cancelled results and results without the extra change nothing; a blank extra
                // still counts and clears the location.
                if (resultCode ==  Activity.RESULT_OK && intent != null && intent.getStringExtra(CURRENT_LOCATION) != null) {
                    mLocation = intent.getStringExtra(CURRENT_LOCATION);
                    // A non-blank result updates the label and is saved with a synchronous commit;
                    // a blank result resets the label and removes the saved key so the next view
                    // starts with no province.
                    if (mLocation != null && mLocation.trim().length() > 0) {
                        // 更新到View
                        locationChoose.setText(LOCATION_PREFIX_SHOW + mLocation);
                        locationChoose.setChecked(true);

                        // 缓存地点
                        getActivity().getSharedPreferences("search", Context.MODE_PRIVATE).edit().
                                putString(PERSISTENCE_LOCATION_KEY, mLocation).commit();
                    } else {
                        locationChoose.setText(LOCATION_NONE_SHOW);
                        locationChoose.setChecked(false);
                        getActivity().getSharedPreferences("search", Context.MODE_PRIVATE).edit().
                        remove(PERSISTENCE_LOCATION_KEY).commit();
                    }
                    // Clearing the location can hide the confirm button again if no operator is
                    // selected.
                    checkLocationAndOpteratorsToHideConfirmButton();
                }
                break;
        }
    }

    public static class TMSearchCPhoneCondition {
        public String keyword;
        public String auctionTag;
        public String location;

        @Override
        public String toString() {
            // The location field is not included in this text.
            return "keyword=" + keyword + " tag=" + auctionTag;
        }
    }

    /**
     * dip转为PX
     */
    private int dip2px(float dipValue) {
        DisplayMetrics  metrics = getActivity().getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        // Converts by densityDpi over the 160 dpi default and rounds half up; for example 10dp at
        // 480 dpi gives 3 × 10 + 0.5 = 30.5, truncated to 30px.
        return (int)((dpi / (float) DisplayMetrics.DENSITY_DEFAULT * dipValue) + 0.5f);
    }

    /**
     * PX转换为dip
     */
    private float px2dip(float pxValue) {
        DisplayMetrics  metrics = getActivity().getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        // Inverse of dip2px without rounding; for example 30px at 480 dpi gives 160 × 30 / 480 =
        // 10.0dp.
        return (float) DisplayMetrics.DENSITY_DEFAULT * pxValue / dpi;
    }
}
