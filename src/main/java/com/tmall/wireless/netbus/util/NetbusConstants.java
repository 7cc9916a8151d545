/*
 * Holds the string and numeric constants that the netbus code shares: request and response key
 * names, error codes and user-facing messages, MTOP return markers and system error codes, and
 * header, protocol and format patterns. NetbusUtils reads several of them, including the system
 * error list, the success marker and the format patterns.
 */
package com.tmall.wireless.netbus.util;

public class NetbusConstants {

    // Debug-------------------------------
    public static final String TAG = "Tmall.NetBus";

    // 请求参数相关的属性Key值常量
    public static final String KEY_WUA = "wua";
    /**
     * Request keys are the literal parameter names placed in requests, so changing one changes
     * what is sent.
     */
    public static final String KEY_SORT = "sort";
    public static final String KEY_APPKEY = "appKey";
    public static final String KEY_ECODE = "ecode";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_API = "api";
    public static final String KEY_VERSION = "v";
    public static final String KEY_SID = "sid";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_SSOTOKEN = "ssoToken";
    public static final String KEY_LOGIN_TOKEN = "loginToken";
    public static final String KEY_TOP_SESSION = "topSession";
    public static final String KEY_COOKIES = "cookies";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_T = "t";

    // 响应参数相关的属性Key值常量
    public static final String KEY_DATA = "data";
    public static final String KEY_RET = "ret";
    public static final String KEY_RETCOD = "retCod";
    public static final String KEY_RETMSG = "retMsg";
    // 降级相关的字段
    public static final String KEY_DEGRADATED_MSG = "degradatedMsg";
    public static final String KEY_DEGRADATED_CODE = "degradatedCode";
    /**
     * Kept as a string, not an int, so it is compared as text against the degradedCode field.
     */
    public static final String KEY_DEGRADATED_CODE_VALUE = "-1";

    // error相关code值
    public static final int ERROR = -1000;
    /**
     * The numeric codes are plain ints, separate from the MTOP string codes below.
     */
    public static final int FAIL = -1;
    public static final int RETCODE_CORENET_SESSIOIN_FAILED = -407;
    public static final int ERROR_RESPONSE_EMPTY = -1001;

    // 错误Msg
    public static final String ERROR_MSG_COMMON_TOAST = "小二很忙，系统很累，请稍后重试";
    /**
     * NetbusUtils writes the generic error and the session message as inline literals, so editing
     * these constants does not change what getMtopErrorMsg returns.
     */
    public static final String ERROR_MSG_COMMON_NETWORK_TOAST = "亲，您的网络好像不给力哦！";
    public static final String ERROR_MSG_COMMON_SESSION_TOAST = "登录信息已过期，请先登录";
    public static final String ERROR_MSG_COMMON_SIGN_TOAST = "系统很累，请稍后重试";
    public static final String ERROR_MSG_NETWORK_ERR = "亲，网络有问题哦，请检查网络设置";
    /**
     * The English texts pair with the Chinese messages below: empty response and parse error.
     */
    public static final String RESP_RMPTY = "Response empty";
    public static final String RESP_PARSE_ERROR = "Response parsing error";
    public static final String ERROR_MSG_REPONSE_EMTP = "服务器无响应";
    public static final String ERROR_MSG_REPONSE_PARSE_ERROR = "数据解析异常";

    /**
     * Lowercase, unlike SIGN_METHOD below, which is uppercase.
     */
    public static final String VALUE_MD5_SIGN_METHOD = "md5";
    public static final String VALUE_JSON_FORMAT = "json";
    public static final String VALUE_VERSION_1 = "1.0";
    public static final String VALUE_VERSION_2 = "2.0";
    public static final String VALUE_VERSION_3 = "3.0";

    // MTOP常量
    public static final String MTOP_RET_KEY_SUCC = "SUCCESS";
    /**
     * The return string is split on "::", and only the part before it is compared with these
     * markers.
     */
    public static final String MTOP_RET_KEY_FAILED = "FAILED";
    // mtop系统级别错误码
    public static final String MTOP_SYS_ERROR_CODE_AUTH_REJECT = "ERRCODE_AUTH_REJECT";
    public static final String MTOP_SYS_ERROR_CODE_SID_INVALID = "ERR_SID_INVALID";
    public static final String MTOP_SYS_ERROR_CODE_FAIL_SYS_ILEGEL_SIGN = "FAIL_SYS_ILEGEL_SIGN";
    /**
     * Not final, unlike its neighbours, so it can be reassigned at run time.
     */
    public static String MTOP_SYS_ERROR_CODE_ANDROID_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String MTOP_SYS_ERROR_CODE_FAIL_SYS_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";

    /**
     * Protected, which makes it visible to NetbusUtils in the same package; isMtopSysError scans
     * it for an exact, case-sensitive match.
     */
    protected final static String[] MTOP_SYS_ERROR_CODE_LISTS = {
        "FAIL_SYS_API_UNAUTHORIZED",
        "FAIL_SYS_PROTOPARAM_MISSED",
        "FAIL_SYS_PROTOVER_MISSED",
        "FAIL_SYS_REQUEST_EXPIRED",
        "FAIL_SYS_ILEGEL_SIGN",
        "FAIL_SYS_BADARGUMENT_T",
        "FAIL_SYS_APPKEY_NOT_EXIST",
        "FAIL_SYS_SESSION_EXPIRED",
        "FAIL_SYS_API_NOT_FOUNDED",
        "FAIL_SYS_SERVICE_NOT_EXIST",
        "FAIL_SYS_SERVICE_TIMEOUT",
        "FAIL_SYS_SERVICE_FAULT",
        "FAIL_SYS_TRAFFIC_LIMIT",
        "FAIL_SYS_INTERNAL_FAULT",
        "FAIL_SYS_INVALID_HTTP_METHOD",
        "FAIL_SYS_BIZPARAM_MISSED",
        "FAIL_SYS_BIZPARAM_TYPE_ERROR",
        "FAIL_SYS_SERVICE_INNER_FAULT",
        "FAIL_SYS_TRAFFIC_LIMIT",
        "ANDROID_SYS_API_FLOW_LIMIT_LOCKED"
    };

    // 用户代理
    public static final String USER_AGENT = "adclient";

    // 广播相关
    // 需要登陆时的提示
    public static final String BROADCAST_ACTION_NEED_LOGIN = "会话超时了，请重新登录";

    // Http请求的Content-Type
    public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Value for the HTTP_HEADER_CONTENT_TYPE header key above.
     */
    public static final String HTTP_CONTENT_TYPE_VALUE_FORM_UTF8 = "application/x-www-form-urlencoded;charset=utf-8";

    // 协议前缀列表
    public static final String HTTPS_PROTOCOL = "https://";
    /**
     * Prefixes include the separator, so they can be compared with startsWith or prepended
     * directly.
     */
    public static final String HTTP_PROTOCOL = "http://";
    public static final String FILE_PROTOCOL = "file://";
    public static final String SMS_PROTOCOL = "sms://";
    public static final String TEL_PROTOCOL = "tel:";

    public static final String CHARSET_UTF8 = "UTF-8";

    // 图片的Tag
    public static final String PIC_PATTERN = "taobao";

    // sign相关
    public static final String SIGN_METHOD = "MD5";
    public static final String STRING_QUESTION = "?";
    /**
     * Used by NetbusUtils.getKeyValuePair: key "v" and value 2 give "v=2".
     */
    public static final String STRING_EQUAL_EXPRESSION = "%s=%s";
    public static final String STRING_AND = "&";
    /**
     * Returned by getNoneNullString whenever both the value and the default are null.
     */
    public static final String STRING_EMPTY = "";

    /**
     * Used by getResolutionString: width 1080 and height 1920 give "1080x1920".
     */
    public static final String STRING_RESOLUTION_EXPRESSION = "%dx%d";

    /******************* coreney 相关常量 ********************************* start */
    // 网络请求成功的返回code值
    public static final int CORENET_REQ_SUCCESS = 0;

    // platform
    public static final String CORENET_PLATFORM = "android";
    // 消息内容版本号格式
    public static final String CORENET_VERSION_PATTERN = "%s_%s_%s_%s";

    /**
     * CORENET_VERSION_PATTERN above joins four strings with underscores, for example "a_b_c_d".
     */
    public static final String CORENET_APP_NAME = "androidTmall";
    /******************* coreney 相关常量 *********************************** end */
}
