/*
 * Collects compile-time constants for networking code: request and response field names, remote
 * method names and paths, numeric result codes, order status strings, scheme prefixes, and
 * user-facing messages. Every field is implicitly public, static and final, and each initializer
 * is a constant expression, so the Java compiler copies the literal into any class that reads it.
 * After changing a value, recompile every class that uses it, or that class keeps the old text.
 * There are no methods and no mutable state, so calls need no particular order. The interface
 * extends ITMBaseConstants, so the inherited constants are visible through it too, and a field
 * declared here with the same name as an inherited one hides it.
 */
package com.tmall.wireless.common.network;

import com.tmall.wireless.common.core.ITMBaseConstants;

/**
 * 接口协议字段
 */
public interface ITMProtocolConstants extends ITMBaseConstants {

    // 基本协议字段
    String KEY_FROM = "from";
    /**
     * The string on the right is the exact key that goes over the wire; the Java name is only a
     * handle. Many Java names in this interface share one string. This one equals
     * KEY_FEED_EXT_INFO, and KEY_TYPE equals KEY_FEED_TYPE. Renaming a constant only touches Java
     * code, but editing a value changes just that constant, not its twins. Code that read both
     * names as one field would then split.
     */
    String KEY_EXT = "ext";
    String KEY_API = "api";
    /**
     * "v" is one of three distinct version keys. KEY_VER is "ver" and KEY_VERSION_FULL_SPELLING is
     * "version". String keys match exactly, so using the wrong one names a different field rather
     * than failing at compile time.
     */
    String KEY_VERSION = "v";
    String KEY_SESSION = "session";
    String KEY_JSON = "json";
    String KEY_APPKEY = "appKey";
    String KEY_T = "t";
    String KEY_SIGN = "sign";
    String KEY_TTID = "ttid";
    String KEY_IMEI = "imei";

    // login
    String KEY_SID = "sid";
    /**
     * A KEY_ prefix marks a field name, while a VALUE_ prefix marks content to send in a field or
     * compare against one. Keeping that split when adding constants stops a value from being
     * passed where a key is expected. Both are plain Strings, so the compiler cannot catch the
     * mix-up.
     */
    String KEY_PASSWORD = "password";
    String KEY_BIZ_TYPE = "bizType";
    String VALUE_APPTYPE = "tmall_android";

    /**
     * An int flag, so a test with == matches only exactly 1. A field carrying 0, 2 or any other
     * number fails that test.
     */
    int VALUE_HAS_MORE = 1;
    /**
     * Two separate constants that both hold 10, as does VALUE_PAGESIZE_FOR_FM further down. Each
     * can change without the others. At a size of 10, 25 results fill (25 + 10 - 1) / 10 = 3
     * pages, holding 10, 10 and 5 items.
     */
    int VALUE_PAGESIZE_FOR_FAV = 10;
    int VALUE_DEFAULT_PAGESIZE = 10;

    // 底层错误信息
    String VALUE_JSON_FORMAT = "json";
    /**
     * The lowercase "md5" here and SIGN_METHOD ("MD5") near the end differ only in case.
     * String.equals is case-sensitive, so the two compare unequal and cannot be swapped wherever
     * an exact string is checked.
     */
    String VALUE_MD5_SIGN_METHOD = "md5";
    /**
     * Local result codes, which the heading files under low-level errors. SUCCESS is 0 and FAIL is
     * -1, while ERROR and ERROR_RESPONSE_EMPTY sit at -1000 and -1001. They are plain ints with no
     * enum around them, so they mix freely with the YA_ codes below. YA_ERR_SYSTEM is also -1 and
     * therefore equals FAIL under ==.
     */
    int ERROR = -1000;
    int SUCCESS = 0;
    int FAIL = -1;
    int ERROR_RESPONSE_EMPTY = -1001;


    
    /**
     * Remote method names are sent exactly as written, mostly as dotted namespaces. Nothing checks
     * them at compile time, so a typo surfaces only when a request runs. Several names appear
     * twice under different Java names, so search by value before adding a new one.
     */
    String API_METHOD_LOGIN = "com.taobao.client.sys.login";
    String API_METHOD_GET_APPTOKEN = "com.taobao.client.sys.getAppToken";
    String API_METHOD_GET_USER_INFO = "com.taobao.client.user.getUserInfo";
    String API_METHOD_AUTO_LOGIN = "com.taobao.client.sys.autoLogin";
    String API_METHOD_GET_MENU_STATE = "ui.getMenuState";
    String API_METHOD_CHARGE_CREATE_ORDER = "com.taobao.twc.api.charge.createOrder";
    String API_METHOD_GET_MOBILE_ECARD_ITEM_INFO = "mtop.ecard.charge.getMobileEcardItemInfo";
    
    // base
    String API_METHOD_SYS_CHECKCODE = "com.taobao.client.sys.checkcode";
    String API_METHOD_GET_TINEY = "com.taobao.client.sys.getTinyUrl";
    
    // QRcode
    String KEY_URL = "url";
    /**
     * QR-code keys numbered 1 to 3. Each is a separate literal, so adding a fourth image means
     * adding a new constant, not computing the key.
     */
    String KEY_IMAGE1 = "image1";
    String KEY_IMAGE2 = "image2";
    String KEY_IMAGE3 = "image3";

    String API_METHOD_FAVORITE = "com.taobao.client.favorite.manage";
    
 // 我的淘宝

    String VALUE_FAVFUNC_ADDSHOP = "addShop";
    String VALUE_FAVFUNC_DELSHOP = "delShop";
    String VALUE_FAVFUNC_GETSHOPS = "getShops";
    String VALUE_FAVFUNC_ADDAUCTION = "addAuction";
    String VALUE_FAVFUNC_DELAUCTION = "delAuction";
    String VALUE_FAVFUNC_GETAUCTIONS = "getAuctions";


    /**
     * A snake_case response key. Other keys in the same style are user_get_response,
     * item_get_response, shop_get_response, logistics_trace_search_response and
     * trades_bought_get_response. They follow the underscore naming, unlike the camelCase keys
     * used elsewhere, and that spelling must be kept when looking them up in parsed JSON.
     */
    String KEY_ERROR_RESPONSE = "error_response";


    /**
     * The key string is "itemId", whatever the Java name suggests. It is the same literal as
     * KEY_ITEM_ID and KEY_BAR_CODE_RESULT_ITEM_ID, so all three address one field name.
     */
    String KEY_FAVFUNC_GETSHOPS = "itemId";
    String KEY_PIC_PATH = "pic_path";

    /**
     * String error codes, unlike the int codes around them. Compare them with equals, not ==.
     * ERR_CODE_SID_INVALID.equals(code) also returns false for a null code instead of throwing.
     */
    String ERR_CODE_SID_INVALID = "ERR_SID_INVALID";

    /**
     * -407 is declared three times: here, as YA_ERR_SESSION and as VALUE_FOLLOW_ERR_NEED_LOGIN.
     * All three are the same number, so == cannot tell them apart. A switch that listed two of
     * them as separate case labels would not compile, because Java rejects duplicate case
     * constants.
     */
    int ERROR_YA_NEED_LOGIN = -407;

	 // common
    String ERROR_MSG_COMMON_SIGN_TOAST = "系统很累，请稍后重试";
    String ERROR_MSG_COMMON_TOAST = "小二很忙，系统很累，请稍后重试";
    String ERROR_MSG_COMMON_NETWORK_TOAST = "亲，您的网络好像不给力哦！";
    String ERROR_MSG_COMMON_SESSION_TOAST = "会话超时了，请重新登录";

    String ERR_CODE_AUTH_REJECT = "ERRCODE_AUTH_REJECT";

    String API_METHOD_BANNER_GETBANNERLIST = "banner.getBannerList";
    String API_METHOD_BANNER_GETBANNERITEM = "banner.getBannerItem";
    String API_METHOD_BANNER_ACTIVE_LIST = "banner.activeList";
    
    
    // 天猫
    String API_METHOD_AD_GETAD = "oss.ad";
    String API_METHOD_USER_INFO = "user.info";
    String API_METHOD_LOTTERY_DRAW = "lottery.draw";
    String API_METHOD_USER_INFO_GET = "taobao.user.get";
    String API_METHOD_TMALL_BARCODE_SCAN = "barcode.scan";

    String API_METHOD_OSS_ITEM_CATEGORY = "oss.itemCategory";
    String API_METHOD_OSS_EGG = "oss.egg";
    String API_METHOD_OSS_QR_CENTER = "oss.qrCenter";
    

    String API_METHOD_TMALL_NUM_GET = "tmallNum.get";
    String API_METHOD_SHOP_SEARCH = "tmall.shops.search";
    String API_METHOD_ITEM_SEARCH = "tmall.items.search";
    String API_METHOD_SHOP_ITEM_SEARCH = "tmall.shop.items.search";
    

    /**
     * API_METHOD_FEED_FOLLOW and API_METHOD_FEED_UNFOLLOW share their values with
     * API_METHOD_PERSONAL_CENTER_FEED_FOLLOW and API_METHOD_PERSONAL_CENTER_FEED_UNFOLLOW further
     * down. Either name sends the same method, and changing one pair alone would make them
     * diverge.
     */
    String API_METHOD_FEED_CHECK_FOLLOW="feed.checkFollow";
    String API_METHOD_FEED_FOLLOW="feed.follow";
    String API_METHOD_FEED_UNFOLLOW="feed.unfollow";
    String API_METHOD_FEED_FAVORITE_SHOP_LIST="feed.favoriteShopList";
    String API_METHOD_FEED_BATCH_FOLLOW="feed.batchFollow";
    String API_METHOD_FEED_FOLLOWEE="feed.followee";
    String API_METHOD_FEED_FOLLOWEE_LIST="feed.followeeList";
    String API_METHOD_FEED_FOLLOWEE_CATEGORY="feed.followeeListInCategory";
    String API_METHOD_FEED_FOLLOWEE_CATEGORY_LIST="feed.categoryList";
    String API_METHOD_FEED_LIST="feed.list";

    /**
     * Singular "likeItem" and the plural KEY_LIKE_ITEMS ("likeItems") are different keys. An exact
     * lookup with one never finds data stored under the other.
     */
    String KEY_LIKE_ITEM = "likeItem";

    
    
    // FOLLOWEE
    String API_METHOD_FOLLOWEE_FEED = "followee.feed";
    String API_METHOD_FOLLOWEE_SHOP_COLLECTED = "followee.shopCollected";
    String API_METHOD_FOLLOWEE_OUTLINE = "followee.outline";
    
    //banner
    String KEY_BANNERID = "bannerId";
    String KEY_BANNER_TITLE = "bannerTitle";
    String KEY_BANNER_IMAGE = "bannerImage";
    String KEY_BANNER_ACTION = "bannerAction";
    String KEY_BANNER_BG = "bannerBg";

    // Open
    String KEY_ACTION_CODE = "actionCode";
    String KEY_CONTENT_TYPE = "contentType";

    // 版本更新
    String KEY_NEWVERURL = "newVerUrl";

    
    // 品牌
    String API_METHOD_BRANDS_LIST = "brands.list";
    String API_METHOD_OSS_INTL_BRANDS = "oss.intlBrands";
    String API_METHOD_BRANDS_UPDATE = "brands.update";
    String API_METHOD_GET_BRAND_BY_KEY = "brands.getBrandByKey";
    String API_METHOD_GET_BRAND_BY_ID = "brands.getBrandById";
    String API_METHOD_GET_BRAND_DETAIL_BY_ID = "brands.getBrandDetailById";
    
 // Brand
    String KEY_CMS_SOURCE = "cmsSource";
    String KEY_BRAND_NAME = "brandName";
    String KEY_CATEGORY = "category";
    String KEY_SOURCE = "source";
    String KEY_KEYWORD = "keyword";
    String KEY_BRAND_DESC = "brandDesc";
    String KEY_BRAND = "brand";
    String KEY_ITEM_NUM = "itemNum";

    

    String API_METHOD_GET_PROVINCE = "com.taobao.mtop.deliver.getProvince";
    String API_METHOD_CREATE_ADDRESS = "com.taobao.mtop.deliver.createAddress";
    String API_METHOD_GET_ADDRESS_LIST = "com.taobao.mtop.deliver.getAddressList";
    String API_METHOD_DELETE_ADDRESS = "com.taobao.mtop.deliver.deleteAddress";
    String API_METHOD_EDIT_ADDRESS = "com.taobao.mtop.deliver.editAddress";
    String API_METHOD_EDIT_ADDRESS_STATUS = "com.taobao.mtop.deliver.editAddressStatus";



    String KEY_DIVISIONID = "divisionId";
    String KEY_DIVISION_CODE = "divisionCode";
    String KEY_CITY = "city";

    String KEY_PHONE = "phone";

    String KEY_ADDRESSLIST = "addressList";
    String KEY_AREA = "area";
    String KEY_ADDRESSID = "addressId";
    String KEY_ADDRESS_DETAIL = "addressDetail";
    String KEY_POST = "post";
    String KEY_ADDRESS = "address";

    
    // 购物车
    String API_METHOD_GET_CART_LIST = "com.taobao.mtop.cart.queryCartList";
    String API_METHOD_ADD_CART = "com.taobao.mtop.cart.addCart";
    String API_METHOD_EDIT_CART = "com.taobao.mtop.cart.updateCartCount";
    String API_METHOD_DEL_CART = "com.taobao.mtop.cart.deleteCart";

    
    
    String KEY_AUCTION_NUMID = "auctionNumId";
    String KEY_AUCTION_SKU = "auctionSku";

    String KEY_NUM_IID = "num_iid";

    /**
     * "user_id" here and "userId" (KEY_USERID, KEY_USER_ID, KEY_TMALL_CARD_USERID) are distinct
     * keys. JSON object keys are compared exactly, so underscores and case both matter.
     */
    String KEY_TOP_USER_ID = "user_id";
    String KEY_TOP_SESSION = "topSession";
    String KEY_CART_IDS = "cartIds";
    String KEY_CART_DESC = "desc";
    
    String KEY_QUANTITY = "quantity";

    String KEY_CARTID = "cartId";

    // 填写订单页
    String KEY_USE_CART = "useCart";

    // 淘宝下单返回
    String KEY_ORDER_ATTR = "orderAttr";

    // 地址
    String KEY_DELIVERID = "deliverId";

    // 优惠券
    String KEY_STEPPRICE = "stepPrice";
    String KEY_DISCOUNT = "discount";
    String KEY_VALIDDAY = "validDay";
    String KEY_STEP = "step";
    

    // 我的订单
    String KEY_CREATED = "created";
    String KEY_ORDERLIST = "orderList";
    String KEY_PAYDESC = "payDesc";
    String KEY_SHOP_NAME = "shopName";
    String KEY_BIZORDERID = "bizOrderId";
    String KEY_CELLID = "cellId";
    String KEY_ORDERMESSAGE = "orderMessage";
    String KEY_PAYPRICE = "payPrice";
    String KEY_CANPAY = "canPay";
    String KEY_ORDERS = "orders";
    String KEY_REFUANDBIZ = "refuandBiz";
    String KEY_TOCOMMENT = "toComment";
    String KEY_TOCONFIRMBIZ = "toConfirmBiz";
    String KEY_SNAPSHOT = "snapshot";
    String KEY_ITEM_NAME = "itemName";
    String KEY_TOPAYBIZ = "toPayBiz";
    String KEY_SUCCESSBIZ = "successBiz";
    String KEY_ORDERCELL = "orderCell";
    String KEY_ORDER_STATUS = "orderStatus";
    String KEY_ORDEROPERATE = "orderOperate";
    String KEY_AGENT_PAY = "agentPay";

    /**
     * Order status strings, uppercase with underscores. A null-tolerant check is written as
     * VALUE_TRADE_FINISHED.equals(status), which yields false for a null status rather than
     * throwing. VALUE_ALL_WAIT_PAY and VALUE_ALL_CLOSED sit in the same group.
     */
    String VALUE_NO_CREATE_PAY = "TRADE_NO_CREATE_PAY";
    String VALUE_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";
    String VALUE_WAIT_SELLER_SEND = "WAIT_SELLER_SEND_GOODS";
    String VALUE_WAIT_BUYER_CONFIRM = "WAIT_BUYER_CONFIRM_GOODS";
    String VALUE_TRADE_FINISHED = "TRADE_FINISHED";
    String VALUE_TRADE_CLOSED = "TRADE_CLOSED";
    String VALUE_TRADE_CLOSED_BY_TAOBAO = "TRADE_CLOSED_BY_TAOBAO";
    String VALUE_ALL_WAIT_PAY = "ALL_WAIT_PAY";
    String VALUE_ALL_CLOSED = "ALL_CLOSED";
    



    String API_METHOD_FM_INDEX = "fm.index";
    String API_METHOD_FM_RANDOM_CHANNEL = "fm.randomChannel";
    String API_METHOD_FM_ALL_CHANNEL = "fm.allChannel";
    String API_METHOD_FM_CHANNELITEM = "fm.channelItem";
    String API_METHOD_FM_CHANNEL_THEME = "fm.channelTheme";
    String API_METHOD_FM_CATEGORY = "fm.category";
    String API_METHOD_FM_BRAND = "fm.brand";
    String API_METHOD_FM_SOURCE_THEME = "fm.sourceTheme";
    String API_METHOD_FM_THEME = "fm.theme";
    String API_METHOD_FM_LIKE_ITEM = "fm.likeItem";
    String API_METHOD_FM_FIND_DETAIL = "fm.findDetail";
    String API_METHOD_FM_HOT_THEME = "fm.hotTheme";
    /**
     * Unlike the rest of this group, the value carries no "fm." prefix and is sent exactly as
     * written.
     */
    String API_METHOD_FM_RECOMMENDED_THEME = "recommendThemeList";
    
    /**
     * "channel" and "theme" serve twice: as keys here, and as the values VALUE_FM_TYPE_CHANNEL and
     * VALUE_FM_TYPE_THEME. Equal strings in different roles mean equals alone cannot tell which
     * role a string came from.
     */
    String KEY_CHANNEL = "channel";
    String KEY_THEME = "theme";
    String KEY_DIMID = "dimId";
    String KEY_TYPE = "type";
    String KEY_ISRANDOM = "isRandom";
    String KEY_ORDER = "order";
    String KEY_ISMALL = "isMall";
    String KEY_HASMORE = "hasMore";
    String KEY_CHANNEL_ID = "channelId";
    String KEY_SRCTYPE = "srcType";
    String KEY_SRCNAME = "srcName";
    String KEY_SRCID = "srcId";
    String KEY_THEMENAME = "themeName";
    String KEY_THEMEID = "themeId";
    String KEY_GROUP_TITLE = "groupTitle";
    String KEY_GROUPS = "groups";
    String KEY_ILD = "iId";
    String KEY_ILDS = "iIds";
    String KEY_ITEMCOUNT = "itemCount";
    String KEY_LASTID = "lastId";
    String KEY_HASPAID = "hasPaid";
    String KEY_HASBENIFIT = "hasBenifit";
    String KEY_PICTS = "picts";
    String KEY_RELATEDGROUP = "relatedGroup";
    String KEY_MODULE_NAME = "moduleName";
    String KEY_TARGETURL = "targetUrl";
    String KEY_CURRENT_PAGE = "currentPage";
    String KEY_TOTALPAGES = "totalPages";
    String KEY_TOTALCOUNT = "totalCount";
    String KEY_BRANDINFO = "brandInfo";
    String KEY_BRANDSTYLE = "brandStyle";
    String KEY_POPSTYLE = "popStyle";
    String KEY_POPCONTENT = "popContent";
    String KEY_ELEMENTS = "elements";
    String KEY_FLAG = "flag";
    String KEY_FMORE = "fMore";
    String KEY_NMORE = "nMore";
    String KEY_BGIMGURL = "bgImgUrl";
    String KEY_WAP = "wap";
    String KEY_ICON = "icon";
    String KEY_OPERATOR = "operator";
    String KEY_ESPECIAL = "especial";
    String KEY_MODULES = "modules";
    String KEY_LIKE_ITEMS = "likeItems";
    String KEY_TAOKENAME = "taokeName";
    String KEY_FEEDNUMBER = "feedNumber";
    String KEY_AREA_AND_CAT_NAME = "areaAndCatName";
    String KEY_ISFOLLOW = "isFollow";


    
    
    String VALUE_FM_TYPE_CHANNEL = "channel";
    String VALUE_FM_TYPE_THEME = "theme";
    /**
     * These groups reuse small ints. Channel types are 1 to 3, source types 1 to 2 and display
     * types 1 to 2. Since all are int, passing VALUE_FM_SRC_TYPE_SHOP (2) where a channel type is
     * expected compiles and reads as VALUE_FM_CHANNEL_TYPE_BRAND.
     */
    int VALUE_FM_CHANNEL_TYPE_CATEGORY = 1;
    int VALUE_FM_CHANNEL_TYPE_BRAND = 2;
    int VALUE_FM_CHANNEL_TYPE_TAG = 3;
    
    int VALUE_FM_SRC_TYPE_TAOKE = 1;
    int VALUE_FM_SRC_TYPE_SHOP = 2;
    int VALUE_FM_DISPLAYTYPE_LIST = 1;
    int VALUE_FM_DISPLAYTYPE_DUAL_LIST = 2;
    
    /**
     * KEY_COMMENT_ENTRANCES_HAS_OBJ and KEY_COMMENT_ENTRANCES_OBJ share their strings with
     * KEY_HAS_OBJ and KEY_OBJ further down, and KEY_COMMENT_ENTRANCES_ORDER_ID equals KEY_ORDERID.
     * Either name reaches the same field.
     */
    String KEY_COMMENT_ENTRANCES_IDS ="ids";
    String KEY_COMMENT_ENTRANCES_OBJ = "obj";
    String KEY_COMMENT_ENTRANCES_HAS_OBJ = "hasObj";
    String KEY_COMMENT_ENTRANCES_RATE_STATUS = "rateState";
    String KEY_COMMENT_ENTRANCES_ORDER_ID = "orderId";

    
    
    String API_METHOD_ORDER_CREATE = "tmallOrder.create";
    String API_METHOD_ORDER_QUERY = "tmallOrder.query";
    String API_METHOD_ORDER_CHECK = "order.check";
    String API_METHOD_ORDER_DOPAY="mtop.order.doPay";

    String KEY_HISTORY_ACCOUNT = "historyAccount";





    String API_METHOD_QUERYTRADEBUY = "mtop.trade.queryTradeBuy";

    String KEY_CANPAINGNID = "campaignId";

    String KEY_TRADE_NO = "tradeNo";
    String KEY_PAYTYPE = "payType";
    String KEY_PARAM_VALUE = "param_value";
    String KEY_CLIENTDEVICEID = "clientDeviceId";
    /**
     * KEY_CHECKCODEID and KEY_CHECKCODE_ID both hold "checkCodeId", and KEY_CHECKCODE_URL below
     * equals KEY_CHECKCODEURL further down. Each pair names one wire field twice.
     */
    String KEY_CHECKCODEID = "checkCodeId";
    String KEY_CHECKCODE = "checkCode";
    String KEY_CHECKCODE_URL = "checkCodeUrl";
    String KEY_CHECKCODE_ID = "checkCodeId";
    String KEY_CPARRIVEDD = "cpArrivedD";
    String KEY_CPBATCHNO = "cpBatchNo";
    String KEY_CPVIRORDERNO = "cpVirOrderNo";
    String KEY_INCLUDECHECKCODE = "includeCheckCode";
    String KEY_LOGINKEY = "loginKey";


    String KEY_PAY_TIME = "pay_time";

    String KEY_MAIL_NO="mailNo";
    String KEY_EPID="epid";
    
    String API_METHOD_LOGISTIC_TRACE_SEARCH = "mtop.logistic.getLogisticByOrderId";
    String KEY_OID="oid";
    String KEY_LOGISTICS_TRACE_SEARCH_RESPONSE = "logistics_trace_search_response";
    String KEY_TRANSIT_LIST = "transitList";
    String KEY_ACCOUNT = "account";
    String KEY_DESC = "desc";
    String KEY_TIME = "time";
    
    /**
     * Negative int codes with the YA_ prefix, together with YA_ERR_DATABASE (-300) further down.
     * -1 coincides with FAIL and -407 with ERROR_YA_NEED_LOGIN, so a check against one of those
     * names also matches the other.
     */
    int YA_ERR_SYSTEM = -1;
    int YA_ERR_SESSION = -407;
    int YA_ERR_DUPLICATE = -206;

    String API_METHOD_ORDER_QUERY_ORDER_DETAIL = "mtop.order.queryOrderDetail";
    String API_METHOD_ORDER_QUERY_LIST = "mtop.order.queryOrderList";
    String API_METHOD_TRADE_DELETE_BAG = "mtop.trade.deleteBag";
    String KEY_GMT_CREATE = "gmtCreate";
    String KEY_GMT_MODIFIED = "gmtModified";
    String KEY_ORDER_STATUS_DESC = "orderStatusDesc";
    String KEY_PAY_ORDER_ID = "payOrderId";
    String KEY_ORDER_LIMIT = "orderLimit";
    String KEY_STATE = "state";
    String KEY_ORDER_STATUS_INFO = "orderStatusInfo";
    String KEY_MESSAGE = "message";
    String KEY_PROM_PRICE = "promPrice";
    String KEY_DURATION = "duration";
    String KEY_PROMO = "promo";
    String KEY_ORDER_STATUS_CODE = "orderStatusCode";
    
    int YA_ERR_DATABASE = -300;
    String KEY_ACTION_BTN_TITLE = "actionBtnTitle";
    String KEY_CANCEL_BTN_TITLE = "cancelBtnTitle";
    String KEY_ACTIONTYPE = "actionType";
    String KEY_ACTION = "action";
    /**
     * Snake_case wrapper keys, like KEY_ITEM_GET_RESP below. Each is a separate literal that must
     * match the response spelling exactly.
     */
    String KEY_USER_GET_RESPONSE = "user_get_response";
    String API_METHOD_ITEM_GET = "taobao.item.get";
    String KEY_ITEM_GET_RESP = "item_get_response";
    
    /**
     * API_METHOD_ITEM_LIKE_CNT and API_METHOD_LIKE_CNT hold the same method string, so either
     * sends the same request.
     */
    String API_METHOD_ITEM_LIKE_CNT = "like.itemlikecnt";
    String API_METHOD_LIKE_ADD = "like.add";
    String API_METHOD_LIKE_DEL = "like.del";
    String API_METHOD_LIKE_ISLIKE = "like.islike";
    String API_METHOD_LIKE_CNT = "like.itemlikecnt";
    String API_METHOD_SHOPLIKE_COUNT = "like.shoplikecnt";
    String API_METHOD_SHOPLIKE_RANK = "like.rank";
    String API_METHOD_LIKE_LIST = "like.list";
    String API_METHOD_LIKE_SYNC = "like.synchronize";
    String API_METHOD_LIKE_UPDATE = "like.update";
    
    String KEY_FOLLOWEE = "followee";
    String KEY_AVATAR = "avatar";
    String KEY_TITLE = "title";
    String KEY_TYPES = "types";
    String KEY_FEED_CONTENTS = "contents";
    int VALUE_FOLLOW_ERR_NEED_LOGIN = -407;
    String API_METHOD_WDETAIL_GETITEMDETAIL = "mtop.wdetail.getItemDetail";
    String API_METHOD_GET_ITEM_RATES = "mtop.wdetail.getItemRates";
    String API_METHOD_SHOP_GET = "taobao.shop.get";
    String API_METHOD_GET_SHOP_INFO = "mtop.shop.getWapShopInfo";

    /**
     * "sId" differs from KEY_SID ("sid") only by one capital letter. String-keyed lookups are
     * case-sensitive, so these are two different fields.
     */
    String KEY_SHOPLIKE_SHOPID = "sId";

    String API_METHOD_BRAND = "oss.brand";
    String API_METHOD_CARD_GETCARD="card.getCard";
    String API_METHOD_TIMELINE_GETLIST = "timeline.getList";
    String API_METHOD_TIMELINE_GETITEMLIST = "timeline.getItemList";
    String API_METHOD_GET_ALL_PROMOTION = "mtop.trade.promotion.getAllPromotion";
    String API_METHOD_PUSH_COLLECT = "push.collect";
    String API_METHOD_SHARE_RECORD = "stats.report";
    
    String KEY_SELLERID = "sellerId";
    String KEY_LIKE_CNT = "likeCnt";
    String KEY_FORMAT = "format";
    String KEY_NICK = "nick";

    String KEY_ICONURL = "iconUrl";
    String KEY_PRICE = "price";

    String KEY_EXTRA_IMAGES = "extraImages";
    String KEY_BAD = "bad";
    String KEY_GOOD = "good";
    
    String API_METHOD_TIMELINE_GET_FILTERS = "timeline.getFilters";
    
    String KEY_ATYPE = "aType";
    String KEY_CATEGORY_NAME = "categoryName";
    String KEY_CONTENT = "content";
    


    String KEY_PRODUCTCOUNT = "productCount";
    String KEY_FOLLOWNUMBER = "followNumber";
    String KEY_MONTH_OF_YEAR = "monthOfYear";

    String KEY_BRAND_ID = "brandId";
    String KEY_ROWS = "rows";
    String KEY_DATA = "data";
    /**
     * Direction as a signed step. Adding DIRECT_NEXT to a position of 5 gives 6, and adding
     * DIRECT_PRE gives 4. The sign carries the meaning, so any comparison should test for these
     * exact values or for the sign.
     */
    int DIRECT_NEXT = 1;
    int DIRECT_PRE = -1;
    
    String KEY_LIKED = "liked";
    String KEY_EXTRAINFO = "extraInfo";

    String KEY_MEMO = "memo";
    String KEY_FULLNAME = "fullName";
    String KEY_PHONEEXT = "phoneExt";
    String KEY_LINK = "link";
    String KEY_ALGID = "algId";
    String KEY_TAG = "tag";
    String KEY_TIMESTAMP = "timestamp";

    String API_METHOD_COUPON_ACTIVITY = "coupon.couponActivity";
    
    String KEY_CVERSION = "cversion";

    String KEY_SUID = "suid";
    String KEY_NICKNAME = "nickname";

    String KEY_PRIMARY_KEY = "primaryKey";
    /**
     * The key string is "searchword", not anything derived from the Java name. Lookups must use
     * the literal as it stands.
     */
    String KEY_KEY_ALIAS = "searchword";

    String KEY_RELATED_CART_IDS = "relatedCartIds";


    String KEY_STRPID = "strPid";
    String KEY_TAOKEUNID = "taokeUnid";

    // 商品
    String KEY_IMAGEURL = "imageUrl";
    String KEY_RESULTTYPE = "resultType";
    String KEY_QRCODE = "qrcode";
    String KEY_GMTVALIDEND = "gmtValidEnd";
    String KEY_TARGETTYPE = "targetType";
    String KEY_TARGETIDS = "targetIds";
    String KEY_VALIDEND = "validEnd";
    String KEY_TGKEY = "tgKey";
    String KEY_LOGO = "logo";
    String KEY_VALIDSTART = "validStart";
    String KEY_EXPIRE_DATE = "expireDate";
    String KEY_TARGET = "target";
    String KEY_DESCRIPTION = "description";
    String KEY_RESULTCODE = "resultCode";
    String KEY_RESULTMSG = "resultMsg";
    
    String API_METHOD_SCAN_BAR_CODE_SEARCH = "mtop.etao.barcode.search";
    /**
     * Barcode source values, lowercase. Compare them with equals; a differently cased string would
     * not match.
     */
    String VALUE_BARCODE_SOURCE_KAKA = "kaka";
    String VALUE_BARCODE_SOURCE_TMALL = "tmall";
    
    
    String API_METHOD_ETAO_KAKA_BARCODE_SEARCH = "mtop.etao.kaka.barcode.search";
    String KEY_BAR_CODE_REQUEST_GTIN = "gtin";
    String KEY_BAR_CODE_REQUEST_PAGE = "page";
    String KEY_BAR_CODE_REQUEST_SIZE = "size";
    String KEY_BAR_CODE_RESULT_TITLE = "title";
    String KEY_BAR_CODE_RESULT_IMAGE_URL = "majorImage";
    String KEY_BAR_CODE_RESULT_ADDR = "addr";
    String KEY_BAR_CODE_RESULT_HASMORE = "hasMore";
    String KEY_BAR_CODE_RESULT_SLEEERPAY = "sellerPay";
    String KEY_BAR_CODE_RESULT_ID = "id";
    String KEY_BAR_CODE_RESULT_PRICE = "price";
    String KEY_BAR_CODE_RESULT_SELLERNICK = "sellerNick";
    String KEY_BAR_CODE_RESULT_SELLEDNUM = "selledNum";
    String KEY_BAR_CODE_RESULT_ITEM_ID = "itemId";
    
    String KEY_GPS = "gps";

    
    /**
     * These declarations spell out public static final, which interface fields get implicitly
     * anyway. They behave exactly like the bare declarations above, so mixing the two styles
     * changes nothing at run time.
     */
    public static final String KEY_SKU_PROPERTIES_NAME = "sku_properties_name";

    public static final String KEY_TRADES = "trades";
    public static final String KEY_APP_KEY = "app_key";
    public static final String KEY_METHOD = "method";
    /**
     * This block mixes snake_case keys such as post_fee and receiver_city with camelCase ones such
     * as createDate, originalPrice and sellerId. Each key must match its exact spelling in the
     * payload, so neither style can be assumed.
     */
    public static final String KEY_TRADES_BOUGHT_GET_RESP = "trades_bought_get_response";

    public static final String KEY_POST_FEE = "post_fee";
    public static final String KEY_CONSIGN_TIME = "consign_time";
    public static final String KEY_RECEIVED_PAYMENT = "received_payment";
    public static final String KEY_DISCOUNT_FEE = "discount_fee";
    public static final String KEY_SHOP_ID = "shop_id";
    public static final String KEY_RECEIVER_STATE = "receiver_state";
    public static final String KEY_RECEIVER_NAME = "receiver_name";
    public static final String KEY_BUYER_MESSAGE = "buyer_message";
    public static final String KEY_RECEIVER_CITY = "receiver_city";
    public static final String KEY_END_TIME = "end_time";
    public static final String KEY_CREATE_DATE = "createDate";
    public static final String KEY_STATUS = "status";
    public static final String KEY_BUYER_CREDIT = "buyer_credit";

    public static final String KEY_ORIGINAL_PRICE = "originalPrice";
    public static final String KEY_RECEIVER_DISTRICT = "receiver_district";
    public static final String KEY_TOTAL_FEE = "total_fee";
    public static final String KEY_RECEIVER_ZIP = "receiver_zip";
    public static final String KEY_START_PRICE = "start_price";
    public static final String KEY_ITEM_LIST = "item_list";
    public static final String KEY_RECEIVER_PHONE = "receiver_phone";
    public static final String KEY_RECEIVER_MOBILE = "receiver_mobile";
    public static final String KEY_RECEIVER_ADDRESS = "receiver_address";
    public static final String KEY_SELLER_NICK = "seller_nick";
    /**
     * KEY_SELLER_ID, KEY_SELLERID and KEY_TAOKE_SELLERID all hold "sellerId". KEY_SELLER_NICK
     * ("seller_nick") and KEY_SELLERNICK ("sellerNick") are distinct keys.
     */
    public static final String KEY_SELLER_ID = "sellerId";
    public static final String KEY_BUYER_NICK = "buyer_nick";
    public static final String KEY_TID = "tid";
    public static final String KEY_SHIPPING_TYPE = "shipping_type";
    public static final String KEY_POINT_FEE = "point_fee";

    public static final String KEY_MANY_POINT = "many_points";

    public static final String KEY_TOTAL_RESULTS = "total_results";
    public static final String KEY_ITEM_ID = "itemId";
    public static final String KEY_ITEM_IMG = "itemImg";
    public static final String KEY_END_PRICE = "end_price";
    
    public static final String KEY_ADS = "ads";
    public static final String KEY_BAG_LIST = "bagList";
    public static final String KEY_UPDATE = "update";
    public static final String KEY_TOTAL_PRICE_INFO = "totalPriceInfo";
    
    /**
     * Response error and degradation field names. They are camelCase, unlike the snake_case
     * KEY_ERROR_RESPONSE near the top.
     */
    public static final String KEY_BUSINESS_ERROR_CODE = "businessErrorCode";
    public static final String KEY_BUSINESS_ERROR_MESSAGE = "businessErrorMessage";
    public static final String KEY_DEGRADATED_MSG = "degradatedMsg";
    public static final String KEY_SYSTEM_ERROR_CODE = "systemErrorCode";
    public static final String KEY_DEGRADATED_CODE = "degradatedCode";
    public static final String KEY_ITEM_TYPE = "itemType";
    

    public static final String API_METHOD_TRADE_ADD_BAG = "mtop.trade.addBag";
    public static final String API_METHOD_TRADE_UPDATE_BAG = "mtop.trade.updateBagCount";
    public static final String KEY_MAX_QUANTITY = "maxQuantity";
    public static final String API_METHOD_TRADE_QUERY_BAG_LIST = "mtop.trade.queryBagList";
    public static final String API_METHOD_TRADE_BATCH_DEL_BAG = "mtop.trade.batchDelBag";
    public static final String KEY_ORDER_OUT_IDS = "orderOutIds";
    public static final String API_METHOD_TRADE_QUERY_BAG_QUANTITY = "mtop.trade.queryBagQuantity";
    public static final String KEY_DISPLAY_USER_LINK = "displayUserLink";
    public static final String KEY_DISPLAY_USER_NUM_ID = "displayUserNumId";
    public static final String KEY_DISPLAY_RATE_SUM = "displayRateSum";
    public static final String KEY_DISPLAY_RATE_PIC = "displayRatePic";
    public static final String KEY_DISPLAY_USER_NICK = "displayUserNick";
    public static final String KEY_RATE_DATE = "rateDate";
    public static final String KEY_SKU_ID = "sku_id";
    public static final String KEY_ANONY = "anony";

    public static final String KEY_HAS_BRAND = "hasBrand";
    public static final String KEY_LAST_START_ROW = "lastStartRow";

    public static final String KEY_IS_B_ORDER = "isB";
    public static final String KEY_MSG = "msg";
    
    public static final int VALUE_PAGESIZE_FOR_FM = 10;
    
    // 交易中状态
    public static final String VALUE_PLS_USE_ZFB = "PLS_USE_ZFB";
    public static final String VALUE_BUYER_PAYED_DEPOSIT = "BUYER_PAYED_DEPOSIT";
    public static final String VALUE_TREAD_BUYER_SIGNED= "TRADE_BUYER_SIGNED";
    
    
    /**
     * Page and shop values are spelled in different cases. "USER" and "SYS" are uppercase, while
     * "shop" is lowercase and equal to KEY_SHOP, so an equals check must use the exact form.
     */
    public static final String VALUE_USER_PAGE = "USER";
    public static final String VALUE_SHOP = "shop";
    public static final String VALUE_SYS_PAGE = "SYS";
    public static final String KEY_PAYMENT = "payment";
    public static final String KEY_AMOUNT = "amount";

    public static final String KEY_HEIGHT = "height";
    public static final String KEY_WIDTH = "width";
    
    public static final String KEY_LEVEL = "level";
    public static final String KEY_MODEL = "modle";
    public static final String KEY_OSVERSION = "osVersion";
    /**
     * Version strings "1.0", "2.0", "3.0" and "v1" to "v3" form two spelling families. Compare
     * them with equals. String.compareTo orders them by character, not by number, so
     * "10.0".compareTo("2.0") is negative.
     */
    public static final String VALUE_VERSION_1 = "1.0";
    public static final String KEY_SORT = "sort";

    public static final String KEY_UID = "uid";
    public static final String KEY_DIRECT = "direct";
    public static final String KEY_EGGS = "eggs";
    public static final String KEY_STATUSID = "statusId";
    public static final String KEY_ISCOLLECT = "isCollect";
    
    /**
     * "shareID" and "shareId" differ only in case and are therefore different keys. Pick the one
     * whose exact spelling the receiving side uses.
     */
    public static final String KEY_SHAREID_FOR_WEIXIN = "shareID";
    public static final String KEY_SHAREID = "shareId";
    public static final String KEY_MOBILE = "mobile";

    public static final String KEY_BOUGHT_ITEM = "boughtItem";
    public static final String KEY_CONDITION = "condition";

    public static final String KEY_LIBS = "libs";

    public static final String KEY_FILTER_C_ITEM = "filterCItem";

    public static final String KEY_CATEGORYID = "categoryId";

    public static final String KEY_ALIPAYURL = "alipayUrl";
    public static final String KEY_HASRATECONTENT = "hasRateContent";

    public static final String KEY_APPEND_COMMENT = "appendComment";
    public static final String KEY_FEED_CONTENT = "content";

    public static final String KEY_ISAPPEND = "isAppend";
    /**
     * "Anonymous" is capitalized, unlike KEY_ANONY ("anony") and almost every other key here. An
     * exact lookup with "anonymous" would miss it.
     */
    public static final String KEY_ANONYMOUS = "Anonymous";
    public static final String KEY_RETURN_GOODS_CARD = "returnGoodsCard";

    /**
     * Method identifiers in two forms. Most are dotted names, but some are relative paths ending
     * in .php, such as the card header, card switch, category, keyword and floor entries. Code
     * that builds request URLs from these values has to treat the two forms differently.
     */
    String API_METHOD_1111_SCAN = "share.lottery";
    String API_METHOD_1111_SCAN_V2 = "share.coupon";
    String API_METHOD_ALIPAYQRCODE_SCAN = "alipayQRCode.scan";
    String API_METHOD_APPLY_COUPON = "coupon.applyCoupon";
    String API_METHOD_APPLY_TMALL_CARD = "card.applyCard";
    String API_METHOD_APPLY_TMALL_CARD_COUPONLIST = "card.couponList";
    String API_METHOD_APPLY_TMALL_CARD_RECEIVE_COUPON = "card.receiveCoupon";
    String API_METHOD_APP_RECOMMEND = "recommend.getList";
    String API_METHOD_CANCEL_OPERATE = "mtop.trade.orderOperate";
    String API_METHOD_CARD_HEADER_IMAGE = "tmallclient/tmcard_header.php";
    String API_METHOD_CARD_SWITCH = "tmallclient/tmcard_switch.php";
    String API_METHOD_CARD_VIP_REBATE = "tmallclient/vip_rebate.php";
    String API_METHOD_CATRGORY_GET = "tmalliphone/category.php";
    String API_METHOD_CHECK_LOGIN = "com.taobao.client.sys.checklogin";
    String API_METHOD_CHECK_UPDATES = "oss.ver";
    String API_METHOD_COMMON_GET_TIMESTAMP = "mtop.common.getTimestamp";
    String API_METHOD_FAVORITE_CHECK = "mtop.favorite.checkUserCollect";
    String API_METHOD_FEEDBACK = "com.taobao.client.user.feedback";
    String API_METHOD_FOLLOW_RECOMMEND = "tmallclient/follow_recommend.php";
    String API_METHOD_GETSHOPITEMLIST = "com.taobao.search.api.getShopItemList";
    String API_METHOD_GET_ACTIVITY_ITEM_LIST = "activity.getActivityItemList";
    String API_METHOD_GET_ACTIVITY_LIST = "activity.getActivityList";
    String API_METHOD_GET_COUPON_LIST = "coupon.getCoupons";
    String API_METHOD_GET_SHOP_CAT = "com.taobao.search.api.getCatInfoInShop";
    String API_METHOD_GET_SHOP_COUPON = "coupon.getDblElevenCoupons";
    String API_METHOD_GET_SPLASH = "splash.current";
    String API_METHOD_GET_USER_POINT = "user.point";
    String API_METHOD_GROUP_JOIN = "mtop.ju.group.join";
    String API_METHOD_HOT_SEARCH = "tmalliphone/keywords.php";
    String API_METHOD_ITEM_INFO = "item.info";
    String API_METHOD_LIMIT_BUY = "tmallclient/hotitem.php";
    String API_METHOD_LOCK_TMALL_CARD = "card.lockCard";
    String API_METHOD_MAIM_ORDER_LIST_COMMENT_STATUS = "comment.entrances";
    String API_METHOD_OSS_CONFIG = "oss.config";
    String API_METHOD_PERSONAL_CENTER_FEED_FOLLOW = "feed.follow";
    String API_METHOD_PERSONAL_CENTER_FEED_GETLIST = "feed.getList";
    String API_METHOD_PERSONAL_CENTER_FEED_UNFOLLOW = "feed.unfollow";
    String API_METHOD_PUSH_CONTENT = "androidtmall/backuppushv2.php";
    String API_METHOD_RATE_ENABLE = "rate.enable";
    String API_METHOD_RATE_GETRATES = "rate.getRates";
    String API_METHOD_RATE_SUBMIT = "rate.submit";
    String API_METHOD_RATE_SUB_ORDER_LIST = "rate.subOrderList";
    String API_METHOD_SCAN_TINY_CODE = "com.taobao.mtop.shop.getActionByTinyCode";
    String API_METHOD_SEARCH_GETSUGGEST = "com.taobao.search.api.getSuggest";
    String API_METHOD_SHOP_COVER = "tmalliphone/shopcovers.php";
    String API_METHOD_STATS_TRACE = "stats.trace";
    String API_METHOD_SUB_ORDER_LIST_COMMENT_STATUS = "comment.subEntrance";
    String API_METHOD_TMALL_FLOOR_PART_FOUR = "tmallclient/doubleeleven7to9.php";
    String API_METHOD_TMALL_FLOOR_PART_ONE = "tmallclient/doubleeleven1to2.php";
    String API_METHOD_TMALL_FLOOR_PART_THREE = "tmallclient/doubleeleven5to6.php";
    String API_METHOD_TMALL_FLOOR_PART_TWO = "tmallclient/doubleeleven3to4.php";
    String API_METHOD_UI_GETLIB = "ui.getLibs";
    String API_METHOD_UI_GETPAGE = "ui.getPage";
    String API_METHOD_USER_MEMBER = "user.member";

    /**
     * A format string with one %s placeholder. String.format(ERR_NO_SUCH_METHOD_OR_WRONG_ACTION,
     * "open") yields the fixed sentence ending in "for action: open". If the arguments run short,
     * format throws MissingFormatArgumentException.
     */
    String ERR_NO_SUCH_METHOD_OR_WRONG_ACTION = "Error, no such action or wrong arguements for action: %s";
    String FILE_PROTOCOL = "file://";
    String HTTPS_PROTOCOL = "https://";
    /**
     * The header name and value for form-encoded bodies in UTF-8. Such a body is key=value pairs
     * joined by '&', each part percent-encoded. For example, URLEncoder.encode("a b", "UTF-8")
     * gives "a+b".
     */
    String HTTP_CONTENT_TYPE_VALUE_FORM_UTF8 = "application/x-www-form-urlencoded;charset=utf-8";
    String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    String HTTP_PROTOCOL = "http://";

    /**
     * A long run of keys, many repeating strings defined earlier. For example, KEY_ID,
     * KEY_COMMENT_SUBENTRANCES_ID, KEY_TMALL_CARD_ID and KEY_BAR_CODE_RESULT_ID all hold "id".
     * Before adding a key, search for its value to see whether a constant already exists.
     */
    String KEY_ACTIVE = "active";
    String KEY_ACTIVESTATUS = "activeStatus";
    String KEY_ACTIVITY = "activity";
    String KEY_ACTIVITYID = "activityId";
    String KEY_ACTIVITYSTATUS = "activityStatus";
    String KEY_ADJUST_FEE = "adjust_fee";
    String KEY_ALIAS = "alias";
    String KEY_ALIPAY_NO = "alipay_no";
    String KEY_ALLOW = "allow";
    String KEY_APP = "app";
    String KEY_APPCODE = "appCode";
    String KEY_APPDECLARE = "appDeclare";
    String KEY_APPDESC = "appDesc";
    String KEY_APPEND_COUNT = "appendCount";
    String KEY_APPLIEDCOUNT = "appliedCount";
    String KEY_APPNAME = "appName";
    String KEY_APPPACKAGE = "appPackage";
    String KEY_APPSIZE = "appSize";
    String KEY_APPVERSION = "appVersion";
    /**
     * A hyphen cannot appear in a Java identifier, so keys such as "app-config" and "mapping-key"
     * exist only as string values. They are reachable through these constants, not through any
     * generated accessor.
     */
    String KEY_APP_CONFIG = "app-config";
    String KEY_ARCHIVE = "archive";
    String KEY_ATTRIBUTE = "attribute";
    String KEY_AUCTIONLIST = "auctionList";
    String KEY_AUTHTYPE = "authType";
    String KEY_BANNER = "banner";
    String KEY_BANNER_URL = "bannerUrl";
    String KEY_BARCODE = "barcode";
    String KEY_BG = "bg";
    String KEY_BGCOLOR = "bgColor";
    String KEY_BGIMG = "bgImg";
    String KEY_BG_CELLCOLOR = "bgCellColor";
    String KEY_BG_ROWCOLOR = "bgRowColor";
    String KEY_BRAND_IMG = "brandImg";
    String KEY_BRAND_LIST = "brand_list";
    String KEY_BRAND_NUM = "brandNum";
    String KEY_BULLETIN = "bulletin";
    String KEY_CAN = "can";
    String KEY_CAN_VIEW_LOGISTICS = "canViewLogistics";
    String KEY_CAPTION = "caption";
    String KEY_CARDLIST = "cardList";
    String KEY_CARDNAME = "cardName";
    String KEY_CARDNO = "cardNo";
    String KEY_CARDSWITCH = "cardSwitch";
    String KEY_CARTYPE = "cartType";
    String KEY_CATEGOREIS = "categories";
    String KEY_CATEGORY_DESC = "categoryDesc";
    String KEY_CATS = "cats";
    String KEY_CAT_ID = "cat_id";
    String KEY_CAT_LIST = "cat_list";
    String KEY_CAT_NAME = "cat_name";
    String KEY_CELL = "cell";
    String KEY_CELLS = "cells";
    String KEY_CG = "cg";
    String KEY_CHECKCODEURL = "checkCodeUrl";
    String KEY_CHILDREN = "children";
    String KEY_CID = "cid";
    String KEY_CLASS = "class";
    String KEY_CLASSES = "classes";
    String KEY_CLASS_ID = "classID";
    String KEY_CLASS_NAME = "className";
    String KEY_CODE = "code";
    String KEY_COLLECTORCOUNT = "collectorCount";
    String KEY_COMMENTLIST = "commentList";
    String KEY_COMMENT_ENTRANCES_IS_MAIN_ORDER = "isMainOrder";
    String KEY_COMMENT_SUBENTRANCES_ID = "id";
    String KEY_CONFIG = "config";
    String KEY_CONFIRMTIME = "confirmTime";
    String KEY_CONSIGNMENTSCORE = "consignmentScore";
    String KEY_COOKIES = "cookies";
    String KEY_COUNT = "count";
    String KEY_COUPONS = "coupons";
    String KEY_CREATETIME = "createTime";
    String KEY_CREDIT = "credit";
    String KEY_DATE = "date";
    String KEY_DAY = "day";
    String KEY_DEFAULT = "default";
    String KEY_DELIVERINFO = "deliverInfo";
    String KEY_DELIVERY_ID = "deliveryId";
    String KEY_DESCEND_PRICE = "descendPrice";
    String KEY_DETAIL = "detail";
    String KEY_DEVICEID = "deviceId";
    String KEY_DISPLAY_TYPE = "displayType";
    String KEY_DONE = "done";
    String KEY_DOWNLOADURL = "downloadUrl";
    String KEY_DSR = "dsr";
    String KEY_ECODE = "ecode";
    String KEY_EGGICON = "eggIcon";
    String KEY_END = "end";
    String KEY_ENDTIME = "endTime";
    String KEY_ENGINESRC = "engineSrc";
    String KEY_EXTRA_INFO = "extraInfo";
    String KEY_FACE_VID = "faceVid";
    String KEY_FEED_DESC = "feedDesc";
    String KEY_FEED_EXT_INFO = "ext";
    String KEY_FEED_FOLLOWEENAME = "followeeName";
    String KEY_FEED_TYPE = "type";
    String KEY_FIELDS = "fields";
    String KEY_FIND = "find";
    String KEY_FOLLOW = "follow";
    String KEY_FOLLOWEE_AVATAR = "followeeAvatar";
    String KEY_FOLLOWEE_ID = "followeeId";
    String KEY_FOLLOWEE_RAWID = "followeeRawId";
    String KEY_FOLLOWEE_TYPE = "followeeType";
    String KEY_FUNC = "func";
    String KEY_GMTVALIDBEGIN = "gmtValidBegin";
    String KEY_GOOD_NUM = "good_num";
    String KEY_GROUPID = "groupId";
    String KEY_GROUPINFO = "groupinfo";
    String KEY_GROUP_DESC = "groupDesc";
    String KEY_GROUP_NAME = "groupName";
    String KEY_GROUP_PROMOTION_INFO = "groupPromotionInfo";
    String KEY_GROUP_TYPE = "groupType";
    String KEY_HASH = "hash";
    String KEY_HAS_OBJ = "hasObj";
    String KEY_HAS_YFX = "has_yfx";
    String KEY_HEADIMG = "headImg";
    String KEY_HEAD_IMAGE = "headImage";
    String KEY_ID = "id";
    String KEY_IDS = "ids";
    String KEY_IMAGE = "image";
    String KEY_IMAGEPATH = "imagePath";
    String KEY_IMAGES = "images";
    /**
     * "imageURL" differs in case from KEY_IMAGE_URL and KEY_IMAGEURL ("imageUrl"), so these are
     * separate JSON keys.
     */
    String KEY_IMAGEURL_SCAN = "imageURL";
    String KEY_IMAGE_NAME = "imageName";
    String KEY_IMAGE_URL = "imageUrl";
    String KEY_IMG_HEIGHT = "imgHeight";
    String KEY_IMG_URL = "imgUrl";
    String KEY_IMG_WIDTH = "imgWidth";
    String KEY_IMSI = "imsi";
    String KEY_INCRE_BIZTYPE = "increBizType";
    String KEY_INEL_BRANDS = "intlBrands";
    String KEY_INFOID = "infoId";
    String KEY_INTRO = "intro";
    String KEY_INVALID = "invalid";
    String KEY_INVALID_GROUP = "invalidGroup";
    String KEY_IS_FOLLOW = "isFollow";
    String KEY_IS_LGTYPE = "is_lgtype";
    String KEY_ITEM = "item";
    String KEY_ITEMARRAY = "itemArray";
    String KEY_ITEMLIST = "itemList";
    String KEY_ITEMNUMID = "itemNumId";
    String KEY_ITEMNUM_ID = "itemNumId";
    String KEY_ITEMPIC = "itemPic";
    String KEY_ITEMS = "items";
    String KEY_ITEM_DATA = "itemData";
    String KEY_ITEM_DESC = "itemDesc";
    String KEY_ITEM_PRICE = "itemPrice";
    String KEY_ITEM_PROMOTION = "itemPromotion";
    String KEY_ITEM_PROPERTY = "itemProperty";
    /**
     * "rows" again, the same literal as KEY_ROWS, under a different Java name.
     */
    String KEY_JTIMELINELIST = "rows";
    String KEY_KEY = "key";
    String KEY_KEY_WORD = "keyWord";
    String KEY_LABEL = "label";
    String KEY_LABELBGCOLOR = "labelBGColor";
    String KEY_LABELTXTCOLOR = "labelTxtColor";
    String KEY_LASTEST = "lastest";
    String KEY_LASTPAGE = "lastPage";
    String KEY_LASTTIME = "lastTime";
    String KEY_LAYOUT = "layout";
    String KEY_LEFT = "left";
    String KEY_LIKE_COUNT = "likeCnt";
    String KEY_LIKE_TIMESTAMP = "likeTimestamp";
    String KEY_LIST = "list";
    String KEY_LOC = "loc";
    String KEY_LOGINTIME = "logintime";
    String KEY_LOGIN_TOKEN = "loginToken";
    String KEY_LOGISTIC_NO = "logisticNo";
    String KEY_LOGIS_TYPE = "logisType";
    String KEY_LOGOURL = "logoUrl";
    String KEY_LOTTERYID = "lotteryId";
    String KEY_LVERSION = "lversion";
    String KEY_MAINORDERID = "mainOrderId";
    String KEY_MALL_POINTS = "mallPoints";
    String KEY_MAPPING_KEY = "mapping-key";
    String KEY_MEMBER_LEVEL = "memberLevel";
    String KEY_MEMO1 = "memo1";
    String KEY_MEMO2 = "memo2";
    String KEY_MERCHANDISSCORE = "merchandisScore";
    String KEY_MG = "mg";
    String KEY_MINISITE_LIST = "minisite_list";
    String KEY_MODIFIED = "modified";
    String KEY_MODIFY_DATE = "modifyDate";
    String KEY_MONTH = "month";
    String KEY_NAME = "name";
    String KEY_NEEDCOOKIE = "needCookie";
    String KEY_NEEDSSOTOKEN = "needSSOToken";
    String KEY_NEEDTAGS = "needTags";
    String KEY_NEWDEVICE = "newDevice";
    String KEY_NEWTOKEN = "newToken";
    String KEY_NID = "nid";
    String KEY_NOTICE = "notice";
    String KEY_NOT_LIKE_COUNT = "notLikeCnt";
    String KEY_NUM = "num";
    String KEY_NUMBER = "number";
    String KEY_OBJ = "obj";
    String KEY_ORDERID = "orderId";
    String KEY_ORDERINFO = "orderInfo";
    String KEY_PAD_ICON = "padIcon";
    String KEY_PAGE = "page";
    String KEY_PAGENUM = "pageNum";
    String KEY_PAGESIZE = "pageSize";
    String KEY_PAGE_NO = "page_no";
    String KEY_PAGE_SIZE = "page_size";
    String KEY_PAGE_SIZE_FAVORITE = "pageSize";
    String KEY_PARA = "para";
    String KEY_PARAM = "param";
    String KEY_PARAMS = "params";
    String KEY_PARTNER_NAME = "partnerName";
    String KEY_PAYTIME = "payTime";
    String KEY_PERSONLIMITCOUNT = "personLimitCount";
    String KEY_PHONE_ICON = "phoneIcon";
    String KEY_PIC = "pic";
    String KEY_PICS = "pics";
    String KEY_PICURL = "picUrl";
    String KEY_PID = "pid";
    String KEY_POPTITLE = "popTitle";
    String KEY_POSI = "posi";
    String KEY_POSITION = "position";
    String KEY_POSTFEE = "postFee";
    String KEY_PREIMGURL = "preImgUrl";
    String KEY_PREORDER = "preorder";
    String KEY_PREORDER_DATA = "preorderdata";
    String KEY_PREVIEW_URL = "previewURL";
    String KEY_PRICES = "prices";
    String KEY_PRICE_COLOR = "priceColor";
    String KEY_PROIMG = "proImg";
    String KEY_PROMOTION = "promotion";
    String KEY_PROMO_COLOR = "promoColor";
    String KEY_PROMO_TAG = "promoTag";
    String KEY_PROP = "prop";
    /**
     * KEY_PROPLIST and KEY_PROPSTR both hold "propStr" and address the same field.
     */
    String KEY_PROPLIST = "propStr";
    String KEY_PROPRICE = "proPrice";
    String KEY_PROPSTR = "propStr";
    String KEY_PROVINCE = "prov";
    String KEY_PROVINCE_FULL_SPELLING = "province";
    String KEY_PUBKEY = "pubKey";
    String KEY_PURCHASE_CONFIRM = "key_purchase_confirm";
    String KEY_PUSH_END = "push_end";
    String KEY_PUSH_INTERVAL = "push_interval";
    String KEY_PUSH_START = "push_start";
    String KEY_Q = "q";
    String KEY_QURL = "qurl";
    String KEY_RANDOM = "random";
    String KEY_RATEDUID = "ratedUid";
    String KEY_RATELIST = "rateList";
    String KEY_RATE_CONTENT = "rateContent";
    String KEY_RAWTYPES = "rawtypes";
    String KEY_REASON = "reason";
    String KEY_RECOMMEND_FEED_IDS = "recommend_feed_ids";
    String KEY_REPLAY = "replay";
    String KEY_REPLY = "reply";
    String KEY_REQUIRED = "required";
    String KEY_RESULT = "result";
    String KEY_RESULTURL = "resultUrl";
    String KEY_RET = "ret";
    String KEY_RETCOD = "retCod";
    String KEY_RETMSG = "retMsg";
    String KEY_ROOT_CAT_ID = "rootCatId";
    String KEY_SAVE = "save";
    String KEY_SCANTEXT = "scannerText";
    String KEY_SCAN_CODE_TYPE = "scanCodeType";
    String KEY_SCORE = "score";
    String KEY_SELECTED = "selected";
    String KEY_SELLER = "seller";
    String KEY_SELLERGOODPERCENT = "sellerGoodPercent";
    String KEY_SELLERINFO = "sellerInfo";
    String KEY_SELLERNICK = "sellerNick";
    String KEY_SELLER_NICK_ECARD = "sellerNick";
    String KEY_SENDTIME = "sendTime";
    String KEY_SEQ = "seq";
    String KEY_SERVICEID = "serviceId";
    String KEY_SERVICES = "services";
    String KEY_SERVICESCORE = "serviceScore";
    String KEY_SG = "sg";
    String KEY_SHARE_REPORT_ID = "t1001";
    String KEY_SHOP = "shop";
    String KEY_SHOPDSR = "shopDSRScore";
    String KEY_SHOPID = "shopId";
    String KEY_SHOP_GET_RESPONSE = "shop_get_response";
    String KEY_SHOWNEW = "showNew";
    /**
     * "sign_method" is snake_case, while the method values themselves appear as "md5" and "MD5"
     * elsewhere, differing only in case.
     */
    String KEY_SIGN_METHOD = "sign_method";
    String KEY_SIZE = "size";
    String KEY_SKINPICTUREURL = "skinPictureUrl";
    String KEY_SKUDESC = "skuDesc";
    String KEY_SKUID = "skuId";
    String KEY_SKUINFO = "skuInfo";
    String KEY_SPRICE = "sPrice";
    String KEY_SSOTOKEN = "ssoToken";
    String KEY_START = "start";
    String KEY_STARTS = "starts";
    String KEY_STARTTIME = "startTime";
    String KEY_STATUS_DESC = "status_desc";
    String KEY_STATUS_TIME = "status_time";
    String KEY_STEPINFO = "stepInfo";
    String KEY_STEPNAME = "stepName";
    String KEY_STOCK = "stock";
    String KEY_STRICT = "strict";
    String KEY_STYLE = "style";
    String KEY_SUBCATS = "subCats";
    String KEY_SUBCLASS = "subClass";
    String KEY_SUMMARY = "summary";
    String KEY_TAGCLOUDS = "tagClouds";
    String KEY_TAGS = "tags";
    String KEY_TAMLL_SWEET_LEVEL = "tamllSweetLevel";
    String KEY_TAOKE = "taoke";
    String KEY_TAOKE_ITEMID = "itemNumId";
    String KEY_TAOKE_PID = "pid";
    String KEY_TAOKE_SELLERID = "sellerId";
    String KEY_TAOKE_STRPID = "strPid";
    /**
     * KEY_TAOKE_UNID equals KEY_UNIONID ("unionId"). KEY_TAOKEUNID ("taokeUnid") and KEY_UNID
     * ("unid") are three further distinct spellings, so choose by exact value.
     */
    String KEY_TAOKE_UNID = "unionId";
    String KEY_TAO_KE = "taoke";
    String KEY_TEL = "tel";
    String KEY_TEMPLATE_ID = "templateId";
    String KEY_TEXT = "text";
    String KEY_TIPS = "tips";
    String KEY_TMALL_BRAND = "tmall_brand";
    String KEY_TMALL_CARD_ACTIVESTATUS = "activeStatus";
    String KEY_TMALL_CARD_CARD = "card";
    String KEY_TMALL_CARD_CARDCODE = "cardCode";
    String KEY_TMALL_CARD_CARDPASS = "cardPass";
    String KEY_TMALL_CARD_CELLPHONE = "cellPhone";
    String KEY_TMALL_CARD_COUPON_FACEVALUE = "faceValue";
    String KEY_TMALL_CARD_COUPON_RECEIVE_CONDITION = "receiveCondition";
    String KEY_TMALL_CARD_COUPON_RECEIVE_USECONDITION = "useCondition";
    String KEY_TMALL_CARD_COUPON_SHOPURL = "shopUrl";
    String KEY_TMALL_CARD_HASCARD = "hasCard";
    String KEY_TMALL_CARD_HEADER_IMAGE = "tmCardHeader";
    String KEY_TMALL_CARD_ID = "id";
    String KEY_TMALL_CARD_NICK = "nick";
    String KEY_TMALL_CARD_OWER = "owner";
    String KEY_TMALL_CARD_QRCODEURL = "qrCodeUrl";
    String KEY_TMALL_CARD_USERID = "userId";
    String KEY_TMALL_CARD_VIP_REBATE = "vipRebate";
    String KEY_TMALL_CARD_VIP_REBATE_ITEM_CONTENT = "itemContent";
    String KEY_TMALL_CARD_VIP_REBATE_ITEM_IMGURL = "itemImgUrl";
    String KEY_TMALL_CARD_VIP_REBATE_ITEM_TITLE = "itemTitle";
    String KEY_TMALL_CAT = "tmall_cat";
    String KEY_TMALL_MINISITE = "tmall_minisite";
    String KEY_TMALL_SEARCH_ITEM = "tmall_search_item";
    String KEY_TMALL_SWEET_PIC = "tmallSweetPic";
    String KEY_TMALL_TO = "to";
    String KEY_TMCARDSWITCH = "tmCardSwitch";
    String KEY_TODAY = "today";
    String KEY_TOKEN = "token";
    String KEY_TOP = "top";
    String KEY_TOPTOKEN = "topToken";
    String KEY_TOTAL = "total";
    String KEY_TOTALPRICE = "totalPrice";
    String KEY_TOTALRESULTS = "totalResults";
    String KEY_TOTAL_NUM = "total_num";
    String KEY_TOTAL_PAGE = "total_page";
    String KEY_TOTAL_RESULSTS = "totalResulsts";
    String KEY_TPRICE = "tprice";
    String KEY_TRADE = "trade";
    String KEY_TRADE_OPERATE_INFO = "tradeOperateInfo";
    String KEY_TURL = "turl";
    String KEY_TXT_COLOR = "txtColor";
    String KEY_UA = "ua";
    String KEY_UNID = "unid";
    String KEY_UNIONID = "unionId";
    String KEY_UNIT_PRICE = "unitPrice";
    String KEY_UPDATETIME = "updateTime";
    String KEY_USER = "user";
    String KEY_USERID = "userId";
    String KEY_USERNAME = "username";
    String KEY_USER_ID = "userId";
    String KEY_USER_NICK = "userNick";
    String KEY_USER_POINT = "vailablePoints";
    String KEY_VALID = "valid";
    String KEY_VALID_GROUP_LIST = "validGroupList";
    String KEY_VALUE = "value";
    String KEY_VER = "ver";
    String KEY_VERSION_FULL_SPELLING = "version";
    String KEY_WUA = "wua";
    String KEY_XID = "xid";
    String KEY_YEAR = "year";
    String KEY_YFX_FEE = "yfx_fee";
    String KEY_YFX_ID = "yfx_id";

    String PIC_PATTERN = "taobao";
    /**
     * English diagnostic texts, unlike the Chinese user messages near the top.
     */
    String RESP_PARSE_ERROR = "Response parsing error";
    String RESP_RMPTY = "Response empty";
    /**
     * Shipping type values, all lowercase; equals checks against them are case-sensitive.
     */
    String SHIPPING_TYPE_EMS = "ems";
    String SHIPPING_TYPE_EXPRESS = "express";
    String SHIPPING_TYPE_FREE = "free";
    String SHIPPING_TYPE_POST = "post";
    String SHIPPING_TYPE_VIRTUAL = "virtual";
    /**
     * "MD5" is the standard algorithm name accepted by java.security.MessageDigest.getInstance.
     */
    String SIGN_METHOD = "MD5";
    String SMS_PROTOCOL = "sms://";
    /**
     * An Android MIME type for SMS content, set on an Intent with setType. TEL_PROTOCOL has no
     * slashes, so "tel:" + "123" gives "tel:123", whereas SMS_PROTOCOL includes "//".
     */
    String SMS_TYPE = "vnd.android-dir/mms-sms";
    String TEL_PROTOCOL = "tel:";
    String USER_AGENT = "adclient";

    /**
     * The F suffix is needed because a bare 0.4 is a double literal and cannot be assigned to a
     * float field without a cast. As a ratio, 0.4F times 720 gives 288.0.
     */
    float VALUE_FM_THEME_HEADER_RATIO = 0.4F;
    String VALUE_FROM_WM = "wm";
    String VALUE_TEST_DEVICEID = "0000000000000000000000000000000E";
    String VALUE_VERSION_2 = "2.0";
    String VALUE_VERSION_3 = "3.0";
    String VALUE_VERSION_V1 = "v1";
    String VALUE_VERSION_V2 = "v2";
    String VALUE_VERSION_V3 = "v3";

    /**
     * These two names start with a lowercase k, and Java identifiers are case-sensitive, so they
     * must be referenced as kEY_APPINFO and kEY_APPTYPE exactly.
     */
    String kEY_APPINFO = "appinfo";
    String kEY_APPTYPE = "apptype";
}
