/*
 * Turns the raw bytes of a suggestion-service reply into keyword suggestions, category pairs and
 * an activity tag, and records either success or an error code and message. The constructor hands
 * the buffer to the base class and then to parseBody, which decodes it as UTF-8, builds a
 * JSONObject and passes it to parseJson. Any exception thrown on that path is caught in the
 * constructor and reported as code -1000. Keyword and request time are not read from the body; the
 * caller sets them after construction.
 */
package com.tmall.wireless.plugin.module.search.a;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.plugin.module.search.datatype.SearchCategory;
import com.tmall.wireless.plugin.module.search.datatype.SearchKeywordItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchSuggestResponse extends TMBaseResponse
{
	private ArrayList<SearchKeywordItem> suggests;
	private String keyword;
	private long requestTime;

	protected String responseText;
	protected boolean success;
	protected String errorCode;
	protected String errorMsg;
	
	public ArrayList<SearchCategory> cats;
	private String activityTag = null;

	/**
	 * Parsing failures never escape the constructor; they leave success false with code -1000.
	 */
	public SearchSuggestResponse(byte[] buffer)
	{
		super(buffer);
		try
		{
			parseBody(buffer);
		}
		catch (Exception e)
		{
			TaoLog.Loge("STOREFRONT", "SearchShopResponse parsing error: " + e.getMessage());
			success = false;
			errorCode = String.valueOf(-1000);
			errorMsg = "Response parsing error";
		}
	}

	private void parseBody(byte[] buffer) throws Exception
	{
		// A null or zero-length buffer is reported as -1001 without setting responseText, so the
		// parsed fields stay null.
		if (buffer == null || buffer.length == 0)
		{// response string is empty
			success = false;
			errorCode = String.valueOf(-1001);
			errorMsg = "Response empty";
			return;
		}

		responseText = new String(buffer, "UTF-8");

		if (responseText != null && responseText.length() > 0)
		{
			JSONObject json = new JSONObject(responseText);
			parseJson(json);
			// success is set only after parseJson returns, so a JSON syntax error from the
			// JSONObject constructor skips it and lands in the constructor's catch.
			success = true;
		}
		else
		{
			success = false;
			errorCode = String.valueOf(-1000);
			errorMsg = "Response parsing error";
		}
	}

	private void parseJson(JSONObject json)
	{
		// Each missing key is skipped and its field stays null rather than becoming an empty list.
		JSONArray result = json.optJSONArray("result");
		if (result != null)
		{
			suggests = SearchKeywordItem.createWithJsonArrayEx(result);
		}
		
		JSONArray catArray = json.optJSONArray("cat");
		if(catArray != null){
			cats = SearchCategory.createWithJsonArray(catArray);
		}
		
		JSONObject c2c_activity = json.optJSONObject("c2c_activity");
		if(c2c_activity != null){
			String tag = c2c_activity.optString("tag");
			setActivityTagString(tag);
		}
	}

	public ArrayList<SearchKeywordItem> getSuggests()
	{
		return suggests;
	}

	public String getKeyword()
	{
		return keyword;
	}

	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}
	
	public long getRequestTime()
	{
		return requestTime;
	}

	public void setRequestTime(long requestTime)
	{
		this.requestTime = requestTime;
	}

	public boolean isSuccess()
	{
		return success;
	}
	public String getErrorCode()
	{
		return errorCode;
	}
	public String getErrorMsg()
	{
		return errorMsg;
	}
	
	public String getActivityTagString() {
		return activityTag;
	}
	
	public void setActivityTagString(String tag) {
		activityTag = tag;
	}
	
}
