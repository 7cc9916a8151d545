/*
 * Builds the CDN image link for a view by clamping the requested width and height each to 720 and
 * handing them, with the application context, to ImageUrlUtils.getBasicResolutionUrl. One lazily
 * created instance holds that context, and decideUrl turns null sizes into 0 before the clamp. The
 * round variant ignores its flag and takes the same path.
 */
package com.tmall.wireless.util;

import android.content.Context;

import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;

/**
 * Picks the image size to ask the CDN for: the size of the view that shows it, never wider than
 * MAX_SCREEN_WIDTH.
 */
public class TMMuiImageQulityStrategy {
    public static final int MAX_SCREEN_WIDTH = 720;

    private static TMMuiImageQulityStrategy instance;
    private final Context context;

    /**
     * Keeps the application context, so the shared instance does not hold on to whichever activity
     * asked for it first.
     */
    private TMMuiImageQulityStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot both build an instance; the context passed on later calls
     * is never used.
     */
    public static synchronized TMMuiImageQulityStrategy getInstance(Context context) {
        if (instance == null) {
            instance = new TMMuiImageQulityStrategy(context);
        }
        return instance;
    }

    public static String getNetworkTypeName(Context context) {
        return TMNetworkUtil.getNetworkTypeName();
    }

    public String getImageUrl(String url, int width, int height) {
        // Height is clamped by the same 720 limit as width, so a 1080×1920 request becomes 720×720
        // and a 300×200 request is passed on unchanged.
        return ImageUrlUtils.getBasicResolutionUrl(url, Math.min(width, MAX_SCREEN_WIDTH),
                Math.min(height, MAX_SCREEN_WIDTH), context);
    }

    public String decideUrl(String url, Integer width, Integer height) {
        // A null size becomes 0, and 0 passes through the clamp as 0.
        return getImageUrl(url, width == null ? 0 : width, height == null ? 0 : height);
    }

    /**
     * Round images are cut from the same picture, so their size is chosen the same way.
     */
    public String decideUrl(String url, Integer width, Integer height, boolean round) {
        return decideUrl(url, width, height);
    }
}
