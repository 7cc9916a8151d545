package com.tmall.wireless.tmbrowser.engine.ui.physics;

/**
 * TabHost框架
 * 
 */
public interface ITMTabHostControl extends ITMContainerControl
{
    /**
     * 设置默认选中的Tab的索引
     * @param tabSelectId
     */
    void setTabSelectId(String tabSelectId);
    
    /**
     * 设置Tab的Title区的高度
     * @param titleHeight
     */
    void setTitleHeight(int titleHeight);
    
    /**
     * 表明数据集发生变化
     */
    void notifyDataSetChanged();
}
