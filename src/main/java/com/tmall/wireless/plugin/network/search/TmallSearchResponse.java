/*
 * Parses the search result JSON into paging numbers, sort state, size preference, the raw item
 * list and the category, brand, property, shop, price, filter, hot-navigation and activity lists.
 * Items are kept as raw JSON rather than converted to objects. Most reads use opt calls, so
 * missing keys give 0, "", false or null instead of throwing. The list parsing is handed to two
 * static helpers here and to factory methods on the data types. Several getters replace a null
 * list with an empty one and store it, so getCatList, getBrandList, getProp, getNaviHotList and
 * getActList never return null.
 */
package com.tmall.wireless.plugin.network.search;

import android.taobao.util.StringEscapeUtil;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.ShopInfo;
import com.tmall.wireless.plugin.module.search.datatype.TMPriceRange;
import com.tmall.wireless.plugin.module.search.datatype.TMSearchFilterInfo;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMPropObject;
import com.tmall.wireless.plugin.search.dataobject.TMSearchFilter;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TmallSearchResponse extends YaResponse {

    private String style;
    private boolean judgeNetState;
    private JSONObject itemListJsonObject;
    private JSONArray itemListJsonArray;
    private int totalResults;
    private int totalPage;
    private int pageSize;
    private int page;
    private String paramValue;
    private String rn;
    public ArrayList<TMPriceRange> priceRange;
    private List<TmallCatInfo> catList;
    private ArrayList<TMBrandObject> brandList;
    private List<ShopInfo> minisiteList;
    public ArrayList<TMSearchFilterInfo> filterInfo;
    private ArrayList<TMSearchFilter> naviHotList;
    private ArrayList<TMSearchTag> actList;
    private String sortName;
    private String sortParam;
    private boolean selected;
    private int sortPos;
    private String comboValue;
    private TMSizePersonalDO sizePersonalDO;

    public SearchTrickItem trickItem;

    public TmallSearchResponse(byte[] data) {
        super(data);
    }

    private ArrayList<TMPropObject> propList;

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
            totalResults = data.optInt("total_results");
            totalPage = data.optInt("total_page");
            pageSize = data.optInt("page_size");
            page = data.optInt("page");
            paramValue = data.optString("param_value");

            this.rn = data.optString("rn");
            // The style falls back to "list" when the key is missing.
            style = data.optString("style", "list");
            judgeNetState = data.optBoolean("judgeNetState", false);

            // When "sort_type" is absent these fields keep their defaults, so sortPos is 0 then,
            // not the -1 used for a missing "sortPos" inside a present sort_type. A "sort_type"
            // value that is not an object throws from getJSONObject.
            if (data.has("sort_type")) {
                JSONObject sort_type = data.getJSONObject("sort_type");
                sortName = sort_type.optString("sortName");
                sortParam = sort_type.optString("sortParam");
                sortPos = sort_type.optInt("sortPos", -1);
                selected = sort_type.optBoolean("isSelected", false);
                comboValue = sort_type.optString("comboValue");
            }
            JSONObject structSizePref = data.optJSONObject("size_preference");
            // The size preference is never null after parsing: it is read by fastjson from the
            // object's text, or else a fresh empty instance.
            if (structSizePref != null) {
                sizePersonalDO = JSON.parseObject(structSizePref.toString(), TMSizePersonalDO.class);
            } else {
                sizePersonalDO = new TMSizePersonalDO();
            }

            itemListJsonObject = data.optJSONObject("item_list");
            // Without "item_list" both item fields stay null.
            if (itemListJsonObject != null) {
                itemListJsonArray = itemListJsonObject.optJSONArray("tmall_search_item");
            }

            catList = getCatListFromJson(data);
            brandList = getBrandListFromJson(data);
            propList = TMPropObject.createListWithJSONArray(data.optJSONArray("prop_list"));

            JSONArray minisites = data.optJSONArray("minisites");
            if (minisites != null) {
                // minisiteList stays null when "minisites" is missing, and getMinisiteList does
                // not substitute an empty list.
                minisiteList = ShopInfo.createWithJSONArray(minisites);
            }

            priceRange = TMPriceRange.createListWithJSONArray(data.optJSONArray("pricerange_list"));
            filterInfo = TMSearchFilterInfo.createListWithJSONArray(data.optJSONArray("filterinfo_list"));
            naviHotList = TMSearchFilter.createListWithJSONArray(data.optJSONArray("navhot_list"));
            actList = TMSearchTag.createListWithJSONArray(data.optJSONArray("actinfo_list"));

            JSONObject trick = data.optJSONObject("trick");
            // A trick item is built even when "trick" is absent, with null passed to its
            // constructor.
            trickItem = new SearchTrickItem(trick);
        }
    }

    public static List<TmallCatInfo> getCatListFromJson(JSONObject jsonObject) {
        try {
            // A missing "cat_list" makes the chained call throw a NullPointerException, which the
            // catch below turns into a null return; getCatList then hands out an empty list.
            JSONArray array = jsonObject.optJSONObject("cat_list").optJSONArray("tmall_cat");
            if (array != null) {
                ArrayList<TmallCatInfo> list = new ArrayList<TmallCatInfo>();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject yields null for a non-object entry, and that null is passed to
                    // the constructor as is.
                    JSONObject obj = array.optJSONObject(i);
                    TmallCatInfo catInfo = new TmallCatInfo(obj);
                    list.add(catInfo);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ArrayList<TMBrandObject> getBrandListFromJson(JSONObject jsonObject) {
        try {
            JSONArray array = jsonObject.optJSONObject("brand_list").optJSONArray("tmall_brand");
            if (array != null) {
                ArrayList<TMBrandObject> list = new ArrayList<TMBrandObject>();
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws on a non-object entry, which discards the whole brand
                    // list and returns null.
                    JSONObject brand = array.getJSONObject(i);
                    TMBrandObject bo = new TMBrandObject();
                    // Each brand field is unescaped twice, with a missing field becoming "".
                    bo.setBrand_id(TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(brand.optString("brand_id"))));
                    bo.setBrand_name(TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(brand.optString("brand_name"))));
                    bo.setLogo(TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(brand.optString("logo"))));
                    list.add(bo);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject getItemListJsonObject() {
        return itemListJsonObject;
    }

    public JSONArray getItemListJsonArray() {
        return itemListJsonArray;
    }

    public int getTotal_results() {
        return totalResults;
    }

    public void setTotal_results(int total_results) {
        this.totalResults = total_results;
    }

    public int getTotal_page() {
        return totalPage;
    }

    public void setTotal_page(int total_page) {
        this.totalPage = total_page;
    }

    public int getPage_size() {
        return pageSize;
    }

    public void setPage_size(int page_size) {
        this.pageSize = page_size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getParam_value() {
        return paramValue;
    }

    public void setParam_value(String param_value) {
        this.paramValue = param_value;
    }

    public List<TmallCatInfo> getCatList() {
        // The empty list is stored in the field, so later calls return the same instance and any
        // additions a caller makes persist.
        if (catList == null) {
            catList = new ArrayList<TmallCatInfo>();
        }
        return catList;
    }

    public void setCatList(List<TmallCatInfo> catList) {
        this.catList = catList;
    }

    public ArrayList<TMBrandObject> getBrandList() {
        if (brandList == null) {
            brandList = new ArrayList<TMBrandObject>();
        }
        return brandList;
    }

    public void setBrandList(ArrayList<TMBrandObject> brandList) {
        this.brandList = brandList;
    }

    public List<ShopInfo> getMinisiteList() {
        return minisiteList;
    }

    public void setMinisiteList(List<ShopInfo> minisiteList) {
        this.minisiteList = minisiteList;
    }

    public String getStyle() {
        return style;
    }

    public boolean isJudgeNetState() {
        return judgeNetState;
    }

    public ArrayList<TMPropObject> getProp() {
        if (propList == null) {
            propList = new ArrayList<TMPropObject>();
        }
        return propList;
    }

    public void setProp(ArrayList<TMPropObject> prop) {
        this.propList = prop;
    }

    public String getRn() {
        return rn;
    }

    public ArrayList<TMSearchFilter> getNaviHotList() {
        if (naviHotList == null) {
            naviHotList = new ArrayList<TMSearchFilter>();
        }
        return naviHotList;
    }

    public ArrayList<TMSearchTag> getActList() {
        if (actList == null) {
            actList = new ArrayList<TMSearchTag>();
        }
        return actList;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortParam() {
        return sortParam;
    }

    public void setSortParam(String sortParam) {
        this.sortParam = sortParam;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortPos() {
        return sortPos;
    }

    public void setSortPos(int sortPos) {
        this.sortPos = sortPos;
    }

    public String getComboValue() {
        return comboValue;
    }

    public void setComboValue(String comboValue) {
        this.comboValue = comboValue;
    }

    /**
     * Null only if parseData never ran with non-null data.
     */
    public TMSizePersonalDO getSizePersonalDO() {
        return sizePersonalDO;
    }
}
