/*
 * A WebView base class that hosts a plugin bridge. At construction it turns on JavaScript and
 * storage settings, appends version tags to the user agent, installs its own chrome and view
 * clients, and exposes a callback server and a plugin manager to page scripts. It then registers
 * the built-in plugin services before a subclass adds its own. Navigation goes through
 * GapViewClient, which by loadStyle blocks a URL, hands it to another activity, opens tel, sms,
 * mailto or intent links, or loads it in place once the subclass delegate declines it. Each page
 * start re-checks the host against a domain whitelist and stores the answer for plugin callers.
 * Lifecycle calls forward to the plugin manager and fire matching events in the page script.
 */
package com.tmall.wireless.common.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tmall.phonegap.CryptoPlugin;
import com.tmall.phonegap.DevicePlugin;
import com.tmall.phonegap.GeolocationPlugin;
import com.tmall.phonegap.NetworkStatusPlugin;
import com.tmall.phonegap.NotificationPlugin;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.net.URI;

public abstract class TMBaseWebView extends WebView implements ITMUIEventProducer {

    /**
     * Names under which the callback server and plugin manager objects are visible to page
     * JavaScript through addJavascriptInterface.
     */
    private static final String JS_INTERFACE_CALLBACKSERVER = "CallbackServer";
    private static final String JS_INTERFACE_PLUGINGMANAGER = "PluginManager";
    private static final int MAX_CACHE_SIZE = 8388608;
    /**
     * Keys that bindBrowser registers with the plugin manager; Geolocation and Location both map
     * to the same GeolocationPlugin class.
     */
    private static final String SERVICE_ACCELEROMETER = "Accelerometer";
    private static final String SERVICE_COMPASS = "Compass";
    private static final String SERVICE_CRYPTO = "Crypto";
    private static final String SERVICE_DEVICE = "Device";
    private static final String SERVICE_GEOLOCATION = "Geolocation";
    private static final String SERVICE_LOCATION = "Location";
    private static final String SERVICE_NETWORKSTATUS = "NetworkStatus";
    private static final String SERVICE_NOTIFICATION = "Notification";

    private com.tmall.phonegap.CallbackServer callbackServer;
    private com.tmall.phonegap.api.PluginManager pluginManager;
    protected Context context;

    private PageLoadProgressListener mPageLoadProgressListener = null;
    private UploadFileListener mFileListener = null;
    protected ITMUIEventListener eventListener;
    /**
     * A distinct String instance rather than the interned literal, so locking on it cannot collide
     * with other code that synchronizes on the same literal text.
     */
    private String WEBVIEW_LOCK = new String("WEBVIEW_LOCK");


    /**
     * Only stored and returned by setPluginEnable and isPluginEnable; nothing else in this class
     * reads it.
     */
    private boolean pluginEnable = false;
    // 当前页面是否在白名单内（或不是网页）：只有这样的页面可调用插件
    private volatile boolean pageInWhitelist = true;
    protected String containerWindowName;

    /**
     * Set true by loadUrl and cleared by every onPageFinished; while true, loadStyle 0 keeps http
     * links inside this view.
     */
    private boolean firstLoad;
    /**
     * Last URL passed to this view's loadUrl; under loadStyle 0 a navigation to exactly this URL
     * is not sent to an outside activity.
     */
    private String initailUrl;
    protected static final String URL_BLANK_PAGE = "about:blank";
    /**
     * Host suffixes that pass hasPermission2Access; null means every http or https host passes.
     */
    protected String[] aliHostList;

    /**
     * Event ids that this view reports through ITMUIEventListener; only 8001 is sent here, with
     * the page title as its argument.
     */
    public static final int WEB_EVENT_START = 8000;
    public static final int WEB_EVENT_ON_RECEIVED_TITLE = 8001;
    public static final int WEB_EVENT_END = 8999;

    /**
     * 0 sends http and https links to another activity once the first page has finished loading, 2
     * refuses every link, and any other value handles links in place.
     */
    private int loadStyle = 0;

    public TMBaseWebView(Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    public TMBaseWebView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public TMBaseWebView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        init(pContext, pAttrs);
    }

    /**
     * Shared by all three constructors, so it runs before any subclass constructor body; context
     * must be assigned first because bindBrowser passes it to the PluginManager.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context pContext, AttributeSet pAttrs) {
        this.context = pContext;

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        // 设置自定义的UserAgent
        settings.setUserAgentString(getCustomizedUserAgent(settings.getUserAgentString()));

        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);// 滚动条在overlay上

        // EclairClient extends GapClient, so a single chrome client supplies the alert and confirm
        // dialogs as well as the file chooser, quota, geolocation, title and progress callbacks.
        setWebChromeClient(new EclairClient(pContext));
        setWebViewClient(new GapViewClient(pContext));

        bindBrowser();

        // Read once per view; later changes in the data manager do not reach an existing view.
        aliHostList = CoreProxy.getProxy().getDataManager().getDomainWhitelist();
    }

    /**
     * Only true changes anything; passing false leaves whatever overview and viewport settings are
     * already in place.
     */
    public void setUseWideViewPort(boolean enable) {
        if (enable) {
            WebSettings settings = getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }
    }

    public void setLoadStyle(int style) {
        loadStyle = style;
    }

    /**
     * Routes every outside load through the whitelist check; callers that must not reset
     * initailUrl, firstLoad or the whitelist flag call super.loadUrl instead.
     */
    public void loadUrl(String url) {
        this.initailUrl = url;
        this.firstLoad = true;
        // The AND can only clear the flag here; it becomes true again only when onPageStarted
        // recomputes it for the page that actually starts.
        this.pageInWhitelist &= hasPermission2Access(url);
        super.loadUrl(url);
    }

    private void bindBrowser() {
        this.callbackServer = new com.tmall.phonegap.CallbackServer();
        this.pluginManager = new com.tmall.phonegap.api.PluginManager(this, context);
        // Both objects must exist before these calls, and the plugin manager must exist before the
        // addService calls below, which delegate to it.
        addJavascriptInterface(this.callbackServer, JS_INTERFACE_CALLBACKSERVER);
        addJavascriptInterface(this.pluginManager, JS_INTERFACE_PLUGINGMANAGER);

        // 添加到系统PhoneGap插件
        addService(SERVICE_GEOLOCATION,
                GeolocationPlugin.class.getName());
        addService(SERVICE_DEVICE, DevicePlugin.class.getName());
        addService(SERVICE_ACCELEROMETER,
                com.tmall.phonegap.AccelerometerPlugin.class.getName());
        addService(SERVICE_COMPASS, com.tmall.phonegap.CompassPlugin.class.getName());
        addService(SERVICE_CRYPTO, CryptoPlugin.class.getName());
        addService(SERVICE_LOCATION, GeolocationPlugin.class.getName());
        addService(SERVICE_NETWORKSTATUS,
                NetworkStatusPlugin.class.getName());
        addService(SERVICE_NOTIFICATION,
                NotificationPlugin.class.getName());

        // Runs last, so a subclass registers its services after the built-in ones.
        bindBrowserDelegate();
    }

    /**
     * Called from the constructor chain, before the subclass's own field initializers and
     * constructor body have run.
     */
    protected abstract void bindBrowserDelegate();

    /**
     * GapViewClient ignores the returned value of this hook and of onPageStartedDelegate.
     */
    protected abstract boolean onPageFinishedDelegate(WebView view, String url);

    protected abstract boolean onPageStartedDelegate(WebView view, String url, Bitmap favicon);

    /**
     * Return true when the subclass has handled the URL; false makes GapViewClient load it in this
     * view.
     */
    protected abstract boolean shouldOverrideUrlLoadingDelegate(WebView view, String url);

    /**
     * Add to PluginManager
     *
     * @param service     本地注册的JS名称
     * @param classString PhoneGap插件类名（包含类名全路径）
     */
    public void addService(String service, String classString) {
        this.pluginManager.addService(service, classString);
    }

    /**
     * Hands the script to the callback server that the page sees as CallbackServer.
     */
    public void sendJavascript(final String javascript) {
        this.callbackServer.sendJavascript(javascript);
    }

    public void onPause() {
        this.pluginManager.onPause();
        // super.loadUrl leaves initailUrl, firstLoad and pageInWhitelist untouched; the try/catch
        // keeps a page with no PhoneGap object from raising an error.
        super.loadUrl("javascript:try{PhoneGap.onPause.fire();}catch(e){};");
    }

    public void onResume() {
        this.pluginManager.onResume();
        super.loadUrl("javascript:try{PhoneGap.onResume.fire();}catch(e){};");
    }

    /**
     * Uses the overriding loadUrl, so afterwards initailUrl is the blank page and firstLoad is
     * true. The pause event is sent before blanking, and the plugin manager shuts down before the
     * callback server.
     */
    public void onDestroy() {
        loadUrl("javascript:try{PhoneGap.onPause.fire();}catch(e){};");
        loadUrl(URL_BLANK_PAGE);
        this.pluginManager.onDestroy();
        if (callbackServer != null) {
            callbackServer.destroy();
        }
    }

    /**
     * 可以根据项目来自定义增加统一的UserAgent信息
     *
     * @param defaultUserAgent 当前系统默认的UserAgent
     * @return 返回新的自定义UserAgent
     */
    private String getCustomizedUserAgent(String defaultUserAgent) {
        // For example, a default agent string D with simple version S and full version V becomes
        // "D AliApp(TM/S) T-UA=V"; getNoneNullString keeps a null default out of the output.
        return String.format("%s AliApp(TM/%s) T-UA=%s",
                com.tmall.wireless.common.util.TMUtils.getNoneNullString(defaultUserAgent),
                com.tmall.wireless.common.util.TMUtils.getSimpleVersionInfo(),
                com.tmall.wireless.common.util.TMUtils.getVersionInfo());
    }

    /**
     * Returns true for the blank page and for any URL whose scheme is not http or https, such as
     * javascript:. An http or https URL passes only if its host ends with a listed entry. Any
     * exception while parsing or reading the scheme or host is caught and yields false.
     */
    private boolean hasPermission2Access(String urlStr) {
        try {
            if (urlStr.equals(URL_BLANK_PAGE)) {
                return true;
            }
            java.net.URI uri = new java.net.URI(urlStr);
            if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
                return true;
            }

            String host = uri.getHost();
            // A null list lifts the restriction; an empty list rejects every http and https host.
            if (aliHostList != null) {
                for (String h : aliHostList) {
                    if (host.endsWith(h)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public class GapViewClient extends WebViewClient {

        Context ctx;

        public GapViewClient(Context ctx) {
            super();
            this.ctx = ctx;
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean ret = true;
            // Style 2 logs the URL and keeps ret true, so nothing loads.
            if (loadStyle == 2) {
                TaoLog.Loge("TMALL", "don't load " + url);
            } else if (loadStyle == 0 && (url.startsWith("http://") || url.startsWith("https://"))
                    && !url.equals(initailUrl) && !firstLoad) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } else {
                // If dialing phone (tel:5551212) launch phone dialer
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        String errorMessage = "Error dialing " + url + ": " + e.toString();
                    }
                }

                // If sending sms launch sms app
                else if (url.startsWith("sms://")) {
                    try {
                        Uri smsUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
                        intent.setType("vnd.android-dir/mms-sms");
                        context.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        String errorMessage = "Error sending sms " + url + ":" + e.toString();
                    }
                } else if (url.startsWith("geo:0,0?q=")) {
                    // map links are consumed without being handled
                }

                // If linking to email (mailto:) launch email client
                else if (url.startsWith("mailto:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        String errorMessage = "Error sending email " + url + ": " + e.toString();
                    }
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            // URI_INTENT_SCHEME lets intent: links be parsed as full intents.
                            // Adding BROWSABLE and clearing the component and selector means
                            // intent resolution chooses the activity, not a class named by the
                            // page.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            if (intent != null) {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                Uri uri = intent.getData();
                                // Only non-web schemes open another app here; http and https URLs,
                                // and URLs that fail to parse, fall through to the delegate below.
                                if (uri != null && !uri.getScheme().equals("http")
                                        && !uri.getScheme().equals("https")) {
                                    // 处理唤醒其他app
                                    context.startActivity(intent);
                                    return ret;
                                }
                            }
                        } catch (Exception e) {
                            String errorMessage = "Error opening: " + url + ": " + e.toString();
                        }
                    }

                    // view is this WebView, so view.loadUrl runs the override, which resets
                    // initailUrl and firstLoad and narrows pageInWhitelist before returning false.
                    if (!shouldOverrideUrlLoadingDelegate(view, url)) {
                        view.loadUrl(url);
                        ret = false;
                    } else {
                        return true;
                    }
                }
            }

            return ret;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            String message = "start page: " + url;

            // Recomputed on every page start, so a redirect to a host outside the list clears the
            // flag for that page.
            pageInWhitelist = hasPermission2Access(url);
            if (CoreProxy.getProxy().getConfigManager().getCurrentEnv() == ITMConfigurationManager.AppEnvironment.PRODUCT
                    && !pageInWhitelist) {
                // In the production environment a page outside the list is replaced. The blank
                // page passes the check, so the nested onPageStarted does not blank it again, yet
                // the delegate below still sees the original url.
                view.loadUrl(URL_BLANK_PAGE);
            }

            onPageStartedDelegate(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // From here on, loadStyle 0 sends later http links outward unless they equal
            // initailUrl.
            firstLoad = false;

            String message = "finish page: " + url;

            // Tell PhoneGap that the native side is ready
            TMBaseWebView.super.loadUrl("javascript:try{ PhoneGap.onNativeReady.fire();}catch(e){_nativeReady = true;}");

            onPageFinishedDelegate(view, url);
        }
    }

    public final class EclairClient extends GapClient {

        /**
         * 100 MiB; onExceededDatabaseQuota grants requests below this size.
         */
        private long MAX_QUOTA = 100 * 1024 * 1024;

        public EclairClient(Context ctx) {
            super(ctx);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            String message = "openFileChooser(" + uploadMsg + ")";
            openFileChooser(uploadMsg, "");
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            String message = "openFileChooser(" + uploadMsg + ", " + acceptType + ")";
            selectImageDelegate(uploadMsg);
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            String message = "openFileChooser(" + uploadMsg + ", " + acceptType + ", " + capture + ")";
            openFileChooser(uploadMsg, acceptType);
        }

        @SuppressWarnings("unused")
        public void onExceededDatabaseQuota(
                String url, String databaseIdentifier, long currentQuota,
                long estimatedSize, long totalUsedQuota,
                WebStorage.QuotaUpdater quotaUpdater) {
            String message = "event raised onExceededDatabaseQuota estimatedSize: "
                    + Long.toString(estimatedSize) + " currentQuota: "
                    + Long.toString(currentQuota) + " totalUsedQuota: "
                    + Long.toString(totalUsedQuota);

            // For example, an estimated 5 MiB becomes the new quota, while 150 MiB keeps
            // currentQuota unchanged.
            if (estimatedSize < MAX_QUOTA) {
                String postingMessage = "calling quotaUpdater.updateQuota newQuota: "
                        + Long.toString(estimatedSize);
                quotaUpdater.updateQuota(estimatedSize);
            } else {
                // Set the quota to whatever it is and force an error
                quotaUpdater.updateQuota(currentQuota);
            }
        }

        @SuppressWarnings("unused")
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,
                                             WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the requested space, so 2 MiB needed becomes a 4 MiB quota.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }

        @SuppressWarnings("unused")
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            String logMessage = sourceID + ": Line " + Integer.toString(lineNumber) + " : " + message;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // The dialog cannot be cancelled, so one of its two buttons answers the callback;
            // passing false for retain means the choice is not remembered across requests.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Built from the outer view's context, whereas the GapClient dialogs use the client's
            // own ctx.
            AlertDialog.Builder dlg = new AlertDialog.Builder(context);
            dlg.setMessage("Share your location with " + origin + "?");
            dlg.setCancelable(false);
            dlg.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, true, false);
                }
            });
            dlg.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            });
            dlg.show();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (eventListener != null) {
                eventListener.onTrigger(WEB_EVENT_ON_RECEIVED_TITLE, title);
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only forwarded; without a listener, progress updates are dropped.
            if (mPageLoadProgressListener != null) {
                mPageLoadProgressListener.onProgressChanged(view, newProgress);
            }
        }
    }

    /**
     * Base chrome client that shows JavaScript alert and confirm prompts as native dialogs on its
     * own context.
     */
    public class GapClient extends WebChromeClient {

        private Context ctx;

        public GapClient(Context ctx) {
            super();
            this.ctx = ctx;
        }

        /**
         * Tell the client to display a javascript alert dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // Returning true tells WebView this client will complete result; since the dialog
            // cannot be cancelled, only its buttons can do so.
            AlertDialog.Builder dlg = new AlertDialog.Builder(this.ctx);
            dlg.setMessage(message);
            dlg.setCancelable(false);
            dlg.setPositiveButton(android.R.string.ok,
                    new JsAlertOkListener(this, result));
            dlg.create();
            dlg.show();
            return true;
        }

        /**
         * Tell the client to display a confirm dialog to the user.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            AlertDialog.Builder dlg = new AlertDialog.Builder(this.ctx);
            dlg.setMessage(message);
            dlg.setCancelable(false);
            dlg.setPositiveButton(android.R.string.ok,
                    new JsConfirmOkListener(this, result));
            dlg.setNegativeButton(android.R.string.cancel,
                    new JsConfirmCancelListener(this, result));
            dlg.create();
            dlg.show();
            return true;
        }
    }

    public interface PageLoadProgressListener {
        /**
         * Tell the client to update the progress bar to indicate the current
         * loading progress.
         *
         * @param view            The WebView that initiated the callback.
         * @param newProgress     Current page loading progress, represented by
         *                        an integer between 0 and 100.
         */
        public void onProgressChanged(WebView view, int newProgress);
    }

    /**
     * Receives the upload callback from the page's file chooser; the implementer is expected to
     * deliver the chosen Uri through it.
     */
    public interface UploadFileListener {
        public void selectFile(ValueCallback<Uri> uploadMsg);
    }

    public UploadFileListener getFileListener() {
        return mFileListener;
    }

    public void setFileListener(UploadFileListener mFileListener) {
        this.mFileListener = mFileListener;
    }

    /**
     * Called by every openFileChooser overload; when no listener is set, nothing is selected here.
     */
    protected void selectImageDelegate(ValueCallback<Uri> uploadMsg) {
        if (mFileListener != null) {
            mFileListener.selectFile(uploadMsg);
        }
    }

    public void setPageLoadProgressListener(PageLoadProgressListener listener) {
        this.mPageLoadProgressListener = listener;
    }

    @Override
    public void setEventListener(ITMUIEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Returns the shared monitor so callers can wait on it; releaseWebViewLock wakes one such
     * waiter.
     */
    public String getWebViewLock() {
        return WEBVIEW_LOCK;
    }

    public void releaseWebViewLock() {
        try {
            // notify must hold the monitor, otherwise it throws IllegalMonitorStateException; it
            // wakes one waiting thread at most.
            synchronized (WEBVIEW_LOCK) {
                WEBVIEW_LOCK.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPluginEnable(boolean enable) {
        pluginEnable = enable;
    }

    public boolean isPluginEnable() {
        return pluginEnable;
    }

    /**
     * The field is volatile, so a read on another thread sees the latest value written by loadUrl
     * or onPageStarted.
     */
    public boolean isPageInWhitelist() {
        return pageInWhitelist;
    }

    public String getContainerWindowName() {
        return containerWindowName;
    }

    public void setContainerWindowName(String containerWindowName) {
        this.containerWindowName = containerWindowName;
    }
}
