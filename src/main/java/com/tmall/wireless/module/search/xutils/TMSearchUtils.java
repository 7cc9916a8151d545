/*
 * Helpers for search results: reading the search type from a model, formatting prices as HTML,
 * trimming trailing zeros from decimal strings, and opening the search SharedPreferences. Both
 * price formatters remove the unit suffix resource from the price and then trim it with
 * formatStandardPrice. They then wrap the currency symbol and the fractional part in small tags
 * before Html.fromHtml.
 */
package com.tmall.wireless.module.search.xutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMSearchType;
import com.tmall.wireless.plugin.R;

public class TMSearchUtils {

	public static TMSearchType getSearchType(TMModel tmmodel) {
		// Defaults to itemSearch when the model is null or its key_intent_search_type value is not
		// a String.
		TMSearchType type = TMSearchType.itemSearch;
		if(tmmodel != null) {
			if(String.class.isInstance(tmmodel.get("key_intent_search_type"))) {
				type = TMSearchType.getSearchType((String)tmmodel.get("key_intent_search_type"));
			}
		}
		
		return type;
	}
	
	/**
	 * 格式化价格
	 * @param price
	 * @return
	 */
	public static Spanned formatHtmlPrice(String price) {
		Application context = ProxyHolder.getProxy().getApplication();
		String RMB = context.getString(R.string.tm_search_price_unit);;
		String RMB_SUFFIX = context.getString(R.string.tm_search_price_ch_unit);;
		// A null price skips the replace and becomes "" in formatStandardPrice, so only the
		// currency symbol is rendered.
		price = TextUtils.isEmpty(price) ? price : price.replace(RMB_SUFFIX, "");
		StringBuilder sb = new StringBuilder();
		price = formatStandardPrice(price);
		
		sb.append("<small>"+RMB+"</small>");
		// Splits at the first dot, so "12.5" shows 12 at normal size and .5 in small text. A
		// leading dot such as ".5" shows 0 as the integer part.
		int dotIndex =  price.indexOf(".");
		if(dotIndex != -1) {
			String price_main = price.substring(0, dotIndex);
			sb.append(TextUtils.isEmpty(price_main) ? "0" : price_main);
			
			String price_suffix = price.substring(dotIndex);
			if(!TextUtils.isEmpty(price_suffix)) {
				sb.append("<small>").append(price_suffix).append("</small>");
			}
		} else {
			sb.append(price);
		}
		return Html.fromHtml(sb.toString());
	}
	
	/**
	 * 把小数后的0去掉
	 * @param price
	 * @return
	 */
	public static String formatStandardPrice(String price) {
		if (price == null) {
			return "";
		}
		// 如果有小数点
		if (-1 != price.indexOf('.')) {
			int index = price.length()-1;
			
			while (true) {
				// 如果是到了第一位
				if (index <= 0) {
					++index;
					break;
				}
				
				// 如果遇到点
				if (price.charAt(index) == '.') {
					break;
				}
				
				// 如果遇到非零的数字
				if (price.charAt(index) != '0') {
					++index;
					break;
				}
				
				--index;
			}
			
			return price.substring(0 , index);
		}
		return price;
	}
	
	
    public static SharedPreferences getSharedPreferences(Context context) {
    	// Every caller gets the same private preferences file named search.
    	return context.getSharedPreferences("search", Context.MODE_PRIVATE);
    }
    
    public static Spanned aboutPrice(Context context, String prefixText, String price) {
    	String RMB = context.getString(R.string.tm_search_price_unit);;
    	String RMB_SUFFIX = context.getString(R.string.tm_search_price_ch_unit);;
    	
    	// Unlike formatHtmlPrice, a null price is turned into "" first, and an optional prefixText
    	// is placed in small text before the currency symbol.
    	price = TextUtils.isEmpty(price) ? "" : price;
    	price = (null == price || price.length() <= 0) ? price : price.replace(RMB_SUFFIX, "");
    	StringBuilder sb = new StringBuilder();
    	price = formatStandardPrice(price);
    	int dotIndex =  price.indexOf(".");
    	
    	if(!TextUtils.isEmpty(prefixText)) {
    		sb.append("<small>"+prefixText+"</small>");
    	}
    	sb.append("<small>"+RMB+"</small>");
    	
    	if(dotIndex != -1) {
    		String price_main = price.substring(0, dotIndex);
    		sb.append(TextUtils.isEmpty(price_main) ? "0" : price_main);
    		
    		String price_suffix = price.substring(dotIndex);
    		if(!TextUtils.isEmpty(price_suffix)) {
    			sb.append("<small>"+price_suffix+"</small>");
    		}
    	} else {
    		sb.append(price);
    	}
    	return Html.fromHtml(sb.toString());
    }
}
