// Stand-in for the maker's user-tracking SDK (com.taobao.statistic.TBS, not served): tracking is not
// sent anywhere; each call only logs at debug level.
package com.taobao.statistic;

import android.util.Log;

import java.util.Arrays;
import java.util.Properties;

public class TBS {
    private static final String TAG = "TBS";

    static void log(String what, Object... args) {
        // Log.isLoggable is false for DEBUG unless the TBS tag's level has been raised, since
        // Android's default level is INFO, so by default these calls log nothing at all.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, what + " " + Arrays.toString(args));
        }
    }

    public static void updateUserAccount(String nick) {
        log("updateUserAccount", nick);
    }

    public static class Page {
        public static void create(String name, String type) {
            log("create", name, type);
        }

        public static void enter(String name) {
            log("enter", name);
        }

        public static void leave(String name) {
            log("leave", name);
        }

        public static void destroy(String name) {
            log("destroy", name);
        }

        public static void goBack() {
            log("goBack");
        }

        public static void ctrlClicked(CT type, String name) {
            log("ctrlClicked", type, name);
        }

        public static void ctrlClicked(CT type, String name, String... kvs) {
            log("ctrlClicked", type, name, Arrays.toString(kvs));
        }

        public static void updatePageProperties(String page, Properties props) {
            log("updatePageProperties", page, props);
        }
    }

    /** The obfuscated name of Page that some callers use. */
    public static class d extends Page {
    }

    /** The obfuscated name of Page that some callers use. */
    public static class a extends Page {
    }

    public static class Ext {
        public static void commitEvent(String page, int eventId, Object arg1, Object arg2, Object arg3, String... args) {
            log("commitEvent", page, eventId, arg1, arg2, arg3, Arrays.toString(args));
        }

        public static void commitEvent(int eventId, Object... args) {
            log("commitEvent", eventId, Arrays.toString(args));
        }
    }

    public static class Network {
        public static void searchKeyword(String type, String keyword) {
            log("searchKeyword", type, keyword);
        }
    }
}
