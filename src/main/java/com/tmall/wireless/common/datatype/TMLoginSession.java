/*
 * Holds a user's login session parsed from JSON: nick, user id, session id, ecode, tokens and a
 * cookie list. Each string passes through getNoneNullString when read, so after parsing a non-null
 * object every string field is non-null. Two serializers write different subsets. toJSONData
 * writes the nick, user id and login token, and toPushJSONData writes the nick, sid and ecode.
 * Neither writes topSession, ssoToken or cookies.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 用户session信息
 * 
 */
public class TMLoginSession extends AccountInfo {

    private String userNick;

    private String userId;

    private String sid;

    private String ecode;

    private String topSession;

    private String loginToken;

    private String ssoToken;

    private List<String> cookies;

    public TMLoginSession(JSONObject jsonObj) {
        // The superclass receives null; every field of this class is filled here from jsonObj
        // instead.
        super(null);
        // With a null object every field, including cookies, stays null.
        if (jsonObj != null) {
            userNick = TMDataObject.getNoneNullString(jsonObj.optString("userNick"));
            userId = TMDataObject.getNoneNullString(jsonObj.optString("userId"));
            sid = TMDataObject.getNoneNullString(jsonObj.optString("sid"));
            ecode = TMDataObject.getNoneNullString(jsonObj.optString("ecode"));
            topSession = TMDataObject.getNoneNullString(jsonObj.optString("topSession"));
            loginToken = TMDataObject.getNoneNullString(jsonObj.optString("loginToken"));
            ssoToken = TMDataObject.getNoneNullString(jsonObj.optString("ssoToken"));
            cookies = parseCookies(jsonObj.optJSONArray("cookies"));
        }
    }

    /**
     * Returns null, not an empty list, for a missing or empty array. Each array position adds one
     * string, read with an empty-string default, so the list has the same length as the array.
     */
    private List<String> parseCookies(JSONArray jsonObj) {
        List<String> cookies = null;
        if (jsonObj != null && jsonObj.length() > 0) {
            cookies = new ArrayList<String>();
            for (int i = 0; i < jsonObj.length(); i++) {
                cookies.add(jsonObj.optString(i, ""));
            }
        }
        return cookies;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            // getNoneNullString covers values that were set to null through a setter or left null
            // by a null-object constructor. Such a key is written as "" instead of being dropped.
            jsonObj.put("userNick", getNoneNullString(userNick));
            jsonObj.put("userId", getNoneNullString(userId));
            jsonObj.put("loginToken", getNoneNullString(loginToken));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    public JSONObject toPushJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userNick", getNoneNullString(userNick));
            jsonObj.put("sid", getNoneNullString(sid));
            jsonObj.put("ecode", getNoneNullString(ecode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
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

    public String getSSOToken() {
        return ssoToken;
    }

    public void setSSOToken(String token) {
        this.ssoToken = token;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

}
