/*
 * Switches a view to software rendering through reflection, so the code still runs on platforms
 * whose View has no setLayerType.
 */
package com.tmall.wireless.plugin.utils;

import android.graphics.Paint;
import android.view.View;

import java.lang.reflect.Method;

public class HardwareAccelUtil {
    private static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        Method m = null;
        try {
            m = cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
        }
        return m;
    }

    /**
     * Looked up once when the class loads; it stays null if the method is absent, and
     * disableHardwareAcceleration then does nothing.
     */
    private static Method setLayerTypeMethod = null;
    static {
        setLayerTypeMethod = findMethod(View.class, "setLayerType", int.class, Paint.class);
    }

    public static void disableHardwareAcceleration(View v) {
        // Errors from the reflective call are swallowed, leaving the view's rendering unchanged.
        try {
            if (setLayerTypeMethod != null) {
                // 1 = View.LAYER_TYPE_SOFTWARE
                setLayerTypeMethod.invoke(v, 1, null);
            }
        } catch (Exception e) {
        }
    }

}
