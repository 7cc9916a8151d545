/*
 * Builds the "tmallSearch.searchItems" call from a caller Parameter plus device context, and logs
 * and wraps the reply as a TmallSearchResponse. setParam stores the Parameter and then runs
 * buildQuery, which renames caller keys to server keys, turns several presence-only flags into
 * fixed values, fills defaults, reads optional debug and bucket values from the "search"
 * SharedPreferences, and packs device, carrier and network details into one JSON "extra" entry.
 * The Context comes from ProxyHolder.getProxy().getContext(). Every failure in buildQuery is
 * swallowed, so an exception partway keeps the entries added before it and skips the rest.
 */
package com.tmall.wireless.plugin.network.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.taobao.util.Parameter;
import android.taobao.util.PhoneInfo;
import android.taobao.util.TaoLog;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.utils.CommonUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TmallSearchRequest extends YaRequest {

    public static final String SEARCH_KEYWORD = "q"; //搜索关键字
    public static final String SEARCH_START_INDEX = "start"; // 页码
    public static final String PARAM_CATEGORY = "cat"; //类目id
    /**
     * Same key string as PARAM_CATEGORY, so either constant addresses the same entry.
     */
    public static final String PARAM_CATE_ID = "cat"; // 类目id
    public static final String PARAM_BRAND = "brand";// 品牌
    public static final String PARAM_LOCATION = "loc"; // 区域
    public static final String PARAM_PROP = "prop"; //属性
    public static final String PARAM_POST_FEE = "post_fee";
    public static final String PARAM_START_PRICE = "start_price"; //起始价格
    public static final String PARAM_END_PRICE = "end_price"; // 结束价格
    public static final String PARAM_SUPPORT_COD = "support_cod";// 货到付款
    public static final String PARAM_MANY_POINTS = "many_points";
    public static final String PARAM_WWONLINE = "wwonline";//  旺旺在线
    public static final String PARAM_VIP = "vip";
    public static final String PARAM_COMBO = "combo"; //搭配购
    public static final String PARAM_MIAOSHA = "miaosha"; // 秒杀
    public static final String PARAM_ORDER_BY = "sort";
    public static final String PARAM_AUCTION_TAG = "auction_tag";
    public static final String PARAM_SHOP_TYPE = "shop_type";
    public static final String PARAM_NSPU = "nspu";
    public static final String PARAM_MACHINE_TYPE = "machineType";
    public static final String PARAM_MACHINE_BRAND = "machineBrand";
    public static final String PARAM_OS = "os";
    public static final String PARAM_CARRIER = "carrier";
    public static final String PARAM_LONGTITUDE = "longitude";
    public static final String PARAM_LATITUDE = "latitude";
    public static final String PARAM_SIZE_PERSONAL_CANCEL = "size_cancel";
    public static final String PARAM_NET_TYPE = "netType";
    public static final String PARAM_BUCKET_ID = "bucketId";

    @Override
    protected TMBaseResponse parseBytes(byte[] bytes) {
        // Routing through createResponse means both parse paths log the body and produce a
        // TmallSearchResponse.
        return createResponse(bytes);
    }

    private Parameter param;

    public TmallSearchRequest() {
        super("tmallSearch.searchItems", true);
    }

    @Override
    public YaResponse sendRequest() {
        return super.sendRequest();
    }

    private void buildQuery() {
        if (param != null) {
            try {
                addParam(SEARCH_KEYWORD, param.getValue(SEARCH_KEYWORD));
                addParam("imsi", PhoneInfo.getImsi(ProxyHolder.getProxy().getContext()));
                // The caller's "page" value is sent under the key "start".
                addParam(SEARCH_START_INDEX, param.getValue("page"));
                // resultShow is added for any page other than "1", and also when "page" is absent,
                // since "1".equalsIgnoreCase(null) is false.
                if (!"1".equalsIgnoreCase(param.getValue("page"))) {
                    addParam("resultShow", 1);
                }
                if (param.containsKey(TmallSearchRequest.PARAM_SIZE_PERSONAL_CANCEL)) {
                    addParam(TmallSearchRequest.PARAM_SIZE_PERSONAL_CANCEL, param.getValue(TmallSearchRequest.PARAM_SIZE_PERSONAL_CANCEL));
                }
                if (param.containsKey("size_role")) {
                    addParam("size_role", param.getValue("size_role"));
                }
                if (param.containsKey("size_info")) {
                    addParam("size_info", param.getValue("size_info"));
                }
                // The category always gets a value: "2" is sent when the caller gives no "cat".
                if (param.containsKey(TmallSearchRequest.PARAM_CATEGORY)) {
                    addParam(TmallSearchRequest.PARAM_CATEGORY, param.getValue(TmallSearchRequest.PARAM_CATEGORY));
                } else {
                    addParam(TmallSearchRequest.PARAM_CATEGORY, "2");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_ORDER_BY)) {
                    addParam(TmallSearchRequest.PARAM_ORDER_BY, param.getValue(TmallSearchRequest.PARAM_ORDER_BY));
                }
                if (param.containsKey(TmallSearchRequest.PARAM_BRAND)) {
                    addParam(TmallSearchRequest.PARAM_BRAND, param.getValue(TmallSearchRequest.PARAM_BRAND));
                }
                if (param.containsKey(TmallSearchRequest.PARAM_LOCATION)) {
                    addParam(TmallSearchRequest.PARAM_LOCATION, param.getValue(TmallSearchRequest.PARAM_LOCATION));
                }

                if (param.containsKey(TmallSearchRequest.PARAM_PROP)) {
                    addParam(TmallSearchRequest.PARAM_PROP, param.getValue(TmallSearchRequest.PARAM_PROP));
                }

                if (param.containsKey(TmallSearchRequest.PARAM_CATEGORY)) {
                    addParam(TmallSearchRequest.PARAM_CATEGORY, param.getValue(TmallSearchRequest.PARAM_CATEGORY));
                }
                // 只作为开关，值固定为 -1
                if (param.containsKey(TmallSearchRequest.PARAM_POST_FEE)) {
                    addParam(TmallSearchRequest.PARAM_POST_FEE, "-1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_START_PRICE)) {
                    addParam(TmallSearchRequest.PARAM_START_PRICE, param.getValue(TmallSearchRequest.PARAM_START_PRICE));
                }
                if (param.containsKey(TmallSearchRequest.PARAM_END_PRICE)) {
                    addParam(TmallSearchRequest.PARAM_END_PRICE, param.getValue(TmallSearchRequest.PARAM_END_PRICE));
                }
                // For this flag and the five that follow, only the key's presence counts; any
                // caller value, even "0", is sent as "1".
                if (param.containsKey(TmallSearchRequest.PARAM_SUPPORT_COD)) {
                    addParam(TmallSearchRequest.PARAM_SUPPORT_COD, "1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_MANY_POINTS)) {
                    addParam(TmallSearchRequest.PARAM_MANY_POINTS, "1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_WWONLINE)) {
                    addParam(TmallSearchRequest.PARAM_WWONLINE, "1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_VIP)) {
                    addParam(TmallSearchRequest.PARAM_VIP, "1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_COMBO)) {
                    addParam(TmallSearchRequest.PARAM_COMBO, "1");
                }
                if (param.containsKey(TmallSearchRequest.PARAM_MIAOSHA)) {
                    addParam(TmallSearchRequest.PARAM_MIAOSHA, "1");
                }

                if (param.containsKey(TmallSearchRequest.PARAM_NSPU)) {
                    addParam(TmallSearchRequest.PARAM_NSPU, "1");
                }

                // Unlike the flags above, auction tag and shop type forward the caller's value
                // unchanged.
                if (param.containsKey(TmallSearchRequest.PARAM_AUCTION_TAG)) {
                    addParam(TmallSearchRequest.PARAM_AUCTION_TAG, param.getValue(TmallSearchRequest.PARAM_AUCTION_TAG));
                }

                if (param.containsKey(TmallSearchRequest.PARAM_SHOP_TYPE)) {
                    addParam(TmallSearchRequest.PARAM_SHOP_TYPE, param.getValue(TmallSearchRequest.PARAM_SHOP_TYPE));
                }
                if (param.containsKey("user_id")) {
                    addParam("user_id", param.getValue("user_id"));
                }
                addParam("from", "wm");
                // The same Context serves the preferences lookup and the telephony lookup below.
                Context mctx = ProxyHolder.getProxy().getContext();

                // 本地设置的调试参数
                try {
                    // Any failure reading preferences is ignored, so the debug entry is simply
                    // left out and the build goes on.
                    SharedPreferences sp = mctx.getSharedPreferences("search", Context.MODE_PRIVATE);
                    String debug = sp.getString("search_debug", null);
                    if (debug != null) {
                        addParam("debug", debug);
                    }
                } catch (Exception e) {}

                try {
                    // Device details are gathered into one JSON object and sent as a single
                    // "extra" entry rather than as separate query keys.
                    JSONObject extra = new JSONObject();
                    extra.put(TmallSearchRequest.PARAM_MACHINE_TYPE, Build.MODEL);
                    extra.put(TmallSearchRequest.PARAM_MACHINE_BRAND, Build.BRAND);
                    // The OS value is "android" joined to the release string with no separator, so
                    // release "4.4" gives "android4.4".
                    extra.put(TmallSearchRequest.PARAM_OS, "android" + Build.VERSION.RELEASE);
                    TelephonyManager tm = (TelephonyManager) mctx.getSystemService(Context.TELEPHONY_SERVICE);

                    // The carrier is left out when the operator name is null or empty.
                    if (!TextUtils.isEmpty(tm.getNetworkOperatorName())) {
                        extra.put(TmallSearchRequest.PARAM_CARRIER, tm.getNetworkOperatorName());
                    }
                    extra.put(PARAM_NET_TYPE, CommonUtil.getNetworkTypeName());

                    try {
                        // A failure reading the bucket id is swallowed inside this inner block, so
                        // "extra" is still sent without it.
                        String bucketId = mctx.getSharedPreferences("search", Context.MODE_PRIVATE).getString("bucket_id", null);
                        if (!TextUtils.isEmpty(bucketId)) {
                            extra.put(PARAM_BUCKET_ID, bucketId);
                        }
                    } catch (Exception e) {
                    }

                    // A JSONException from any put above skips this line, so the whole "extra"
                    // entry is dropped.
                    addParam("extra", extra);
                } catch (JSONException e) {
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        // The bytes are decoded only for the error-level log line; if UTF-8 decoding fails, the
        // exception text is logged instead. The response is always built from the original bytes.
        String v = "";
        try {
            v = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            v = e.toString();
        }
        TaoLog.Loge("TMALL", "search Result=" + v);

        return new TmallSearchResponse(data);
    }

    public Parameter getParam() {
        return param;
    }

    public void setParam(Parameter param) {
        this.param = param;
        // Order matters: buildQuery reads the field just set.
        buildQuery();
    }

}
