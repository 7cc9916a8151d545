/*
 * Runs each load on a single background thread. The steps are: check the cache, request the page,
 * fetch missing libs, and cache the result. It then posts to the main thread to build the page and
 * push it onto the stack. Because the executor has one thread, loads finish and pages appear in
 * the order they were requested. The BrowserClient hears each step and can stop a load once the
 * answer arrives. After onDestroy, the destroyed flag and the executor shutdown stop pending work.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.module.ITMController;
import com.tmall.wireless.plugin.module.tmallbrowser.TMallBrowserModel;
import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserCache;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserPageStack;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.core.impl.TMBrowserUIFactory;
import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.impl.TMPage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads browser pages by id from the page server (API ui.getPage, libs by ui.getLibs), builds
 * each into a TMPage and shows it in the content layout, keeping the pages shown in a stack:
 * an internal link (tmall://mtp/browser?resId=...) opens another page on top, back returns to
 * the one below. Other page actions go to the activity as MSG_PROCESS_TRIGGER messages.
 * Requests run on a background thread; pages are built on the UI thread.
 */
public class PageBrowser {

    /** The page server; the setting tmall.server points it elsewhere. */
    public static final String DEFAULT_SERVER = "http://api.m.storefront.example";
    /**
     * Appended to the server base for both page and lib requests.
     */
    private static final String API_PATH = "/tmbrowser/api";

    private final Activity activity;
    /**
     * A main-looper handler; page builds are posted to it from the loader thread.
     */
    private final Handler handler;
    private final TMBrowserPageStack pageStack;
    private final ITMBrowserCache cache = TMBrowserCache.getInstance();
    private final ITMBrowserUIFactory uiFactory;
    private final ITMBrowserParser parser = new TMBrowserParser();
    private final ImagePoolBinder imageBinder;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Never null, because setBrowserClient swaps null for a no-op client, so callbacks need no
     * checks.
     */
    private BrowserClient client = new BrowserClient();
    /**
     * Each posted page build checks this flag, so a page whose load finished before onDestroy is
     * never built or pushed.
     */
    private volatile boolean destroyed;

    public PageBrowser(Activity activity, LinearLayout contentLayout) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        // The stack uses the content layout's parent as its container when the parent is a
        // ViewGroup, and otherwise the layout itself.
        ViewGroup container = contentLayout.getParent() instanceof ViewGroup
                ? (ViewGroup) contentLayout.getParent() : contentLayout;
        this.pageStack = new TMBrowserPageStack(activity, handler, contentLayout, container);
        this.uiFactory = new TMBrowserUIFactory(activity);
        // One image binder is shared by every page this browser builds.
        this.imageBinder = new ImagePoolBinder(ITMProtocolConstants.LOG_TAG, activity.getApplication(), 1,
                ITMProtocolConstants.DEFAULT_IMAGE_POOL_SIZE);
    }

    public void setBrowserClient(BrowserClient client) {
        this.client = client == null ? new BrowserClient() : client;
    }

    /** The page on top, or null before the first page is shown. */
    public ITMPage getCurrentPage() {
        return pageStack.empty() ? null : pageStack.peek();
    }

    public int getPageCount() {
        return pageStack.size();
    }

    /**
     * Loads a page: REFRESH_STATUS_NO takes a cached page when there is one, the other states ask
     * the server (TRY keeps the cached page when the server fails).
     */
    public void load(final String pageId, final int refreshStatus) {
        // Returns at once; the result comes back through the client callbacks and, on success, as
        // a new page on the stack.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                loadInBackground(pageId, refreshStatus);
            }
        });
    }

    static String serverBase() {
        // The property is read on every call, so changing tmall.server affects later requests.
        String base = System.getProperty("tmall.server");
        if (base == null || base.length() == 0) {
            base = DEFAULT_SERVER;
        }
        // One trailing slash is dropped so that API_PATH joins without a double slash.
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    static String pageUrl(String pageId, long cversion) {
        // The id is URL-encoded so that separators or spaces in it survive; cversion is the cached
        // layout's version, or 0 when none is cached.
        try {
            return serverBase() + API_PATH + "?api=" + ITMProtocolConstants.API_METHOD_UI_GETPAGE + "&v=1.0&"
                    + ITMProtocolConstants.KEY_IDS + "=" + URLEncoder.encode(pageId, ITMProtocolConstants.CHARSET_UTF8)
                    + "&" + ITMProtocolConstants.KEY_CVERSION + "=" + cversion;
        } catch (IOException e) {
            // URLEncoder throws UnsupportedEncodingException, an IOException, only for an unknown
            // charset name; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private void loadInBackground(final String pageId, int refreshStatus) {
        HashMap<String, Object> headers = new HashMap<String, Object>();
        // Layout and content are cached separately, and both cache shortcuts below need both of
        // them.
        TMBrowserData cachedLayout = cache.getLayout(pageId);
        TMBrowserData cachedContent = cache.getContent(pageId);
        final String url = pageUrl(pageId, cachedLayout == null ? 0 : cachedLayout.getVersioin());
        headers.put(ITMProtocolConstants.HTTP_HEADER_CONTENT_TYPE, ITMProtocolConstants.HTTP_CONTENT_TYPE_VALUE_FORM_UTF8);
        // onPageStarted fires before the cache check, so a load served from the cache also reports
        // a start; the page id is passed as the status message.
        client.onPageStarted(this, url, headers, pageId);
        // NO with both parts cached skips the network; if either part is missing, the load falls
        // through to a request like any other state.
        if (refreshStatus == ITMProtocolConstants.REFRESH_STATUS_NO && cachedLayout != null && cachedContent != null) {
            showPage(url, headers, cachedLayout, cachedContent);
            return;
        }
        JSONObject data;
        try {
            data = request(url);
        } catch (IOException e) {
            // Only TRY falls back to the cache, and only on a network failure; a refused or
            // unreadable answer never does, whatever the state.
            if (refreshStatus == ITMProtocolConstants.REFRESH_STATUS_TRY && cachedLayout != null && cachedContent != null) {
                showPage(url, headers, cachedLayout, cachedContent);
            } else {
                client.onReceivedError(this, BrowserError.NETWORK_ERROR, e.getMessage(), headers);
            }
            return;
        } catch (BrowserException e) {
            // e.error is SERVER_ERROR or DATA_ERROR, as set in request.
            client.onReceivedError(this, e.error, e.getMessage(), headers);
            return;
        }
        PageResponse response = new PageResponse(data);
        // A client veto or an answer with no layout ends the load silently: there is no error
        // callback and nothing is cached.
        if (!client.shouldOverrideLoading(this, url, headers, response) || response.getLayout() == null) {
            return;
        }
        // Layout and content both take the response's version.
        TMBrowserData layout = new TMBrowserData(pageId, response.getLayout(), response.getVersion());
        TMBrowserData content = new TMBrowserData(pageId, response.getContent(), response.getVersion());
        try {
            // Libs are fetched before anything is cached, so a page whose libs fail is never
            // cached and the next load asks the server again.
            loadLibs(response.getLibIds());
        } catch (IOException e) {
            client.onReceivedError(this, BrowserError.NETWORK_ERROR, e.getMessage(), headers);
            return;
        } catch (BrowserException e) {
            client.onReceivedError(this, e.error, e.getMessage(), headers);
            return;
        }
        // Caching happens on the loader thread before the page is posted, so the next queued load
        // already sees it.
        cache.addLayout(layout);
        cache.addContent(content);
        showPage(url, headers, layout, content);
    }

    /** Fetches the libs that the cache lacks, in one request. */
    private void loadLibs(ArrayList<String> ids) throws IOException, BrowserException {
        // Example: with ids a, b and c where only b is cached, this builds a, the separator, then
        // c, and one request fetches both.
        StringBuilder missing = new StringBuilder();
        for (String id : ids) {
            if (cache.getLib(id) == null) {
                missing.append(missing.length() == 0 ? "" : ITMProtocolConstants.STRING_COMMA).append(id);
            }
        }
        if (missing.length() == 0) {
            return;
        }
        JSONObject data = request(serverBase() + API_PATH + "?api=" + ITMProtocolConstants.API_METHOD_UI_GETLIB
                + "&v=1.0&" + ITMProtocolConstants.KEY_IDS + "="
                + URLEncoder.encode(missing.toString(), ITMProtocolConstants.CHARSET_UTF8));
        // A missing libs array adds nothing; the check below then reports the absent ids.
        JSONArray libs = data.optJSONArray(ITMProtocolConstants.KEY_LIBS);
        for (int i = 0; libs != null && i < libs.length(); i++) {
            JSONObject lib = libs.optJSONObject(i);
            if (lib != null) {
                cache.addLib(new TMBrowserData(lib.optString(ITMProtocolConstants.KEY_ID),
                        lib.optJSONObject(ITMProtocolConstants.KEY_LAYOUT), lib.optLong(ITMProtocolConstants.KEY_LVERSION)));
            }
        }
        // Any requested id still absent after the answer is a DATA_ERROR, so a freshly requested
        // page is never shown without a lib it lists.
        for (String id : ids) {
            if (cache.getLib(id) == null) {
                throw new BrowserException(BrowserError.DATA_ERROR, "lib " + id + " not found");
            }
        }
    }

    /**
     * Sends a request and returns the data of the gateway's answer ({"ret": ["SUCCESS::..."],
     * "data": {...}}); a refused request throws with the server's message.
     */
    static JSONObject request(String url) throws IOException, BrowserException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Ten-second connect and read timeouts; a timeout is an IOException, so the caller reports
        // it as NETWORK_ERROR.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestProperty("User-Agent", ITMProtocolConstants.USER_AGENT);
        try {
            // An error status still has its body read, so a gateway answer sent with one is parsed
            // the same way; no body at all becomes SERVER_ERROR with the HTTP code.
            InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                throw new BrowserException(BrowserError.SERVER_ERROR, "HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            in.close();
            JSONObject answer;
            try {
                // Any parse failure, including a body that is not a JSON object, becomes
                // DATA_ERROR.
                answer = new JSONObject(new String(out.toByteArray(), ITMProtocolConstants.CHARSET_UTF8));
            } catch (Exception e) {
                throw new BrowserException(BrowserError.DATA_ERROR, "unreadable answer");
            }
            JSONArray ret = answer.optJSONArray("ret");
            // A missing or empty ret counts as a refusal with an empty message.
            String code = ret == null || ret.length() == 0 ? "" : ret.optString(0);
            if (!code.startsWith("SUCCESS")) {
                int sep = code.indexOf("::");
                // The message is the text after the first "::", so "ERR::busy" gives "busy"; a
                // code without "::" is passed whole.
                throw new BrowserException(BrowserError.SERVER_ERROR, sep < 0 ? code : code.substring(sep + 2));
            }
            JSONObject data = answer.optJSONObject("data");
            if (data == null) {
                throw new BrowserException(BrowserError.DATA_ERROR, "no data");
            }
            return data;
        } finally {
            // The connection is released on success and on every throw.
            conn.disconnect();
        }
    }

    private void showPage(final String url, final HashMap<String, Object> headers, final TMBrowserData layout,
            final TMBrowserData content) {
        // Views must be built on the main thread, so the page is created inside a posted runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A build that runs after onDestroy is dropped, so no view is added once the
                // browser is destroyed.
                if (destroyed) {
                    return;
                }
                TMPage page = new TMPage(uiFactory, parser, imageBinder);
                page.setEventListener(new PageActionListener());
                page.setLayout(layout);
                // Each lib the layout requires is taken from the cache and added before the
                // content is set and the controls are bound.
                for (String lib : page.getRequiredLibList()) {
                    page.addLib(cache.getLib(lib));
                }
                page.setData(content);
                page.bindControl();
                // Every page shown is pushed, refreshes included, so reloading the same id adds
                // another stack entry that back will pop.
                pageStack.push(page);
                pageStack.showPage(page);
                // onLoadResource fires only after the page is on screen.
                client.onLoadResource(PageBrowser.this, url, headers);
            }
        });
    }

    /**
     * Back goes to the page below the top one; false when only one page (or none) is shown.
     */
    public boolean handleBack() {
        // The bottom page is never popped; false tells the caller that back was not handled here.
        if (pageStack.size() > 1) {
            pageStack.pop();
            // After a pop, the client gets onLoadResource with a null url and empty headers, which
            // marks a back step rather than a load.
            client.onLoadResource(this, null, new HashMap<String, Object>());
            return true;
        }
        return false;
    }

    public void onDestroy() {
        // The flag is set first so that runnables already posted drop their page; shutdownNow
        // discards queued loads and tries to interrupt the running one, and the stack is cleared
        // last.
        destroyed = true;
        executor.shutdownNow();
        pageStack.clear();
    }

    /**
     * Internal links open another page here; other triggers go to the activity.
     */
    private class PageActionListener implements ITMUIEventListener {
        @Override
        public OperationResult onTrigger(int id, Object param) {
            // Anything other than a page action carrying a TMTrigger is ignored; null is returned
            // in every case.
            if (id != ITMPage.PAGE_ACTION_EVENT || !(param instanceof TMTrigger)) {
                return null;
            }
            TMTrigger trigger = (TMTrigger) param;
            String value = trigger.getContent();
            // Example: an internal link with resId=42&refresh=1 loads page 42 with refresh state 1
            // on top of the current page; without refresh it uses REFRESH_STATUS_NO, and without
            // resId it does nothing.
            if (value != null && value.startsWith(ITMProtocolConstants.TMBROWSER_INTERNAL_JUMP_PRE)) {
                Uri uri = Uri.parse(value);
                String resId = uri.getQueryParameter(ITMProtocolConstants.TMBROWSER_INTERNAL_JUMP_PARAMETER_RES_ID);
                String refresh = uri.getQueryParameter(ITMProtocolConstants.TMBROWSER_INTERNAL_JUMP_PARAMETER_REFRESH);
                if (resId != null) {
                    load(resId, refresh == null ? ITMProtocolConstants.REFRESH_STATUS_NO : Integer.parseInt(refresh));
                }
            } else if (activity instanceof ITMController) {
                ((ITMController) activity).sendMessage(TMallBrowserModel.MSG_PROCESS_TRIGGER, trigger);
            } else {
                // Reached only when the activity is not a controller, so the trigger is logged and
                // dropped.
                TaoLog.Loge(ITMProtocolConstants.LOG_TAG, "no one takes trigger " + trigger);
            }
            return null;
        }
    }

    /** A request that the server refused or answered unreadably. */
    static class BrowserException extends Exception {
        /**
         * Lets catch blocks pass SERVER_ERROR or DATA_ERROR to the client without any mapping.
         */
        final BrowserError error;

        BrowserException(BrowserError error, String message) {
            super(message);
            this.error = error;
        }
    }
}
