// Stand-in for the dynamic-page engine (com.taobao.weapp, not served): see d.
package com.taobao.weapp;

import android.app.Activity;

public class WeAppEngine extends d {
    public WeAppEngine(Activity context) {
        super(context);
    }
}
