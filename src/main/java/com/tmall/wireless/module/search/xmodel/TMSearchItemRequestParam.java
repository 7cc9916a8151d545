/*
 * Holds the query sent to the product search call. Each public field carries a fastjson @JSONField
 * whose name matches the field's own spelling, so the JSON key is fixed by the annotation. Fields
 * that the caller leaves alone keep the defaults set here: null for most strings, and 0, -1 or
 * other fixed numbers for the numeric fields. Callers fill in the query fields before the object
 * is serialized, and the fixed API_NAME and VERSION values travel in the same JSON.
 */
package com.tmall.wireless.module.search.xmodel;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseRequestParam;

/**
 * Adds the product-search fields to the shared request base. Fastjson reads and writes public
 * fields directly, so no getters or setters are needed.
 */
public class TMSearchItemRequestParam extends TMSearchBaseRequestParam {

    /**
     * The call name and version are plain mutable fields with defaults, so one instance can be
     * pointed at another call or version by assigning them.
     */
    @JSONField(name = "API_NAME")
    public String API_NAME = "mtop.tmall.search.searchProduct";

    @JSONField(name = "VERSION")
    public String VERSION = "1.0";

    /**
     * Both flags default to an unsigned call that still carries the session. Changing them alters
     * how the request is sent, not its query fields.
     */
    @JSONField(name = "NEED_ECODE")
    public boolean NEED_ECODE = false;

    @JSONField(name = "NEED_SESSION")
    public boolean NEED_SESSION = true;

    @JSONField(name = "ttid_channel")
    public String ttid_channel = null;

    /**
     * Paging starts with page_no and page_size at 0, not at 1 and 10. Whatever the caller does not
     * set is sent as 0.
     */
    @JSONField(name = "page_size")
    public long page_size = 0;

    @JSONField(name = "ttid")
    public String ttid = null;

    @JSONField(name = "promo")
    public long promo = 0;

    @JSONField(name = "is_debug")
    public boolean is_debug = false;

    @JSONField(name = "spos")
    public String spos = null;

    /**
     * start_dsr and end_dsr both default to 0, while the price bounds further down default to -1,
     * so 0 and -1 are different unset markers per field.
     */
    @JSONField(name = "start_dsr")
    public long start_dsr = 0;

    /**
     * Many long filter fields default to -1. A caller that wants that filter must assign a value
     * other than this default.
     */
    @JSONField(name = "vip")
    public long vip = -1;

    @JSONField(name = "nspu")
    public long nspu = -1;

    @JSONField(name = "item_ids")
    public String item_ids = null;

    @JSONField(name = "sp_type")
    public String sp_type = null;

    @JSONField(name = "extendparam")
    public String extendparam;

    @JSONField(name = "userloc")
    public String userloc;

    @JSONField(name = "ttid_app_version")
    public String ttid_app_version = null;

    @JSONField(name = "longitude")
    public String longitude = null;

    @JSONField(name = "size_cancel")
    public String size_cancel = null;

    @JSONField(name = "bucket_id")
    public long bucket_id = -1;

    @JSONField(name = "screen")
    public String screen = null;

    @JSONField(name = "imei")
    public String imei = null;

    @JSONField(name = "loc")
    public String loc = null;

    @JSONField(name = "support_cod")
    public long support_cod = -1;

    @JSONField(name = "category")
    public String category = null;

    @JSONField(name = "ip_addr")
    public String ip_addr = null;

    @JSONField(name = "spu_id")
    public long spu_id = -1;

    @JSONField(name = "wwonline")
    public long wwonline = -1;

    @JSONField(name = "latitude")
    public String latitude = null;

    @JSONField(name = "page_no")
    public long page_no = 0;

    @JSONField(name = "imsi")
    public String imsi = null;

    @JSONField(name = "position")
    public String position = null;

    @JSONField(name = "many_points")
    public long many_points = -1;

    @JSONField(name = "cat")
    public String cat = null;

    @JSONField(name = "sort")
    public String sort = null;

    @JSONField(name = "delivery_addr")
    public String delivery_addr = null;

    @JSONField(name = "area_code")
    public String area_code = null;

    @JSONField(name = "old_starts")
    public String old_starts = null;

    @JSONField(name = "lng")
    public String lng = null;

    @JSONField(name = "combo")
    public long combo = -1;

    /**
     * This is the only string field that defaults to a non-null value, so "app" is sent unless it
     * is overwritten.
     */
    @JSONField(name = "from")
    public String from = "app";

    @JSONField(name = "ttid_platform")
    public String ttid_platform = null;

    @JSONField(name = "user_ids")
    public String user_ids = null;

    @JSONField(name = "login_user_id")
    public String login_user_id = null;

    @JSONField(name = "ttid_app")
    public String ttid_app = null;

    @JSONField(name = "result_show")
    public long result_show = 0;

    @JSONField(name = "size_role")
    public String size_role = null;

    @JSONField(name = "extend_value")
    public String extend_value = null;

    @JSONField(name = "user_id")
    public long user_id = -1;

    @JSONField(name = "lat")
    public String lat = null;

    @JSONField(name = "login_user_nick")
    public String login_user_nick = null;

    @JSONField(name = "auction_tag")
    public String auction_tag = null;

    /**
     * The price bounds are doubles, unlike the other numeric filters, so fractional prices pass
     * through. Both bounds start at -1.
     */
    @JSONField(name = "end_price")
    public double end_price = -1;

    @JSONField(name = "end_dsr")
    public long end_dsr = 0;

    @JSONField(name = "prop")
    public String prop = null;

    @JSONField(name = "device_id")
    public String device_id = null;

    @JSONField(name = "net_type")
    public String net_type = null;

    @JSONField(name = "extend_key")
    public String extend_key = null;

    @JSONField(name = "miaosha")
    public long miaosha = -1;

    /**
     * post_fee defaults to -2 rather than the -1 used by its neighbouring filters. Keep this value
     * distinct when changing defaults.
     */
    @JSONField(name = "post_fee")
    public long post_fee = -2;

    @JSONField(name = "shop_type")
    public long shop_type = -1;

    /**
     * v is a long defaulting to 0, separate from VERSION, which is a string.
     */
    @JSONField(name = "v")
    public long v = 0;

    @JSONField(name = "size_info")
    public String size_info = null;

    @JSONField(name = "brand")
    public String brand = null;

    @JSONField(name = "start_price")
    public double start_price = -1;

    @JSONField(name = "args")
    public String args = null;

    /**
     * q holds the search text and stays null when no keyword is assigned.
     */
    @JSONField(name = "q")
    public String q = null;

    @JSONField(name = "coronetId")
    public String coronetId = null;

    @JSONField(name = "guideTags")
    public String guideTags = null;

    @JSONField(name = "itemNid")
    public String itemNid = null;

    //当前请求端支持的协议版本号，0：旧版（树状）协议，1：新版（组件化）协议
    @JSONField(name = "dynamicComponentVersion")
    public int dynamicComponentVersion = 1;

}
