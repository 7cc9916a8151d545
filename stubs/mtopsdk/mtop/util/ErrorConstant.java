// Stand-in for the gateway SDK's ErrorConstant (outside code, not served): the gateway's ret codes
// and the tests callers make on them.
package mtopsdk.mtop.util;

public final class ErrorConstant {
    public static final String SUCCESS = "SUCCESS";
    public static final String ERRCODE_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String ERRMSG_NETWORK_ERROR = "\u7f51\u7edc\u9519\u8bef";
    public static final String ERRCODE_JSONDATA_BLANK = "ANDROID_SYS_JSONDATA_BLANK";
    public static final String ERRMSG_JSONDATA_BLANK = "\u8fd4\u56deJSONDATA\u4e3a\u7a7a";
    public static final String ERRCODE_JSONDATA_PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";
    public static final String ERRMSG_JSONDATA_PARSE_ERROR = "\u89e3\u6790JSONDATA\u9519\u8bef";
    public static final String ERRCODE_ILLEGAL_SIGN = "FAIL_SYS_ILEGEL_SIGN";
    public static final String ERRCODE_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";
    public static final String ERRCODE_SID_INVALID = "ERR_SID_INVALID";

    public static boolean isSuccess(String retCode) {
        return SUCCESS.equals(retCode);
    }

    public static boolean isSessionInvalid(String retCode) {
        return ERRCODE_SESSION_EXPIRED.equals(retCode) || ERRCODE_SID_INVALID.equals(retCode)
                || "ERRCODE_AUTH_REJECT".equals(retCode);
    }

    public static boolean isNetworkError(String retCode) {
        return ERRCODE_NETWORK_ERROR.equals(retCode) || "ANDROID_SYS_NO_NETWORK".equals(retCode);
    }

    public static boolean isIllegelSign(String retCode) {
        return ERRCODE_ILLEGAL_SIGN.equals(retCode);
    }
}
