package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * Carousel container whose children are shown one screen at a time; call startScroll after all
 * children are added.
 */
public interface ITMCarrouselControl extends ITMContainerControl
{
    /**
     * 设置是否自动轮播
     * @param autoScroll
     */
    void setAutoScroll(boolean autoScroll);
    
    /**
     * 设置自动轮播的时间间隔
     * @param interval
     */
    void setScrollInterval(int interval);
    
    /**
     * 设置是否循环轮播
     * @param ifCircle
     */
    void setIfCircle(boolean ifCircle);
    
    /**
     * 开始轮播框架
     */
    void startScroll();
}
