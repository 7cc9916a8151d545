/*
 * Writes to Android logcat. Messages longer than MAX_LINE_WORDS_COUNT characters are split into
 * fixed-size lines framed by begin and end marker lines. Each public method picks a priority and
 * delegates to printLog.
 */
package com.tmall.wireless.module.search.xutils;

import android.util.Log;

import java.util.Arrays;

public class TMSearchLogcat {
    public static final String LINE_SPLITER_BEGIN = ">>>=================================================================";
    public static final String LINE_SPLITER_END = "<<<=================================================================";
    public static final int MAX_LINE_WORDS_COUNT = 100;

    public static int d(String tag, String msg) {
        // Priorities are android.util.Log constants: 2 is VERBOSE, 4 is INFO and 6 is ERROR.
        return printLog(4, tag, msg);
    }

    public static int e(String tag, String msg) {
        return printLog(6, tag, msg);
    }

    public static int i(String tag, String msg) {
        return printLog(4, tag, msg);
    }

    public static int v(String tag, String msg) {
        return printLog(2, tag, msg);
    }

    /**
     * A null message is logged as an empty string. The result is what Log.println reports, summed
     * over the chunks for long messages, and the marker lines are not counted.
     */
    private static int printLog(int priority, String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        int retVal = 0;
        try {
            if (msg.length() <= 100) {
                retVal = Log.println(priority, tag, msg);
            } else {
                // long messages are split into chunks between marker lines
                char[] arrs = new String(msg).toCharArray();
                Log.println(priority, tag, LINE_SPLITER_BEGIN);
                int cntLen = arrs.length;
                int i = 0;
                while (i < arrs.length) {
                    // Example: a 250-character message prints as lines of 100, 100 and 50, with
                    // the last chunk taking whatever is left.
                    int len = cntLen > MAX_LINE_WORDS_COUNT ? MAX_LINE_WORDS_COUNT : cntLen;
                    retVal += Log.println(priority, tag, String.copyValueOf(Arrays.copyOfRange(arrs, i, i + len)));
                    cntLen -= len;
                    i += len;
                }
                Log.println(priority, tag, LINE_SPLITER_END);
            }
        } catch (Exception e) {
            // Failures are reported as one error-priority line instead of being thrown.
            Log.println(6, tag, "error:" + e.getMessage());
        }
        return retVal;
    }
}
