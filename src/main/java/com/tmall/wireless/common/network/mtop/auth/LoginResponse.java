/*
 * Parses a login reply. On success the data object yields session fields, the user id, tokens and
 * an optional cookie list. On failure the error-code constants let callers tell cases apart. When
 * the code says a check code is needed, getCheckCodeId and getCheckCodeUrl reparse the raw
 * response string to pull both values from its data object.
 */
package com.tmall.wireless.common.network.mtop.auth;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse extends BaseMtopResponse {

	/**
	 * Values compared against getErrorCode; ERROR_NEED_CHECK_CODE is the one both check-code
	 * getters test, ignoring case.
	 */
	public static final String ERROR_RESPONSE_EMPTY = "-1001";
	public static final String ERROR_PASSWORD_NOT_MATCH = "ERROR_PASSWORD_NOT_MATCH";
	public static final String ERROR_NEED_CHECK_CODE = "ERROR_NEED_CHECK_CODE";
	public static final String ERROR_DECRYPT_RSA_ERROR = "DECRYPT_RSA_ERROR";
	public static final String ERROR_UNKNOWN_FAIL = "ERROR_UNKOWN_FAIL";
	public static final String ERROR_STAT_USER_FROZEN = "ERROR_STAT_USER_FROZEN";
	public static final String ERROR_STAT_USER_DELETE = "ERROR_STAT_USER_DELETE";
	public static final String ERROR_CHECK_CODE_ERROR = "1003";
	
	
	private String loginTime;
	private String sid;
	private String time;
	private String ecode;
	private String userId;
	private String nick;
	private String token;
	private String topSession;
	private String loginKey;
	private String ssoToken;

	private List<String> cookies;

	public LoginResponse(byte[] inputStream) {
		super(inputStream);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		if (data != null) {
			// The first seven keys are required, because getString throws if any is missing and
			// that ends the parse. The last four use opt methods, which fall back to an empty
			// string or a null array.
			sid = data.getString("sid");
			time = data.getString("time");
			ecode = data.getString("ecode");
			userId = data.getString("userId");
			nick = data.getString("nick");
			loginTime = data.getString("logintime");
			token = data.getString("token");
			topSession = data.optString("topSession");
			loginKey  = data.optString("loginKey");
			ssoToken = data.optString("ssoToken");
			cookies = parseCookies(data.optJSONArray("cookies"));
		}
	}
	
	/**
	 * Returns null rather than an empty list when the array is absent or empty, and null entries
	 * become empty strings: [] gives null, while ["a"] gives a one-element list.
	 */
	private List<String> parseCookies(JSONArray array) {
		List<String> cookies = null;
		if (array != null && array.length() > 0) {
			cookies = new ArrayList<String>();
			for (int i = 0; i < array.length(); i++) {
				cookies.add(array.optString(i, ""));
			}
		}
		return cookies;
	}
	
	public String getSid() {
		return sid;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getTime() {
		return time;
	}
	
	public String getEcode() {
		return ecode;
	}
	
	public String getuserId() {
		return userId;
	}

	public String getNick() {
		return nick;
	}
	
	public String getLogintime(){
		return loginTime;
	}

	public String getLoginKey(){
	    return loginKey;
	}
	
	public String getTopSession() {
	    return topSession;
	}
	
	public String getSSOToken(){
		return ssoToken;
	}

	
	public String getCheckCodeId(){
		// Returns an empty string unless the error code matches ERROR_NEED_CHECK_CODE; if the
		// response has no data object, the JSONException is printed and the result is also empty.
		String checkId = "";
		if(ERROR_NEED_CHECK_CODE.equalsIgnoreCase(getErrorCode())) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(getResponseString());
				JSONObject data = jsonObject.getJSONObject("data");
				checkId = data.optString("checkCodeId");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return checkId;	
	}

	/**
	 * Same lookup as getCheckCodeId but for checkCodeUrl; the raw response is reparsed on every
	 * call.
	 */
	public String getCheckCodeUrl(){
		String checkUrl = "";
		if(ERROR_NEED_CHECK_CODE.equalsIgnoreCase(getErrorCode())) {
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(getResponseString());
				JSONObject data = jsonObject.getJSONObject("data");
				checkUrl = data.optString("checkCodeUrl");
			} catch (JSONException e) { 
				e.printStackTrace();
			}
		}
		return checkUrl;
	}
	
	public List<String> getCookies() {
		return cookies;
	}
	
	public void setCookies(List<String> cookies) {
		this.cookies = cookies;
	}

}
