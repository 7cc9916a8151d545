/*
 * Hosts a web view whose content is chosen by intent extras: an inline HTML string, a URL with a
 * ttid appended, or, when `check_sign` is set, a signed request. On the signed path,
 * `constructSecRequest` and `constructSignData` turn the URL's query into signed parameters.
 * `SecUrlTask` fetches that URL with Apache HttpClient on a worker thread, then renders the body
 * only if its `secSign` header matches a signature computed locally over the body; failures fall
 * back to loading the signed URL directly. The Back key and Up navigation step back through web
 * history before leaving. Model messages in the `OPEN_*` range are forwarded to a
 * `WebViewCallBack`.
 */
package com.tmall.wireless.plugin.module.webview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.taobao.util.PhoneInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.model.TMCommonWebViewModel;
import com.tmall.wireless.plugin.module.ActivityCallBack;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.ui.TMWebView;
import com.tmall.wireless.plugin.util.UrlUtil;
import com.tmall.wireless.plugin.utils.ColorUtils;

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

/**
 * 公共 webView
 * 
 */
public class TMWebViewActivity extends TMActivity implements View.OnClickListener {
    /**
     * Created at the end of `load`; nothing else in this class shows or dismisses it.
     */
    ProgressDialog progressDialog;
    
    /**
     * The `OPEN_*` codes form the contiguous range 2001 to 2006, and `handleMessageDelegate` tests
     * only the two ends. A new code outside that range would not be forwarded.
     */
    public static final int OPEN_ITEM_DETAIL = 2001;
    public static final int OPEN_SHOP_DETAIL_BY_ID = 2002;
    public static final int OPEN_SHOP_DETAIL_BY_USER_ID = 2003;
    public static final int OPEN_MAIN_TAB = 2004;
    public static final int OPEN_DESTORY_CURRENT = 2005;
    public static final int OPEN_LOGIN_ACTIVITY = 2006;
    protected TMWebView webView;
    private TextView titleView;
    
    /**
     * True between `onResume` and `onPause`.
     */
    boolean isActive = true;
    /**
     * Read from the `check_sign` extra in `load`; when true the URL goes through `SecUrlTask`
     * instead of being loaded directly.
     */
    private boolean isSecUrl = false;
    /**
     * Name of the response header that carries the server's signature of the body.
     */
    private final String SECSIGN = "secSign";

    /**
     * Set by `release`, which also nulls `webView`. `SecUrlTask` checks it before touching the
     * view, because the request may finish after the release.
     */
    private boolean bReleased = false;

    ActivityCallBack activityCallBack = new WebViewCallBack(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `init` must come before `registerLoginListener`, since `webView` is only assigned inside
        // `load`.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_webview);
        init();
        webView.registerLoginListener();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation first consumes a step of web history; only when there is none does the
        // default Up behaviour run.
        if (goBack()) {
            return true;
        } else {
            return super.onSupportNavigateUp();
        }
    }
    

    @SuppressWarnings("deprecation")
    private void init() {
        load();
    }

    /**
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
    }

    /**
     * set action bar title.
     * 
     * @param title
     */
    protected void setBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled;
        switch (keyCode) {
        // Back steps back in web history when it can. Otherwise the case falls through to
        // `default`, so the activity's normal Back handling runs.
        case KeyEvent.KEYCODE_BACK:
            if (goBack()) {
                isHandled = true;
                break;
            }
            // no page to go back to: fall through to the default handling
        default:
            isHandled = super.onKeyDown(keyCode, event);
            break;
        }
        return isHandled;
    }

    @Override
    protected void onResume() {
        isActive = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // `webView` may already be null after `release`, hence the check before unregistering.
        if (webView != null) {
            webView.unRegisterLoginListener();
        }
        super.onDestroy();
    }

    /**
     * load url or html data.
     */
    public void load() {
        webView = (TMWebView) findViewById(R.id.common_webview);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        
        webView.setEventListener(new WebViewEventListener(this));
        webView.setPageModel(model);
        // The `load_style` extra defaults to 0 when absent.
        webView.setLoadStyle(getIntent().getIntExtra("load_style", 0));

        // The raw extra is read so that "absent" (null) differs from false. A missing
        // `use_wideview` turns the wide viewport on, and a present value must be a Boolean for the
        // cast to succeed.
        Object useWideViewPort = getIntent().getExtras() == null ? null
                : getIntent().getExtras().get("use_wideview");

        if (useWideViewPort != null) {
            webView.setUseWideViewPort((Boolean)useWideViewPort);
        } else {
            webView.setUseWideViewPort(true);
        }
        
        isSecUrl = getIntent().getBooleanExtra("check_sign", false);

        // `load_type` defaults to 1, the URL path; 0 loads inline HTML and any other value loads
        // nothing.
        int urlType = getIntent().getIntExtra("load_type", 1);
        // `initial_scale` defaults to 1 when the extra is missing.
        Integer initScale = getIntent().getIntExtra("initial_scale", 1);
        if(initScale != null)
            webView.setInitialScale(initScale);
        
        String url;
        switch (urlType) {
        case 0:
            // local html.
            String data = getIntent().getStringExtra("data_str");
            String charset = getIntent().getStringExtra("data_charset");
            if (data != null) {
                // Without `data_str` nothing is loaded; a missing `data_charset` falls back to
                // UTF-8.
                webView.loadDataWithBaseURL(null, data, "text/html", charset == null ? "UTF-8" : charset, null);
            }
            break;
        case 1:
            url = getIntent().getStringExtra("url");
            String userAgent = getIntent().getStringExtra("User-Agent");
            if (url != null) {
                // Any non-blank User-Agent extra replaces the user agent with the fixed string
                // "tmall_android"; the extra's own value is not used.
                if (userAgent != null && !"".equals(userAgent.trim())) {
                    webView.getSettings().setUserAgentString("tmall_android");
                }

                // The signed path is asynchronous and leaves the page empty until `SecUrlTask`
                // finishes; the plain path loads at once with a ttid added by `UrlUtil`.
                if(isSecUrl) {    //加密
                    loadSecUrl(url);
                }
                else {
                    String gUrl = UrlUtil.addTtid2URI(url);
                    webView.loadUrl(gUrl);
                }
            }
            break;
        default:
            break;
        }
        progressDialog = new ProgressDialog(this);
    }

    /**
     * get web view.
     * 
     * @return TMWebView.
     */
    public TMWebView getWebView() {
        return webView;
    }

    /**
     * release resource.
     */
    public void release() {
        if (webView != null) {
            // With false, `clearCache` clears only the in-memory cache and keeps disk files.
            // `bReleased` then stops a still-running `SecUrlTask` from loading into the nulled
            // view.
            webView.clearCache(false);
        }
        webView = null;
        bReleased = true;
    }

    /* 加密连接处理  */
    class SecUrlTask extends AsyncTask<Object, Void, HttpResponse> {
        /**
         * Set on the worker thread by `fetchResponse` before the request is sent, then read on the
         * UI thread as the fallback URL. It stays null when no URL was passed.
         */
        private String requestUrl = null;
        /**
         * Captured in `onPreExecute` on the UI thread, so the background request can send the same
         * User-Agent header as the web view.
         */
        private String userAgentString = null;

        @Override
        protected void onPreExecute() {
            if(webView.getSettings()!=null)
            {
                userAgentString = webView.getSettings().getUserAgentString();
            }
        }

        @Override
        protected HttpResponse doInBackground(Object... params) {
            return fetchResponse(params);
        }

        @Override
        protected void onPostExecute(HttpResponse response) {
            handleResponse(response);
        }

        protected void handleResponse(HttpResponse response) {
            if (!bReleased) {
                super.onPostExecute(response);
                // With no response and no request URL, nothing happens. With no usable response,
                // status line or entity, the signed request URL is loaded directly in the web view
                // instead.
                if (response != null || !TextUtils.isEmpty(requestUrl)) {
                    if (response == null || response.getStatusLine() == null
                            || response.getEntity() == null) {
                        if (!TextUtils.isEmpty(requestUrl)) {
                            webView.loadUrl(requestUrl);
                        }
                        return;
                    }

                    String message = "";
                    try {
                        byte[] data = EntityUtils.toByteArray(response
                            .getEntity());
                        message = new String(data, "UTF-8");
                        if (!TextUtils.isEmpty(message)) {
                            // Everything before the first "<" is dropped, so a body like
                            // "xx<html>…" is kept from "<html>" on.
                            int index = message.indexOf("<");
                            if (index >= 0) {
                                message = message.substring(index);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!TextUtils.isEmpty(requestUrl)) {
                            webView.loadUrl(requestUrl);
                        }
                        return;
                    }

                    String webDataLog = "web data is " + message;

                    // Non-200 responses and 200 responses without a non-empty `secSign` header
                    // leave the page unloaded, with no fallback.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        Header[] header = response.getHeaders(SECSIGN);
                        if (header == null || header.length == 0) {
                            return;
                        }
                        
                        String headerStr = header[0].getValue();
                        String reponse_sign = "reponse secSign" + headerStr;
                        
                        if (TextUtils.isEmpty(headerStr)) {
                            return;
                        }

                        String localSing = "";
                        try {
                            // The local signature is computed over a single-entry sorted map
                            // holding the cleaned body, keyed by the app key bytes in
                            // `DataContext`. Any signing exception ends the handling with nothing
                            // loaded.
                            TreeMap<String, String>  treeMap = new TreeMap<String, String>();
                            treeMap.put("", message);
                            SecretUtil util = new SecretUtil((ContextWrapper) getApplicationContext());
                            DataContext dataContext = new DataContext();
                            dataContext.extData = CoreProxy.getProxy().getConfigManager()
                                .getYaAppKey().getBytes();
                            localSing = util.getTopSign(new TreeMap<>(treeMap),
                                dataContext);
                        } catch (Exception ignore) {
                            return;
                        }
                        String localSignLog = "localSign" + localSing;

                        if (!TextUtils.isEmpty(headerStr)) {
                            // The header is compared case-insensitively to the local signature.
                            // Only on a match is the body rendered as UTF-8 HTML; on a mismatch
                            // the page stays as it was.
                            if (headerStr.equalsIgnoreCase(localSing)) {
                                webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                            } else {
                                // do nothing.
                            }
                        }

                    }
                }
            }
        }

        protected HttpResponse fetchResponse(Object... params) {
            HttpResponse res = null;
            // No URL argument yields a null response, which `handleResponse` then ignores because
            // `requestUrl` is still empty.
            if (params == null || params.length == 0) {
                return res;
            }

            String url = (String) params[0];
            try {
                // The signed URL is stored before any network work, so the fallback in
                // `handleResponse` has it even when the request below throws.
                requestUrl = constructSecRequest(url);
                String link = "link is " + requestUrl;
                URL obj = new URL(requestUrl);

                HttpGet httpRequst = new HttpGet(obj.toURI());
                DefaultHttpClient httpclient = new DefaultHttpClient();

                if(userAgentString!=null)
                {
                    httpRequst.setHeader("User-Agent", userAgentString);
                }

                // Any exception is printed and swallowed, giving a null response; `handleResponse`
                // then loads `requestUrl` directly.
                res = httpclient.execute(httpRequst);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            return res;
        }
    }

    /**
     * 以加密方式加载链接
     * 
     * @param url
     */
    private void loadSecUrl(String url) {
        // Runs the fetch on an `AsyncTask`; the result is applied later on the UI thread.
        SecUrlTask secUrlTask = new SecUrlTask();
        secUrlTask.execute(url);
    }

    /**
     * 构造带签名参数的请求链接
     * 
     * @param url
     * @return
     */
    private String constructSecRequest(String url) {
        // Builds the signed URL from the query. For "api=a.b&x=1&y=2", `api` stays a top-level
        // parameter and x and y become data {"x":"1","y":"2"}. A malformed URL, or one without a
        // query, is returned unchanged.
        String request = "";
        URL uri;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url;
        }

        String query = uri.getQuery();
        HashMap<String, String> dataParams = new HashMap<String, String>();
        JSONObject dataField = new JSONObject();
        if (TextUtils.isEmpty(url)) {
            return request;
        } else {
            if (query != null && query.length() > 0) {
                String[] strs = query.split("&");
                if (strs != null) {

                    for (String param : strs) {
                        if (param == null) {
                            continue;
                        }

                        // Pairs that do not split into exactly two parts are dropped. "flag",
                        // "a=b=c" and "k=" all fail, because `split` removes the trailing empty
                        // string of "k=".
                        String[] keyValue = param.split("=");

                        if (keyValue == null || keyValue.length != 2) {
                            continue;
                        }

                        String key = keyValue[0];

                        // The key is matched to "api" ignoring case and keeps its original
                        // spelling; all other non-empty keys go into the JSON data object, and a
                        // repeated key keeps its last value.
                        if ("api".equalsIgnoreCase(key)) {
                            dataParams.put(key, keyValue[1]);
                        } else {
                            if (!TextUtils.isEmpty(key)) {
                                try {
                                    dataField.put(keyValue[0], keyValue[1]);
                                } catch (JSONException ignore) {
                                    ignore.printStackTrace();
                                }
                            }
                        }
                    }

                    if (dataField.length() > 0) {
                        dataParams.put("data", dataField.toString());
                    }

                    String data = constructSignData(this, dataParams);

                    // The request keeps protocol, authority (host and port) and path, drops any
                    // fragment and replaces the query with the signed parameters.
                    request = uri.getProtocol() + "://" + uri.getAuthority() + uri.getPath() + "?"
                        + data;
                } else {
                    return url;
                }
            } else {
                return url;
            }
        }

        return request;
    }

    /**
     * 构造带签名的请求参数串
     * 
     * @param context
     * @param params
     * @return
     */
    private static String constructSignData(Context context, HashMap<String, String> params) {
        // Adds a millisecond timestamp `t`, `appKey`, `imei`, `imsi` and `v` to the caller's map.
        // It signs a sorted `TreeMap` copy of all entries, then joins them as key=value pairs.
        StringBuilder uri = new StringBuilder();
        
        // A null map is allowed and yields a string of only the added fields.
        if(params == null) {
            params = new HashMap<String, String>();
        }
        
        params.put("t",  String.valueOf(new Date().getTime()));
        params.put("appKey", CoreProxy.getProxy().getConfigManager().getYaAppKey());
        params.put("imei", PhoneInfo.getImei(context));
        params.put("imsi", PhoneInfo.getImsi(context));
        params.put("v", ColorUtils.getVersionInfo());

        String sign = "";
        try {
            SecretUtil util = new SecretUtil((ContextWrapper) context);
            DataContext dataContext = new DataContext();
            dataContext.extData = CoreProxy.getProxy().getConfigManager().getYaAppKey().getBytes();
            sign = util.getTopSign(new TreeMap<>(params), dataContext);
        } catch (Exception e) {
            String errorMsg = "Sign error: " + e.toString();
        }
        
        if(!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }
        
        String data = params.get("data");
        if(data != null) {
            // `data` is URL-encoded only after signing, so the signature covers the raw JSON while
            // the query carries the encoded form. No other value is encoded.
            data = URLEncoder.encode(data);
            params.put("data", data);
        }
        
        // Pairs follow `HashMap` iteration order, not sorted order; values are trimmed and null
        // values become empty. Pairs are joined with "&" and no trailing separator.
        for(Iterator<String> itr = params.keySet().iterator(); itr.hasNext();) {
            String key = itr.next();
            String value = params.get(key);

            uri.append(String.format("%s=%s", key, 
                    value == null ? "" : value.trim()));
            if(itr.hasNext())
                uri.append("&");
        }

        return uri.toString().trim();
    }

    /**
     * Returns true when it moved back a page in the web view's history, false when there is no
     * earlier page, which lets the key and Up handlers fall back to their defaults.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void createModelDelegate() {
        // This model is the one `load` passes to the web view through `setPageModel`.
        model = new TMCommonWebViewModel(this);
    }
    
    @Override
    protected boolean handleMessageDelegate(int what, Object data) {
        // the model's OPEN_* messages; a link's content is {id, url}
        if (what < OPEN_ITEM_DETAIL || what > OPEN_LOGIN_ACTIVITY) {
            // Codes outside the `OPEN_*` range return false, which leaves them unhandled by this
            // override.
            return false;
        }
        // For a `String[]` payload only the first element is passed on: {"123", url} forwards
        // "123". Any other payload is forwarded unchanged, and the message counts as handled.
        activityCallBack.callBack(what, data instanceof String[] ? ((String[]) data)[0] : data);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the action bar's left home button is handled, and it simply finishes the activity.
        if (v.getId() == PluginResources.ViewIds.actionbar_home_left) {
            finish();
        }
    }
}
