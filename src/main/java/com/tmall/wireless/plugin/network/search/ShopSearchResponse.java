/*
 * Parses the JSON body of a shop item search into paging fields, shop identity and an array of
 * item objects. The parseData override fills the fields; each entry of "itemsArray" becomes a
 * TMGuideItem whose text is HTML-unescaped twice, first by StringEscapeUtil and then by
 * TextFormatUtils, with the picture URL resized to 80 by 80. All of the parsing sits in one try
 * block, so an exception partway leaves the fields set before it in place, later ones at their
 * defaults, and any remaining item slots null. The setters let callers overwrite any parsed value.
 */
package com.tmall.wireless.plugin.network.search;

import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.util.StringEscapeUtil;
import android.taobao.util.TaoPicUrlProcesser;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopSearchResponse extends YaResponse {
    public final static String ITEMS_SEARCH_RESPONSE = "data";
    public final static String TOTAL_NUM = "totalResults";
    public final static String PRD_TITLE = "title";
    public final static String PRD_SELLED = "sold";
    public final static String PRD_PRICE = "reservePrice";
    public final static String PRD_PICURL = "picUrl";
    public final static String PRD_PRICEWITHRATE = "salePrice";
    public final static String PRD_ITEM_ID = "auctionId";
    public final static String PRD_SHOP_TITLE = "shopTitle";
    public final static String PRD_HDFK = "hdfk";
    public final static String PRD_AUCTION_TYPE = "auctionType";
    public final static String ITEM_LIST = "itemsArray";

    public ShopSearchResponse(byte[] data) {
        super(data);
    }

    private String shopId;
    private String shopTitle;
    private int totalResults;
    private String currentSort;
    private int currentPage;
    private int pageSize;
    private ItemDataObject[] shopItemResults;

    @Override
    protected void parseData(JSONObject itemsSearchResponse) throws Exception {
        if (itemsSearchResponse != null) {
            try {
                if (itemsSearchResponse.has(TOTAL_NUM)) {
                    // The count is unescaped and trimmed before parsing, so " 120 " yields 120; a
                    // non-numeric value throws, and the catch below then skips every later field.
                    this.totalResults = Integer.parseInt(StringEscapeUtil.unescapeHtml(itemsSearchResponse.getString(TOTAL_NUM)).trim());
                }
                // optString gives "" and optInt gives 0 for a missing key, so these never throw.
                shopId = itemsSearchResponse.optString("shopId");
                shopTitle = itemsSearchResponse.optString(PRD_SHOP_TITLE);
                currentSort = itemsSearchResponse.optString("currentSort");
                currentPage = itemsSearchResponse.optInt("currentPage");
                pageSize = itemsSearchResponse.optInt("pageSize");

                if (itemsSearchResponse.has(ITEM_LIST)) {
                    // Read with getString, so a body that has "itemsArray" but no "shopTitle"
                    // throws here and shopItemResults stays null. Every item gets this same shop
                    // title as its nick.
                    String sellerNick = StringEscapeUtil.unescapeHtml(itemsSearchResponse.getString(PRD_SHOP_TITLE)).trim();
                    JSONArray jsonItemResults = itemsSearchResponse.getJSONArray(ITEM_LIST);
                    // Sized to the item count up front; if an entry throws, that slot and all
                    // later ones remain null.
                    shopItemResults = new ItemDataObject[jsonItemResults.length()];

                    for (int i = 0; i < jsonItemResults.length(); i++) {
                        JSONObject temp = jsonItemResults.getJSONObject(i);

                        TMGuideItem iDo = new TMGuideItem();
                        iDo.nick = sellerNick;
                        if (temp.has(PRD_TITLE)) {
                            // Line breaks become spaces before unescaping; "\r\n" is replaced
                            // first so a Windows break gives one space, not two, and "A\r\nB"
                            // becomes "A B".
                            iDo.title = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(temp.getString(PRD_TITLE).replaceAll("\r\n", " ")
                                    .replaceAll("\n", " ").replaceAll("\r", " ")));
                        }
                        if (temp.has(PRD_PRICE)) {
                            iDo.price = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(temp.getString(PRD_PRICE)));
                        }
                        if (temp.has(PRD_PICURL)) {
                            // The URL is unescaped first and only then resized to 80 by 80.
                            iDo.picUrl = TaoPicUrlProcesser.changeURLToSize(
                                    TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(temp.getString(PRD_PICURL))), 80, 80);
                        }
                        if (temp.has(PRD_SELLED)) {
                            iDo.selled = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(temp.getString(PRD_SELLED)));
                        }
                        if (temp.has(PRD_PRICEWITHRATE)) {
                            iDo.priceWithRate = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(temp.getString(PRD_PRICEWITHRATE)));
                            // A sale price equal to the regular price is blanked, so a non-empty
                            // priceWithRate always differs from price; "99.00" against "99.00"
                            // becomes "".
                            if (iDo.priceWithRate.equals(iDo.price)) {
                                iDo.priceWithRate = "";
                            }
                        } else {
                            // When absent, the sale price is "" rather than left unset.
                            iDo.priceWithRate = "";
                        }

                        if (temp.has(PRD_ITEM_ID)) {
                            // The item id is taken raw, with no unescaping.
                            iDo.itemId = temp.getString(PRD_ITEM_ID);
                        }

                        shopItemResults[i] = iDo;
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed here.
                e.printStackTrace();
            }
        }
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public String getCurrentSort() {
        return currentSort;
    }

    public void setCurrentSort(String currentSort) {
        this.currentSort = currentSort;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ItemDataObject[] getShopItemResults() {
        return shopItemResults;
    }

    public void setShopItemResults(ItemDataObject[] shopItemResults) {
        this.shopItemResults = shopItemResults;
    }
}
