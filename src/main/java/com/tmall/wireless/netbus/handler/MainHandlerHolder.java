/*
 * Holds one TMNetResponseHandler bound to the main looper and created when the class loads, so
 * messages and posted work run on the UI thread.
 */
package com.tmall.wireless.netbus.handler;

import android.os.Looper;

/**
 * 名称：主线程.
 * <p/>
 * USAGE
 * MainHandlerHolder.getWrapper().post(Runnable r);
 */
public class MainHandlerHolder {

    private static TMNetResponseHandler mainWrapper = new TMNetResponseHandler(Looper
            .getMainLooper());

    public static TMNetResponseHandler getWrapper() {
        return mainWrapper;
    }
}
