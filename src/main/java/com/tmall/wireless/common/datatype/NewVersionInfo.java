/*
 * Carries an update-check result read from JSON, and toJSONData writes the same six keys back.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONException;
import org.json.JSONObject;

public class NewVersionInfo extends TMDataObject {
	public static final int NOT_STRICT=0;
	public static final int STRICT=1;
	private int appCode;
	private String appDeclare;
	private int lastest;
	private String newVerUrl;
	private int strict;
	private String ver;

	/**
	 * json must not be null: the fields are read without a guard, so null throws a
	 * NullPointerException.
	 */
	public NewVersionInfo(JSONObject json) {
		appCode = json.optInt("appCode");
		appDeclare = json.optString("appDeclare");
		// A missing key defaults to 1, which reports no update. Only an explicit 0 makes hasNewVer
		// true: {"lastest":0} gives true and {} gives false.
		lastest = json.optInt("lastest", 1);
		newVerUrl = json.optString("newVerUrl");
		// A missing "strict" key reads as 0, the value of NOT_STRICT.
		strict = json.optInt("strict");
		ver = json.optString("ver");
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject json = new JSONObject();
		try {
			json.put("appCode", appCode);
			json.put("appDeclare", getNoneNullString(appDeclare));
			json.put("lastest", lastest);
			json.put("newVerUrl", getNoneNullString(newVerUrl));
			json.put("strict", strict);
			json.put("ver", getNoneNullString(ver));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public int getAppCode() {
		return appCode;
	}

	public String getAppDeclare() {
		return appDeclare;
	}

	public boolean hasNewVer() {
		return lastest == 0;
	}

	public String getNewVerUrl() {
		return newVerUrl;
	}

	public int getStrict() {
		return strict;
	}

	public String getVer() {
		return ver;
	}

	public int getLastest() {
		return lastest;
	}

	public void setLastest(int lastest) {
		this.lastest = lastest;
	}

	@Override
	public String toString() {
		return "TMNewVersionInfo [appCode=" + appCode + ", appDeclare="
				+ appDeclare + ", lastest=" + lastest + ", newVerUrl="
				+ newVerUrl + ", strict=" + strict + ", ver=" + ver + "]";
	}
}
