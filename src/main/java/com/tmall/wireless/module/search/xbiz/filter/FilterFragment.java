/*
 * Shows a side filter panel for search results as an expandable list, and turns what the user
 * picks into a FilterConditions object sent to the hosting activity. It reads a FilterVMModel and
 * an optional list of input tags from the fragment arguments in onCreate; onCreateView sizes the
 * header and buttons, then builds the list. Clicks in the list come back through onTrigger, which
 * toggles the clicked bean, updates the input tags and calls performAction. performAction rebuilds
 * each condition field from the view model and hands the shared mFilterConditions object to the
 * Callback, which the activity must implement.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xbase.beans.BrandItemBean;
import com.tmall.wireless.module.search.xbase.beans.CatBean;
import com.tmall.wireless.module.search.xbase.beans.CatItemBean;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.PriceBean;
import com.tmall.wireless.module.search.xbase.beans.PropItemBean;
import com.tmall.wireless.module.search.xbase.beans.PropValueBean;
import com.tmall.wireless.module.search.xbase.beans.ShopType;
import com.tmall.wireless.module.search.xbase.beans.UserLocationBean;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class FilterFragment extends Fragment implements ITMUIEventListener {
    /**
     * Implemented by the hosting activity; both wrapper methods below do nothing when the activity
     * does not implement it.
     */
    public static interface Callback {
        /**
         * 过滤器条件有变化
         * 
         * @param filterCondition
         *            过滤条件
         */
        void onFilterConditionsChanged(FilterConditions filterCondition);

        /**
         * 关闭过滤器
         */
        void closeFilter();
    }

    /**
     * Bundle keys read in onCreate: a Serializable FilterVMModel under this key and an ArrayList
     * of TMSearchInputTagDO under ARGS_TAG_NAME.
     */
    public static final String ARGS_FILTER_NAME = "filter";
    public static final String ARGS_TAG_NAME = "tag";

    /** 触发动作类型：选中单个属性 */
    public static final int EVENT_SELECT_PROP = 7;
    /** 触发动作类型：选中品牌 */
    public static final int EVENT_SELECT_BRAND = 5;
    /** 触发动作类型：选中类目 */
    public static final int EVENT_SELECT_CAT = 6;
    /** 触发动作类型：编辑价格 */
    public static final int EVENT_EDIT_PRICE = 4;
    /** 触发动作类型：选择地区 */
    public static final int EVENT_SELECT_LOCATION = 9;
    /** 触发动作类型：选择用户所在地区 */
    public static final int EVENT_SELECT_USER_LOCATION = 16; // 选择用户所在地区
    /** 触发动作类型：无效事件 */
    public static final int EVENT_SELECT_INVALID = -1;
    /** 触发动作类型：未设定 */
    public static final int EVENT_SELECT_DEFUALT = 0;
    /** 触发动作类型：收起/张开菜单 */
    public static final int EVENT_CLICK_GROUP_COLLAPSE = 113;
    public static final int EVENT_CLICK_GROUP_EXPAND = 112;
    /** 触发动作类型：选择单个动态属性 */
    public static final int EVENT_SELECT_DYNA_FILTER = 10;
    /** 触发动作类型：价格区间 */
    public static final int EVENT_SELECT_PRICE = 1;
    /** 触发动作类型：选择价格区间 */
    public static final int EVENT_SELECT_PRICE_RANGE = 8;
    /** 触发动作类型：选择店铺类型 */
    public static final int EVENT_SELECT_SHOP_TYPE = 11;

    /**
     * Price bounds captured in onCreateView, before any editing, so isPriceChanged can compare
     * them with the bean's current values when the user confirms.
     */
    private double priceFrom;
    private double priceTo;

    /**
     * Last category passed to EVENT_SELECT_CAT; stays null until a category is clicked, and
     * performActionCategory picks its branch on it.
     */
    private CatItemBean mCurrentCatBean;

    FilterVMModel mFilterVMModel;
    /**
     * One instance, created in onCreate, that each performAction call updates in place and sends
     * to the Callback again.
     */
    private FilterConditions mFilterConditions;

    private ArrayList<TMSearchInputTagDO> mInputTagDOList;

    TMSearchSpos mSpos = new TMSearchSpos();
    private TextView mPrefixName;
    private TextView mTotal;
    private TextView mUnitName;
    private View mFilterView;
    private ExpandableListView treeListView;
    private FilterListAdapter adapter;
    private FilterModuleManager mFilterModuleManager;
    /**
     * Group the list scrolls to when initFilterList builds it; onTrigger sets it to the first
     * group of the clicked kind, or to 0.
     */
    public int topSelectedGroupIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model, tag list and conditions all stay null, and onCreateView
        // dereferences the model, so the fragment needs its arguments.
        if (getArguments() != null) {
            Serializable filterVMModel = getArguments().getSerializable(ARGS_FILTER_NAME);
            mFilterVMModel = (filterVMModel == null || !(filterVMModel instanceof FilterVMModel)) ? null : (FilterVMModel) filterVMModel;
            Serializable inputTagDOList = getArguments().getSerializable(ARGS_TAG_NAME);
            if (inputTagDOList != null && inputTagDOList instanceof ArrayList) {
                // The tags are copied into a new list, so removals here leave the bundle's list
                // alone, but the tag objects are shared and field changes show through.
                mInputTagDOList = new ArrayList<TMSearchInputTagDO>();
                mInputTagDOList.addAll((ArrayList<TMSearchInputTagDO>) inputTagDOList);
            }
            mFilterConditions = new FilterConditions();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int width = getFragmentWidth();
        // Widths are fractions of the panel width; e.g. a 1080 px screen gives a 945 px panel,
        // 945*106/330 = 303 px per button and 945*118/330 = 337 px for the header text.
        final int buttonWidth = (width * 106 / 330);
        final int textLimitWidth = (width * 118 / 330);

        mFilterView = inflater.inflate(R.layout.tm_search_filter_activity_new, container, false);

        mPrefixName = (TextView) mFilterView.findViewById(R.id.total_show_head);
        mTotal = (TextView) mFilterView.findViewById(R.id.total_show);
        mUnitName = (TextView) mFilterView.findViewById(R.id.total_show_end);

        TextView btn_submit = (TextView) mFilterView.findViewById(R.id.btn_submit);
        TextView btn_reset = (TextView) mFilterView.findViewById(R.id.btn_reset);

        btn_submit.getLayoutParams().width = buttonWidth;

        btn_reset.getLayoutParams().width = buttonWidth;

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFilterVMModel != null) {
                    mSpos.setSpos(TMSearchUtUtil.getSpos("SiftConfirmDone"));

                    TMSearchUtUtil.commitClickEvent("SiftConfirmDone", mFilterVMModel.getRn(), null);
                    // Typed prices are not searched as they are entered; a search runs on confirm
                    // only when either bound differs from the value captured when the view was
                    // built.
                    if (isPriceChanged()) {
                        // 修改价格上点击确定后，进行查询
                        performAction(EVENT_SELECT_DEFUALT);
                    }
                }
                closeFilterWapper();
            }
        });

        // Reset is shown only when at least one input tag has a keyword, and its click checks
        // again because the tag list can change while the panel is open.
        if (!hasKeyword()) {
            btn_reset.setVisibility(View.GONE);
        }
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpos.setSpos(TMSearchUtUtil.getSpos("SiftConfirmReset"));
                TMSearchUtUtil.commitClickEvent("SiftConfirmReset", mFilterVMModel.getRn(), null);
                if (hasKeyword()) {
                    performAction(EVENT_SELECT_INVALID);
                }
            }
        });
        mTotal.setText(String.valueOf(mFilterVMModel.getTotalResults()));
        // Filter type 0 counts items and 1 counts shops; any other type keeps the unit text from
        // the layout.
        if (mFilterVMModel.getFilterType() == 0) {
            mUnitName.setText("件商品");
        } else if (1 == mFilterVMModel.getFilterType()) {
            mUnitName.setText("个店铺");
        }
        int totalLength = (int) TMSearchDimenUtils.getTextViewLength(mTotal, mTotal.getText().toString());
        int unitLength = (int) TMSearchDimenUtils.getTextViewLength(mUnitName, mUnitName.getText().toString());
        int prefixLength = (int) TMSearchDimenUtils.getTextViewLength(mPrefixName, mPrefixName.getText().toString());

        // If the measured widths of prefix, count and unit plus 11dp of padding exceed the text
        // limit, the count and unit are hidden and the prefix shows a fixed fallback text.
        if ((totalLength + unitLength + prefixLength + TMSearchDimenUtils.dip2px(11)) > textLimitWidth) {
            mTotal.setVisibility(View.GONE);
            mUnitName.setVisibility(View.GONE);
            mPrefixName.setText("太多了数不清啦");
        }
        if (mFilterVMModel.getPriceBean() != null) {
            priceFrom = mFilterVMModel.getPriceBean().startPrice;
            priceTo = mFilterVMModel.getPriceBean().endPrice;
        }
        mFilterModuleManager = new FilterModuleManager(mFilterVMModel);
        initFilterList();
        return mFilterView;
    }

    /**
     * True only when a price bean exists and either bound is not exactly equal to the value
     * captured in onCreateView.
     */
    final boolean isPriceChanged() {
        final PriceBean priceBean = mFilterVMModel.getPriceBean();
        return null != priceBean && (priceFrom != priceBean.startPrice || priceTo != priceBean.endPrice);
    };

    private int getFragmentWidth() {
        // The panel takes 21/24 of the screen width, e.g. 945 px on a 1080 px screen.
        return ScreenUtil.getScreenWidth() * 21 / 24;
    }

    private void initFilterList() {
        int width = getFragmentWidth();
        adapter = new FilterListAdapter(mFilterVMModel, this.getActivity(), width, this);
        adapter.mFilterModuleManager = mFilterModuleManager;
        treeListView = (ExpandableListView) mFilterView.findViewById(R.id.treeListView);
        // Clears views left over from an earlier build before the new adapter is attached.
        treeListView.removeAllViewsInLayout();
        adapter.locations = FilterLocationResource.getLocations(getActivity());
        adapter.checkedLocation = mFilterVMModel.getcheckedLocation();
        treeListView.setAdapter(adapter);

        // 展开标记为展开或有最少显示行数的分组，其余收起
        int groupCount = mFilterModuleManager.getModulesCount();
        // A group opens when its module is flagged to expand or must show at least one line; every
        // other group is collapsed.
        for (int i = 0; i < groupCount; i++) {
            FilterModuleManager.GroupModule m = mFilterModuleManager.getModuleByIndex(i);
            if (m.isExpand) {
                treeListView.expandGroup(i);
            } else if (m.minShowLines > 0) {
                treeListView.expandGroup(i);

            } else {
                treeListView.collapseGroup(i);
            }
        }
        // Scrolls to the group recorded by the last onTrigger, or to group 0 on first build.
        treeListView.setSelectedGroup(topSelectedGroupIndex);
    }

    private void showLoadingCat() {
        ImageView loadingView_cat = (ImageView) mFilterView.findViewById(R.id.loadingView_cat);
        // The layout's loading image must hold an AnimationDrawable, or this cast throws.
        AnimationDrawable ad = (AnimationDrawable) loadingView_cat.getDrawable();
        ad.start();

        // The spinner replaces the result count until the host refreshes the panel.
        loadingView_cat.setVisibility(View.VISIBLE);
        if (mPrefixName != null) {
            mPrefixName.setVisibility(View.GONE);
        }
        if (mTotal != null) {
            mTotal.setVisibility(View.GONE);
        }
        if (mUnitName != null) {
            mUnitName.setVisibility(View.GONE);
        }

    }

    /**
     * Returns false and sends nothing when there is no adapter yet or the adapter rejects the
     * typed prices; otherwise it shows the loading state, rebuilds the conditions and notifies the
     * Callback.
     */
    public boolean performAction(int action) {
        boolean performed = false;
        if ((adapter != null) && (adapter.checkPriceInputValid())) {
            showLoadingCat();

            // The reset event skips every field rebuild and only drops tags without a keyword
            // before the same conditions are sent.
            if (EVENT_SELECT_INVALID == action) {
                // 清除没有关键词的标签
                clearHotQuery();
            } else {
                // Brand, property and price go back to their defaults when nothing is chosen. The
                // other steps write only when they find a value, so a field set by an earlier call
                // stays until it is overwritten.
                performActionBrand();
                // Category runs after brand but before the rest; each step reads its own part of
                // the model, so the order only decides which field is written first.
                performActionCategory();
                performActionProperty();
                performActionPrice();
                performActionUserLocation();
                performActionLocation(adapter.checkedLocation);
                performActionPromotion();
                performActionShopType();
            }
            onFilterConditionChangedWapper();
            performed = true;
        }
        return performed;
    }

    /**
     * Sets brand to the id of the first selected brand, or to the default value when none is
     * selected; a null list leaves it untouched.
     */
    private void performActionBrand() {
        BrandItemBean[] brandList = mFilterVMModel.getBrandList();
        if (brandList != null) {
            mFilterConditions.brand = new FilterConditions().brand;
            for (BrandItemBean brandItemBean : brandList) {
                if (brandItemBean.isSelected) {
                    mFilterConditions.brand = String.valueOf(brandItemBean.brandId);
                    break;
                }
            }
        }
    }

    private void performActionCategory() {
        CatBean catBean = mFilterVMModel.getCatBean();
        if (catBean != null) {
            // With no clicked category the deepest entry of the selected path is used, e.g. a path
            // of ids 10, 20, 30 gives "30".
            if (mCurrentCatBean == null) {
                if (catBean.selectedCatPath != null && catBean.selectedCatPath.length > 0) {
                    mFilterConditions.cat = String.valueOf(catBean.selectedCatPath[catBean.selectedCatPath.length - 1].catId);
                }
            } else if (isInSelectCategory(mCurrentCatBean)) { // 上次点击在选定目录列表
                // Clicking a category already in the path moves up one level: with path 10, 20,
                // 30, clicking 20 gives index 0 and "10", while clicking the root gives -1 and
                // leaves cat as it was.
                int index = Arrays.asList(catBean.selectedCatPath).indexOf(mCurrentCatBean) - 1;
                if (index >= 0) {
                    mFilterConditions.cat = String.valueOf(catBean.selectedCatPath[index].catId);
                }
            } else {
                // A category outside the selected path is applied directly.
                mFilterConditions.cat = String.valueOf(mCurrentCatBean.catId);
            }
        }
    }

    /**
     * Builds the property string as "propId:v1,v2;propId2:v3", e.g. values 1 and 2 of property 200
     * and value 5 of property 300 give "200:1,2;300:5"; properties with nothing selected are left
     * out.
     */
    private void performActionProperty() {
        PropItemBean[] propList = mFilterVMModel.getPropList();
        if (propList != null) {
            ArrayList<String> propValueList = new ArrayList<String>();
            for (PropItemBean propItemBean : propList) {
                ArrayList<String> mValList = getSelectedVids(propItemBean);
                if (mValList != null && mValList.size() > 0) {
                    propValueList.add(String.valueOf(propItemBean.id) + ":" + TextUtils.join(",", mValList));
                }
            }
            if (propValueList.size() > 0) {
                mFilterConditions.propertey = TextUtils.join(";", propValueList);
            } else {
                mFilterConditions.propertey = new FilterConditions().propertey;
            }
        }
    }

    /**
     * Returns null when the property has no value list, otherwise the selected values in list
     * order, which may be empty.
     */
    private ArrayList<String> getSelectedVids(PropItemBean propItemBean) {
        ArrayList<String> mValList = null;
        if (propItemBean.valueList != null) {
            mValList = new ArrayList<String>();
            for (PropValueBean pvb : propItemBean.valueList) {
                if (pvb.isSelected) {
                    mValList.add(String.valueOf(pvb.value));
                }
            }
        }
        return mValList;
    }

    private void performActionPrice() {
        PriceBean priceBean = mFilterVMModel.getPriceBean();
        if (priceBean != null) {

            // A zero bound is treated as unset and resets the condition to its default.
            if (priceBean.startPrice != 0) {
                mFilterConditions.startPrice = priceBean.startPrice;
            } else {
                mFilterConditions.startPrice = new FilterConditions().startPrice;
            }

            if (priceBean.endPrice != 0) {
                mFilterConditions.endPrice = priceBean.endPrice;
            } else {
                mFilterConditions.endPrice = new FilterConditions().endPrice;
            }

        }
    }

    /**
     * Takes the area code of the first selected user location; if none is selected the earlier
     * value stays.
     */
    private void performActionUserLocation() {
        if (mFilterVMModel.getUserLoc() != null) {
            for (UserLocationBean userLocItem : mFilterVMModel.getUserLoc()) {
                if (userLocItem.isSelected) {

                    mFilterConditions.userloc = userLocItem.userLocAreaCode;
                    break;
                }
            }
        }
    }

    private void performActionLocation(String checkedLocationString) {
        String defaultString = getString(R.string.tm_search_filter_default_location);
        // Only a non-empty choice that differs, ignoring case, from the default location string is
        // written.
        if (!TextUtils.isEmpty(checkedLocationString) && !checkedLocationString.equalsIgnoreCase(defaultString)) {
            mFilterConditions.loc = checkedLocationString;
        }
    }

    /**
     * 
     * <p>
     * Description: 获取promotion key的值，如果没有设置过或无法解析，则返回默认值
     * </p>
     * 
     * @param promKey
     * 
     * @return int
     *         返回类型
     */
    private int setPromWithDefault(String promKey, int defaultVal) {
        // Missing keys and values that Integer.parseInt rejects both yield defaultVal, e.g. "1"
        // gives 1 and "abc" gives the default.
        int val = defaultVal;

        String tmpProm = mFilterConditions.promotionSet.get(promKey);
        if (null != tmpProm) {
            try {
                val = Integer.parseInt(tmpProm);
            } catch (Exception e) {
            }
        }

        return val;
    }

    private void performActionPromotion() {
        if (mFilterVMModel.getFilterInfoList() != null) {
            // The map is rebuilt on each call from the selected filters, so unselected ones drop
            // out; auction_tag entries are kept out here and merged below.
            mFilterConditions.promotionSet = new HashMap<String, String>();
            for (FilterInfoItemBean filterInfoItem : mFilterVMModel.getFilterInfoList()) {
                if (filterInfoItem.isSelected) {
                    if (!"auction_tag".equals(filterInfoItem.filterName)) {
                        mFilterConditions.promotionSet.put(filterInfoItem.filterName, filterInfoItem.filterValue);
                    }
                }
            }
            // These must run after the map is rebuilt, since they read it; post_fee falls back to
            // -2, the others to -1.
            mFilterConditions.post_fee = setPromWithDefault("post_fee", -2);
            mFilterConditions.miaosha = setPromWithDefault("miaosha", -1);
            mFilterConditions.wwonline = setPromWithDefault("wwonline", -1);
            mFilterConditions.combo = setPromWithDefault("combo", -1);
            mFilterConditions.many_points = setPromWithDefault("many_points", -1);

            // Auction tags start from the ones in the request, split on runs of ';', then add
            // selected tags and remove unselected ones, e.g. request "a;;b" with a unselected and
            // c selected gives {b, c}.
            Set<String> tags = new HashSet<String>();
            if (!TextUtils.isEmpty(mFilterVMModel.reqAuctionTags))
                tags.addAll(Arrays.asList(mFilterVMModel.reqAuctionTags.split(";+")));
            for (FilterInfoItemBean filterInfoItem : mFilterVMModel.getFilterInfoList()) {
                if ("auction_tag".equals(filterInfoItem.filterName)) {
                    if (filterInfoItem.isSelected)
                        tags.add(filterInfoItem.filterValue);
                    else
                        tags.remove(filterInfoItem.filterValue);
                }
            }
            // The tags come from a HashSet, so their order in the joined string is not fixed.
            mFilterConditions.auction_tag = TextUtils.join(";", tags);
            mFilterConditions.promotionSet.put("auction_tag", mFilterConditions.auction_tag);
        }
    }

    private void performActionShopType() {
        if (mFilterVMModel.getShopTypeList() != null) {
            for (ShopType shopType : mFilterVMModel.getShopTypeList()) {
                if (shopType.isSelected) {
                    // Takes the first selected shop type; onTrigger keeps at most one selected.
                    mFilterConditions.shopType = shopType.value;
                    break;
                }
            }
        }
    }

    /**
     * On deselect, removes the first tag tied to this brand; breaking right after the removal
     * keeps the for-each from advancing over the changed list.
     */
    private void onBrandChangeDynTag(BrandItemBean brandItemBean) {
        if (mInputTagDOList != null) {
            boolean remove = false;
            if (!brandItemBean.isSelected) {
                for (TMSearchInputTagDO inputTagDO : mInputTagDOList) {
                    if (String.valueOf(brandItemBean.brandId).equals(inputTagDO.brand)) {
                        mInputTagDOList.remove(inputTagDO);
                        remove = true;
                        break;
                    }
                }
            }
            // After a removal the first remaining tag is marked as not shown.
            if (remove && mInputTagDOList.size() > 0) {
                mInputTagDOList.get(0).isShowed = false;
            }
        }

    }

    /**
     * Compares by reference against the selected path and returns false when the path is null; it
     * reads getCatBean() without a check, so the caller needs a non-null cat bean.
     */
    private boolean isInSelectCategory(CatItemBean bean) {

        if (mFilterVMModel.getCatBean().selectedCatPath != null) {
            for (CatItemBean catItem : mFilterVMModel.getCatBean().selectedCatPath) {
                if (catItem == bean) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private void onCategoryChangeDynTag(CatItemBean catItemBean) {
        if (mInputTagDOList != null) {
            boolean remove = false;
            // catItemBean 为空时使用 0 作为类目 ID
            int categoryId = 0;
            if (catItemBean != null) {
                categoryId = (int) catItemBean.catId;
            }

            // Only clicks on a category inside the selected path count as leaving it, and then
            // only the first tag with that category id is touched.
            if (isInSelectCategory(catItemBean)) {
                String cid = String.valueOf(categoryId);
                // 只处理第一个类目匹配的标签
                for (TMSearchInputTagDO inputTagDO : mInputTagDOList) {
                    if (cid.equals(inputTagDO.category)) {
                        // The category is cleared from the tag, and the tag is dropped only if it
                        // has no keyword, property or brand left.
                        inputTagDO.category = null;
                        if (TextUtils.isEmpty(inputTagDO.keyword) && TextUtils.isEmpty(inputTagDO.property) && TextUtils.isEmpty(inputTagDO.brand)) {
                            mInputTagDOList.remove(inputTagDO);
                            remove = true;
                        }
                        break;
                    }
                }
            }

            if (remove && mInputTagDOList.size() > 0) {
                mInputTagDOList.get(0).isShowed = false;
            }
        }

    }

    @Override
    public OperationResult onTrigger(int eventType, Object source) {

        OperationResult result = null;
        switch (eventType) {
        case EVENT_SELECT_DEFUALT:
            break;
        case EVENT_SELECT_PROP:
            // Records where the list should scroll on its next build; -1 means there is no group
            // of that kind and the old index is kept.
            int propIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.PROP_FILTER);
            if (propIndex != -1) {
                topSelectedGroupIndex = propIndex;
            }

            PropValueBean pvb = (PropValueBean) source;
            pvb.isSelected = !pvb.isSelected;
            utCommitCtrl("Property", pvb.isSelected, pvb.value);
            boolean remove = false;
            // The "propId:value" string must be built while the bean is still in the model, since
            // it is matched against the tags' property field.
            String propString = makeProp(pvb);
            if (!pvb.isSelected && mInputTagDOList != null) // 不选
            {
                for (TMSearchInputTagDO inputTagDO : mInputTagDOList) {
                    if (propString.equals(inputTagDO.property)) {
                        mInputTagDOList.remove(inputTagDO);
                        remove = true;
                        break;
                    }
                }

            }

            if (remove && mInputTagDOList.size() > 0) {
                mInputTagDOList.get(0).isShowed = false;
            }
            mSpos.setSpos("property");
            // The spos is set before performAction here so the conditions sent carry "property".
            performAction(eventType);

            break;
        case EVENT_SELECT_BRAND:

            topSelectedGroupIndex = 0;
            BrandItemBean bean = (BrandItemBean) source;

            bean.isSelected = !bean.isSelected;

            onBrandChangeDynTag(bean);

            performAction(eventType);
            utCommitCtrl("Brand", bean.isSelected, (int) bean.brandId);
            // The conditions hold a reference to mSpos, so "brand" set after performAction is seen
            // only by code that reads it after the callback returns.
            mSpos.setSpos("brand");

            break;
        case EVENT_SELECT_CAT:
            topSelectedGroupIndex = 0;
            // Checked before the tags and mCurrentCatBean change; a click on a category already in
            // the path is reported as unselected.
            boolean isSelect = this.isInSelectCategory((CatItemBean) source);
            onCategoryChangeDynTag((CatItemBean) source);
            // Must be set before performAction, which reads it to choose the new category.
            mCurrentCatBean = (CatItemBean) source;
            performAction(eventType);

            utCommitCtrl("Category", !isSelect, source != null ? (int) ((CatItemBean) source).catId : 0);
            mSpos.setSpos("cat");
            break;
        case EVENT_SELECT_PRICE:
        case EVENT_SELECT_PRICE_RANGE:
            int priceIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.BRAND_FILTER);
            if (priceIndex != -1) {
                topSelectedGroupIndex = priceIndex;
            }
            performAction(eventType);
            result = new OperationResult(true);
            break;
        case EVENT_EDIT_PRICE:
            topSelectedGroupIndex = 0;

            PriceBean priceBean = mFilterVMModel.getPriceBean();
            // Analytics fire for each bound that is non-zero, then the search runs at once.
            if (null != priceBean) {
                if (priceBean.startPrice != 0)
                    TMSearchUtUtil.commitClickEvent("SiftInputMinPrice", null, null);
                if (priceBean.endPrice != 0)
                    TMSearchUtUtil.commitClickEvent("SiftInputMaxPrice", null, null);
            }
            performAction(eventType);
            break;
        case EVENT_SELECT_LOCATION:

            int locationIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.LOCATION_FILTER);
            if (locationIndex != -1) {
                topSelectedGroupIndex = locationIndex;
            }
            performAction(eventType);
            break;

        case EVENT_SELECT_DYNA_FILTER:
            int shopIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.SHOP_PROMOTION_FILTER);
            if (shopIndex != -1) {
                topSelectedGroupIndex = shopIndex;
            }

            FilterInfoItemBean filterInfoItem = (FilterInfoItemBean) source;
            filterInfoItem.isSelected = !filterInfoItem.isSelected;
            performAction(eventType);
            // filterValue must be a decimal integer string, or Integer.valueOf throws.
            utCommitCtrl("Service", filterInfoItem.isSelected, Integer.valueOf(filterInfoItem.filterValue));
            break;
        case EVENT_SELECT_SHOP_TYPE:
            int shopTypeIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.SHOP_TYPE_FILTER);
            if (shopTypeIndex != -1) {
                topSelectedGroupIndex = shopTypeIndex;
            }

            ShopType shopType = (ShopType) source;
            shopType.isSelected = !shopType.isSelected;

            // Single choice: all other shop types are cleared, so clicking the selected one leaves
            // none selected.
            for (ShopType tempType : mFilterVMModel.getShopTypeList()) {
                if (tempType != shopType) {
                    tempType.isSelected = false;
                }
            }
            performAction(eventType);
            utCommitCtrl("Shop", shopType.isSelected, shopType.value);
            break;
        case EVENT_SELECT_USER_LOCATION:
            // 选择用户所在地区
            int userLocationIndex = mFilterModuleManager.findFirstIndexByType(FilterModuleManager.GroupModuleType.USER_LOCATION);
            if (userLocationIndex != -1) {
                topSelectedGroupIndex = userLocationIndex;
            }

            performAction(eventType);
            break;
        case EVENT_CLICK_GROUP_EXPAND:
            // For group clicks the source is the group index as an Integer.
            int index = (Integer) source;
            treeListView.expandGroup(index);
            break;
        case EVENT_CLICK_GROUP_COLLAPSE:
            int index2 = (Integer) source;
            treeListView.collapseGroup(index2);
            // 收起的时候
            break;
        }

        return result;
    }

    /**
     * True when any input tag has a non-empty keyword; a null list gives false.
     */
    final boolean hasKeyword() {
        boolean result = false;
        if (mInputTagDOList != null) {
            Iterator<TMSearchInputTagDO> iterator = mInputTagDOList.iterator();
            while (iterator.hasNext()) {
                if (!TextUtils.isEmpty(iterator.next().keyword)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Needs a non-null tag list; it is reached only through reset, which runs after hasKeyword is
     * true, so the list exists.
     */
    private void clearHotQuery() {
        boolean remove = false; // 移除所有没有关键词的标签
        for (int i = 0; i < mInputTagDOList.size(); ++i) {
            if (!TextUtils.isEmpty(mInputTagDOList.get(i).keyword)) {

                continue;
            }
            mInputTagDOList.remove(mInputTagDOList.get(i));
            remove = true;
            // Steps back after a removal because the next tag has shifted into index i, e.g. tags
            // without keyword at 0 and 2 and one with a keyword at 1 are all visited once.
            --i;

        }

        if (remove && mInputTagDOList.size() > 0) {
            mInputTagDOList.get(0).isShowed = false;
        }
    }

    /**
     * Finds the property holding this exact value bean and returns "propId:value"; returns "" when
     * the model has no properties or no match.
     */
    private String makeProp(PropValueBean bean) {
        if (mFilterVMModel.getPropList() == null) {
            return "";
        } else {
            for (PropItemBean prop : mFilterVMModel.getPropList()) {
                if (prop.valueList != null) {
                    for (PropValueBean value : prop.valueList) {
                        if (bean == value) {
                            return prop.id + ":" + value.value;
                        }
                    }
                }

            }
        }

        return "";

    }

    public void closeFilterWapper() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Callback) {
            ((Callback) activity).closeFilter();
        }
    }

    public void onFilterConditionChangedWapper() {
        FragmentActivity activity = getActivity();
        // The tag list is sent as the same list object, so later removals here also change what
        // the host was given.
        if (activity instanceof Callback) {
            Callback callback = (Callback) activity;
            mFilterConditions.mSpos = mSpos;
            mFilterConditions.filterInputTagDO = mInputTagDOList;
            callback.onFilterConditionsChanged(mFilterConditions);
        }
    }

    /**
     * The label is the type plus "_selected" or "_unselected", e.g. "Brand_selected", with the
     * clicked id sent as click_id.
     */
    public void utCommitCtrl(String pre, boolean isSelect, Object val) {
        // 事件名SiftConfirm，label为<类型>_selected或<类型>_unselected，click_id为点击项的ID
        TMSearchUtUtil.commitClickEventWithBiz("SiftConfirm", String.format("%s_%s", pre, isSelect?"selected":"unselected"), mFilterVMModel.getRn(), UtParams.create().putUt("click_id", val));

    }
}
