package com.tmall.wireless.plugin.module.webview;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.tmall.phonegap.api.PluginManager;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.model.TMCommonWebViewModel;
import com.tmall.wireless.plugin.ui.TMWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web view opens a page of the server with the client's ttid; its URL rules open item and shop pages in the client. */
@RunWith(RobolectricTestRunner.class)
public class TMWebViewActivityTest {

    private String base;

    @Before
    public void setUp() {
        base = StubServer.start();
    }

    private TMWebViewActivity open(String url) {
        Intent intent = new Intent().putExtra("url", url);
        return Robolectric.buildActivity(TMWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsServerPageWithTtid() {
        TMWebViewActivity activity = open(base + "/item/1000001.htm");
        String loaded = shadowOf(activity.getWebView()).getLastLoadedUrl();
        String ttid = CoreProxy.getProxy().getConfigManager().getTtid();
        assertTrue(loaded, loaded.startsWith(base + "/item/1000001.htm?ttid="));
        assertEquals(ttid, android.net.Uri.parse(loaded).getQueryParameter("ttid"));
    }

    @Test
    public void urlRulesOpenClientPages() {
        TMWebViewActivity activity = open(base + "/search.htm?q=coat");
        TMWebView webView = activity.getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // an item detail link opens the item page in the client instead of loading
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://detail.m.storefront.example/item.htm?id=1000006"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent item = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(item);
        assertTrue(item.toUri(0), item.toUri(0).contains("1000006"));
        // so does one whose path holds the item id
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://detail.storefront.example/1000007.htm"));
        shadowOf(Looper.getMainLooper()).idle();
        item = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(item);
        assertTrue(item.toUri(0), item.toUri(0).contains("1000007"));

        // an unknown id form is no item link: the web view loads it itself
        assertFalse(client.shouldOverrideUrlLoading(webView, base + "/shop/30001.htm"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // the marketplace's home is left to the screen's model: outside the promotion it stays in the web view
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.marketplace.example/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // the page asks to close the screen
        webView.getUIEventListener().onTrigger(TMWebView.UI_EVENT_DESTORY_CURRENT, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onceThePageHasLoadedALinkOpensInTheBrowser() {
        TMWebViewActivity activity = open(base + "/item/1000001.htm");
        TMWebView webView = activity.getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        // and still after the screen pauses and resumes
        webView.onPause();
        webView.onResume();

        assertTrue(client.shouldOverrideUrlLoading(webView, base + "/shop/30001.htm"));
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "/shop/30001.htm", browser.getDataString());
    }

    @Test
    public void pageTitleAndPhonegapPluginCalls() {
        TMWebViewActivity activity = open(base + "/item/1000001.htm");
        TMWebView webView = activity.getWebView();
        assertTrue(webView.getPageModel() instanceof TMCommonWebViewModel);

        // the title the page gives shows in the bar
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Item 1000001");
        assertEquals("Item 1000001", activity.getSupportActionBar().getTitle().toString());

        // the page's script calls the plug-ins through the PluginManager interface
        PluginManager plugins = (PluginManager) shadowOf(webView).getJavascriptInterface("PluginManager");
        String answer = plugins.exec("NetworkStatus", "getConnectionInfo", "cb1", "[]", false);
        assertTrue(answer, answer.contains("wifi") || answer.contains("mobile"));
        assertTrue(plugins.exec("Nope", "x", "cb2", "[]", false).startsWith("{status:2,"));
    }

    @Test
    public void pageOffTheWhiteListGetsNoPluginCalls() {
        TMWebViewActivity activity = open("http://other-site.example/page.htm");
        TMWebView webView = activity.getWebView();
        PluginManager plugins = (PluginManager) shadowOf(webView).getJavascriptInterface("PluginManager");
        assertTrue(plugins.exec("NetworkStatus", "getConnectionInfo", "cb1", "[]", false).startsWith("{status:3,"));

        // the server's page (on the list) that starts next may call them
        shadowOf(webView).getWebViewClient().onPageStarted(webView, base + "/item/1000001.htm", null);
        assertTrue(plugins.exec("NetworkStatus", "getConnectionInfo", "cb2", "[]", false).startsWith("{status:1,"));
    }
}
