package com.tmall.wireless.module.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the replacement server, opens the module's search screens by their page links, and waits for their network work. */
public final class SearchModuleTestSupport {
    private SearchModuleTestSupport() {
    }

    public static void startServer() {
        StubServer.start();
    }

    /** The intent the navigator builds for tmall://page.tm/{page}?{query}, aimed at the given screen. */
    public static Intent pageIntent(Class<? extends Activity> type, String page, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/" + page + (query == null ? "" : "?" + query)));
        // The explicit class makes the intent start that screen directly, without link resolution.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return intent;
    }

    public static <T extends Activity> T open(Class<T> type, String page, String query) {
        return Robolectric.buildActivity(type, pageIntent(type, page, query)).setup().get();
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 120 rounds of a looper idle and a 50 ms sleep, about 6 seconds. The failure
        // message names what was being waited for.
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The texts of the visible text views under v whose id is the given one (any id when 0). */
    public static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<String>();
        collect(v, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // An invisible or gone view hides its whole subtree, so this check comes before the
        // children are visited.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Results follow depth-first tree order.
        if (v instanceof TextView && (id == 0 || v.getId() == id) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
