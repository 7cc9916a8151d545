/*
 * Keeps the signed-in account session and passes account events to registered listeners. Login is
 * handed to TMLogin through a handler on the main looper; a received session is copied into
 * accountInfo, pushed to TMNetBus, written gzip-compressed to an internal file by saveData, and
 * its cookies are synced into the WebView cookie store. Profile data arrives asynchronously:
 * refreshUserInfo queues requests on the net data service, and the results come back as broadcasts
 * that NetworkDataReceiver caches in userInfo, yaUserInfo and shopCount and forwards to listeners
 * as updates tagged 1, 2 or 4. startup must run before a login completes or a logout runs, since
 * it creates the accountInfo object that updateAccountInfo and baseLogout write into.
 */
package com.tmall.wireless.plugin.core.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.taobao.util.TaoLog;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMLogoutObserver;
import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.OrderStatusCount;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.common.network.mtop.UserInfoRequest;
import com.tmall.wireless.common.network.mtop.UserInfoResponse;
import com.tmall.wireless.common.network.mtop.shop.ShopSearchResponse;
import com.tmall.wireless.common.security.ITMDataProcessor;
import com.tmall.wireless.common.util.FileStorageUtil;
import com.tmall.wireless.common.security.compress.GzipDataProcessor;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMAccountManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.plugin.datatype.MemberStats;
import com.tmall.wireless.plugin.ui.widget.TmallDialog;
import com.tmall.wireless.plugin.util.TMLogin;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMAccountManager implements ITMAccountManager{

    /**
     * Listeners in registration order; addAccountListener keeps out duplicates, and every notify
     * method walks this list on the caller's thread.
     */
    ArrayList<ITMAccountListener> accountListeners;

    /**
     * Current session, created empty by startup and then updated in place, so a reference obtained
     * from getAccountInfo sees later changes.
     */
    TMLoginSession accountInfo;
    /**
     * Distinct nicknames in first-seen order, written by saveData under historyAccount when the
     * list is not empty.
     */
    ArrayList<String> historyAccounts;

    //cached account user info
    private UserInfoResponse userInfo = null;
    /**
     * Together with userInfo, these caches are replayed to each newly added listener. shopCount
     * stays -1 until a successful shop-count broadcast, and baseLogout clears the two objects but
     * leaves shopCount as it is.
     */
    private MemberStats yaUserInfo = null;
    private int shopCount = -1;

    private TMLogin.LoginHandler loginHandler;

    /**
     * Gzip compression applied to the account file written by saveData.
     */
    ITMDataProcessor dataProcessor;
    private Context context;
    private ITMParametersProxy parametersProxy;
    NetworkDataReceiver networkDataReceiver;

    /**
     * Registers the receiver for the three refresh actions as soon as the manager is built; a
     * sender must hold the named permission for its broadcast to be delivered.
     */
    public TMAccountManager(ITMParametersProxy parametersProxy) {
        this.parametersProxy = parametersProxy;
        this.context = parametersProxy.getContext();
        this.historyAccounts = new ArrayList<String>();
        this.accountListeners = new ArrayList<ITMAccountListener>();
        dataProcessor = new GzipDataProcessor();
        networkDataReceiver = new NetworkDataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_refresh_mtop_user_info");
        intentFilter.addAction("action_refresh_ya_user_tmall");
        intentFilter.addAction("action_refresh_mtop_shop_count");
        context.registerReceiver(networkDataReceiver, intentFilter, "com.tmall.wireless.privateinfo.permission.READ_MESSAGE", null);

        TMLogin.init(context);
        // Login results are handled on the main thread because the handler is bound to the
        // context's main looper.
        loginHandler = new TMLogin.LoginHandler(context.getMainLooper(), new AccountLoginObserver(this));
    }

    @Override
    public void startup() {
        // Replaces any previous session with an empty one before auto login is attempted.
        accountInfo = new TMLoginSession(null);
        if (shouldAutoLogin()) {
            autoLogin("fakeNick", "fakeToken");
        }
    }

    @Override
    public boolean autoLogin(String userNick, String userToken) {
        if(accountInfo != null){
            String.format("autoLogin with account[%s]", accountInfo.getUserNick());
        }
        // Starts the plugin login flow without SSO (false here, true in ssoLogin). The outcome
        // arrives later through loginHandler, so returning true only means the flow was started.
        TMLogin.pluginLogin(loginHandler, false);

        return true;
    }

    private boolean shouldAutoLogin() {
        return true;
    }

    /**
     * Serialises accountInfo, adds the history list, and writes the UTF-8 bytes to accountinfo.dat
     * through the gzip processor. Nothing is written while accountInfo is null, and a failed
     * history put still saves the rest.
     */
    @Override
    public void saveData() {
        if(accountInfo != null) {
            JSONObject jo = accountInfo.toJSONData();
            if(historyAccounts.size() > 0) {
                try {
                    jo.put("historyAccount", buildHistoryArray());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String str = jo.toString();
            if(str != null) {
                try {
                    byte[] buff = str.getBytes("UTF-8");
                    FileStorageUtil.saveInternalFile(context, 1, "accountinfo.dat", buff, dataProcessor);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    TaoLog.Loge("TMALL", "Save account info data failed: " + e.getMessage());
                }
            }
        }
    }

    private JSONArray buildHistoryArray() {
        JSONArray ja = new JSONArray();
        for(String str : historyAccounts) {
            ja.put(str);
        }
        return ja;
    }

    /**
     * Maps login error codes to negative results, ignoring case. A deleted or frozen user, an RSA
     * decrypt error, "1003" and any unrecognised code give -1; a needed check code gives -2, a
     * wrong password -3, an unknown failure -4, and "-1001" gives -5. A null errCode throws
     * NullPointerException.
     */
    private int mapErrorCode(String errCode) {
        if(errCode.equalsIgnoreCase("ERROR_STAT_USER_DELETE") || errCode.equalsIgnoreCase("ERROR_STAT_USER_FROZEN")) {
            return -1;
        }
        if(errCode.equalsIgnoreCase("ERROR_PASSWORD_NOT_MATCH")) {
            return -3;
        }
        if(errCode.equalsIgnoreCase("DECRYPT_RSA_ERROR") || errCode.equalsIgnoreCase("1003")) {
            return -1;
        }
        if(errCode.equalsIgnoreCase("ERROR_NEED_CHECK_CODE")) {
            return -2;
        }
        if(errCode.equalsIgnoreCase("ERROR_UNKOWN_FAIL")) {
            return -4;
        }
        if(errCode.equalsIgnoreCase("-1001")) {
            return -5;
        }
        return -1;
    }

    /**
     * Copies each field of the new session into the existing accountInfo object rather than
     * replacing it, reports the nick to TBS, saves, and then syncs cookies; a null session is
     * ignored.
     */
    private void updateAccountInfo(TMLoginSession TMLoginSession) {
        if(TMLoginSession != null) {
            TBS.updateUserAccount(TMLoginSession.getUserNick());
            accountInfo.setUserNick(TMLoginSession.getUserNick());
            accountInfo.setUserId(TMLoginSession.getUserId());
            accountInfo.setSid(TMLoginSession.getSid());
            accountInfo.setEcode(TMLoginSession.getEcode());
            accountInfo.setTopSession(TMLoginSession.getTopSession());
            accountInfo.setCookies(TMLoginSession.getCookies());
            accountInfo.setLoginToken(TMLoginSession.getLoginToken());
            // the net bus's gateway calls carry the signed-in session too
            TMNetBus.setSesstion(TMLoginSession.getSid(), TMLoginSession.getLoginToken(), null);
            saveData();

            List<String> cookies = TMLoginSession.getCookies();
            syncCookies(cookies);
        }
    }

    /**
     * Clears session cookies first, then stores each cookie string under the value of its Domain
     * attribute. A cookie without a "Domain=...;" part is skipped, which includes one whose Domain
     * is the last attribute with no trailing semicolon. Any exception stops the remaining cookies
     * and is only printed.
     */
    private void syncCookies(List<String> cookies) {
        if(cookies != null) {
            try {
                // createInstance must come before CookieSyncManager.getInstance, which the sync at
                // the end relies on.
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();

                cookieManager.setAcceptCookie(true);

                Iterator<String> ite = cookies.iterator();
                cookieManager.removeSessionCookie();

                String str;
                Matcher m;

                while(ite.hasNext()) {
                    str = ite.next();
                    m = Pattern.compile("Domain=([^;]*);").matcher(str);
                    if(m.find()) {
                        cookieManager.setCookie(m.group(1), str);
                    }
                }

                CookieSyncManager.getInstance().sync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every WebView cookie, not only session ones, and flushes the change.
     */
    private void clearCookies(){

        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean login(String userNick, String userPwd, String code, String codeId) {
        return true;
    }

    /**
     * Only shows a confirm dialog with exit and cancel buttons; the buttons are handled by a
     * LogoutDialogListener built with this manager and the observer.
     */
    @Override
    public void logout(android.app.Activity activity, final ITMLogoutObserver observer) {
        String[] res = new String[] { activity.getString(PluginResources.StringIds.tm_str_exist),
                activity.getString(PluginResources.StringIds.tm_str_cancel) };
        TmallDialog.Builder builder = new TmallDialog.Builder(activity);
        builder.setTitle(PluginResources.StringIds.app_name).setMessage(PluginResources.StringIds.tm_str_account_logout_confirm)
                .setDialogButtons(res, new LogoutDialogListener(this,observer));
        builder.create().show();

    }

    /**
     * Blanks the credentials but keeps the nick and user id, so the empty sid turns isLogin false
     * while the account name stays available. It then drops the cached profile data, clears all
     * cookies, and sends listeners update type 7 with a null value, followed by onLogout. It also
     * removes the default delivery entries from the shared preference file.
     */
    public void baseLogout() {
        accountInfo.setEcode("");
        accountInfo.setSid("");
        accountInfo.setTopSession("");
        accountInfo.setLoginToken("");
        accountInfo.setCookies(null);
        TMNetBus.setSesstion(null, null, null);

        yaUserInfo = null;
        userInfo = null;
        clearCookies();

        notifyUserInfoUpdate(7, null);

        SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("default_delivery_code");
        editor.remove("default_delivery_name");
        editor.commit();

        notifyLogout();

    }

    @Override
    public void logout(boolean logoutYellowPage) {
        baseLogout();
        if(logoutYellowPage){
            ((ITMParametersProxy)ProxyHolder.getProxy()).getLikeManager().clearLikeCache(false);

            ((ITMParametersProxy)ProxyHolder.getProxy()).getDatabaseManager();
            saveData();
        }

        TMLoginSession currentAccount = accountInfo;
    }

    /**
     * Appends userNick unless an equal string is already present, so the list stays free of
     * duplicates; null is ignored.
     */
    final void addHistoryAccount(String userNick) {
        if(userNick != null && historyAccounts != null) {
            Iterator<String> ite = historyAccounts.iterator();
            boolean toAdd = true;
            String str;
            while(ite.hasNext()) {
                str = ite.next();
                if(str.equals(userNick)) {
                    toAdd = false;
                    break;
                }
            }
            if(toAdd) {
                historyAccounts.add(userNick);
            }
        }
    }

    @Override
    public boolean isLogin() {
        // Logged in means both a non-empty nick and a non-empty sid; baseLogout blanks the sid,
        // which is what turns this false.
        return accountInfo != null && accountInfo.getUserNick() != null && accountInfo.getUserNick().length() > 0 && accountInfo.getSid() != null && accountInfo.getSid().length() > 0;
    }

    @Override
    public boolean isLogin(boolean needSessionCheck) {
        // When the local check passes and needSessionCheck is set, runs SessionCheckCallable on a
        // new thread and waits on the calling thread until it finishes, then returns its result.
        // If the task fails with an exception, the local result true is kept.
        boolean isLogin = isLogin();
        if(isLogin && needSessionCheck){
            SessionCheckCallable scc = new SessionCheckCallable(this);
            FutureTask<Boolean> ft = new FutureTask<Boolean>(scc);
            new Thread(ft).start();

            while(!ft.isDone());

            try {
                isLogin = ft.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        return isLogin;
    }

    @Override
    public TMLoginSession getAccountInfo() {
        return accountInfo;
    }

    @Override
    public ArrayList<String> getHistoryAccount() {
        // Returns the live list, so a caller's changes affect what saveData writes.
        return historyAccounts;
    }

    @Override
    public void addAccountListener(ITMAccountListener listener) {
        // A listener already present gets nothing. A new one is sent any cached data at once: type
        // 1 user info, type 2 member stats, type 4 shop count. A null listener is added but
        // receives nothing and is skipped by the notify loops.
        if(!accountListeners.contains(listener)) {
            accountListeners.add(listener);

            if(userInfo != null && listener != null){

                listener.onUserInfoUpdate(1, userInfo);
            }
            if(yaUserInfo != null && listener != null){
                listener.onUserInfoUpdate(2, yaUserInfo);
            }
            if(shopCount != -1 && listener != null) {
                listener.onUserInfoUpdate(4, shopCount);
            }
        }
    }

    @Override
    public void removeAccountListener(ITMAccountListener listener) {
        // Removes by identity (==), while addAccountListener's contains check compares with
        // equals.
        for(int i = 0; i < accountListeners.size(); i++) {
            if(accountListeners.get(i) == listener) {
                accountListeners.remove(i);
            }
        }
    }

    @Override
    public void refreshUserInfo(int type, Object key) {
        ITMNetDataService svc = ((ITMParametersProxy)ProxyHolder.getProxy()).getNetDataService();
        if((type & 1) != 0 ) {
            RequestRecord r = new RequestRecord();
            r.setAction("action_refresh_mtop_user_info");
            r.setRequest(new UserInfoRequest());
            svc.startService(r);
        }
        if((type & 2) != 0) {
            RequestRecord r = new RequestRecord();
            r.setAction("action_refresh_ya_user_tmall");
            com.tmall.wireless.common.network.oss.UserInfoRequest request = new com.tmall.wireless.common.network.oss.UserInfoRequest();
            if(key != null) {
                // key must be an Integer when given, or the cast throws ClassCastException.
                request.setValue((Integer)key);
            }
            r.setRequest(request);
            svc.startService(r);
        }
    }

    /**
     * Calls listeners synchronously in registration order; a listener that adds or removes
     * listeners during its callback makes the for-each loop throw ConcurrentModificationException.
     */
    private void notifyUserInfoUpdate(int type, Object value) {
        for(ITMAccountListener listener : accountListeners) {
            if(listener != null) {
                listener.onUserInfoUpdate(type, value);
            }
        }
    }

    @Override
    public OrderStatusCount getTradeInfo() {
        // Null until a successful user info broadcast, and null again after logout.
        return userInfo==null?null:userInfo.getTrade();
    }

    /**
     * These static methods give other classes in the package access to the private error mapping,
     * session update and login notification.
     */
    static int parseErrCode(TMAccountManager manager, String errCode) {
        return manager.mapErrorCode(errCode);
    }

    static void saveAccountInfo(TMAccountManager manager, TMLoginSession session) {
        manager.updateAccountInfo(session);
    }

    static void notifyLoginResult(TMAccountManager manager, com.tmall.wireless.common.core.ITMAccountManager.LoginResponse result) {
        manager.notifyLogin(result);
    }

    private void notifyLogin(com.tmall.wireless.common.core.ITMAccountManager.LoginResponse result) {
        for(ITMAccountListener listener : accountListeners) {
            if(listener != null) {
                listener.onLogin(result);
            }
        }
    }

    private void notifyLogout() {
        for(ITMAccountListener listener : accountListeners) {
            if(listener != null) {
                listener.onLogout();
            }
        }
    }

    @Override
    public void ssoLogin() {
        // Same login flow as autoLogin, but with the SSO flag set.
        TMLogin.pluginLogin(loginHandler, true);
    }

    /**
     * Unpacks each result from the intent, caches it and notifies listeners; a payload of the
     * wrong type is caught as a ClassCastException and dropped.
     */
    class NetworkDataReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                try {
                    if (action.equals("action_refresh_mtop_user_info")) {
                        UserInfoResponse data = (UserInfoResponse)IntentDataHelper.getData(intent);
                        // A failed user info result notifies listeners with null but keeps the
                        // previously cached userInfo.
                        if (data != null && data.isSuccess()) {
                            userInfo = data;
                            notifyUserInfoUpdate(1, userInfo);
                        } else {
                            notifyUserInfoUpdate(1, null);
                        }
                    } else if (action.equals("action_refresh_ya_user_tmall")) {
                        com.tmall.wireless.common.network.oss.UserInfoResponse data = (com.tmall.wireless.common.network.oss.UserInfoResponse)IntentDataHelper.getData(intent);
                        // Member stats are merged field by field. A value of -100 marks a field as
                        // absent, so only the other fields overwrite the cached values, and
                        // listeners receive the merged object even when the request failed.
                        if(yaUserInfo == null) {
                            yaUserInfo = new MemberStats();
                        }
                        if (data != null && data.isSuccess()) {
                            if(data.getActiveStatus() != -100) {
                                yaUserInfo.setActiveStatus(data.getActiveStatus());
                            }

                            if(data.getLikeNum() != -100) {
                                yaUserInfo.setLikeNum(data.getLikeNum());
                            }

                            if(data.getBrandNum() != -100) {
                                yaUserInfo.setBrandNum(data.getBrandNum());
                            }

                            if(data.getAvailablePoints() != -100) {
                                yaUserInfo.setAvailablePoints(data.getAvailablePoints());
                            }
                        }
                        notifyUserInfoUpdate(2, yaUserInfo);
                    } else if (action.equals("action_refresh_mtop_shop_count")) {
                        ShopSearchResponse data = (ShopSearchResponse)IntentDataHelper.getData(intent);
                        // A failed shop count result notifies no one and leaves shopCount
                        // unchanged.
                        if (data != null && data.isSuccess()) {
                            shopCount = data.getTotalCouont();
                            notifyUserInfoUpdate(4, shopCount);
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
