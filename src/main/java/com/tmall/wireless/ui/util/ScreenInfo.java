/*
 * Captures the default display's metrics once per process and exposes width and density, reporting
 * 0 for both when no window manager was available.
 */
package com.tmall.wireless.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenInfo {  
    private static ScreenInfo instance = null;  
	private DisplayMetrics metrics = null;
    
	public ScreenInfo(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if(wm!=null){
            metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
        }
	}

    public static synchronized ScreenInfo getInstance(Context context) {  
        // A null context before first creation returns null; afterwards the context argument is
        // ignored and the metrics are not read again.
        if (instance == null && context != null) {  
            instance = new ScreenInfo(context);  
        }  
        return instance;  
    }  
    
    public int getWidth() {
    	return metrics != null ? metrics.widthPixels : 0;    	
    }
    
    public int getScreenWidth() {
    	return getWidth();
    }

    public float getDensity() {
    	return metrics != null ? metrics.density : 0;    	
    }
}
