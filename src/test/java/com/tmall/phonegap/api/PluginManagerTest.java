/*
 * Drives PluginManager.exec against a web view subclass whose sendJavascript records each script
 * in sent, with device, notification and crypto services registered. One test covers a direct
 * answer and a callback answer raised by tapping a dialog button. The other covers the error
 * statuses for an unknown service, an unknown action and bad JSON, plus a crypto round trip.
 */
package com.tmall.phonegap.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tmall.phonegap.CryptoPlugin;
import com.tmall.phonegap.DevicePlugin;
import com.tmall.phonegap.NotificationPlugin;
import com.tmall.wireless.common.ui.TMBaseWebView;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's calls into the plug-ins (PluginManager.exec, as the web screens' JavaScript makes
 * them): synchronous answers come back at once, asynchronous ones through the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {
    private final List<String> sent = new ArrayList<String>();
    private PluginManager manager;

    @Before
    public void setUp() {
        CoreInitializer.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The delegates are no-ops. exec only runs plugins while isPageInWhitelist holds, so every
        // assertion below depends on this view passing that check.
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

            public void sendJavascript(String javascript) {
                sent.add(javascript);
            }
        };
        manager = new PluginManager(web, activity);
        manager.addService("Device", DevicePlugin.class.getName());
        manager.addService("Notification", NotificationPlugin.class.getName());
        manager.addService("Crypto", CryptoPlugin.class.getName());
    }

    @Test
    public void syncCallAnswersAndAsyncCallAnswersThroughCallback() throws Exception {
        // Parsing the return needs getDeviceInfo to answer synchronously, because exec returns an
        // empty string whenever it hands an action to a thread, even with async true.
        JSONObject device = new JSONObject(manager.exec("Device", "getDeviceInfo", "cb1", "[]", true));
        assertEquals(PluginResult.Status.OK.ordinal(), device.getInt("status"));
        assertEquals("Android", device.getJSONObject("message").getString("platform"));

        assertEquals("", manager.exec("Notification", "confirm", "cb2", "[\"Delete it?\",\"Cart\",\"Yes,No\"]", true));
        Dialog dialog = null;
        // The answer comes from another thread, so this polls up to 100 times, about 2 seconds of
        // sleeps, running the main looper each round so the posted dialog can appear.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        find(dialog.getWindow().getDecorView(), "No").performClick();
        // status:1 is the OK ordinal, since answer sends callbackSuccess only for OK; message 2
        // goes with tapping No, the second label of Yes,No.
        assertEquals("[PhoneGap.callbackSuccess('cb2',{status:1,message:2,keepCallback:false});]", sent.toString());
    }

    @Test
    public void unknownServiceOrActionAndCryptoRoundTrip() throws Exception {
        // Camera is not registered, so getPlugin throws ClassNotFoundException before the
        // arguments are read.
        assertEquals(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION.ordinal(),
                new JSONObject(manager.exec("Camera", "take", "cb3", "[]", false)).getInt("status"));
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(),
                new JSONObject(manager.exec("Device", "reboot", "cb4", "[]", false)).getInt("status"));
        // The plugin is looked up before the arguments are parsed, so a broken array gets
        // JSON_EXCEPTION only for a registered service.
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(),
                new JSONObject(manager.exec("Device", "getDeviceInfo", "cb5", "[oops", false)).getInt("status"));

        String secret = new JSONObject(manager.exec("Crypto", "encrypt", "cb6", "[\"pw\",\"hello\"]", true)).getString("message");
        // Building the array with JSONArray escapes the Base64 text inside the argument string.
        JSONObject plain = new JSONObject(manager.exec("Crypto", "decrypt", "cb7",
                new org.json.JSONArray().put("pw").put(secret).toString(), true));
        assertEquals("hello", plain.getString("message"));
        // A wrong password yields another key, so the GCM tag check in doFinal throws and
        // CryptoPlugin answers ERROR.
        JSONObject wrong = new JSONObject(manager.exec("Crypto", "decrypt", "cb8",
                new org.json.JSONArray().put("other").put(secret).toString(), true));
        assertEquals(PluginResult.Status.ERROR.ordinal(), wrong.getInt("status"));
        // the same text encrypted again reads otherwise (a new salt and IV each time)
        assertNotEquals(secret, new JSONObject(manager.exec("Crypto", "encrypt", "cb9", "[\"pw\",\"hello\"]", true)).getString("message"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one; returns null when
     * none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
