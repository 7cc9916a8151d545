/*
 * Shows search filters as an expandable list of groups built from the launching intent, and
 * returns the user's choices in a result intent. onCreate loads header strings first and then
 * initData, which reads intent extras according to the search type and turns categories, brands,
 * price, location, promotions and properties into TreeNode groups for TMSearchFilterListAdapter. A
 * child click or the confirm menu item calls performAction. performAction reads the adapter's
 * selected nodes by group id and writes each group's extras through putDataToIntent, then sets
 * result code 100 and finishes. Expand, collapse, click and confirm actions are logged as
 * statistics events tagged with the intent's rn value.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.plugin.module.search.ui.TMFloatGroupListView;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.search.dataobject.PriceRange;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMPropObject;
import com.tmall.wireless.plugin.search.dataobject.TMSearchPropValue;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.plugin.ui.widget.treelist.TreeNode;
import com.tmall.wireless.plugin.utils.DateUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's event listener: the adapter receives this activity and reports its 'more'
 * and price-edit actions through onTrigger.
 */
public class TMSearchFilterNewActivity extends TMActivity implements ITMUIEventListener {

    /**
     * Group ids stored in each header TreeNode's id. They are also the keys of the adapter's
     * selected-node map that putDataToIntent switches on. Property groups take ids above
     * SHOP_PROMOTION_FILTER.
     */
    final public static int CATEGORY_FILTER = 0;
    final public static int BRAND_FILTER = 1;
    final public static int PRICE_AREA_FILTER = 2;
    final public static int LOCATION_FILTER = 3;
    final public static int SHOP_PROMOTION_FILTER = 4;
    /**
     * Event ids handled by onTrigger; EVENT_ACTION_SEARCH_FILTER is also the id of the confirm
     * menu item.
     */
    final public static int EVENT_ACTION_SEARCH_FILTER = 1;
    final public static int EVENT_CLICK_CHILD_CATEGORY_MORE = 2;
    final public static int EVENT_CLICK_CHILD_BRAND_MORE = 3;
    final public static int EVENT_EDIT_PRICE = 4;

    /**
     * initData replaces this with the intent extra. If the extra is missing the field becomes
     * null, which matches neither shop type and so takes the full item-search branch.
     */
    private TMSearchType searchType = TMSearchType.itemSearch;

    TMFloatGroupListView treeListView;
    private List<TreeNode> filterList = new ArrayList<TreeNode>();
    TMSearchFilterListAdapter adapter;

    /**
     * Indexes into promotionArray, decoded from the incoming promotion bit mask;
     * checkedPromotionDisStr is the summary shown on the promotion group header.
     */
    List<Integer> checkedPromotion = new ArrayList<Integer>();
    String checkedPromotionDisStr = "无";
    String[] promotionArray;

    /**
     * Price header summary; displayPriceInfo replaces it only when priceArray was loaded, which
     * shop searches never do.
     */
    private String selectedPriceAreaStr = "0-∞";

    /**
     * brands is copied from the brand_list extra and attached as the brand node's data; propList
     * comes unchanged from the prop_list extra.
     */
    ArrayList<TMBrandObject> brands;
    ArrayList<TMPropObject> propList;
    /**
     * Defaults come from loadStrResource, then initData and loadBrandData override them from the
     * intent.
     */
    String checkedBrand, checkedLocation;
    /**
     * Request tag from the intent, added as "rn" to every statistics event sent from this screen.
     */
    String rn;

    /**
     * Only item searches load priceArray; priceDiplay is a one-entry array holding the
     * price-change text.
     */
    private String[] priceArray;
    private String[] priceDiplay;

    /**
     * Set only in the full item-search branch, so the location group is built with a null list for
     * both shop search types.
     */
    private List<String> locationArray;

    /**
     * Created only when the footer is shown; performAction checks it for null before reading its
     * state.
     */
    private CheckBox shuangshiyiFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PluginResources.LayoutIds.tmall_tree_list);
        initActionBar();
        loadStrResource();
        initData();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(PluginResources.StringIds.tm_str_search_filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The bar's confirm action applies the chosen filters: it is the EVENT_ACTION_SEARCH_FILTER
     * trigger that onTrigger handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id equals EVENT_ACTION_SEARCH_FILTER, so onOptionsItemSelected can recognise it
        // and forward it to onTrigger.
        MenuItem confirm = menu.add(Menu.NONE, EVENT_ACTION_SEARCH_FILTER, Menu.NONE, PluginResources.StringIds.tm_str_ok);
        MenuItemCompat.setShowAsAction(confirm, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == EVENT_ACTION_SEARCH_FILTER) {
            onTrigger(EVENT_ACTION_SEARCH_FILTER, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * initData and the adapter constructor cast model to TMFilterLocationModel, so this must keep
     * creating that type.
     */
    @Override
    public void createModelDelegate() {
        model = new TMFilterLocationModel(this);
    }

    /**
     * Reads every header text and default selection label in one place, so later steps can use
     * them as plain fields.
     */
    private void loadStrResource() {
        checkedLocation = getString(PluginResources.StringIds.tm_str_search_filter_default_location);
        checkedBrand = getString(PluginResources.StringIds.tm_str_search_filter_default_brands);
        brandHeadStr = getString(PluginResources.StringIds.tm_str_search_filter_brand);

        locationHeadStr = getString(PluginResources.StringIds.tm_str_search_filter_location);
        categoryHeadStr = getString(PluginResources.StringIds.tm_str_search_filter_category);
        categoryStrTip = getString(PluginResources.StringIds.tm_str_search_filter_category_all);

        childDisplayPriceChange = getString(PluginResources.StringIds.tm_str_search_filter_price_display_change);
        priceHeadStr = getString(PluginResources.StringIds.tm_str_search_filter_price);
        promotionHeadStr = getString(PluginResources.StringIds.tm_str_search_filter_shop_promotion);
    }

    private String categoryHeadStr, brandHeadStr, locationHeadStr, priceHeadStr, promotionHeadStr;
    private String categoryStrTip;
    private String childDisplayPriceChange;
    /**
     * Chooses which filter sources to read from the search type. Shop search gets promotions only.
     * Shop-item search gets prices only. Every other type gets price, promotions, locations,
     * brands and categories. After the sources are read, the groups are added in a fixed order:
     * category, brand, price, location, promotion, then one group per property.
     */
    private void initData() {
        Intent intent = getIntent();
        rn = intent.getStringExtra("rn");
        searchType = (TMSearchType) intent.getSerializableExtra("key_intent_search_type");
        // No priceArray is loaded here, so displayPriceInfo leaves priceArea null and the price
        // header keeps its default text.
        if (searchType == TMSearchType.shopSearch) {//店内
            promotionArray = getResources().getStringArray(PluginResources.ArrayResourceIds.promotion_shop_array);
            displayPromotionInfo(intent);
        } else if (searchType == TMSearchType.shopItemSearch) { //店内的宝贝搜索
            priceArray = getResources().getStringArray(PluginResources.ArrayResourceIds.price_array);
            priceDiplay = new String[]{childDisplayPriceChange};
        } else { //全店所有宝贝搜索
            priceArray = getResources().getStringArray(PluginResources.ArrayResourceIds.price_array);
            priceDiplay = new String[]{childDisplayPriceChange};
            promotionArray = getResources().getStringArray(PluginResources.ArrayResourceIds.promotion_item_array);
            displayPromotionInfo(intent);

            // Locations come from the model; a non-empty location extra replaces the default
            // selected label.
            locationArray = ((TMFilterLocationModel) model).getListData();
            String intentCurrentLocation = intent.getStringExtra("location");
            if (intentCurrentLocation != null && !"".equals(intentCurrentLocation)) {
                checkedLocation = intentCurrentLocation;
            }
            loadBrandData(intent);
            loadCategoryData(intent);
        }
        loadPropInfo(intent);//属性
        displayPriceInfo(intent);

        // The category list always starts with the "all" entry when loaded, so more than one entry
        // means real categories exist. Shop searches never load it, leaving it empty and skipping
        // the group.
        if (allCategoryInfoList.size() > 1) {//大于1个时，大于“全部”时才需要加入
            TreeNode tn = TreeNode.createCategoryFilterTreeNode(CATEGORY_FILTER, categoryHeadStr, allCategoryInfoList, categoryStrTip, true);
            tn.data = categoryInfoList;
            filterList.add(tn);
        }
        // brandsArray is null for shop searches; otherwise it holds the "all" entry and the
        // current choice, so this needs at least one more entry.
        if (brandsArray != null && brandsArray.size() > 1) {
            TreeNode tn = TreeNode.createBrandTreeNode(BRAND_FILTER, brandHeadStr, brandsArray, checkedBrand, true);
            tn.data = brands;
            filterList.add(tn);
        }

        // The price, location and promotion groups are always added, even when their arrays were
        // not loaded for this search type.
        TreeNode tn = TreeNode.createPriceTreeNode(PRICE_AREA_FILTER, priceHeadStr, priceDiplay, selectedPriceAreaStr, true, priceArea);
        filterList.add(tn);
        tn = TreeNode.createTreeNode(LOCATION_FILTER, locationHeadStr, locationArray, checkedLocation, true, checkedLocation);
        filterList.add(tn);
        tn = TreeNode.createTreeNode(SHOP_PROMOTION_FILTER, promotionHeadStr, promotionArray, checkedPromotionDisStr, false,
                checkedPromotion);
        filterList.add(tn);

        // For each property, the group id is its list index plus SHOP_PROMOTION_FILTER plus one.
        // For example, index 2 gets id 7. The listeners reverse this as (id -
        // SHOP_PROMOTION_FILTER) - 1.
        if (propList != null) {
            for (int i = 0; i < propList.size(); i++) {
                TMPropObject prop = propList.get(i);
                // A synthetic "all" value with id 0, named by the all-text plus the property name;
                // it is checked exactly when the property has no chosen value.
                TMSearchPropValue allTmSearchProp = new TMSearchPropValue(0L, getString(PluginResources.StringIds.tm_str_all) + prop.getName(),
                        prop.getId(), prop.getName());
                ArrayList<TMSearchPropValue> propValues = new ArrayList<TMSearchPropValue>();
                String checkedValue = "";
                TMSearchPropValue checkPropValue = prop.getCheckProp();
                if (checkPropValue == null) { //未选属性
                    allTmSearchProp.setChecked(true);
                    checkedValue = allTmSearchProp.getName();
                } else {
                    allTmSearchProp.setChecked(false);
                    checkedValue = checkPropValue.getName();
                }
                propValues.add(allTmSearchProp);
                // The synthetic value goes first, so it is always child 0; the click listener
                // reports child 0 as parentId + ":all".
                propValues.addAll(prop.getValues());
                TreeNode treeNode = TreeNode.createPropTreeNode(i + SHOP_PROMOTION_FILTER + 1, prop.getName(), propValues, checkedValue,
                        true);
                filterList.add(treeNode);
            }
        }
        adapter = new TMSearchFilterListAdapter((TMFilterLocationModel) model, this, filterList, this);

        treeListView = (TMFloatGroupListView) findViewById(R.id.treeListView);
        treeListView.removeAllViewsInLayout();

        treeListView.setClickCollapse(true);
        // The extra footer checkbox appears only for item searches while DateUtil allows it. It
        // starts checked when the incoming extra equals the same literal that performAction writes
        // back when it is ticked.
        if (DateUtil.isShowShuangshiyiFilter() && searchType == TMSearchType.itemSearch) {
            View shuangshiyi = LayoutInflater.from(this).inflate(PluginResources.LayoutIds.tmall_filter_shuangshiyi_check_item, null);
            shuangshiyiFilter = (CheckBox) shuangshiyi.findViewById(PluginResources.ViewIds.name);
            String shuangshiyiSearchKey = intent.getStringExtra("search_key_shuangshiyi");
            shuangshiyiFilter.setChecked(!TextUtils.isEmpty(shuangshiyiSearchKey) && shuangshiyiSearchKey.equals("21314"));
            treeListView.addFooterView(shuangshiyi);
        }

        // After init, the category and brand groups start expanded unless the adapter reports
        // status 2. onTrigger switches only statuses 0 and 1 and leaves 2 alone.
        treeListView.setAdapter(adapter);
        adapter.init();
        if (adapter.getGroupCategoryStatus() != 2) {
            int catGrip = adapter.getGroupByType(CATEGORY_FILTER);
            // getGroupByType returns a negative index when the group was not added, for example
            // category in a shop search.
            if (catGrip >= 0) {
                treeListView.expandGroup(catGrip);
            }
        }
        if (adapter.getGroupBrandStatus() != 2) {
            int brandGrip = adapter.getGroupByType(BRAND_FILTER);
            if (brandGrip >= 0) {
                treeListView.expandGroup(adapter.getGroupByType(BRAND_FILTER));
            }
        }

        treeListView.setOnChildClickListener(childClick);
        treeListView.setOnGroupExpandListener(groupExpandListener);
        treeListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                // Logs a fold event per group type. For property groups it maps the group id back
                // to propList; for example, id 6 gives index 1. The size check skips ids with no
                // matching property.
                int type = adapter.getGroup(i).id;
                switch (type) {
                    case CATEGORY_FILTER:
                        commitCtrl("Search-Sift-Category-Fold", null);
                        break;
                    case LOCATION_FILTER:
                        commitCtrl("Search-Sift-Location-Fold", null);
                        break;
                    case PRICE_AREA_FILTER:
                        break;
                    case SHOP_PROMOTION_FILTER:
                        commitCtrl("Search-Sift-Service-Fold", null);
                        break;
                    case BRAND_FILTER:
                        commitCtrl("Search-Sift-Brand-Fold", null);
                        break;
                    default:
                        if (type > SHOP_PROMOTION_FILTER) {
                            HashMap<String, Object> props = new HashMap<>();
                            int index = (type - SHOP_PROMOTION_FILTER) - 1;
                            if (propList.size() > index) {
                                props.put("propertyId", propList.get(index).getId());
                                commitCtrl("Search-Sift-Property-Fold", props);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Creates the map when null and otherwise adds rn into the caller's map before sending the
     * event.
     */
    final void commitCtrl(String action, HashMap<String, Object> param) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("rn", rn);
        TMStaUtil.commitCtrlEvent(action, param);
    }


    /**
     * Builds both the header text and the PriceRange from the price extras. A missing or blank
     * bound shows priceArray[0] or priceArray[7] and counts as 0. For example, min "50" and max ""
     * display "50" and priceArray[7] and give PriceRange(50, 0). A min of "0" shows priceArray[0].
     * Non-blank values must be whole numbers, since Long.parseLong throws NumberFormatException
     * otherwise.
     */
    private void displayPriceInfo(Intent intent) {
        if (priceArray != null) {
            String maxPrice = intent.getStringExtra("max_price");
            String minPrice = intent.getStringExtra("min_price");
            String minPriceDisplay = priceArray[0];
            String maxPriceDisplay = priceArray[7];

            if (minPrice != null && !"".equals(minPrice.trim())) {
                if (String.valueOf(0).equals(minPrice)) {
                    minPriceDisplay = priceArray[0];
                } else {
                    minPriceDisplay = minPrice;
                }
            }

            if (maxPrice != null && !"".equals(maxPrice.trim())) {
                maxPriceDisplay = maxPrice;
            }

            selectedPriceAreaStr = String.format(getString(PluginResources.StringIds.tm_str_search_filter_price_format), minPriceDisplay,
                    maxPriceDisplay);

            long from = 0;
            long to = 0;
            if (maxPrice != null && !"".equals(maxPrice.trim())) {
                to = Long.parseLong(maxPrice);
            }

            if (minPrice != null && !"".equals(minPrice.trim())) {
                from = Long.parseLong(minPrice);
            }
            priceArea = new PriceRange(from, to);
        }
    }

    /**
     * Null unless priceArray was loaded; passed to the price node created in initData.
     */
    private PriceRange priceArea;

    /**
     * Decodes the promotion mask extra, which defaults to 0 when absent. The loop stops once 1 <<
     * i exceeds the mask, so a mask of 0 checks nothing and shows the default text.
     */
    private void displayPromotionInfo(Intent intent) {
        int prom = intent.getIntExtra("promotion", 0);
        // each set bit of the mask marks the promotion at that index as checked
        for (int i = 0; (1 << i) <= prom; i++) {
            if (((1 << i) & prom) != 0) {
                checkedPromotion.add(i);
            }
        }
        // Example: mask 5 (binary 101) gives indexes 0 and 2, and the text becomes name0 + " | " +
        // name2 after the trailing separator is cut.
        if (checkedPromotion.size() > 1) {
            checkedPromotionDisStr = "";
            for (Integer k : checkedPromotion) {
                checkedPromotionDisStr += promotionArray[k] + " | ";
            }
            if (checkedPromotionDisStr.length() - 3 > 0) {
                checkedPromotionDisStr = checkedPromotionDisStr.substring(0, checkedPromotionDisStr.length() - 3);
            }
        } else if (checkedPromotion.size() == 1) {
            checkedPromotionDisStr = promotionArray[checkedPromotion.get(0)];
        } else {
            checkedPromotionDisStr = "无";
        }
    }

    /**
     * The cast is unchecked; a missing extra leaves propList null, and initData then adds no
     * property groups.
     */
    private void loadPropInfo(Intent intent) {
        propList = (ArrayList<TMPropObject>) intent.getSerializableExtra("prop_list");
    }

    /**
     * Builds brandsArray in the order: the "all" entry with id "0", then the current choice when
     * both the chosen id and name extras are present, then the copied brands. For example, id "12"
     * with name "X" gives [all (unchecked), X (checked), ...brands]. A chosen id of "0" drops the
     * "all" entry. If either extra is missing, "all" is checked and nothing is added for the
     * choice.
     */
    private void loadBrandData(Intent intent) {
        ArrayList<TMBrandObject> originalBrandList = (ArrayList<TMBrandObject>) intent
                .getSerializableExtra("brand_list");
        brands = new ArrayList<TMBrandObject>();
        if (originalBrandList != null) {
            for (TMBrandObject brand : originalBrandList) {
                TMBrandObject b = new TMBrandObject(brand.getBrand_id(), brand.getBrand_name(), brand.getLogo());
                b.setChecked(brand.isChecked());
                brands.add(b);
            }
        }

        TMBrandObject allBrand = new TMBrandObject("0", getString(PluginResources.StringIds.tm_str_search_filter_default_brands), "");
        String currentBrandTmIds = intent.getStringExtra("brand_list_choose");
        String currentBrandNames = intent.getStringExtra("brand_name_choose");

        brandsArray = new ArrayList<TMBrandObject>();

        if (currentBrandTmIds == null || currentBrandNames == null) {
            brandsArray.add(allBrand);
        }
        if (currentBrandTmIds != null && currentBrandNames != null) {

            if (!allBrand.getBrand_id().equals(currentBrandTmIds)) {
                brandsArray.add(allBrand);
            }

            TMBrandObject currentBrand = new TMBrandObject(currentBrandTmIds, currentBrandNames, null);
            currentBrand.setChecked(true);
            brandsArray.add(currentBrand);
            checkedBrand = currentBrand.getBrand_name();
        } else {
            allBrand.setChecked(true);
        }


        if (brands != null && !brands.isEmpty()) {
            for (TMBrandObject currentBrandObject : brands) {
                // The same objects held in brands are added here, so checks made through either
                // list reach the same instances.
                brandsArray.add(currentBrandObject);
            }
        }
    }

    private List<TMBrandObject> brandsArray;
    private List<TmallCatInfo> allCategoryInfoList = new ArrayList<TmallCatInfo>();
    private List<TmallCatInfo> categoryInfoList = new ArrayList<TmallCatInfo>();
    private ArrayList<TmallCatInfo> chooseCategoryInfoList = new ArrayList<TmallCatInfo>();

    /**
     * Gives each entry a tree level. "all" is level 1, each level parent takes the next level,
     * each current category takes the next after that, and all subcategories share one further
     * level. For example, two parents, one current category and three children give levels 1, 2,
     * 3, 4 and 5 for every child. The "all" entry stays checked only when there are no parents and
     * no checked current category.
     */
    private void loadCategoryData(Intent intent) {
        int treeIndex = 1;
        allCategoryInfoList.clear();
        TmallCatInfo all = new TmallCatInfo("0", categoryStrTip);
        all.setChecked(true);
        all.setLevel(treeIndex);
        allCategoryInfoList.add(all);

        ArrayList<TmallCatInfo> originalCategoryList = (ArrayList<TmallCatInfo>) intent
                .getSerializableExtra("cat_list");
        categoryInfoList = new ArrayList<TmallCatInfo>();
        if (originalCategoryList != null) {
            for (TmallCatInfo category : originalCategoryList) {
                // Categories from cat_list and current_cat_list are rebuilt with only id, name and
                // checked state copied.
                TmallCatInfo c = new TmallCatInfo(null);
                c.setCat_id(category.getCat_id());
                c.setCat_name(category.getCat_name());
                c.setChecked(category.isChecked());
                categoryInfoList.add(c);
            }
        }

        ArrayList<TmallCatInfo> originalCurrentCategoryList = (ArrayList<TmallCatInfo>) intent
                .getSerializableExtra("current_cat_list");
        chooseCategoryInfoList = new ArrayList<TmallCatInfo>();
        if (originalCurrentCategoryList != null) {
            for (TmallCatInfo category : originalCurrentCategoryList) {
                TmallCatInfo c = new TmallCatInfo(null);
                c.setCat_id(category.getCat_id());
                c.setCat_name(category.getCat_name());
                c.setChecked(category.isChecked());
                chooseCategoryInfoList.add(c);
            }
        }

        // Unlike the other lists, these level-parent objects are given levels in place and added
        // directly.
        ArrayList<TmallCatInfo> levelParents = (ArrayList<TmallCatInfo>) intent.getSerializableExtra("level_parents");

        if (levelParents != null && !levelParents.isEmpty()) {
            for (TmallCatInfo currentCategory : levelParents) {
                currentCategory.setLevel(++treeIndex);
                all.setChecked(false);
            }
            allCategoryInfoList.addAll(levelParents);
        }

        if (chooseCategoryInfoList != null && !chooseCategoryInfoList.isEmpty()) {
            for (TmallCatInfo currentCategory : chooseCategoryInfoList) {
                currentCategory.setLevel(++treeIndex);
                if (currentCategory.isChecked()) {
                    // When a current category is checked, the header tip becomes a path text
                    // ending in that category's name; initData then passes it to the category
                    // group.
                    categoryStrTip = "";
                    if (levelParents != null && levelParents.size() > 0) {
                        for (TmallCatInfo parents : levelParents) {
                            categoryStrTip = (parents.getCat_name() + ">");
                        }
                    }
                    categoryStrTip += (currentCategory.getCat_name());
                    all.setChecked(false);
                }
            }
            allCategoryInfoList.addAll(chooseCategoryInfoList);
        }
        if (categoryInfoList != null && !categoryInfoList.isEmpty()) {
            treeIndex++;
            for (TmallCatInfo currentCategory : categoryInfoList) {
                currentCategory.setLevel(treeIndex);
            }
            allCategoryInfoList.addAll(categoryInfoList);
        }
    }

    /**
     * Mirrors the collapse listener, sending the matching unfold events and the same property id
     * mapping.
     */
    ExpandableListView.OnGroupExpandListener groupExpandListener = new ExpandableListView.OnGroupExpandListener() {
        @Override
        public void onGroupExpand(int i) {
            int type = adapter.getGroup(i).id;
            switch (type) {
                case CATEGORY_FILTER:
                    commitCtrl("Search-Sift-Category-Unfold", null);
                    break;
                case LOCATION_FILTER:
                    commitCtrl("Search-Sift-Location-Unfold", null);
                    break;
                case PRICE_AREA_FILTER:
                    break;
                case SHOP_PROMOTION_FILTER:
                    commitCtrl("Search-Sift-Service-Unfold", null);
                    break;
                case BRAND_FILTER:
                    commitCtrl("Search-Sift-Brand-Unfold", null);
                    break;
                default:
                    if (type > SHOP_PROMOTION_FILTER) {
                        HashMap<String, Object> props = new HashMap<>();
                        int index = (type - SHOP_PROMOTION_FILTER) - 1;
                        if (propList.size() > index) {
                            props.put("propertyId", propList.get(index).getId());
                            commitCtrl("Search-Sift-Property-Unfold", props);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Acts only on checkable children. Category, location, brand and property picks set the node
     * checked, while promotions toggle. Each click logs its choice, refreshes the floating header
     * and calls performAction. So a pick returns the result and closes the screen at once, unless
     * the price check fails. Returning false leaves the list's default click handling in place.
     */
    private ExpandableListView.OnChildClickListener childClick = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int c, long l) {

            TreeNode node = adapter.getChild(i, c);
            int type = adapter.getGroup(i).id;
            if (node.isCanChecked()) {
                HashMap<String, Object> params = new HashMap<>();
                String eventId = null;
                switch (type) {
                    case CATEGORY_FILTER:
                        eventId = "Search-Sift-Confirm-Category";
                        node.setChecked(true);
                        adapter.notifyDataSetChanged();
                        // Child 0 is reported as "all" instead of its id.
                        if (c == 0) {
                            params.put("categoryId", "all");
                            params.put("categoryName", ((TmallCatInfo) node.data).getCat_name());
                        } else {
                            params.put("categoryId", ((TmallCatInfo) node.data).getCat_id());
                            params.put("categoryName", ((TmallCatInfo) node.data).getCat_name());
                        }
                        params.put("combo", "cat");
                        break;
                    case LOCATION_FILTER:
                        eventId = "Search-Sift-Confirm-Location";
                        node.setChecked(true);
                        adapter.notifyDataSetChanged();
                        if (c == 0) {
                            params.put("locationName", "all");
                        } else {
                            params.put("locationName", node.text);
                        }
                        params.put("combo", "loc");
                        break;
                    case PRICE_AREA_FILTER:
                        break;
                    case SHOP_PROMOTION_FILTER:
                        eventId = "Search-Sift-Confirm-Service";
                        node.setChecked(!node.isChecked());
                        adapter.notifyDataSetChanged();
                        // A service name is logged only when this click turned the promotion on
                        // and c is within promotionArray.
                        if (node.isChecked() && promotionArray.length > c) {
                            params.put("serviceName", promotionArray[c]);
                        }
                        params.put("combo", "service");
                        break;
                    case BRAND_FILTER:
                        eventId = "Search-Sift-Confirm-Brand";
                        node.setChecked(true);
                        adapter.notifyDataSetChanged();
                        if (c == 0) {
                            params.put("brandId", "all");
                            params.put("brandName", ((TMBrandObject) node.data).getBrand_name());
                        } else {
                            params.put("brandId", ((TMBrandObject) node.data).getBrand_id());
                            params.put("brandName", ((TMBrandObject) node.data).getBrand_name());
                        }
                        params.put("combo", "brand");
                        break;
                    default:
                        node.setChecked(true);
                        adapter.notifyDataSetChanged();
                        if (node.data instanceof TMSearchPropValue) {
                            eventId = "Search-Sift-Confirm-Property";
                            TMSearchPropValue p = (TMSearchPropValue) node.data;
                            if (c == 0) {
                                params.put("propertyId", p.getParentId() + ":all");
                            } else {
                                params.put("propertyId", p.getParentId() + ":" + p.getId());
                            }
                            params.put("combo", "prop");
                        }
                        break;
                }
                params.put("rn", rn);
                if (eventId != null) {
                    TMStaUtil.commitCtrlEvent(eventId, params);
                }
                treeListView.forceUpdateFloatGroup();
                performAction();
            }
            return false;
        }
    };

    /**
     * Writes one group's selected nodes into the result intent. An empty or null list writes
     * nothing, so the extra keeps whatever value it already has, if any.
     */
    public void putDataToIntent(int type, List<TreeNode> treeNodes, Intent intent) {

        if (treeNodes == null || treeNodes.isEmpty()) {
            return;
        }
        switch (type) {
            case CATEGORY_FILTER:
                List<TmallCatInfo> selectedCategory = new ArrayList<>();
                // Each node re-puts current_cat_list with the nodes seen so far, so the final
                // extra holds them all; filter_changed_key reflects the last node.
                for (TreeNode tn : treeNodes) {
                    TmallCatInfo category = (TmallCatInfo) tn.data;
                    selectedCategory.add(category);
                    boolean isChanged = categoryFilterIsChanged(category);
                    intent.putExtra("filter_changed_key", isChanged);
                    intent.putExtra("current_cat_list", (ArrayList) selectedCategory);
                    if (tn.getLevelParents() != null && tn.getLevelParents().size() > 0) {
                        ArrayList<TmallCatInfo> levelParents = new ArrayList<>();
                        for (TreeNode parentNode : tn.getLevelParents()) {
                            levelParents.add((TmallCatInfo) parentNode.data);
                        }
                        intent.putExtra("level_parents", levelParents);
                    }
                }
                break;
            case BRAND_FILTER:
                // Only the last selected brand's id and name stay in the intent.
                for (TreeNode tn : treeNodes) {
                    TMBrandObject brand = (TMBrandObject) tn.data;
                    intent.putExtra("brand_list_choose", brand.getBrand_id());
                    intent.putExtra("brand_name_choose", brand.getBrand_name());
                }
                break;
            case PRICE_AREA_FILTER:
                for (TreeNode tn : treeNodes) {
                    PriceRange priceRangeValue = (PriceRange) tn.data;
                    String minPriceDisplay;
                    String maxPriceDisplay;

                    // A bound of 0 is not written, matching displayPriceInfo, which reads a
                    // missing bound as 0.
                    if (priceRangeValue.from != 0L) {
                        intent.putExtra("min_price", String.valueOf((long) priceRangeValue.from));
                        minPriceDisplay = "" + priceRangeValue.from;
                    }
                    if (priceRangeValue.to != 0L) {
                        intent.putExtra("max_price", String.valueOf((long) priceRangeValue.to));
                        maxPriceDisplay = "" + priceRangeValue.to;
                    }
                }
                break;
            case LOCATION_FILTER:
                for (TreeNode tn : treeNodes) {
                    String location = tn.text;
                    // The default "any location" label is not sent, so the search keeps no
                    // location filter.
                    if (!getString(PluginResources.StringIds.tm_str_search_filter_default_location).equals(location)) {
                        intent.putExtra("location", location);
                    }
                }
                break;
            case SHOP_PROMOTION_FILTER:
                // Writes only the bit mask; performAction logs the names from a second
                // constructPromotionValue call.
                PromotionValue pv = constructPromotionValue(treeNodes);
                intent.putExtra("promotion", pv.promotionBits);
                break;
            default:
                // Property values are gathered into chooseProp, which performAction resets before
                // looping and writes as a single prop_choose extra afterwards.
                for (TreeNode tn : treeNodes) {
                    if (tn.data instanceof TMSearchPropValue) {
                        TMSearchPropValue pv2 = (TMSearchPropValue) tn.data;
                        if (pv2 != null) {
                            if (chooseProp == null) {
                                chooseProp = new ArrayList<>();
                            }
                            chooseProp.add(pv2);
                        }
                    }
                }
                break;
        }
    }

    /**
     * A null category or no earlier choice counts as changed. Otherwise the result is false only
     * when every earlier choice has the same id. For example, earlier [A] with new A gives false,
     * and earlier [A, B] with new A gives true.
     */
    public boolean categoryFilterIsChanged(TmallCatInfo category) {
        if (category == null) {
            return true;
        }
        if (chooseCategoryInfoList == null || chooseCategoryInfoList.isEmpty()) {
            return true;
        }
        String catId = category.getCat_id();
        // changed as soon as any previously chosen category has a different id
        for (TmallCatInfo c : chooseCategoryInfoList) {
            if (!catId.equals(c.getCat_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches case-insensitively against promotionArray and returns -1 when no entry matches.
     */
    private int getPromotionIndexByText(String text) {
        int i = 0;
        for (i = 0; i < promotionArray.length; i++) {
            if (text.equalsIgnoreCase(promotionArray[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pairs the mask written to the intent with the ";"-joined names used for logging.
     */
    private class PromotionValue {
        int promotionBits;
        String promotionNames;
    }

    /**
     * The inverse of displayPromotionInfo. For example, nodes whose texts match indexes 1 and 3
     * give bits 1010 (10) and names "name1;name3". Texts that match no entry are skipped.
     */
    private PromotionValue constructPromotionValue(List<TreeNode> treeNodes) {
        int promotionBits = 0;
        String promotionNames = "";
        int k = -1;
        for (TreeNode tn : treeNodes) {
            k = getPromotionIndexByText(tn.text);
            if (k != -1) {
                promotionBits |= (1 << k);
                if (promotionNames.length() <= 0) {
                    promotionNames += promotionArray[k];
                } else {
                    promotionNames += (";" + promotionArray[k]);
                }
            }
        }
        PromotionValue pv = new PromotionValue();
        pv.promotionBits = promotionBits;
        pv.promotionNames = promotionNames;
        return pv;
    }


    /**
     * No model messages are handled here, so every message is reported as not handled.
     */
    @Override
    protected boolean handleMessageDelegate(int msg, Object obj) {
        return false;
    }

    /**
     * Each price input is logged once per activity instance, the first time it gains or loses
     * focus.
     */
    private boolean startPriceEdited = false;
    private boolean endPriceEdited = false;

    private void clickStatistData(String actionName) {
        TBS.Page.ctrlClicked(CT.Button, actionName);
    }

    /**
     * isFinishing stops a second result after an earlier call already finished the screen, and an
     * invalid price input cancels the whole result. The footer key is always written, as an empty
     * string when the checkbox is absent or unchecked.
     */
    public boolean performAction() {
        if (isFinishing() || (adapter != null && !adapter.checkPriceInputValid())) {//价格校验不通过,返回
            return false;
        }
        Intent intent = new Intent();
        Map<Integer, List<TreeNode>> treeNodeListMaps = adapter.getSelectedNodeList();
        Iterator<Map.Entry<Integer, List<TreeNode>>> iter = treeNodeListMaps.entrySet().iterator();
        Map.Entry<Integer, List<TreeNode>> entry;
        HashMap<String, Object> params = new HashMap<>();
        chooseProp = new ArrayList<>();
        while (iter.hasNext()) {
            entry = iter.next();
            putDataToIntent(entry.getKey(), entry.getValue(), intent);
            if (entry.getKey() == SHOP_PROMOTION_FILTER) {
                params.put("serviceName", constructPromotionValue(entry.getValue()).promotionNames);
            }
        }
        if (chooseProp != null && chooseProp.size() > 0) {
            intent.putExtra("prop_choose", chooseProp);
        }
        intent.putExtra("search_key_shuangshiyi", shuangshiyiFilter != null && shuangshiyiFilter.isChecked() ? "21314" : "");
        // Result code 100 is the value the caller must check for to read these extras.
        setResult(100, intent);
        finish();
        return true;
    }

    /**
     * Rebuilt on each performAction call; it stays empty when no property value is selected, and
     * then prop_choose is not written.
     */
    private ArrayList<TMSearchPropValue> chooseProp;

    @Override
    public TriggerResult onTrigger(int eventId, Object eventArgs) {
        TriggerResult tr = null;
        switch (eventId) {
            default:
                break;
            case EVENT_ACTION_SEARCH_FILTER:
                boolean validate = performAction();
                // Runs only after a successful performAction. It logs the range held by child 0 of
                // the price group, and only bounds above zero are sent.
                if (validate) {
                    PriceRange priceRange = (PriceRange) ((adapter.getChild(adapter.getGroupByType(PRICE_AREA_FILTER), 0)).data);
                    HashMap<String, Object> params = new HashMap<>();
                    if (priceRange.from > 0) {
                        params.put("startPrice", priceRange.from);
                    }
                    if (priceRange.to > 0) {
                        params.put("endPrice", priceRange.to);
                    }
                    params.put("rn", rn);
                    params.put("combo", "fprice");
                    TMStaUtil.commitCtrlEvent("Search-Sift-Confirm-Price", params);
                }
                tr = new TriggerResult(true);
                break;
            case EVENT_CLICK_CHILD_CATEGORY_MORE:
                // The "more" events switch the adapter status between 0 and 1 and log only the
                // 0-to-1 step.
                switch (adapter.getGroupCategoryStatus()) {
                    case 0:
                        commitCtrl("Search-Sift-Category-Unfold-More", null);
                        adapter.setGroupCategoryStatus(1);
                        break;
                    case 1:
                        adapter.setGroupCategoryStatus(0);
                        break;
                    default:
                        break;
                }
                break;
            case EVENT_CLICK_CHILD_BRAND_MORE:
                switch (adapter.getGroupBrandStatus()) {
                    case 0:
                        commitCtrl("Search-Sift-Brand-Unfold-More", null);
                        adapter.setGroupBrandStatus(1);
                        break;
                    case 1:
                        adapter.setGroupBrandStatus(0);
                        break;
                    default:
                        break;
                }
                break;
            case EVENT_EDIT_PRICE:
                // A true argument marks the minimum price input; false or null counts as the
                // maximum input.
                Boolean editFocusState = (Boolean) eventArgs;
                if (editFocusState != null && editFocusState) {
                    if (!startPriceEdited) {
                        startPriceEdited = true;
                        commitCtrl("Search-Sift-Input-MinPrice", null);
                    }
                } else {
                    if (!endPriceEdited) {
                        endPriceEdited = true;
                        commitCtrl("Search-Sift-Input-MaxPrice", null);
                    }
                }
                break;
        }
        return tr;
    }
}
