package com.tmall.wireless.common.core;

import android.app.Activity;

import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.common.datatype.OrderStatusCount;

import java.util.ArrayList;

public interface ITMAccountManager {

    /**
     * File name under which account data is stored.
     */
    public static final String FILE_NAME_ACCOUNTINFO = "accountinfo.dat";

    /**
     * 登陆成功
     */
    public static final int LOGIN_CODE_SUCCESS = 0;

    /**
     * 登陆失败
     */
    public static final int LOGIN_CODE_FAILED = -1;

    /**
     * 需要输入验证码
     */
    public static final int LOGIN_CODE_NEED_CODE = -2;

    /**
     * 密码错误
     */
    public static final int LOGIN_CODE_ERROR_PASSWD = -3;

    /**
     * 未知错误
     */
    public static final int LOGIN_CODE_ERROR_UNKNOWN = -4;

    /**
     * 返回结果为空
     */
    public static final int LOGIN_CODE_RESPONSE_EMPTY = -5;

    /**
     * 用户信息的类型：喜欢的品牌
     */
    public static final int TMALL_USER_INFO_LIKE = 0x0001;

    /**
     * 用户信息的类型：品牌
     */
    public static final int TMALL_USER_INFO_BRAND = 0x0002;

    /**
     * 用户信息的类型：积分
     */
    public static final int TMALL_USER_INFO_POINTS = 0x0004;

    /**
     * 用户信息的类型：状态（包括购物车中有新品的状态）
     */
    public static final int TMALL_USER_INFO_STATUS = 0x0008;

    /**
     * These bits overlap the TMALL_USER_INFO values above, so the two sets must not be mixed in
     * one mask.
     */
    public static final int TYPE_USER_INFO_TRADE = 0x01; // trade数据
    public static final int TYPE_USER_INFO_TMALL = 0x02; // status数据
    public static final int TYPE_USER_CART_NEW = 0x08;// 购物车中有新品
    public static final int TYPE_USER_INFO_SHOP_COUNT = 0x04 ;//用户购物车数量

    /**
     * 启动时调用，用于初始化用户信息
     */
    public void startup();

    /**
     * 保存用户信息
     */
    public void saveData();

    /**
     * 获取历史用户账户
     */
    public ArrayList<String> getHistoryAccount();

    /**
     * 获取用户信息
     */
    public TMLoginSession getAccountInfo();

    /**
     * 用户是否登陆
     */
    public boolean isLogin();

    /**
     * 用户是否登陆; needSessionCheck asks the server whether the session is still valid
     */
    public boolean isLogin(boolean needSessionCheck);

    /**
     * Order counts of the cached user info, or null before it arrives.
     */
    public OrderStatusCount getTradeInfo();

    /**
     * 用户自动登录
     */
    public boolean autoLogin(String userName, String password);

    /**
     * 登陆
     */
    public boolean login(String name, String pwd, String checkCode, String token);

    /**
     * 同步登陆
     */
    public void ssoLogin();

    /**
     * 注销
     *
     * @param needCallBack 是否需要回掉
     */
    public void logout(boolean needCallBack);

    /**
     * 注销
     *
     * @param activity 当前activity
     * @param observer 回调
     */
    void logout(final Activity activity, ITMLogoutObserver observer);

    /**
     * 新增账户监听
     */
    public void addAccountListener(ITMAccountListener listener);

    /**
     * 移除账户监听
     */
    public void removeAccountListener(ITMAccountListener listener);

    /**
     * 刷新用户信息
     *
     * @param type 更新用户信息的类型
     * @param data 更新用户信息
     */
    public void refreshUserInfo(int type, Object data);

    /**
     * Holds the logged-in user's fields passed to ITMAccountListener.onLogin; it has setters only,
     * so listeners cannot read the values from this class as shown.
     */
    class AccountInfoBuilder {
        private String userName;
        private String sessionId;
        private String sessionToken;
        private AccountInfo accountInfo;
        /**
         * Defaults to 0 until set.
         */
        private int userInfoType;

        public void setUserInfoType(int userInfoType) {
            this.userInfoType = userInfoType;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setSessionId(String sid) {
            sessionId = sid;
        }

        public void setSessionToken(String token) {
            sessionToken = token;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }
    }

    /**
     * Outcome of a login: error code 0 and the session on success, else the error and the check
     * code the server asks for.
     */
    class LoginResult extends AccountInfoBuilder {
        private int errCode;
        private String errMsg;
        private String checkCodeId;
        private String checkCodeUrl;

        public int getErrorCode() {
            return errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getCheckCodeId() {
            return checkCodeId;
        }

        public void setCheckCodeId(String checkCodeId) {
            this.checkCodeId = checkCodeId;
        }

        public String getCheckCodeUrl() {
            return checkCodeUrl;
        }

        public void setCheckCodeUrl(String checkCodeUrl) {
            this.checkCodeUrl = checkCodeUrl;
        }

        public String getUserNick() {
            return getAccountInfo() == null ? null : getAccountInfo().getUserNick();
        }
    }

    /** The login outcome under the name some listeners take it by. */
    class AccountResult extends LoginResult {
    }

    /** The login outcome under the name some listeners take it by. */
    class LoginResponse extends AccountResult {
    }
}
