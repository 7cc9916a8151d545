/*
 * Turns a search Parameter into the query of the tmallSearch.searchShops Ya request and parses
 * replies into TmallShopSearchResponse. setParam stores the Parameter and builds the query at
 * once, so later changes to that Parameter are not seen unless setParam is called again. Some keys
 * are copied through, others only switch on fixed filter codes, and a JSON extra field carries
 * device and network details.
 */
package com.tmall.wireless.plugin.network.search;

import android.content.Context;
import android.taobao.util.Parameter;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchShopRequest extends YaRequest {

    /**
     * Keys as sent to the service; several differ from the keys read out of the Parameter, such as
     * page versus page_no and post_fee versus filter_promotion_4.
     */
    public static final String SEARCH_SHOP_KEYWORD = "q";

    public static final String SEARCH_SHOP_START_INDEX = "page_no";

    public static final String SEARCH_SHOP_PAGE_SIZE = "page_size";

    public static final String PARAM_CATEGORY = "cat";
    /**
     * Static, so one value is shared by every instance; it is read each time a query is built.
     */
    public static String bucketId;
    /**
     * location
     */
    public static final String PARAM_LOCATION = "loc";
    public static final String PARAM_PROP = "prop";

    public static final String PARAM_BRAND = "brand";

    public static final String PARAM_FILTER_PROMOTION_1 = "filter_promotion_1";


    public static final String PARAM_FILTER_PROMOTION_2 = "filter_promotion_2";
    public static final String PARAM_FILTER_PROMOTION_3 = "filter_promotion_3";

    public static final String PARAM_POST_FEE = "filter_promotion_4";

    public static final String VALUE_ORDER_BY_POPULARITY = "s";

    public static final String PARAM_ORDER_BY = "sort";

    public static final String PARAM_START_PRICE = "start_price";

    public static final String PARAM_END_PRICE = "end_price";
    public static final String PARAM_MACHINE_TYPE = "machineType";
    public static final String PARAM_MACHINE_BRAND = "machineBrand";
    public static final String PARAM_OS = "os";
    public static final String PARAM_CARRIER = "carrier";
    public static final String PARAM_NET_TYPE = "netType";
    public static final String PARAM_LONGTITUDE = "longitude";
    public static final String PARAM_LATITUDE = "latitude";
    public static final String PARAM_BUCKET_ID = "bucketId";
    private Parameter param;

    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return createShopSearchResponse(data);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return createShopSearchResponse(data);
    }

    public SearchShopRequest() {
        super("tmallSearch.searchShops", true);
    }

    public Parameter getParam() {
        return param;
    }

    public void setParam(Parameter param) {
        this.param = param;
        buildQuery();
    }

    private void buildQuery() {

        // With no Parameter nothing is added, not even the fixed page size.
        if (param == null) {
            return;
        }


        addParam(SEARCH_SHOP_KEYWORD, param.getValue(SEARCH_SHOP_KEYWORD));

        // The page number comes from the key page, not page_no, and the page size is fixed at 10.
        addParam(SEARCH_SHOP_START_INDEX, param.getValue("page"));
        addParam(SEARCH_SHOP_PAGE_SIZE, 10);

        if (param.containsKey(PARAM_LOCATION)) {
            addParam(PARAM_LOCATION, param.getValue(PARAM_LOCATION));
        }
        // Without a cat key the category defaults to 2.
        if (param.containsKey(PARAM_CATEGORY)) {
            addParam(PARAM_CATEGORY, param.getValue(PARAM_CATEGORY));
        } else {
            addParam(PARAM_CATEGORY, "2");
        }

        // For these flags only the presence of the key matters; its value is ignored and a fixed
        // code is sent. For example, post_fee present gives filter_promotion_4=4, and
        // filter_promotion_1 present gives filter_promotion_1=2.
        if (param.containsKey("post_fee")) {
            addParam(PARAM_POST_FEE, "4");
        }
        if (param.containsKey(PARAM_FILTER_PROMOTION_1)) {
            addParam(PARAM_FILTER_PROMOTION_1, "2");
        }
        if (param.containsKey(PARAM_FILTER_PROMOTION_2)) {
            addParam(PARAM_FILTER_PROMOTION_2, "1");
        }
        if (param.containsKey(PARAM_FILTER_PROMOTION_3)) {
            addParam(PARAM_FILTER_PROMOTION_3, "8");
        }

        // Any sort value requests the popularity order s.
        if (param.containsKey(PARAM_ORDER_BY)) {
            addParam(PARAM_ORDER_BY, VALUE_ORDER_BY_POPULARITY);
        }
        if (param.containsKey(PARAM_START_PRICE)) {
            addParam(PARAM_START_PRICE, param.getValue(PARAM_START_PRICE));
        }
        if (param.containsKey(PARAM_END_PRICE)) {
            addParam(PARAM_END_PRICE, param.getValue(PARAM_END_PRICE));
        }
        if (param.containsKey(PARAM_BRAND)) {
            addParam(PARAM_BRAND, param.getValue(PARAM_BRAND));
        }
        if (param.containsKey(PARAM_PROP)) {
            addParam(PARAM_PROP, param.getValue(PARAM_PROP));
        }
        /**
         *   增加统计字段
         */

        Context context = ProxyHolder.getProxy().getContext();

        // A JSONException is swallowed; the query parameters added above stay in place.
        try {
            JSONObject extra = new JSONObject();
            extra.put(PARAM_MACHINE_TYPE, android.os.Build.MODEL);
            extra.put(PARAM_MACHINE_BRAND, android.os.Build.BRAND);
            // Example: release 4.4 gives os=android4.4.
            extra.put(PARAM_OS, "android" + android.os.Build.VERSION.RELEASE);
            TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The carrier is included only when the operator name is non-empty.
            if (!TextUtils.isEmpty(tManager.getNetworkOperatorName())) {
                extra.put(PARAM_CARRIER, tManager.getNetworkOperatorName());
            }
            extra.put(PARAM_NET_TYPE, CommonUtil.getNetworkTypeName());
            addParam("extra", extra);
            // bucketId goes into the same extra object only when it parses as a long; a
            // non-numeric value is dropped without error.
            if (!TextUtils.isEmpty(bucketId)) {
                try{
                    long id = Long.parseLong(bucketId);
                    extra.put("bucketId",id);
                }catch (NumberFormatException e){

                }

            }
        } catch (JSONException e) {
        }

    }


    protected TmallShopSearchResponse createShopSearchResponse(byte[] data) {
        return new TmallShopSearchResponse(data);
    }

}
