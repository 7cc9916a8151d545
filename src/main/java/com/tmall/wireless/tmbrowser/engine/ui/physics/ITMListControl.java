package com.tmall.wireless.tmbrowser.engine.ui.physics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * List control that builds each item from one layout template bound to one element of a data
 * array.
 */
public interface ITMListControl extends ITMContainerControl
{
    /**
     * 设置每一个列表项的模板定义及绑定的数据数组
     * @param itemLayout
     * @param itemsBindData
     */
    void setItemsBindData(JSONObject itemLayout, JSONArray itemsBindData);
    
    /**
     * 设置列的数量
     * @param columnNum
     */
    void setColumnNum(int columnNum);
    
    /**
     * 设置横向的间隔
     * @param space
     */
    void setHorizontalSpace(int space);
    
    /**
     * 设置纵向的间隔
     * @param space
     */
    void setVerticalSpace(int space);
    
    /**
     * 设置布局缩放比例
     * @param scaleRatio
     */
    void setLayoutScaleRatio(float scaleRatio);
}
