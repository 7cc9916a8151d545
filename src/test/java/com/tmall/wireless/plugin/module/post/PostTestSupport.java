/*
 * Shared helpers for the post tests. startServer must run before any screen opens. signIn and
 * signOut put the account manager into a known state through Login.setSession. waitUntil pumps the
 * main looper until a condition holds, and latestToastText reads a toast whether it shows plain
 * text or a custom view. The state these helpers touch is static: the account manager behind
 * ProxyHolder and Robolectric's main looper.
 */
package com.tmall.wireless.plugin.module.post;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement server, signs in and out through the sign-in stand-in, waits for background work. */
final class PostTestSupport {
    private PostTestSupport() {
    }

    /** The replacement server, and the plug-in's own start-up (proxy and managers). */
    static void startServer() {
        StubServer.start();
        CoreInitializer.init();
    }

    static ITMAccountManager accounts() {
        return ProxyHolder.getProxy().getAccountManager();
    }

    static void signIn() {
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol");
        // ssoLogin picks up the session set just above; idling the main looper lets work it posted
        // there finish before isLogin is asserted.
        accounts().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(accounts().isLogin());
    }

    static void signOut() {
        Login.setSession(null, null, null, null, null);
        // baseLogout is reached through a cast, so this assumes the proxy's manager is a
        // TMAccountManager; the guard skips it when already signed out.
        if (accounts().isLogin()) {
            ((TMAccountManager) accounts()).baseLogout();
        }
        assertEquals(false, accounts().isLogin());
    }

    /** Runs the main looper and its clock until the condition holds (background requests post back to it). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds, each moving the looper clock 25 ms and sleeping 25 ms of real time,
        // so about ten seconds of each; the sleep gives background threads time to answer.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // the clock moves on too, so the screens' delayed messages (polls, pauses) come
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // One last idle and check, so a condition met on the final round still passes and a miss
        // fails with the given label in its message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The text of the latest toast, also of the screens' own toasts that show a custom view. */
    static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a custom view falls back to the text the shadow recorded.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        // Depth-first in child order: the first TextView with non-empty text wins, so a layout
        // with several texts yields the earliest; null when none has text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
