package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

/**
 * Supermarket search request. The -1, -2 and null defaults mark a filter as unset; the caller
 * fills q, cat and the like, and MarketService sets page_no and page_size before each send.
 */
public class MarketSearchParams extends TMNetMtopBaseRequest {
    public String API_NAME = "mtop.tmall.search.chaoshiProduct";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = true;

    public int page_size=0; //每页商品数量,默认为0
    public int promo=0; //是否请求挂牌价 1: 请求 0: 不请求
    public String args = null; //传递的参数
    public String spos = null;
    public int start_dsr = 0; //信用下限，只对指定卖家有效
    public int vip = -1; //是否只显示集市商品 1：不显示 0：显示
    public int nspu = -1; //是否不展示款式
    public String item_ids = null; //指定搜索商品结果列表，多个商品ItemId用逗号(,)分隔 举例：itemid1,itemid2,itemid3,itemid4
    public String sp_type = null; //SP频道页id
    public String longitude = null; //搜索地点经度
    public String size_cancel = null; //是否过滤localSize为指定取值的商品 注：此处可传逗号分隔的多个取值
    public int bucket_id = -1; //bucket id，ABtest分组标识,默认为-1
    public String screen = null; //屏幕参数
    public String userloc = null; //用户位置(搜索结果排序用)
    public String loc = null; //地点搜索：物流+定位
    public String cat = null; //类目搜索：类目ＩＤ
    public String ip_addr = null; //ip地址
    public int spu_id = -1; //主商品ID
    public int wwonline = -1; //是否只显示当前在线宝贝 1:是 0:否
    public String latitude = null; //搜索地点纬度
    public int page_no=0; //请求第几页,默认为0
    public String coronetId = null; //coronetId用于Tab分页命中检测中
    public String guideTags = null; //用户点击的导航标签,通过“,”分隔
    public String position = null; //client搜索框获取焦点时候的点击位置
    public int many_points = -1; //多点配送商品 1：是 0：否
    public String sort = null; //排序方式，默认不排序。其中_des表示倒排，_asc表示正排 sale-des：销量 orginalprice：价格 credit_des ：信用
    public String delivery_addr = null; //区域限制, 格式如[省区码(120000)|市区码(120100)|区县码(110101)], 例-上海市 -> 闵行区:[310000|310100|310112]， 可多个，*分割, 省区码|市区码|区县码*省区码...
    public String area_code = null; //区域code
    public String old_starts = null; //二手新旧，可多个，如：0、和1、多个的例子0-1、
    public String lng = null; //定位经度+纬度
    public int combo = -1; //套餐宝贝 1：是 0：否
    public String user_ids = null; //指定搜索卖家ID，多个卖家ID以逗号分隔 举例：user_id1,user_id2,user_id3,user_id4
    public String login_user_id = null; //登录用户
    public int result_show = 0; //返回结果是否附加属性、参数属性等信息（include=prop,pvprop,viewPrice）
    public String size_role = null; //该商品是否发布size标签 1是 0否 不传都显示
    public String extend_value = null; //扩展字段value
    public long user_id = -1; //当前登录的用户
    public String lat = null; //定位经度+纬度
    public String login_user_nick = null; //登录用户
    public String auction_tag = null; //个性化推荐出得标签
    /**
     * Price bounds are in fen, so 1000 means ten yuan; -1 leaves the bound open.
     */
    public double end_price = -1; //最高价格（单位：分）
    public int end_dsr = 0; //信用上限，只对指定卖家有效
    public String prop = null; //  属性参数，以逗号分隔
    public String extend_key = null; //扩展字段key
    public int miaosha=-1; //秒杀商品，1：是 0：否
    /**
     * -2 is the only value meaning no postage filter, so do not reset this field to 0, which asks
     * for nationwide free shipping.
     */
    public int post_fee = -2; //是否包邮 -2：不限制，-1：不包邮， 0：全国包邮， 其他：范围包邮
    public int shop_type = -1; //店铺类型
    public int v=3; //版本号, 1:老2.0版本数据结构 2:新2.0版本数据结构，非7520固定模块,部分模块放在eshopBuilding中 3:新2.0版本数据结构，模块数据统一放在eshopBuilding中
    public String size_info = null; //该商品所有尺码
    public String q = null; //查询关键词
    public String brand = null; //品牌搜索：品牌名称
    public String weapp_check_code = null;//白名单渠道
    public double start_price = -1; //最低价格（单位：分）
    public int support_cod = -1; //是否支持卖家包邮 1：是 0：否
    public boolean is_debug = false;
    public String from = "chaoshi";
}
