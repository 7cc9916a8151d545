/*
 * Turns navigation triggers and URLs into Android activity starts. pullTheTrigger is the entry
 * point: it switches on the trigger type and hands off to the helpers below. Those helpers either
 * pass a URL to Nav, build an explicit or package-targeted Intent, or send the raw action to
 * TMForwardActivity through forwardScheme. For internal URLs, extractPagePath finds the page name,
 * first rewriting aliased hosts through the shared static hostAliases map. The is*Url checks then
 * pick a search, item or shop helper before falling back to the resource locator.
 */
package com.tmall.wireless.plugin.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.android.nav.Nav;
import com.taobao.tao.util.NavUrls;
import com.tmall.wireless.common.datatype.TMResult;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.core.helper.AppUtils;
import com.tmall.wireless.plugin.module.TMForwardActivity;
import com.tmall.wireless.plugin.util.TMResourceLocatorUtil;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationHelper {
	public static final int EVENT_ACTION_MY_GIFTS = 1;
	
	/**
	 * Maps a URL host to a replacement host-plus-path string. The static block fills it once, and
	 * afterwards only extractPagePath reads it. The mtp value already carries the /page segment
	 * that extractPagePath looks for.
	 */
	private static final HashMap<String, String> hostAliases = new HashMap<String, String>();
	
	static {
		hostAliases.put("mtp", "mobile.tmall.com/page"); //mtp rewrite
	}

	/**
	 * Passes flags 0, nav true and requestCode 0, so matched targets are started rather than
	 * returned as data.
	 */
	public static TMResult pullTheTrigger(TMTrigger trigger,
			Context context, HashMap<String, Object> modelData,
			HashMap<String, Object> moduleLocatorParams) {
		return pullTheTrigger(trigger, context, modelData,
				moduleLocatorParams, 0, true, 0);
	}

	public static TMResult pullTheTrigger(String action, Context context,
			HashMap<String, Object> modelData,
			HashMap<String, Object> moduleLocatorParams) {
		return pullTheTrigger(new TMTrigger(action), context, modelData, moduleLocatorParams);
	}

	/**
	 * The result starts as success and stays so unless a nav=false branch fails. A null trigger,
	 * or a type with no case, returns success and starts nothing.
	 */
	public static TMResult pullTheTrigger(TMTrigger trigger,
			Context context, HashMap<String, Object> modelData,
			HashMap<String, Object> moduleLocatorParams, int flags, boolean nav,
			int requestCode) {
		TMResult result = TMResult.SUCCESS_RESULT;
		if (trigger != null) {
			String content = trigger.getContent();
			switch (trigger.getType()) {
			case JUMP:
				openViewIntent(context, content);
				break;
			case LINK:
				if (content != null) {
					Nav.from(context).toUri(content);
					break;
				}
				break;
			case SECLINK:
				forwardScheme(context, trigger.toString());
				break;
			case ITEM:
				// Long.parseLong throws NumberFormatException for null or non-numeric content, and
				// the exception reaches the caller.
				gotoTaobaoItemDetail(Long.parseLong(content), context);
				result = TMResult.SUCCESS_RESULT;
				break;
			case SHOP:
				gotoTaobaoShopDetail(Long.parseLong(content), context);
				result = TMResult.SUCCESS_RESULT;
				break;
			case BANNERID:
			case BANNERURL:
			case INTERNAL:
			case SEARCH:
				// With nav false these types are not resolved to an Intent here, so the caller
				// gets FAIL_RESULT.
				if (nav) {
					forwardScheme(context, trigger.toString());
				} else {
					result = TMResult.FAIL_RESULT;
				}
				break;
			// The checks run in order: search, item detail, shop detail, then the locator. If a
			// page matches but its query parameter is missing, nothing starts and the result is
			// still success.
			case INTERNAL_URL:
				if (isSearchItemUrl(content)) {
					Uri uri = Uri.parse(content);
					String q = uri.getQueryParameter("keyword");
					if (q != null) {
						gotoTaobaoItemSearch(context, Uri.encode(q));
					}
				} else if (isItemDetailUrl(content)) {
					Uri uri = Uri.parse(content);
					String itemId = uri.getQueryParameter("itemId");
					if (!TextUtils.isEmpty(itemId)) {
						gotoTaobaoItemDetail(Long.parseLong(itemId), context);
					}
				} else if (isShopDetailUrl(content)) {
					Uri uri = Uri.parse(content);
					String shopId = uri.getQueryParameter("shopId");
					if (!TextUtils.isEmpty(shopId)) {
						gotoTaobaoShopDetail(Long.parseLong(shopId), context);
					}
				} else {
					TMResult locatorResult = TMResourceLocatorUtil
							.locateResource(context, content, false,
									moduleLocatorParams, null);
					if (locatorResult.isSuccess()) {
						TMIntent intent = (TMIntent) locatorResult.getData();
						if (intent != null) {
							// Copies every modelData entry onto the located intent before it is
							// started or returned.
							if (modelData != null) {
								Iterator iterator = modelData.keySet()
										.iterator();
								while (iterator.hasNext()) {
									String key = (String) iterator.next();
									intent.putModelData(key, modelData.get(key));
								}
							}
							// With nav true the activity starts now. With nav false the intent
							// goes back to the caller as the result data.
							if (nav) {
								context.startActivity(intent);
								break;
							}
							result = new TMResult(true);
							result.setData(intent);
							break;
						}
						break;
					} else if (nav) {
						forwardScheme(context, trigger.toString());
						break;
					} else {
						result = TMResult.FAIL_RESULT;
					}
				}
				break;
			}
		}
		return result;
	}

	public static void gotoTaobaoWebView(Context context, String url) {
		if (context != null && !TextUtils.isEmpty(url)) {
			Nav.from(context).toUri(url);
		}
	}

	public static void gotoTaobaoItemSearch(Context context, String q) {
		// The caller must already have encoded q, as pullTheTrigger does with Uri.encode. Any
		// startActivity exception, such as when the target package is absent, is swallowed.
		String format = "taobao://s.m.taobao.com/search.htm?q=%s&tab=mall";
		String uri = String.format(format, new Object[]{q});
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setData(Uri.parse(uri));
		intent.setPackage("com.taobao.taobao");
		try {
			context.startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns true only for page path searchItem with searchType=item. Other search types fall
	 * through to the later checks.
	 */
	private static boolean isSearchItemUrl(String url) {
		String path = extractPagePath(url);
		if (path != null && path.equals("searchItem")) {
			Uri uri = Uri.parse(url);
			if (uri.getQueryParameter("searchType") != null
					&& uri.getQueryParameter("searchType").equals("item")) {
				return true;
			}
			return false;
		}
		return false;
	}

	private static boolean isItemDetailUrl(String url) {
		String path = extractPagePath(url);
		if (path != null && path.equals("itemDetail")) {
			return true;
		}
		return false;
	}

	private static boolean isShopDetailUrl(String url) {
		String path = extractPagePath(url);
		if (path != null && path.equals("shopDetail")) {
			return true;
		}
		return false;
	}

	/**
	 * There is no try/catch here, so if no activity handles the URL, startActivity throws to the
	 * caller.
	 */
	private static void openViewIntent(Context context, String url) {
		context.startActivity(new Intent("android.intent.action.VIEW", Uri
				.parse(url)));
	}

	/**
	 * The forwarding activity receives the whole action string as the "action" extra and does the
	 * routing itself.
	 */
	public static void forwardScheme(Context context, String action) {
		Intent intent = new Intent();
		intent.setClass(context, TMForwardActivity.class);
		intent.putExtra("action", action);
		context.startActivity(intent);
	}

	public static void gotoTaobaoItemDetail(long itemId, Context context) {
		// For example, itemId 42 fills %d to give a path ending in i42.htm. Failures are only
		// printed.
		String format = "http://a.m.taobao.com/i%d.htm";
		String uri = String.format(format, new Object[]{itemId});
		Bundle bundle = new Bundle();
		bundle.putBoolean("referrer", true);
		bundle.putString("fromttid", AppConfig.ttid);
		try {
			Nav.from(context.getApplicationContext()).withExtras(bundle).toUri(uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void gotoTmallItemDetail(final String itemId,
			Context context) {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setComponent(new ComponentName("com.tmall.wireless.plugin",
				"com.tmall.wireless.plugin.module.detail.TMItemDetailsActivity"));
		// Unlike the long-id helpers, this one passes the id as a string inside a model-data map
		// on an explicit component.
		HashMap modelData = new HashMap();
		modelData.put("key_intent_item_id", itemId);
		intent.putExtra("key_model_data", modelData);
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void gotoTaobaoShopDetail(long shopId, Context context) {
		Bundle bundle = new Bundle();
		// The id is sent as the string extra shop_id. The target URL is the first entry of
		// NavUrls.nav_urls_shop.
		bundle.putString("shop_id", "" + shopId);
		try {
			Nav.from(context.getApplicationContext()).withExtras(bundle)
					.toUri(NavUrls.nav_urls_shop[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void gotoTaobaoShopDetailWithSellerId(String sellerId,
			Context context) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("http://shop.m.taobao.com/shop/shop_index.htm"));
		intent.setPackage("com.taobao.taobao");
		intent.putExtra("uid", sellerId);
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void gotoAd(Context context) {
		Intent intent;
		// If the app is installed, its launcher intent is started. Otherwise a VIEW intent opens a
		// web page.
		if (AppUtils.hasApplication(context, "com.tmall.wireless")) {
			intent = context.getPackageManager().getLaunchIntentForPackage(
					"com.tmall.wireless");
		} else {
			intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(Uri.parse("http://m.tmall.com/qr/index"));
		}
		context.startActivity(intent);
	}

	private static String extractPagePath(String url) {
		String path = null;
		
		if (url == null) {
			return null;
		}

		try {
			URI u = URI.create(url);
			String scheme = u.getScheme();
			String host = u.getHost();
			
			// host rewrite, e.g: mtp rewrite
			String rewrite = hostAliases.get(host);
			if (!TextUtils.isEmpty(rewrite)) { // host needs alias
				// The string is reparsed so that the scheme, host and path all reflect the
				// rewritten URL.
				url = url.replaceFirst(host, rewrite);
				u = URI.create(url);
				scheme = u.getScheme();
				host = u.getHost();
			}

			if (scheme.equals("tmall")
					&& host.equalsIgnoreCase("mobile.tmall.com")) {
				String pattern = "/page/";
				String p = u.getPath();
				if(p.startsWith(pattern)) {
					path = p.substring(pattern.length());	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return path;
	}

	/**
	 * Extracts the "action" value from a url of the form tmallclient://tmall/?{...}
	 */
	public static String getActionString(String url) {
		String action = null;
		String prefix = "tmallclient://tmall/?";
		// The prefix is only skipped by length; its text is not compared. Invalid JSON gives null,
		// and JSON with no action key gives an empty string.
		if (url != null && url.length() > prefix.length()) {			
			try {
				String actionJson = url.substring(prefix.length());
				// Decoding happens after the prefix is cut, so percent-encoded braces and quotes
				// become parseable JSON.
				actionJson = Uri.decode(actionJson);
				JSONObject json = new JSONObject(actionJson);
				action = json.optString("action", "");
			} catch (JSONException e) {
			}
		}
		return action;
	}

}
