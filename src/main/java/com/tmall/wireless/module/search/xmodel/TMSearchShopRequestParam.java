/*
 * Holds the parameters of the shop-search mtop request, and fastjson serializes them under the
 * @JSONField key names. The first four fields give the API name, version and the ecode and session
 * flags. Unset strings are null, and numbers mostly default to -1 or 0. TMSearchShopBusiness fills
 * the query, paging, debug, bucket, device and args fields. The remaining fields receive values
 * only from the regulation parameter map when it is converted into this class.
 */
package com.tmall.wireless.module.search.xmodel;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseRequestParam;

public class TMSearchShopRequestParam extends TMSearchBaseRequestParam {
    @JSONField(name = "API_NAME")
    public String API_NAME = "mtop.tmall.search.searchShopWithItem";

    @JSONField(name = "VERSION")
    public String VERSION = "1.0";

    @JSONField(name = "NEED_ECODE")
    public boolean NEED_ECODE = false;

    @JSONField(name = "NEED_SESSION")
    public boolean NEED_SESSION = true;

    /**
     * The default of 0 is always replaced with 10 by the business class before sending.
     */
    @JSONField(name = "page_size")
    public long page_size = 0L;

    @JSONField(name = "ttid")
    public String ttid = null;

    @JSONField(name = "ttid_channel")
    public String ttid_channel = null;

    @JSONField(name = "promo")
    public long promo = 0L;

    @JSONField(name = "is_debug")
    public boolean is_debug = false;

    @JSONField(name = "spos")
    public String spos = null;

    @JSONField(name = "start_dsr")
    public long start_dsr = 0L;

    @JSONField(name = "vip")
    public long vip = -1L;

    @JSONField(name = "nspu")
    public long nspu = -1L;

    @JSONField(name = "item_ids")
    public String item_ids = null;

    @JSONField(name = "sp_type")
    public String sp_type = null;

    @JSONField(name = "ttid_app_version")
    public String ttid_app_version = null;

    @JSONField(name = "longitude")
    public String longitude = null;

    @JSONField(name = "size_cancel")
    public String size_cancel = null;

    /**
     * This stays at -1 unless a numeric bucket_id preference is present.
     */
    @JSONField(name = "bucket_id")
    public long bucket_id = -1L;

    @JSONField(name = "screen")
    public String screen = null;

    @JSONField(name = "imei")
    public String imei = null;

    @JSONField(name = "loc")
    public String loc = null;

    @JSONField(name = "support_cod")
    public long support_cod = -1L;

    @JSONField(name = "category")
    public String category = null;

    @JSONField(name = "ip_addr")
    public String ip_addr = null;

    @JSONField(name = "spu_id")
    public long spu_id = -1L;

    @JSONField(name = "wwonline")
    public long wwonline = -1L;

    @JSONField(name = "latitude")
    public String latitude = null;

    @JSONField(name = "page_no")
    public long page_no = 0L;

    @JSONField(name = "imsi")
    public String imsi = null;

    @JSONField(name = "position")
    public String position = null;

    @JSONField(name = "many_points")
    public long many_points = -1L;

    @JSONField(name = "cat")
    public String cat = null;

    @JSONField(name = "sort")
    public String sort = null;

    @JSONField(name = "combo")
    public long combo = -1L;

    /**
     * The business class assigns "app" again, which also overrides any value taken from the map.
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
    public long result_show = 0L;

    @JSONField(name = "size_role")
    public String size_role = null;

    @JSONField(name = "user_id")
    public long user_id = -1L;

    @JSONField(name = "login_user_nick")
    public String login_user_nick = null;

    @JSONField(name = "auction_tag")
    public String auction_tag = null;

    /**
     * The long literal widens to the double -1.0.
     */
    @JSONField(name = "end_price")
    public double end_price = -1L;

    @JSONField(name = "end_dsr")
    public long end_dsr = 0L;

    @JSONField(name = "prop")
    public String prop = null;

    @JSONField(name = "net_type")
    public String net_type = null;

    @JSONField(name = "miaosha")
    public long miaosha = -1L;

    @JSONField(name = "post_fee")
    public long post_fee = -2L;

    @JSONField(name = "shop_type")
    public long shop_type = -1L;

    /**
     * The business class always sets this to 3 before sending.
     */
    @JSONField(name = "v")
    public long v = 0L;

    @JSONField(name = "size_info")
    public String size_info = null;

    @JSONField(name = "brand")
    public String brand = null;

    /**
     * The long literal widens to the double -1.0.
     */
    @JSONField(name = "start_price")
    public double start_price = -1L;

    /**
     * For actions 0 and 1, this is filled from the activity's shared realtime args when they are
     * non-empty.
     */
    @JSONField(name = "args")
    public String args = null;

    /**
     * This is always set to the business's current keyword, replacing any map value.
     */
    @JSONField(name = "q")
    public String q = null;

}
