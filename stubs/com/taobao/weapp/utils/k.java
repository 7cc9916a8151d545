// Stand-in for the dynamic-page engine's obfuscated unit helper com.taobao.weapp.utils.k (not served).
package com.taobao.weapp.utils;

import android.content.res.Resources;

public class k {
    /** Pixels to scaled pixels on this screen. */
    public static float px2sp(float px) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return scale > 0 ? px / scale : px;
    }
}
