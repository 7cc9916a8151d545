/*
 * A web view that catches page navigation and sends known links to native handlers instead of
 * loading them. shouldOverrideUrlLoadingDelegate checks each URL against a chain of tests in a
 * fixed order: plugin-activity links, login pages, APK downloads, the main home page, item, shop
 * and seller URLs, ALIPAY_PREFIX links, client-scheme links and shop subdomains. A match either
 * starts an Intent or fires a UI event through eventListener, and no match returns false so the
 * page loads normally. Item and shop ids are read with regex patterns that are compiled on first
 * use and kept in fields. A login link starts an SSO login and sets needLoginRefresh, and onLogin
 * then reloads the page, but only after registerLoginListener has added this view as an account
 * listener.
 */
package com.tmall.wireless.plugin.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.ui.TMBaseWebView;
import com.tmall.wireless.common.util.StringUtils;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.utils.TaobaoNavigator;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TMWebView extends TMBaseWebView implements ITMAccountListener {

	/**
	 * For this prefix the item id sits in the path as /i<digits>.htm, and ITEM_DETAIL_PATTERN_1
	 * reads it.
	 */
	private static final String HOST_DETAIL_1 = "http://a.m.storefront.example";
	
	/**
	 * For these prefixes, and for HOST_DETAIL_7 to 9, the item id comes from an id= query
	 * parameter through ITEM_DETAIL_PATTERN_2.
	 */
	private static final String HOST_DETAIL_2 = "http://item.storefront.example/item.htm";
	private static final String HOST_DETAIL_3 = "http://detail.storefront.example/item.htm";
	
	private static final String HOST_DETAIL_4 = "http://page.m.storefront.example/chaoshi/detail.htm";
	
	/**
	 * For these prefixes the id is looked for in the path first and then in ?id=. HOST_DETAIL_7
	 * also starts with HOST_DETAIL_5, so retrieveItemId must test it in the earlier branch to
	 * reach the query pattern.
	 */
	private static final String HOST_DETAIL_5 = "http://detail.m.storefront.example/";
	private static final String HOST_DETAIL_6 = "http://detail.storefront.example/";
	
	private static final String HOST_DETAIL_7 = "http://detail.m.storefront.example/item.htm";
	private static final String HOST_DETAIL_8 = "http://detail.storefront.example/item.htm";
	private static final String HOST_DETAIL_9 = "http://detail.storefront-hk.example/hk/item.htm";
    
	/**
	 * HOST_SHOP_1 and HOST_SHOP_3 give a shop_id parameter. HOST_SHOP_2 gives a user_number_id
	 * parameter, which is sent as a separate event.
	 */
	private static final String HOST_SHOP_1 = "http://shop.m.marketplace.example/shop/shop_index.htm";
	private static final String HOST_SHOP_2 = "http://store.marketplace.example/shop/view_shop.htm";
	private static final String HOST_SHOP_3 = "http://shop.m.storefront.example/shop/shop_index.htm";
	
	
	private static final String HOST_MAIN_TAOBAO = "http://m.marketplace.example";
	private static final String HOST_MAIN_TAOBAO_SLASH = "http://m.marketplace.example/";
	private static final String HOST_MAIN_TAOBAO_SID = "http://m.marketplace.example/\\?sid=\\w*$";
	
	
	private static final String HOST_MAIN_TMALL = "http://m.storefront.example";
	
	/**
	 * URLs with this prefix are opened as an Intent restricted to a single package, not loaded in
	 * the view.
	 */
	private static final String PLUGIN_ACTIVITY_PREFIX = "http://short.example/x/";
	
	private static final String SHOP_DETAIL_PATTERN_1 = "shop_id=(\\d*)";
	private static final String SHOP_DETAIL_PATTERN_2 = "user_number_id=(\\d*)";
	
	/**
	 * Capture groups: patterns 1, 3 and 4 hold the digits in group 1. Pattern 2 holds them in
	 * group 2, because group 1 captures the ? or & before id.
	 */
	private static final String ITEM_DETAIL_PATTERN_1 = "/i(\\d*)\\.(htm|html)";
	private static final String ITEM_DETAIL_PATTERN_2 = "(\\?|&)id=(\\d*)";
	private static final String ITEM_DETAIL_PATTERN_3 = "/(\\d*)\\.(htm|html)";
	private static final String ITEM_DETAIL_PATTERN_4 = "\\?id=(\\d*)";
	
	private static final String ALIPAY_PREFIX = "alipayqr://";

	/**
	 * Event ids passed to eventListener.onTrigger. UI_EVENT_START and UI_EVENT_END mark the bounds
	 * of the range, and only some ids are fired from this class.
	 */
	public static final int UI_EVENT_START = 9000;
	public static final int UI_EVENT_OPEN_ITEM_DETAIL = 9001;
	public static final int UI_EVENT_SHOW_PROGRESS_BAR = 9002;
	public static final int UI_EVENT_HIDE_PROGRESS_BAR= 9003;
	public static final int UI_EVENT_SET_TITLE = 9004;
	public static final int UI_EVENT_OPEN_SHOP_DETAIL_BY_ID = 9005;
	public static final int UI_EVENT_OPEN_SHOP_DETAIL_BY_USER_ID = 9006;
	public static final int UI_EVENT_OPEN_MAIN_TAB = 9007;
	public static final int UI_EVENT_DESTORY_CURRENT = 9008;
	public static final int UI_EVENT_OPEN_WAP_TAOBAO = 9009;
	public static final int UI_EVENT_LAUNCH_LOGIN_UI = 9010;
	public static final int UI_EVENT_GO_BACK = 9012;
	public static final int UI_EVENT_END = 9999;
	
	
	private static final String TAOBAO_CDN_APK_HOST = "apk.marketcdn.example";
	private static final String APK_EXT = ".apk";
	
	private static final String WAP_TAOBAO_APP_DOWNLOAD_URL = "http://rj.m.marketplace.example/wap/appmark/download.htm";
	/**
	 * Tested with matches(), so the whole URL must fit, including a query string after .apk or
	 * .list.
	 */
	private static final String WAP_TAOBAO_APP_DOWNLOAD_PATTERN = "http://apk.marketcdn.example/gateway4wa.*\\.(apk|list)\\?.*";
	
	private static final String TMALL_HOST_POSTFIX = ".storefront.example";
	private static final String TMALL_HOST_WAP_POSTFIX = ".m.storefront.example";
	
	private static final String TMALL_HOST_PATTERN = "^.*\\.storefront\\.example$";
	/**
	 * Hosts are first normalised from .m. form to plain form. A host must then match
	 * TMALL_HOST_PATTERN and not this list to count as a shop subdomain.
	 */
	private static final String TMALL_SHOP_BLACK_LIST_PATTERN = "^((www)|(login)|(register)|(vip)|(m)|(mobile)|(vip)|(guize)|(service)|(chaoshi))+\\.storefront\\.example$";
	
	
	private static final String SERVICE_PAGE 		= "Page";
	private static final String SERVICE_WINDOW	    = "Window";
	private static final String SERVICE_SHARE 		= "Share";
	private static final String SERVICE_SEARCH 		= "Search";
	private static final String SERVICE_LOGIC 		= "Logic";
	private static final String SERVICE_TBSEXT 		= "TBSExt";
	private static final String SERVICE_APPLICATION = "Application";
	private static final String SERVICE_BANNER 		= "Banner";
	private static final String SERVICE_LOTTERY 	= "Lottery";
	private static final String SERVICE_STATS 		= "Stats";
	private static final String SERVICE_TBSPAGE 	= "TBSPage";
	private static final String SERVICE_TMWEBVIEWUTIL = "TMWebViewUtil";
	
	/**
	 * Maximum time in milliseconds to wait for retrieveShopIdByDomain's background lookup before
	 * returning 0.
	 */
	private static final long TIMEOUT_GET_SHOP_ID = 1000L;

	
	/**
	 * Only stored and returned in this class.
	 */
	private TMModel pageModel;
	private Pattern shopDetailPattern1;
	private Pattern shopDetailPattern2;
	private Pattern itemDetailPattern1;
	private Pattern itemDetailPattern2;
	/**
	 * Set only when a login URL is intercepted. onLogin reloads the page only while this is true.
	 */
	private boolean needLoginRefresh = false;
	
	
	
	public TMWebView(Context context) {
		super(context);
		changeUA();
		
	}
	
	public TMWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		changeUA();
	}
	
	public TMWebView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		changeUA();
	}
	
	/**
	 * Called in every constructor after super, so each instance reports the changed user agent.
	 * The tagged android token is replaced with plain android.
	 */
	private void changeUA() {
		String ua = StringUtils.getNoneNullString(getSettings().getUserAgentString());
		ua = ua.replace("android@taobao", "android");
		getSettings().setUserAgentString(ua);
	}
	
	@Override
	protected void bindBrowserDelegate() {
	}
	
	
	@Override
	protected boolean onPageStartedDelegate(WebView view, String url,
			Bitmap favicon) {
		boolean result = false;
		// A URL is handed to the system viewer and its load is reported as handled if it starts
		// with the download page or fully matches the APK/list pattern.
		boolean isApkDownload = url.startsWith(WAP_TAOBAO_APP_DOWNLOAD_URL);
		boolean matchApkPattern = Pattern.compile(WAP_TAOBAO_APP_DOWNLOAD_PATTERN).matcher(url).matches();
		if(isApkDownload || matchApkPattern){
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			context.startActivity(intent);
			return true;
		}
		return result;
	}
	
	/**
	 * Must be called for onLogin to receive results. Pair it with unRegisterLoginListener so the
	 * account manager no longer holds this view.
	 */
	public void registerLoginListener(){
		ITMAccountManager accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
		accountManager.addAccountListener(this);
	}
	
	public void unRegisterLoginListener(){
		ITMAccountManager accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
		accountManager.removeAccountListener(this);
	}
	
	/**
	 * Returns true if any non-null entry appears anywhere in checkUrl as a substring. It returns
	 * false for a null URL or a null list.
	 */
	private boolean isIndex(String checkUrl, String[] indexList) {
		if (checkUrl == null || indexList == null) {
			return false;
		}
		for (String index : indexList) {
			if (index != null && checkUrl.indexOf(index) != -1) {
				return true;
			}
		}
		return false;
	}
	
	private String[] getFilterUrl(String str) {
		String[] mallIndex = null;
		if (str != null) {
			mallIndex = str.split(";");
		}
		return mallIndex;
	}
	
	private boolean isLoginUrl(String url) {
		// The resource holds several login URL fragments separated by ;. For example "a;b" gives
		// ["a","b"], and a URL matching either counts as a login page.
		String loginurl = context.getString(PluginResources.StringIds.tm_loginurl);
		String[] loginUrls = getFilterUrl(loginurl);
		return isIndex(url, loginUrls);
	}
	
	private boolean isPluginActivity(String url) {
		if(url != null) {
			return url.startsWith(PLUGIN_ACTIVITY_PREFIX);
		}
		return false;
	}
	
	
	@Override
	protected boolean shouldOverrideUrlLoadingDelegate(WebView view, String url) {
		boolean result = false;
		
		/**
		 * 检测是否是打开指定活动
		 */
		if(isPluginActivity(url)) {
			try {
				Intent intent = new Intent();
				Uri activityUri = Uri.parse(url);
				intent.setPackage("com.taobao.taobao");
				intent.setData(activityUri);
				intent.setAction(Intent.ACTION_VIEW);
				context.startActivity(intent);
			} catch(Exception e) {
			}
			return true;
			
		}
		
		// The login page is not loaded. SSO login runs instead, and onLogin reloads the page once
		// it succeeds.
		if(isLoginUrl(url)){//登录地址不加载
			needLoginRefresh = true;
			ITMAccountManager accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
			accountManager.ssoLogin();//开始登陆
			return true;
		}
		
		// Any URL on the CDN host or ending in .apk is passed to the system as a view Intent
		// instead of being downloaded in the page.
		if (url.contains(TAOBAO_CDN_APK_HOST) || url.endsWith(APK_EXT)) {
			Intent i = new Intent();
	        i.setAction(Intent.ACTION_VIEW);
	        i.setData(Uri.parse(url));
	        i.setFlags(Intent.FLAG_FROM_BACKGROUND);
	        context.startActivity(i);
			return true;
		}

		if (matchTaobaoMainHost(url)) {
			if(null != eventListener){
				result = eventListener.onTrigger(UI_EVENT_OPEN_WAP_TAOBAO, true).isSuccess();
			}
			return result;
		}
		
		// Empty digit groups count too: "?id=" with no digits gives "" rather than null, so the
		// event still fires with an empty id.
		String itemId = retrieveItemId(url);
		if (itemId != null) {
			if(null != eventListener){
				result = eventListener.onTrigger(UI_EVENT_OPEN_ITEM_DETAIL, new String[]{itemId,url}).isSuccess();
			}
			return result;
		}
		
		String shopId = retrieveShopId(url);
		if(shopId != null){
			if(null != eventListener){
				result = eventListener.onTrigger(UI_EVENT_OPEN_SHOP_DETAIL_BY_ID, new String[]{shopId,url}).isSuccess();
			}
			return result;
		}
		
		String shopUserNumId = retrieveShopUserNumId(url);
		if(shopUserNumId != null){
			if(null != eventListener){
				result = eventListener.onTrigger(UI_EVENT_OPEN_SHOP_DETAIL_BY_USER_ID, new String[]{shopUserNumId,url}).isSuccess();
			}
			return result;
		}
		
		/**
		 * 支付宝二维码
		 */
		if (url.startsWith(ALIPAY_PREFIX)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));  
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
			if(null != eventListener) {
				eventListener.onTrigger(UI_EVENT_DESTORY_CURRENT, null);
			}
			return true;
		}
		
		/**
		 * 在客户端中打开指定url
		 */
		if(matchTmallClinetUrl(url)) {
			String _url = TaobaoNavigator.getActionString(url);
			if(!TextUtils.isEmpty(_url)) {
				TMTrigger trigger = new TMTrigger(_url);
				TaobaoNavigator.pullTheTrigger(trigger, context, null, null);
			}
			return true;
		}
		
		/**
		 * 根据域名判断是否跳转至shop detail
		 */
		if(matchTmallShopHost(url)) {
			// Blocks for up to TIMEOUT_GET_SHOP_ID. A result of 0 or less leaves result false, so
			// the page loads normally.
			long shopId2 = retrieveShopIdByDomain(url);
			if (shopId2 > 0 && null != eventListener) {
				result = eventListener.onTrigger(UI_EVENT_OPEN_SHOP_DETAIL_BY_ID, new String[]{String.valueOf(shopId2),url}).isSuccess();
			}
			return result;
		}
		
		return result;
	}

	
	
	
	/**
	 * Both the host and the scheme must equal the literals shown exactly. Any other scheme or host
	 * falls through to the next check.
	 */
	private boolean matchTmallClinetUrl(String url) {
		Uri uri = Uri.parse(url);
		return ("tmallclient".equals(uri.getHost()) && "tmall".equals(uri.getScheme()));
	}
	
	private boolean matchTaobaoMainHost(String url) {
		if (!TextUtils.isEmpty(url)) {
			boolean retFlag = false;
			// An exact match of the bare host, with or without a trailing slash, is checked first.
			// Only then is the sid regex tried.
			if (url.equals(HOST_MAIN_TAOBAO) || url.equals(HOST_MAIN_TAOBAO_SLASH)) {
				retFlag = true;
			}
			if (!retFlag) {
				retFlag = Pattern.compile(HOST_MAIN_TAOBAO_SID).matcher(url).find();
			}
			return retFlag;
		}

		return false;
	}

	 /**
     * 根据Url判断是否是商店Url(强容错)
     */
    private boolean matchTmallShopHost(String url) {
        try {
            URL urlObj = new URL(url);
            String host = urlObj.getHost();
            if (host != null) {
                host = host.replace(TMALL_HOST_WAP_POSTFIX, TMALL_HOST_POSTFIX);
                
                Pattern pattern1 = Pattern.compile(TMALL_HOST_PATTERN);
                Matcher matcher1 = pattern1.matcher(host);
                
                Pattern pattern2 = Pattern.compile(TMALL_SHOP_BLACK_LIST_PATTERN);
                Matcher matcher2 = pattern2.matcher(host);
                if(matcher1.find() && !matcher2.find()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
	
	private String retrieveItemId(String url) {
		if(url != null) { 
			if (url.startsWith(HOST_DETAIL_1)) {
				// Compiled once and cached per instance. On later calls the stored Pattern is
				// reused.
				itemDetailPattern1 = itemDetailPattern1 == null ? Pattern.compile(ITEM_DETAIL_PATTERN_1)  : itemDetailPattern1;
				return findId(itemDetailPattern1, url, 1);
			} else if (url.startsWith(HOST_DETAIL_2) || url.startsWith(HOST_DETAIL_3) ||
					   url.startsWith(HOST_DETAIL_7) ||	url.startsWith(HOST_DETAIL_8) ||
					   url.startsWith(HOST_DETAIL_9)) {
				itemDetailPattern2 = itemDetailPattern2 == null ? Pattern.compile(ITEM_DETAIL_PATTERN_2) : itemDetailPattern2;
				return findId(itemDetailPattern2, url, 2);
			} else if (url.startsWith(HOST_DETAIL_5) || url.startsWith(HOST_DETAIL_6)) {
				String pathId = findId(Pattern.compile(ITEM_DETAIL_PATTERN_3), url, 1);
				return pathId != null ? pathId : findId(Pattern.compile(ITEM_DETAIL_PATTERN_4), url, 1);
			}
		}
		return null;
	}
	
	private String retrieveShopId(String url) {
		if(url != null) {
			if ((url.startsWith(HOST_SHOP_1) || url.startsWith(HOST_SHOP_3))) {
				shopDetailPattern1 = shopDetailPattern1 == null ? Pattern.compile(SHOP_DETAIL_PATTERN_1) : shopDetailPattern1;

				return findId(shopDetailPattern1, url, 1);
			}
		}
		return null;
	}
	
	private String retrieveShopUserNumId(String url) {
		if(url != null) {
			if (url.startsWith(HOST_SHOP_2)) {
				shopDetailPattern2 = shopDetailPattern2 == null ? Pattern.compile(SHOP_DETAIL_PATTERN_2) : shopDetailPattern2;

				return findId(shopDetailPattern2, url, 1);
			}
		}
		return null;
	}
	
	/**
	 * Returns the chosen group of the first match anywhere in url. It returns null when url is
	 * empty or nothing matches.
	 */
	private String findId(Pattern pattern, String url, int index) {
		if (!TextUtils.isEmpty(url)) {
			Matcher matcher = pattern.matcher(url);
			String id;
			if (matcher.find()) {
				id = matcher.group(index);
				return id;
			}
		}
		return null;
	}
	
	/**
	 * 根据域名的形式来获取店铺Id
	 */
	private long retrieveShopIdByDomain(String url) {
		long shopId = 0;
		try {
			URL urlObj = new URL(url);
			String host = urlObj.getHost();
			host = host.replace(TMALL_HOST_WAP_POSTFIX, TMALL_HOST_POSTFIX);
			
			// The fetch runs on a new single-thread executor. shutdown lets the task finish
			// without accepting more work, while get waits at most TIMEOUT_GET_SHOP_ID
			// milliseconds. A timeout, a failure or a bad URL leaves shopId at 0.
			ExecutorService exec = Executors.newSingleThreadExecutor();
			FutureTask<Long> futureTask = new FutureTask<Long>(new ShopIdFetcher(this, host));
			exec.execute(futureTask);
			exec.shutdown();

			shopId = futureTask.get(TIMEOUT_GET_SHOP_ID, TimeUnit.MILLISECONDS);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return shopId;
	}
	
    public void setPageModel(TMModel model) {
		this.pageModel = model;
    }
    
    public TMModel getPageModel() {
		return this.pageModel;
    }
    
    public ITMUIEventListener getUIEventListener() {
		return eventListener;
    }

	@Override
	public void onLogin(ITMAccountManager.LoginResponse response) {
		// Only a successful login (error code 0) after an intercepted login URL reloads the page.
		// needLoginRefresh is not cleared here.
		if(response.getErrorCode() == 0){
			if(needLoginRefresh){
				reload();
				
			}
		}
		
	}

	@Override
	public void onLogout() {
		
	}

	@Override
	public void onUserInfoUpdate(int arg0, Object arg1) {

		
	}
	

	


	/**
	 * Always returns false, so no finished-page handling is claimed here.
	 */
	@Override
	protected boolean onPageFinishedDelegate(WebView view, String url) {
		return false;
	}

	
	
}
