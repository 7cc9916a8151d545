/*
 * Drives a TMWebView screen: load reads its settings from the model's key-value store, then shows
 * inline HTML or a URL, optionally fetching the URL through a signed request. Events raised by the
 * page reach onTrigger as numeric codes and become model messages or navigation runnables posted
 * to the UI thread. The signed path runs in PageLoadTask: buildRequestUrl and buildSignedParams
 * rewrite the URL on a background thread, and handleResponse loads the body on the UI thread,
 * enabling plugins only when the response's secSign header matches a locally computed sign.
 * release drops the view and sets released, which a still-running task checks before touching it.
 */
package com.tmall.wireless.plugin.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.taobao.util.PhoneInfo;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.module.ITMController;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.ui.TMWebView;
import com.tmall.wireless.plugin.utils.ColorUtils;
import com.tmall.wireless.plugin.utils.DateUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class TMCommonWebViewModel extends TMModel implements
		ITMUIEventListener {

	/**
	 * Message codes sent by onTrigger; each maps one page trigger code to an action for whoever
	 * handles this model's messages.
	 */
	public static final int OPEN_ITEM_DETAIL = 2001;
	public static final int OPEN_SHOP_DETAIL_BY_ID = 2002;
	public static final int OPEN_SHOP_DETAIL_BY_USER_ID = 2003;
	public static final int OPEN_MAIN_TAB=2004;
	public static final int OPEN_DESTORY_CURRENT=2005;
	public static final int OPEN_LOGIN_ACTIVITY=2006;
	
	protected TMWebView webView;
	protected ActionBar actionBar;

	/**
	 * Set from the check_sign option in load; when true, a URL is fetched through PageLoadTask
	 * instead of being loaded directly.
	 */
	private boolean checkSign = false;
	/**
	 * Name of the response header whose value is compared with the sign computed locally over the
	 * page body.
	 */
	private final String secSignKey = "secSign";
	/**
	 * Becomes true in release and is never reset; handleResponse returns early once it is set, so
	 * a late task result does not touch the dropped view.
	 */
	private boolean released = false;

	public TMCommonWebViewModel(TMActivity activity) {
		super(activity);
	}

	/**
	 * Must run before any other use of webView, and activity must implement ITMController because
	 * its page name is read through that cast. Options come from get(): actionbar_title,
	 * load_style, use_wideview, check_sign (default false), initial_scale and load_type. load_type
	 * is unboxed directly, so it must be present.
	 */
	public void load(ActionBar actionBar, ActionBar.a action) {
		this.actionBar = actionBar;
		webView = (TMWebView) activity.findViewById(R.id.common_webview);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// 设置监听
		webView.setEventListener(this);
		webView.setContainerWindowName(((ITMController)activity).getPageName());
		if (action != null) {
			actionBar.addAction(action);
		}
		String title = (String) get("actionbar_title");
		if (title != null) {
			actionBar.setTitle(title);
		}
		Object o = get("load_style");
		if (o != null) {
			webView.setLoadStyle((Integer) o);
		}

		Object wide = get("use_wideview");
		if (wide != null) {
			if ((Boolean) wide) {
				webView.setUseWideViewPort(true);
			} else {
				webView.setUseWideViewPort(false);
			}
		}
		checkSign = (Boolean) get("check_sign", false);
		int loadType = (Integer) get("load_type");
		Integer scale = (Integer) get("initial_scale");
		if (scale != null) {
			webView.setInitialScale(scale.intValue());
		}
		// The page model is attached before loading starts, so events raised during the first load
		// already reach this model.
		webView.setPageModel(this);
		// Only 0 (inline HTML from data_str, with the charset defaulting to UTF-8) and 1 (the url
		// option) load anything; any other value, or a missing data_str or url, leaves the view
		// empty.
		switch (loadType) {
		case 0:
			String data = (String) get("data_str");
			String charset = (String) get("data_charset");
			if (data != null) {
				webView.loadDataWithBaseURL(
						null,
						data,
						"text/html",
						charset == null ? "UTF-8"
								:charset, null);
			}
			break;
		case 1:
			String url = (String) get("url");
			String userAgent = (String) get("User-Agent");
			if (url != null) {
				// A non-blank User-Agent option switches the settings' user agent to a fixed value
				// before loading; PageLoadTask later reads that setting.
				if (userAgent != null && !"".equals(userAgent.trim())) {
					webView.getSettings().setUserAgentString("tmall_android");
				}
				if (checkSign) {
					loadWithSign(url);
				} else {
					webView.loadUrl(url);
				}
			}
			break;
		}
		progressDialog=new ProgressDialog(activity);
	}

	
	public TMWebView getWebView() {
		return webView;
	}

	/**
	 * Clears the view's cache and drops the reference. Later lifecycle calls skip the view through
	 * their null checks, but goBack uses webView without a check and must not be called
	 * afterwards.
	 */
	@Override
	public void release() {
		if (webView != null) {
			webView.clearCache(false);
		}
		webView = null;
		released = true;
	}

	/**
	 * Navigation codes 9002 to 9004 are posted with runOnUiThread; the other codes become messages
	 * that carry the same content. TriggerResult(true) comes back only from the cases that return
	 * early. Codes 8001, 9008, 9010 and 9012 fall through to false even after acting.
	 */
	@Override
	public TriggerResult onTrigger(int triggerCode, Object content) {
		switch (triggerCode) {
		case 8001:
			// Uses actionBar directly, so load must have run first.
			actionBar.setTitle((String) content);
			break;
		case 9001:
			if (content != null) {
				sendMessage(TMCommonWebViewModel.OPEN_ITEM_DETAIL, content);
				return new TriggerResult(true);
			}
			break;
		case 9002:
			activity.runOnUiThread(new GoBackRunnable(this));
			return new TriggerResult(true);
		case 9003:
			activity.runOnUiThread(new GoForwardRunnable(this));
			return new TriggerResult(true);
		case 9004:
			if (content != null) {
				activity.runOnUiThread(new GoToRunnable(this, content));
				return new TriggerResult(true);
			}
			break;
		case 9005:
			if (content != null) {
				sendMessage(TMCommonWebViewModel.OPEN_SHOP_DETAIL_BY_ID, content);
				return new TriggerResult(true);
			}
			break;
		case 9006:
			if (content != null) {
				sendMessage(TMCommonWebViewModel.OPEN_SHOP_DETAIL_BY_USER_ID, content);
				return new TriggerResult(true);
			}
			break;
		case 9007:
			// 9007 and 9009 act only when DateUtil.getCurrentTimeStatus returns 2 and 1
			// respectively; otherwise they return false.
			if(DateUtil.getCurrentTimeStatus()==2){
				sendMessage(TMCommonWebViewModel.OPEN_MAIN_TAB, content);
				return new TriggerResult(true);
			}
			break;
		case 9008:
			sendMessage(TMCommonWebViewModel.OPEN_DESTORY_CURRENT, content);
			break;
		case 9009:
			if(DateUtil.getCurrentTimeStatus()==1){
				sendMessage(TMCommonWebViewModel.OPEN_DESTORY_CURRENT,content);	
				return new TriggerResult(true);
			}
			break;
		case 9010:
			sendMessage(TMCommonWebViewModel.OPEN_LOGIN_ACTIVITY,content);	
			break;
		case 9012:
			// 10002 is sent with no content, unlike the other cases, which forward content.
			this.sendMessage(10002, null);
			break;
		default:
			break;
		}

		return new TriggerResult(false);
	}

	/**
	 * Besides resuming the view, every resume commits a list statistic through commitListStat.
	 */
	@Override
	protected void onResume() {
		if (webView != null) {
			webView.onResume();
		}
		super.onResume();
		commitListStat();
	}

	@Override
	protected void onPause() {
		if (webView != null)
			webView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (webView != null)
			webView.onDestroy();
		super.onDestroy();
	}

	public void releaseWebViewLock() {
		if (webView != null)
			webView.releaseWebViewLock();
	}

	/**
	 * Starts the signed load asynchronously; the view shows nothing new until handleResponse runs
	 * on the UI thread.
	 */
	private void loadWithSign(String url) {
		PageLoadTask task = new PageLoadTask();
		task.execute(url);
	}

	ProgressDialog progressDialog;
	private String buildRequestUrl(String urlstr) {
		URL url;
		try {
			url = new URL(urlstr);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
			return urlstr;
		}
		String query = url.getQuery();
		String apiSignUrl = "";
		HashMap<String, String> signParams = new HashMap<String, String>();
		JSONObject data = new JSONObject();
		if (!TextUtils.isEmpty(urlstr)) {
			if (query == null || query.length() <= 0) {
				return urlstr;// 返回原地址进行加载
			}
			String[] params = query.split("&");
			if (params != null) {
				for (String param : params) {
					if (param != null) {
						String[] tms = param.split("=");
						if (tms != null && tms.length == 2) {
							if ("api".equalsIgnoreCase(tms[0])) {
								signParams.put(tms[0], tms[1]);
							} else if (!TextUtils.isEmpty(tms[0])) {
								try {
									data.put(tms[0], tms[1]);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
				if (data.length() > 0) {
					signParams.put("data", data.toString());
				}
				apiSignUrl = url.getProtocol() + "://" + url.getAuthority()
						+ url.getPath() + "?"
						+ buildSignedParams(activity, signParams);// 生成签名的代码调用
			}
		}
		return apiSignUrl;
	}
	/**
	 * Adds the required fields t (current millis), appKey, imei, imsi and v to params, plus sid
	 * when logged in, mutating the map it is given, then signs them. The sign is computed over a
	 * sorted TreeMap copy before data is URL-encoded, so it covers the raw JSON, and it is added
	 * only when non-empty. The output follows HashMap order, so parameter order is unspecified.
	 * Only data is encoded; other values are appended as they are.
	 */
	private static String buildSignedParams(Context context,
			HashMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		ITMConfigurationManager mConfiguration = ((ITMParametersProxy) CoreProxy
				.getProxy()).getConfigManager();
		String ret = null;
		if (null == params) {
			params = new HashMap<String, String>();
		}
		// 初始化api的一些必填下的数据
		params.put("t",
				String.valueOf(new Date().getTime()));// 时间戳
		params.put("appKey", mConfiguration
				.getYaAppKey());// 必填
		params.put("imei",
				PhoneInfo.getImei(context));// 必填
		params.put("imsi",
				PhoneInfo.getImsi(context));// 必填
		params.put("v",
				ColorUtils.getVersionInfo());// 必填
		// 判断是否有sid,如果有则传入
		ITMAccountManager accountManager = ((ITMParametersProxy) CoreProxy
				.getProxy()).getAccountManager();
		if (accountManager.isLogin()) {// 如果已经登录
			// 存入sid不对传入的数据进行encode
			params.put("sid", accountManager.getAccountInfo().getSid());
		}
		// 先生成api助手的实例
		SecretUtil secUtil;
		String sign = "";
		try {
			// context must be a ContextWrapper for this cast. A failure here or in signing is
			// caught and leaves sign empty, so the request goes out without a sign parameter.
			secUtil = new SecretUtil((ContextWrapper) context);
			DataContext context2 = new DataContext();
			// The app key's bytes are passed as extra data for the sign.
			context2.extData = mConfiguration.getYaAppKey().getBytes();
			sign = secUtil.getTopSign(new TreeMap<String, String>(params),
					context2);// 以appkey为私钥进行加密
		} catch (Exception e) {
			String error = "Sign error: " + e.toString();
		}
		if (!TextUtils.isEmpty(sign))
			params.put("sign", sign);
		// 处理一下带入的data字段为编码状态
		String data = params.get("data");
		if (data != null) {
			data = URLEncoder.encode(data);
			params.put("data", data);
		}
		// Writes key=value pairs joined by '&', with none after the last; each value passes
		// through ColorUtils.getNoneNullString.
		for (Iterator<String> iterator = params.keySet().iterator(); iterator
				.hasNext();) {
			String key = iterator.next();
			sb.append(String.format("%s=%s", key,
					ColorUtils.getNoneNullString(params.get(key))));
			if (iterator.hasNext()) {
				sb.append("&");
			}
		}
		ret = sb.toString().trim();
		return ret;
	}

	/**
	 * Commits a kpv event with object type list_id under this page's name, but only when the
	 * statistics record carries a list type. Two specific list-type values are first rewritten to
	 * other labels.
	 */
	private void commitListStat() {
		TMStaRecord tmpRecord = getStaDataV2();
		if (tmpRecord.hasListType()) {
			if (tmpRecord.getListType().equals("推送")) {
				tmpRecord.setListType("推送_活动");
			}else if (tmpRecord.getListType().equals("闪屏")) {
				tmpRecord.setListType("闪屏活动");
			}
			tmpRecord.setAction("kpv");
			tmpRecord.setObjectType("list_id");
			TMStaUtil.commitPageEvent(((ITMController)activity).getPageName(),tmpRecord);
		}
	}
	
	/**
	 * Returns true only when the view had history and stepped back; false means nothing was done.
	 */
	public boolean goBack() {
		boolean canGoBack = false;
		if (webView.canGoBack()) {
			webView.goBack();
			canGoBack = true;
		}
		return canGoBack;
	}

	/**
	 * Fetches a signed page off the UI thread and loads it on the UI thread. Each instance serves
	 * one URL: fetchResponse sets url and fallbackUrl, and handleResponse then reads them.
	 */
	class PageLoadTask extends AsyncTask<Object, Boolean, HttpResponse> {
		private String url = null;
		private String fallbackUrl = null;
		/**
		 * Read while the task is constructed, on the thread that calls loadWithSign, so the worker
		 * thread sends the view's user agent without reading the view settings itself.
		 */
		private final String userAgent = webView.getSettings() != null ? webView
				.getSettings().getUserAgentString() : null;

		@Override
		protected void onPostExecute(HttpResponse result) {
			handleResponse(result);
		}

		@Override
		protected HttpResponse doInBackground(Object... params) {
			return fetchResponse(params);
		}

		/**
		 * If the response, its status line or its entity is missing, or reading the body fails,
		 * the signed URL in fallbackUrl is loaded directly instead. Otherwise the body is decoded
		 * as UTF-8 and trimmed to start at its first '<' ("ok<html>" becomes "<html>"). It is then
		 * loaded with the original url as base, whatever the status.
		 */
		protected void handleResponse(HttpResponse response) {
			if (released) {
				return;
			}
			super.onPostExecute(response);
			if (response != null) {
				if (response != null && response.getStatusLine() != null
						&& response.getEntity() != null) {
					int statusCode = response.getStatusLine().getStatusCode();
					String webData = null;
					byte[] data = null;
					try {
						data = EntityUtils.toByteArray(response.getEntity());
						webData = new String(data, "UTF-8");
						if (!TextUtils.isEmpty(webData)) {
							int htmlstart = webData.indexOf("<");
							if (htmlstart >= 0) {
								webData = webData.substring(htmlstart);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						if (!TextUtils.isEmpty(fallbackUrl)) {
							webView.loadUrl(fallbackUrl);
						}
						return;
					}
					String log = "web data is " + webData;
					webView.loadDataWithBaseURL(url, webData, "text/html",
							"UTF-8", null);
					// Plugins are enabled only for a 200 response whose first secSign header
					// equals, ignoring case, a sign computed locally. That sign is taken over the
					// body under an empty key, with the app key as extra data. The page stays
					// loaded either way.
					if (statusCode == 200) {
						Header[] responseSigns = response
								.getHeaders(secSignKey);
						if (responseSigns == null || responseSigns.length == 0) {
							return;
						}
						String reponseSign = responseSigns[0].getValue();
						log = "reponse secSign" + reponseSign;
						if (!TextUtils.isEmpty(reponseSign)) {
							String localSign = null;
							try {
								TreeMap<String, String> params = new TreeMap<String, String>();
								params.put("", webData);
								SecretUtil util = new SecretUtil(
										(ContextWrapper) ((ITMParametersProxy) CoreProxy
												.getProxy()).getContext());
								DataContext context2 = new DataContext();
								context2.extData = ((ITMParametersProxy) CoreProxy
										.getProxy()).getConfigManager()
										.getYaAppKey().getBytes();
								localSign = util.getTopSign(
										new TreeMap<String, String>(params),
										context2);
							} catch (Exception e) {
								// If computing the local sign fails, plugins stay disabled.
								return;
							}
							log = "localSign" + localSign;
							if (!TextUtils.isEmpty(reponseSign)) {
								if (reponseSign.equalsIgnoreCase(localSign)) {
									webView.setPluginEnable(true);
								}
							}
						}

					}
				} else {
					if (!TextUtils.isEmpty(fallbackUrl)) {
						webView.loadUrl(fallbackUrl);
					}
				}
			} else if (!TextUtils.isEmpty(fallbackUrl)) {
				webView.loadUrl(fallbackUrl);
			}
		}

		/**
		 * Only the first parameter is used, as the URL string. Any failure while signing, building
		 * the URI or executing the request yields null, which handleResponse treats as a fallback
		 * case.
		 */
		protected HttpResponse fetchResponse(Object... params) {
			HttpResponse response = null;
			if (params != null && params.length != 0) {
				url = (String) params[0];// 第一个是url
				try {
					fallbackUrl = buildRequestUrl(url);
					URL link = new URL(fallbackUrl);
					HttpGet httpMsg = new HttpGet(link.toURI());
					DefaultHttpClient client = new DefaultHttpClient();
					if (userAgent != null)
						httpMsg.setHeader("User-Agent", userAgent);
					response = client.execute(httpMsg);
				} catch (Exception e) {
					e.printStackTrace();
					response = null;
				}
			}
			return response;
		}
	}
	
	
}
