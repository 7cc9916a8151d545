// Stand-in for the dynamic-page engine's obfuscated colour helper com.taobao.weapp.utils.h (not served).
package com.taobao.weapp.utils;

import android.graphics.Color;

public class h {
    /** "#RGB", "#RRGGBB" or "#AARRGGBB" as a colour; 0 when it cannot be read. */
    public static int getColor(String s) {
        if (s == null) {
            return 0;
        }
        try {
            if (s.length() == 4 && s.charAt(0) == '#') {
                s = "#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2) + s.charAt(3) + s.charAt(3);
            }
            return Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
