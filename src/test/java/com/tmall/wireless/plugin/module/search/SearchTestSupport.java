/*
 * Shared helpers for the search tests: starting the stub server with the plug-in's start-up,
 * opening result and other screens through Robolectric, waiting for background requests whose
 * answers come back on the main looper, and finding views by text. find() is the base that
 * clickDialogButton() and assertToast() use to locate a view by its shown text inside a dialog or
 * toast view tree.
 */
package com.tmall.wireless.plugin.module.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.TMIntent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement server, opens search screens as the program does, and waits for their network work. */
public final class SearchTestSupport {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private SearchTestSupport() {
    }

    /** The replacement server and the plug-in's own start-up, as TMActivity runs it. */
    static void startServer() {
        // The server is started before the plug-in's start-up runs.
        StubServer.start();
        CoreInitializer.init();
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks 50 ms apart, about 5 seconds, each preceded by idling the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs callbacks posted during the final sleep before the condition is
        // judged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The result screen for a keyword, opened the way the search screen opens it. */
    static ActivityController<TMSearchResultActivity> openResults(String keyword) {
        // The result screen reads the keyword and the search type from the TMIntent's model data.
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMSearchResultActivity.class);
        intent.putModelData("key_intent_search_key", keyword);
        intent.putModelData("key_intent_search_type", "item");
        return Robolectric.buildActivity(TMSearchResultActivity.class, intent).setup();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Clicks the view in the dialog whose text is the given string. */
    static void clickDialogButton(Dialog dialog, String text) {
        // The dialog's whole decor view tree is searched, so the button can sit at any depth.
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no button " + text, button != null);
        button.performClick();
    }

    /**
     * Depth-first, parent before children, returning the first TextView whose text content equals
     * the string (styled text matches by its characters), or null when none does.
     */
    public static View find(View v, String text) {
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

    /** The program's toasts are custom views: the shown one must hold the text. */
    static void assertToast(String text) {
        // ShadowToast records the most recent toast shown; its custom view is searched for a
        // TextView holding the text.
        assertTrue("no toast", ShadowToast.getLatestToast() != null);
        assertTrue("toast without " + text, find(ShadowToast.getLatestToast().getView(), text) != null);
    }
}
