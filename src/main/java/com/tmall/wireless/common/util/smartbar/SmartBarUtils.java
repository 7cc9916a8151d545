/*
 * Detects the smart bar by reflection and, where the bar is present, calls the action bar's
 * setActionBarViewCollapsable by reflection too. Both calls therefore run on devices whose
 * framework lacks these methods.
 */
package com.tmall.wireless.common.util.smartbar;

import android.app.ActionBar;
import android.view.ViewConfiguration;

/**
 * The "smart bar" of some phones: a bottom bar that takes the action bar's menu. Devices without a
 * hardware menu key and with the maker's smart bar API have one.
 */
public class SmartBarUtils {

    public static boolean hasSmartBar() {
        try {
            // Only the presence of hasSmartBar on ViewConfiguration is checked; the method itself
            // is never called.
            ViewConfiguration.class.getMethod("hasSmartBar");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Lets the action bar fold into the smart bar, where the device has one.
     */
    public static void setActionBarViewCollapsable(ActionBar actionBar, boolean collapsable) {
        if (actionBar == null || !hasSmartBar()) {
            return;
        }
        try {
            // Any reflection failure, including an action bar class without this method, is
            // printed and ignored.
            actionBar.getClass().getMethod("setActionBarViewCollapsable", boolean.class)
                    .invoke(actionBar, collapsable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
