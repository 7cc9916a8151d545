/*
 * Parses the common reply envelope during construction: the api and version strings, a ret object
 * with a numeric code and message, and a data object passed to the subclass's parseData. A reply
 * counts as successful only when the code is non-negative and data carries no degradation pair. An
 * exception thrown while parsing leaves success false with code -1000, and a null or empty body
 * gives -1001. getErrorMsg replaces these two local messages with localized strings.
 */
package com.tmall.wireless.common.network.oss;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;

import org.json.JSONObject;

public abstract class YaResponse extends TMBaseResponse {

	protected boolean success;
	protected int errorCode;
	protected String errorMsg;

	protected String api;
	protected String version;

	protected String responseString;

	/**
	 * parseData runs inside this constructor, before a subclass's field initializers. A field
	 * assigned in parseData must have no initializer, or the initializer overwrites the parsed
	 * value afterwards.
	 */
	public YaResponse(byte[] bytes) {
		super(bytes);
		try {
			parse(bytes);
		} catch (Exception e) {
			e.printStackTrace();
			TaoLog.Loge("TMALL", "YaResponse parsing error: " + e.getMessage());
			success = false;
			// -1000 marks a local parsing failure, including exceptions from parseData.
			// responseString stays set if UTF-8 decoding had already succeeded.
			errorCode = -1000;
			errorMsg = "Response parsing error";
		}
	}

	private void parse(byte[] responseData) throws Exception {
		if (responseData != null && responseData.length != 0) {
			responseString = new String(responseData, "UTF-8");
			JSONObject ya = new JSONObject(responseString);
			// getString throws when "api" or "v" is missing, which the constructor turns into the
			// parsing error.
			api = ya.getString("api");
			version = ya.getString("v");

			JSONObject ret = ya.getJSONObject("ret");
			// getInt throws when "retCod" is missing, so a reply without a code counts as a
			// parsing error.
			errorCode = ret.getInt("retCod");
			errorMsg = ret.optString("retMsg");

			// A code of 0 or more continues to data handling. A negative code keeps the server's
			// message and skips parseData.
			if (errorCode >= 0) {
				JSONObject data = ya.optJSONObject("data");

				// check if its degradation result
				if (data != null && data.has("degradatedCode")
						&& data.has("degradatedMsg")) {
					// When both degradatedCode and degradatedMsg are present, the degradation code
					// and message replace the return values and parseData is skipped.
					errorCode = data.getInt("degradatedCode");
					errorMsg = data.optString("degradatedMsg");
					success = false;
				} else {
					// data can be null here when the reply has no data object, so each subclass
					// decides how to handle that.
					parseData(data);
					success = true;
				}
			} else {
				success = false;
			}
		} else {
			success = false;
			errorCode = -1001;
			errorMsg = "Response empty";
		}
	}

	/**
	 * Subclasses should parse the data json here.<br>
	 */
	protected abstract void parseData(JSONObject data) throws Exception;

	public boolean isSuccess() {
		return success;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		// Matches the two fixed local messages case-insensitively and swaps in string resources
		// from the proxy's context. Server messages pass through unchanged.
		if ("Response empty".equalsIgnoreCase(errorMsg)) {
			return ProxyHolder
					.getProxy()
					.getContext()
					.getString(com.tmall.wireless.plugin.PluginResources.StringIds.tm_str_reponse_emtpy);
		} else if ("Response parsing error".equalsIgnoreCase(errorMsg)) {
			return ProxyHolder
					.getProxy()
					.getContext()
					.getString(
							com.tmall.wireless.plugin.PluginResources.StringIds.tm_str_reponse_parse_error);
		} else {
			return errorMsg;
		}
	}

	public String getApi() {
		return api;
	}

	public String getVersion() {
		return version;
	}

	public String getResponseString() {
		return responseString;
	}
}
