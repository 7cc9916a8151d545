// Stand-in for the dynamic-page engine's tracking adapter (com.taobao.weapp, not served).
package com.taobao.weapp.adapter;

import android.app.Activity;

import java.io.Serializable;
import java.util.Map;

public interface WeAppUserTrackAdapter {
    void clickEvent(Activity activity, String controlName, String arg, Map<String, Serializable> params);

    void enterEvent(Activity activity, String controlName, Map<String, Serializable> params);

    void appearEvent(Activity activity, String controlName, String arg, Map<String, Serializable> params);

    void performanceTrack(Activity activity, String pageName, String argOne, String argTwo, String argThree, String argFour);
}
