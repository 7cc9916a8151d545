/*
 * Builds a TMBaseWebView with its delegate hooks stubbed out and checks the bridge it gives a
 * page: JavaScript is enabled, and an object is registered under the name CallbackServer. The test
 * sends script with sendJavascript and then reads it back from that registered object through
 * Robolectric's shadow, the same way a page would collect native answers.
 */
package com.tmall.wireless.common.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.tmall.phonegap.CallbackServer;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web view gives its page the PhoneGap bridge: script runs, and the page collects the answers
 * that native code sends back through the registered CallbackServer (the PluginManager side is
 * tried by TMWebViewActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TMBaseWebViewTest {

    @Test
    public void pageCollectsNativeCallbacksThroughTheRegisteredServer() throws Exception {
        CoreInitializer.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TMBaseWebView web = new TMBaseWebView(activity) {
            protected void bindBrowserDelegate() {
            }

            protected boolean onPageFinishedDelegate(WebView view, String url) {
                return false;
            }

            protected boolean onPageStartedDelegate(WebView view, String url, Bitmap favicon) {
                return false;
            }

            protected boolean shouldOverrideUrlLoadingDelegate(WebView view, String url) {
                return false;
            }
        };
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The object is looked up by the interface name the page uses.
        CallbackServer callbacks = (CallbackServer) shadowOf(web).getJavascriptInterface("CallbackServer");
        web.sendJavascript("PhoneGap.callbackSuccess('cb2',{});");
        // The script is handed over unchanged.
        assertEquals("PhoneGap.callbackSuccess('cb2',{});", callbacks.getJavascript());
    }
}
