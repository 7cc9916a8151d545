// Stand-in for the host app's WebPBitmapHelper (not served): Android decodes WebP since API 14.
package com.taobao.tao.util;

import android.os.Build;

public class WebPBitmapHelper {
    public static boolean isSupportWebp() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
