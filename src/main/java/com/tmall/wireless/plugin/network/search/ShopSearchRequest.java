/*
 * Builds a shop item-list search on the "shopAuctionSearch.getShopItemList" call from a
 * caller-supplied Parameter, and turns the reply bytes into a ShopSearchResponse. setParam stores
 * the Parameter and at once copies its entries into the request through addParam, so the query is
 * built once, at the moment setParam runs. Both parseBytes and createResponse go through
 * createResponse24, so either parse path yields the same response type.
 */
package com.tmall.wireless.plugin.network.search;

import android.taobao.util.Parameter;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class ShopSearchRequest extends YaRequest {

    public static final String SEARCH_KEYWORD = "q";
    public static final String SEARCH_CURRENT_PAGE = "currentPage";
    public static final String PARAM_USER_ID = "uid";
    public static final String PARAM_SHOP_ID = "shopId";
    public static final String PARAM_PAGE_SIZE = "pageSize";
    public static final String PARAM_CATEGORY = "catId";
    public static final String PARAM_NEW_DAYS = "newDays";
    public static final String PARAM_START_PRICE = "startPrice";
    public static final String PARAM_END_PRICE = "endPrice";
    public static final String PARAM_ORDER_BY = "sort";
    /**
     * The two price sort values differ only by the leading underscore on the descending one.
     */
    public static final String VALUE_ORDER_BY_PRICE_AESC = "bid";
    public static final String VALUE_ORDER_BY_PRICE_DESC = "_bid";
    public static final String VALUE_ORDER_BY_POPULARITY = "coefp";
    public static final String VALUE_ORDER_BY_SALES = "hotsell";
    public static final String VALUE_ORDER_BY_ORDERCOST = "ordercost";
    public static final String VALUE_ORDER_BY_OLDSTARTS = "oldstarts";

    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        return createResponse24(bytes);
    }

    private Parameter param;

    @Override
    protected YaResponse createResponse(byte[] data) {
        return createResponse24(data);
    }

    public ShopSearchRequest() {
        super("shopAuctionSearch.getShopItemList", false);
    }

    public Parameter getParam() {
        return param;
    }

    public void setParam(Parameter param) {
        // The field must be assigned before buildQuery runs, because buildQuery reads the field
        // rather than taking an argument.
        this.param = param;
        buildQuery();
    }

    private void buildQuery() {
        // With a null Parameter no query entries are added at all.
        if (param != null) {
            addParam(SEARCH_KEYWORD, param.getValue(SEARCH_KEYWORD));
            // Caller keys are renamed here: "n" is sent as "pageSize" and "page" as "currentPage".
            // These two and the keyword are added unconditionally, with whatever getValue returns
            // for a missing key.
            addParam(ShopSearchRequest.PARAM_PAGE_SIZE, param.getValue("n"));
            addParam(SEARCH_CURRENT_PAGE, param.getValue("page"));
            if (param.containsKey(ShopSearchRequest.PARAM_USER_ID)) {
                addParam(ShopSearchRequest.PARAM_USER_ID, param.getValue(ShopSearchRequest.PARAM_USER_ID));
            }
            if (param.containsKey(ShopSearchRequest.PARAM_SHOP_ID)) {
                addParam(ShopSearchRequest.PARAM_SHOP_ID, param.getValue(ShopSearchRequest.PARAM_SHOP_ID));
            }
            if (param.containsKey(ShopSearchRequest.PARAM_CATEGORY)) {
                addParam(ShopSearchRequest.PARAM_CATEGORY, param.getValue(ShopSearchRequest.PARAM_CATEGORY));
            }
            // Sort always gets a value: a caller that gives no "sort" key sends the literal
            // "default".
            if (param.containsKey(ShopSearchRequest.PARAM_ORDER_BY)) {
                addParam(ShopSearchRequest.PARAM_ORDER_BY, param.getValue(ShopSearchRequest.PARAM_ORDER_BY));
            } else {
                addParam(ShopSearchRequest.PARAM_ORDER_BY, "default");
            }
            if (param.containsKey(ShopSearchRequest.PARAM_START_PRICE)) {
                addParam(ShopSearchRequest.PARAM_START_PRICE, param.getValue(ShopSearchRequest.PARAM_START_PRICE));
            }
            if (param.containsKey(ShopSearchRequest.PARAM_END_PRICE)) {
                addParam(ShopSearchRequest.PARAM_END_PRICE, param.getValue(ShopSearchRequest.PARAM_END_PRICE));
            }
            if (param.containsKey(ShopSearchRequest.PARAM_NEW_DAYS)) {
                addParam(ShopSearchRequest.PARAM_NEW_DAYS, param.getValue(ShopSearchRequest.PARAM_NEW_DAYS));
            }
        }
    }

    /**
     * Protected so a subclass can return a different response; both parse paths pick up such an
     * override.
     */
    protected ShopSearchResponse createResponse24(byte[] data) {
        return new ShopSearchResponse(data);
    }
}
