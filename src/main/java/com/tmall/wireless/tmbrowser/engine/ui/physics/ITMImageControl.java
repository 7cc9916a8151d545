package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * Image control loaded from a url, with an alpha setter.
 */
public interface ITMImageControl extends ITMViewControl
{
    /**
     * 为图片控件设置图片的url
     * @param urlString
     */
    void setImageUrl(String urlString);
    
    /**
     * 设置图片的透明度
     * @param alpha
     */
    void setAlpha(int alpha);
}
