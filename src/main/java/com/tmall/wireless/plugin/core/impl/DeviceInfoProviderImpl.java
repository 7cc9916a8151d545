package com.tmall.wireless.plugin.core.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.tmall.wireless.common.core.ITMDeviceInfoProvider;
import com.tmall.wireless.plugin.core.ITMConstants;

/**
 * Screen, system and package facts read from the context given at creation.
 */
public class DeviceInfoProviderImpl implements ITMDeviceInfoProvider {
    private final Context context;

    public DeviceInfoProviderImpl(Context context) {
        this.context = context;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    @Override
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    @Override
    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    @Override
    public float getDeviceDensity() {
        return metrics().density;
    }

    @Override
    public float getScaleRatio() {
        // the screen width the layouts were drawn for
        return getScaleRatio(ITMConstants.BENCHMARK_SCREEN_WIDTH);
    }

    @Override
    public float getScaleRatio(int width) {
        return (float) getScreenWidth() / width;
    }

    @Override
    public int getScreenWidthWithDp() {
        return (int) (getScreenWidth() / getDeviceDensity());
    }

    @Override
    public double getScreenSizeWithInch() {
        DisplayMetrics dm = metrics();
        double w = dm.widthPixels / (double) dm.xdpi;
        double h = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public PackageInfo getAppInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
