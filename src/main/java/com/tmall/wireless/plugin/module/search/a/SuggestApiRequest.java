/*
 * Builds the query URL for the keyword suggestion service and turns the reply bytes into a
 * SearchSuggestResponse stamped with the typed key and the time this request object was created.
 * The constructor fills default parameters, setKey and setSuggestType overwrite entries in the
 * shared params map, and getApiUrl serializes that map, adding the user id when an account is
 * logged in. sendRequest runs the call synchronously through ApiRequestMgr, passing this object as
 * the ConnectorHelper, and both parse hooks end in buildResponse.
 */
package com.tmall.wireless.plugin.module.search.a;

import android.content.Context;
import android.taobao.apirequest.ApiProperty;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.ConnectorHelper;

import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SuggestApiRequest extends BaseRequest implements ConnectorHelper {
	String key;
	private Context context;
	protected ITMAccountManager accountManager;
	/**
	 * Captured once at construction, not at send time, so a reused request keeps reporting its
	 * original time.
	 */
	long requestTime;
	private HashMap<String, String> params;
	
	public SuggestApiRequest() {
		context = ProxyHolder.getProxy().getContext();
		accountManager = ProxyHolder.getProxy().getAccountManager();
		requestTime = System.currentTimeMillis();
		params = new HashMap<String, String>();

		params.put("area", "storefront_app");
		params.put("code", "UTF-8");
		params.put("callback", "");
		// Results default to a cap of 10, and callback is sent with an empty value.
		params.put("n", String.valueOf(10L));
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
		// A later setKey replaces the earlier q value because params is keyed by name.
		params.put("q", key);
	}
	
	public void setSuggestType(TMSearchType searchType){
		// Any type other than shopSearch, including null, maps to area b2c; either branch replaces
		// the storefront_app default.
		if(searchType == TMSearchType.shopSearch){
			params.put("area", "shopsearch");
		}else{
			params.put("area", "b2c");
		}
	}
	
	public String getApiUrl(){
		StringBuilder builder = new StringBuilder();
		builder.append("http://suggest.storefront.example/sug?");
		
		// The userid entry is written into params, so it stays there for later calls on this
		// object.
		if (accountManager !=null && accountManager.isLogin() && accountManager.getAccountInfo() != null) {
			params.put("userid", accountManager.getAccountInfo().getUserId());
		}
		
		// HashMap iteration order is unspecified, so parameter order in the URL can vary; each
		// value is URL-encoded and pairs are joined by & with none after the last, e.g. q "a b"
		// and n 10 give q=a+b&n=10 in some order.
		Iterator<String> iterator = params.keySet().iterator();
		while(iterator.hasNext()){
			String key = iterator.next();
			String value = null;
			try {
				// An unsupported charset leaves value null before it is appended.
				value = URLEncoder.encode(params.get(key), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			builder.append(String.format("%s=%s", key, TMDataObject.getNoneNullString(value)));
			
			if(!iterator.hasNext()){
				//最后一个元素不加分隔符
			}else{
				builder.append("&");
			}
		}
		
		builder.toString().trim();
		
		return builder.toString().trim();
	}

	@Override
	public SearchSuggestResponse sendRequest() {
		ApiProperty prop = new ApiProperty();
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
		headers.put("User-Agent", "adclient");
		prop.setInputConnectionHeader(headers);
		
		SearchSuggestResponse result = (SearchSuggestResponse) ApiRequestMgr.getInstance().syncConnect(this, prop);
		
		return result;
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] data) {
		return buildResponse(data);
	}

	public Object syncPaser(byte[] src) {
		return buildResponse(src);
	}
	
	protected SearchSuggestResponse buildResponse(byte[] data) {
		SearchSuggestResponse instance = new SearchSuggestResponse(data);
		// Keyword and creation time come from this request, not from the reply body.
		instance.setKeyword(TMDataObject.getNoneNullString(key));
		instance.setRequestTime(requestTime);
		
		return instance;
	}

}
