/*
 * Holds the request for a product search sent over Mtop. The class extends the network library's
 * base request, and each public field is mapped to a JSON key by its @JSONField name. API_NAME,
 * VERSION, NEED_ECODE and NEED_SESSION carry request settings alongside the query fields.
 * TMSearchGlobalService creates a fresh instance in resetParams and overlays debug and bucket
 * values from shared preferences. It then sets page_no and page_size on every sendRequest, and
 * writes the whole object, serialized, into the failure log.
 */
package com.tmall.wireless.module.search.xbiz.global.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class GlobalParams extends TMNetMtopBaseRequest {

	@JSONField(name = "userloc")
	public String userloc;
	/**
	 * Every new instance targets this API name and version unless a caller overwrites them.
	 */
	@JSONField(name = "API_NAME")
	public String API_NAME = "mtop.tmall.search.searchProduct";
	@JSONField(name = "VERSION")
	public String VERSION = "1.0";
	/**
	 * Defaults for each new instance: NEED_ECODE off and NEED_SESSION on.
	 */
	@JSONField(name = "NEED_ECODE")
	public boolean NEED_ECODE = false;
	@JSONField(name = "NEED_SESSION")
	public boolean NEED_SESSION = true;

	@JSONField(name = "ttid_channel")
	public String ttid_channel = null;		//渠道
	/**
	 * Stays 0 until sendRequest copies in the caller's page size; page_no below works the same
	 * way.
	 */
	@JSONField(name = "page_size")
	public long page_size = 0;
	@JSONField(name = "ttid")
	public String ttid = null;
	@JSONField(name = "promo")
	public long promo = 0;
	/**
	 * Overwritten by resetParams only when the search preferences hold a search_debug string;
	 * otherwise it stays false.
	 */
	@JSONField(name = "is_debug")
	public boolean is_debug = false;  //是否为调试
	@JSONField(name = "spos")
	public String spos = null;
	@JSONField(name = "start_dsr")
	public long start_dsr = 0;
	/**
	 * Numeric filters default to -1 here, and a few to 0 or -2, rather than to null. Primitive
	 * fields cannot be null, so each always carries a number in the JSON.
	 */
	@JSONField(name = "vip")
	public long vip = -1;			//VIP卡
	@JSONField(name = "nspu")
	public long nspu = -1;
	@JSONField(name = "item_ids")
	public String item_ids = null;	//商品ID
	@JSONField(name = "sp_type")
	public String sp_type = null;
	@JSONField(name = "ttid_app_version")
	public String ttid_app_version = null;		//版本
	@JSONField(name = "longitude")
	public String longitude = null;		//经度
	@JSONField(name = "size_cancel")
	public String size_cancel = null;	//取消大小
	/**
	 * Stays -1 unless resetParams finds a non-empty numeric bucket_id in the search preferences.
	 */
	@JSONField(name = "bucket_id")
	public long bucket_id = -1;		//测试桶
	@JSONField(name = "screen")
	public String screen = null;
	@JSONField(name = "imei")
	public String imei = null;		//设备号
	@JSONField(name = "loc")
	public String loc = null;
	@JSONField(name = "support_cod")
	public long support_cod = -1;
	@JSONField(name = "category")
	public String category = null;	//分类
	@JSONField(name = "ip_addr")
	public String ip_addr = null;
	@JSONField(name = "spu_id")
	public long spu_id = -1;		//SPU ID
	@JSONField(name = "wwonline")
	public long wwonline = -1;
	@JSONField(name = "latitude")
	public String latitude = null;	//纬度
	@JSONField(name = "page_no")
	public long page_no = 0;		//页数
	@JSONField(name = "imsi")
	public String imsi = null;
	@JSONField(name = "position")
	public String position = null;
	@JSONField(name = "many_points")
	public long many_points = -1;
	@JSONField(name = "cat")
	public String cat = null;
	@JSONField(name = "sort")
	public String sort = null;		//排序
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
	 * Every request reports "app" unless a caller changes it.
	 */
	@JSONField(name = "from")
	public String from = "app";
	@JSONField(name = "ttid_platform")		//TTID平台
	public String ttid_platform = null;
	@JSONField(name = "user_ids")			//用户IDS
	public String user_ids = null;
	@JSONField(name = "login_user_id")		//登陆用户ID
	public String login_user_id = null;
	@JSONField(name = "ttid_app")
	public String ttid_app = null;
	@JSONField(name = "result_show")		//结果显示方式
	public long result_show = 0;
	@JSONField(name = "size_role")
	public String size_role = null;
	@JSONField(name = "extend_value")
	public String extend_value = null;
	@JSONField(name = "user_id")
	public long user_id = -1;
	@JSONField(name = "lat")
	public String lat = null;				//纬度
	@JSONField(name = "login_user_nick")	//登陆用户昵称
	public String login_user_nick = null;
	@JSONField(name = "auction_tag")
	public String auction_tag = null;
	/**
	 * Price bounds are doubles with -1 as the default, unlike the long fields around them.
	 */
	@JSONField(name = "end_price")
	public double end_price = -1;		//截止价格
	@JSONField(name = "end_dsr")
	public long end_dsr = 0;
	@JSONField(name = "prop")
	public String prop = null;
	@JSONField(name = "device_id")
	public String device_id = null;
	@JSONField(name = "device_id")
	public String net_type = null;		//网络类型
	@JSONField(name = "extend_key")
	public String extend_key = null;
	@JSONField(name = "miaosha")
	public long miaosha = -1;
	@JSONField(name = "post_fee")
	public long post_fee = -2;
	@JSONField(name = "shop_type")		//店铺类型
	public long shop_type = -1;
	@JSONField(name = "v")
	public long v = 3;
	@JSONField(name = "size_info")
	public String size_info = null;
	@JSONField(name = "brand")
	public String brand = null;
	@JSONField(name = "start_price")	//起始价格
	public double start_price = -1;
	@JSONField(name = "args")
	public String args = null;
	/**
	 * Search keyword; left null until a caller sets it.
	 */
	@JSONField(name = "q")
	public String q = null;			//关键词
	@JSONField(name = "coronetId")
	public String coronetId = null;
	@JSONField(name = "guideTags")
	public String guideTags = null;
	@JSONField(name = "itemNid")
	public String itemNid = null;
	@JSONField(name = "channel")
	public String channel = null;

}
