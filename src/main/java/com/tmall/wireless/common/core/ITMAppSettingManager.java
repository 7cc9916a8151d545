package com.tmall.wireless.common.core;

import android.app.Activity;

import com.taobao.tao.imagepool.IImageQualityStrategy;

/**
 * 额外的参数
 */
public interface ITMAppSettingManager {

    /**
     * 图片的质量策略
     */
    public IImageQualityStrategy getImageQualityStrategy();

    /**
     * 获取用户登陆的类
     */
    public Class<? extends Activity> getLoginClass();

}
