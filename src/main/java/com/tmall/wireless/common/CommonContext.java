/*
 * Keeps one Application in a public static field that callers assign and read.
 */
package com.tmall.wireless.common;

import android.app.Application;

public class CommonContext {

    public static Application application;

}
