/*
 * Loads a server page in TMWebViewActivity, then offers its WebViewClient a sign-in URL. The
 * client must claim it and leave the web view's last loaded URL unchanged, showing the sign-in
 * page was never loaded.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.module.webview.TMWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sign-in page (one of the tm_loginurl list) is not loaded in the web view: sign-in starts instead. */
@RunWith(RobolectricTestRunner.class)
public class TMWebViewLoginTest {

    @Test
    public void loginPageIsNotLoaded() {
        String page = StubServer.start() + "/item/1000001.htm";
        TMWebViewActivity activity = Robolectric.buildActivity(TMWebViewActivity.class,
                new Intent().putExtra("url", page)).setup().get();
        TMWebView webView = activity.getWebView();
        // Taken before the override, so any load that the sign-in link triggers would change it
        // and fail the final check.
        String loaded = shadowOf(webView).getLastLoadedUrl();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://login.m.storefront.example/login.htm?redirect=x"));
        assertEquals(loaded, shadowOf(webView).getLastLoadedUrl());
    }
}
