// Stand-in for the maker's sign-in SDK (com.taobao.login4android, not served): there is no sign-in
// service, so it answers "not signed in" (login() reports failure, 911103) unless a test's own call
// to setSession(...) has signed in; then login() reports success (911101).
package com.taobao.login4android.api;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class Login {
    public static final int NOTIFY_LOGINSUCESS = 911101;
    public static final int NOTIFY_LOGINCANCEL = 911103;

    private static final List<Handler> LISTENERS = new ArrayList<Handler>();
    private static String nick;
    private static String sid;
    private static String ecode;
    private static String userId;
    private static String loginToken;

    /** Signs in (for tests); a null sid signs out. */
    public static synchronized void setSession(String nick, String sid, String ecode, String userId, String token) {
        Login.nick = nick;
        Login.sid = sid;
        Login.ecode = ecode;
        Login.userId = userId;
        Login.loginToken = token;
    }

    public static synchronized boolean checkSessionValid() {
        return sid != null;
    }

    public static void login(Handler handler, boolean showUI) {
        if (handler == null) {
            return;
        }
        synchronized (Login.class) {
            if (!LISTENERS.contains(handler)) {
                LISTENERS.add(handler);
            }
        }
        handler.sendEmptyMessage(checkSessionValid() ? NOTIFY_LOGINSUCESS : NOTIFY_LOGINCANCEL);
    }

    public static synchronized void deleteLoadedListener(Handler handler) {
        LISTENERS.remove(handler);
    }

    public static synchronized String getNick() {
        return nick;
    }

    public static synchronized String getSid() {
        return sid;
    }

    public static synchronized String getEcode() {
        return ecode;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized String getLoginToken() {
        return loginToken;
    }
}
