/*
 * Holds a logged-in account's nick, id, session tokens and cookie strings, filled from a
 * JSONObject and written back to JSON in reduced form. The constructor reads each string through
 * optString and getNoneNullString, so a non-null object yields non-null strings, and it turns the
 * cookies array into a list. toJSONData emits only the nick, id and login token, so a JSON round
 * trip drops sid, ecode, topSession, ssoToken and cookies.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfo extends DataTypeUtil {
    
    private String userNick;
    private String userId;
    private String sid;
    private String ecode;
    private String topSession;
    private String loginToken;
    private String ssoToken;
    private List<String> cookies;
    
    public AccountInfo(JSONObject obj) {
        // A null object leaves every field null, including cookies.
        if (obj != null) {
            userNick = getNoneNullString(obj.optString("userNick"));
            userId = getNoneNullString(obj.optString("userId"));
            sid = getNoneNullString(obj.optString("sid"));
            ecode = getNoneNullString(obj.optString("ecode"));
            topSession = getNoneNullString(obj.optString("topSession"));
            loginToken = getNoneNullString(obj.optString("loginToken"));
            ssoToken = getNoneNullString(obj.optString("ssoToken"));
            cookies = parseCookies(obj.optJSONArray("cookies"));
        }
    }
    
    /**
     * Returns null, not an empty list, when the array is null or has no elements, so callers of
     * getCookies must handle null.
     */
    private List<String> parseCookies(JSONArray jsonArray) {
        List<String> list = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            list = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String cookie = jsonArray.optString(i, "");
                list.add(cookie);
            }
        }
        
        return list;
    }

    @Override
    public JSONObject toJSONData() {
        // Each value passes through getNoneNullString, so a field set to null through a setter is
        // written as "" instead of being left out of the object.
        JSONObject obj = new JSONObject();
        try {
            obj.put("userNick", getNoneNullString(userNick));
            obj.put("userId", getNoneNullString(userId));
            obj.put("loginToken", getNoneNullString(loginToken));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getTopSession() {
        return topSession;
    }

    public void setTopSession(String topSession) {
        this.topSession = topSession;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

}
