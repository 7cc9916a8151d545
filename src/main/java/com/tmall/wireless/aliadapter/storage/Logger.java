/*
 * Wraps the Taobao log class w with the usual d/e/i/v/w entry points and forwards each message in
 * fixed-size pieces. The varargs forms first join their strings without a separator, then pass the
 * result to a single-string method. Each level is mapped to a small integer, and logWithLevel
 * decides from that integer which w call, if any, is made.
 */
package com.tmall.wireless.aliadapter.storage;

import android.taobao.util.w;
import android.text.TextUtils;

/**
 * Splits long log messages into chunks of at most 1000 characters;
 * only error and warning levels are written out.
 */
public class Logger {
    /**
     * Chunk size; a 2,500-character message goes out as 0–1000, 1000–2000 and 2000–2500.
     */
    private final static int MAX_LOG_CHAR_SIZE = 1000;
    /**
     * Level codes only pick a branch in logWithLevel; their numeric order has no other meaning.
     */
    private final static int OFF = 0;
    private final static int ERROR = OFF + 1;
    private final static int INFO = ERROR + 1;
    private final static int VERBOSE = INFO + 1;
    private final static int WARN = VERBOSE + 1;

    public static void d(String TAG, String content) {
        logChunked(TAG, content, OFF);
    }
    public static void e(String TAG, String content) {
        logChunked(TAG, content, ERROR);
    }
    public static void i(String TAG, String content) {
        logChunked(TAG, content, INFO);
    }

    public static void v(String TAG, String content) {
        logChunked(TAG, content, VERBOSE);
    }

    public static void w(String TAG, String content) {
        logChunked(TAG, content, WARN);
    }

    public static void d(String TAG, String... strings) {
        e(TAG, StringUtils.join(strings));
    }

    public static void e(String TAG, String... strings) {
        e(TAG, StringUtils.join(strings));
    }

    public static void i(String TAG, String... strings) {
        i(TAG, StringUtils.join(strings));
    }

    public static void v(String TAG, String... strings) {
        v(TAG, StringUtils.join(strings));
    }

    public static void w(String TAG, String... strings) {
        w(TAG, StringUtils.join(strings));
    }

    /**
     * Null or empty content logs nothing, and any Throwable raised while splitting or logging is
     * swallowed so logging never throws to the caller.
     */
    private static void logChunked(String TAG, String content, int level) {
        if(TextUtils.isEmpty(content)) {
            return;
        } else {
            try {
                for(int i=0; i<=content.length()/MAX_LOG_CHAR_SIZE; i++) {
                    int start = i*MAX_LOG_CHAR_SIZE;
                    int end = (i+1)*MAX_LOG_CHAR_SIZE;
                    // Clamps the last chunk to the string's end so substring stays in range.
                    end = end > content.length() ? content.length() : end;
                    logWithLevel(TAG, content.substring(start, end), level);
                }
            } catch(Throwable e) {}
        }
    }

    private static void logWithLevel(String TAG, String content, int level) {
        switch (level) {
            case ERROR:
                w.Loge(TAG, content);
                break;
            case WARN:
                w.Logw(TAG, content);
                break;
            default:
                break;
        }
    }
}
