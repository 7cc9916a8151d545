/*
 * Parses the shop-search reply into paging numbers, filter lists and an array of shop results. All
 * data sits under the tmall_search_shop_get_response object. parseData reads the scalars,
 * delegates category and brand lists to TmallSearchResponse and the other filter lists to their
 * own factories, then walks shop_list.tmall_shop into TMShopSearchResult entries, each with its
 * nested shop items. Most display text is HTML-unescaped twice. Getters for categories, brands and
 * props replace null with an empty list, while the minisite list and shop results can stay null.
 */
package com.tmall.wireless.plugin.network.search;

import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.util.StringEscapeUtil;
import android.taobao.util.TaoPicUrlProcesser;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.ShopInfo;
import com.tmall.wireless.plugin.module.search.datatype.TMPriceRange;
import com.tmall.wireless.plugin.module.search.datatype.TMSearchFilterInfo;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMPropObject;
import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TmallShopSearchResponse extends YaResponse {

    /**
     * Keys into the reply JSON: the first names the wrapper object, SHOP_LIST and TMALL_SHOP give
     * the path to the shop array, and the other SHOP_ keys are fields of each shop entry.
     */
    public static final String ITEMS_SEARCH_RESPONSE = "tmall_search_shop_get_response";

    public static final String SHOP_LIST = "shop_list";

    public static final String TMALL_SHOP = "tmall_shop";

    public final static String TOTAL_NUM = "total_results";

    public static final String SHOP_GRANT_BRAND = "grant_brand";

    public static final String SHOP_URL = "url";

    public static final String SHOP_UID = "uid";

    public static final String SHOP_TYPE = "type";

    public static final String SHOP_ITEMS = "shopItems";

    public static final String SHOP_PICURL = "pic";

    public static final String SHOP_PROMOTIONS = "promotions";

    public static final String SHOP_COUNT = "count";

    public static final String SHOP_TITLE = "title";
    private ArrayList<TMBrandObject> brandList;

    /**
     * Public and filled directly by parseData, so it is null until a reply has been parsed.
     */
    public ArrayList<TMSearchFilterInfo> filterInfo;

    private int totalResults;
    private int totalPage;
    private int pageSize;
    private int page;
    private String paramValue;
    private String searchUrl;
    private List<TmallCatInfo> catList;
    private List<ShopInfo> minisiteList;
    private ItemDataObject[] shopResults;
    private ArrayList<TMPropObject> propList;
    /**
     * Copied into every shop result, so each entry carries the same value.
     */
    private String rn;
    public ArrayList<TMPriceRange> priceRange;

    public TmallShopSearchResponse(byte[] responseBody) {
        super(responseBody);
    }

    /**
     * Any exception thrown here, such as one from getJSONObject on a non-object array element,
     * propagates to the caller of parseData.
     */
    @Override
    protected void parseData(JSONObject json) throws Exception {

        // A null json or a missing wrapper object leaves every field at its default.
        if (json != null) {
            JSONObject search_response = json
                    .optJSONObject(ITEMS_SEARCH_RESPONSE);
            if (search_response != null) {
                // optInt gives 0 and optString an empty string when a key is missing.
                this.totalResults = search_response.optInt(TOTAL_NUM);

                this.totalPage = search_response.optInt("total_page");
                this.pageSize = search_response.optInt("page_size");
                this.page = search_response.optInt("page");
                this.paramValue = search_response.optString("param_value");
                this.searchUrl = search_response.optString("search_url");
                this.rn = search_response.optString("rn");

                // Category and brand lists use static helpers of TmallSearchResponse that read
                // from the same wrapper object.
                this.catList = TmallSearchResponse.getCatListFromJson(search_response);
                this.brandList = TmallSearchResponse.getBrandListFromJson(search_response);
                this.propList = TMPropObject.createListWithJSONArray(search_response.optJSONArray("prop_list"));
                // minisiteList is assigned only when minisites is present, so it can remain null.
                JSONArray minisites = search_response.optJSONArray("minisites");
                if (minisites != null) {
                    this.minisiteList = ShopInfo.createWithJSONArray(minisites);
                }
                this.priceRange = TMPriceRange.createListWithJSONArray(search_response.optJSONArray("pricerange_list"));
                this.filterInfo = TMSearchFilterInfo.createListWithJSONArray(search_response.optJSONArray("filterinfo_list"));
                JSONObject tmallShop = search_response
                        .optJSONObject(SHOP_LIST);
                // Without shop_list or tmall_shop the shop array stays null, so callers of
                // getShopResults must check for null.
                if (tmallShop != null) {
                    JSONArray shopArray = tmallShop
                            .optJSONArray(TMALL_SHOP);
                    if (shopArray != null) {
                        // The array is assigned before the loop, so if an element fails to parse,
                        // the remaining slots stay null. Each slot holds a TMShopSearchResult
                        // stored as an ItemDataObject.
                        shopResults = new ItemDataObject[shopArray.length()];
                        for (int i = 0; i < shopArray.length(); i++) {
                            JSONObject json2 = shopArray.getJSONObject(i);
                            TMShopSearchResult shopInfo = new TMShopSearchResult();
                            // The title is set only if the key exists. Line breaks become spaces,
                            // with \r\n replaced first so that a\r\nb turns into a b rather than
                            // two spaces. The text is then unescaped by StringEscapeUtil and again
                            // by TextFormatUtils.
                            if (json2.has("title"))
                                shopInfo.title = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json2
                                        .getString(SHOP_TITLE)
                                        .replaceAll("\r\n", " ")
                                        .replaceAll("\n", " ")
                                        .replaceAll("\r", " ")));
                            // The picture URL is unescaped the same way, then rewritten by
                            // changeURLToSize for an 80 by 80 image.
                            shopInfo.picurl = TaoPicUrlProcesser
                                    .changeURLToSize(TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json2
                                            .optString(SHOP_PICURL))), 80, 80);
                            shopInfo.url = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json2
                                    .optString(SHOP_URL)));
                            // uid, type, count and dsr are copied raw; brand and promotions are
                            // unescaped twice like the title.
                            shopInfo.uid = json2.optString(SHOP_UID);
                            shopInfo.type = json2.optString(SHOP_TYPE);
                            shopInfo.grant_brand = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json2.optString(SHOP_GRANT_BRAND)));
                            shopInfo.promotions = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json2.optString(SHOP_PROMOTIONS)));
                            shopInfo.count = json2.optString(SHOP_COUNT);
                            shopInfo.rn = rn;
                            shopInfo.dsr = json2.optString("dsr");
                            // items stays unset when shopItems is missing or empty; otherwise it
                            // gets one ShopItem per array element.
                            JSONArray jsonArray = json2.optJSONArray(SHOP_ITEMS);
                            if (jsonArray != null && jsonArray.length() > 0) {
                                shopInfo.items = new TMShopSearchResult.ShopItem[jsonArray
                                        .length()];
                                for (int j = 0; j < shopInfo.items.length; j++) {
                                    TMShopSearchResult.ShopItem shopItem = new TMShopSearchResult.ShopItem();
                                    JSONObject json3 = jsonArray.getJSONObject(j);
                                    // Missing fields default to false, 0 or an empty string.
                                    shopItem.isWm = json3.optBoolean("isWm", false);
                                    shopItem.itemId = json3.optLong("itemId");
                                    shopItem.loc = json3.optString("loc");
                                    shopItem.monthSold = json3.optString("monthSold");
                                    shopItem.pic = json3.optString("pic");
                                    shopItem.price = json3.optString("price");
                                    shopItem.title = json3.optString("title");
                                    shopInfo.items[j] = shopItem;
                                }

                            }
                            shopResults[i] = shopInfo;
                        }
                    }
                }
            }
        }
    }

    /**
     * Getters and setters are named after the JSON keys; the setters let callers replace parsed
     * values.
     */
    public int getTotal_results() {
        return totalResults;
    }

    public void setTotal_results(int totalResult) {
        this.totalResults = totalResult;
    }

    public int getTotal_page() {
        return totalPage;
    }

    public void setTotal_page(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPage_size() {
        return pageSize;
    }

    public void setPage_size(int pageSize) {
        this.pageSize = pageSize;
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

    public void setParam_value(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getSearch_url() {
        return searchUrl;
    }

    public void setSearch_url(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * @return the shopResults
     */
    public ItemDataObject[] getShopResults() {
        return shopResults;
    }

    /**
     * @param shopResults the shopResults to set
     */
    public void setShopResults(ItemDataObject[] shopResults) {
        this.shopResults = shopResults;
    }

    public String getRn() {
        return rn;
    }

    /**
     * Creates and stores an empty list on first call when none was parsed, so later calls return
     * the same list object.
     */
    public List<TmallCatInfo> getCatList() {
        if (catList == null) {
            catList = new ArrayList<TmallCatInfo>();
        }
        return catList;
    }

    public void setCatList(List<TmallCatInfo> catList) {
        this.catList = catList;
    }


    /**
     * Same lazy empty default as getCatList.
     */
    public ArrayList<TMBrandObject> getBrandList() {
        if (brandList == null) {
            brandList = new ArrayList<TMBrandObject>();
        }
        return brandList;
    }

    public void setBrandList(ArrayList<TMBrandObject> brandList) {
        this.brandList = brandList;
    }

    /**
     * Unlike the category, brand and prop getters, this returns null when the reply had no
     * minisites.
     */
    public List<ShopInfo> getMinisiteList() {

        return minisiteList;
    }

    public void setMinisiteList(List<ShopInfo> minisiteList) {
        this.minisiteList = minisiteList;
    }

    /**
     * Same lazy empty default as getCatList.
     */
    public ArrayList<TMPropObject> getProp() {
        if (this.propList == null) {
            this.propList = new ArrayList<TMPropObject>();
        }
        return propList;
    }

    public void setProp(ArrayList<TMPropObject> propList) {
        this.propList = propList;
    }

}
