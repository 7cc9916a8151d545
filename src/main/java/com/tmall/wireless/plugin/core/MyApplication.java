package com.tmall.wireless.plugin.core;

import android.app.Application;

/**
 * An Application subclass that adds nothing to the platform class.
 */
public class MyApplication extends Application {
}
