/*
 * Supplies screen width, height and size, density and scale ratios, plus OS version, device model
 * and the current app's PackageInfo.
 */
package com.tmall.wireless.common.core;

import android.content.pm.PackageInfo;

/**
 * 设备信息提供者
 *
 */
public interface ITMDeviceInfoProvider {

    int getScreenWidth();

    int getScreenHeight();

    float getDeviceDensity();

    float getScaleRatio();

    float getScaleRatio(int width);

    int getScreenWidthWithDp();

    double getScreenSizeWithInch();

    /**
     * 系统版本信息
     */
    String getOsVersion();

    /**
     * 设备型号
     */
    String getDeviceModel();

    /**
     * 当前app信息
     */
    PackageInfo getAppInfo();

}
