/*
 * Pairs a search result data model of type T with two adapters that subclasses supply, one for
 * list layout and one for grid layout. It also holds an item event listener that callers set after
 * construction.
 */
package com.tmall.wireless.module.search.xbiz.controller;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.RecyclerViewMultiAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;

/**
 * IResultModel是一个抽象类，有四个协议接口：
 * 1. DataBusiness 数据模型：
 * 2. ListStyleRecyclerViewMultiAdapter：列表样式数据适配器
 * 3. GridStyleRecyclerViewMultiAdapter：宫格样式数据适配器
 * 4. ITMUIEventListener 数据列表中的"事件传递"协议接口
 */
public abstract class IResultModel<T> {

    /**
     * Fixed at construction; getDataBusiness returns this same instance.
     */
    DataBusiness<T> dataBusiness;

    /**
     * Null until setItemListener runs, so callers of getItemListener must handle null.
     */
    ITMUIEventListener itemListener;

    /**
     * 构造函数：注入数据模型
     *
     * @param dataBusiness 数据模型
     */
    public IResultModel(DataBusiness<T> dataBusiness) {
        this.dataBusiness = dataBusiness;
    }

    /**
     * 获取数据模型
     *
     * @return 数据模型
     */
    public DataBusiness<T> getDataBusiness() {
        return dataBusiness;
    }

    /**
     * 子类必须实现：列表风格Adapter
     *
     * @return Adapter风格
     */
    public abstract RecyclerViewMultiAdapter getListStyleRecyclerViewMultiAdapter();

    /**
     * 子类必须实现：宫格风格Adapter
     *
     * @return Adapter风格
     */
    public abstract RecyclerViewMultiAdapter getGridStyleRecyclerViewMultiAdapter();

    /**
     * 设置item事件传递
     *
     * @param listener item列表的事件传递协议接口
     */
    public void setItemListener(ITMUIEventListener listener) {
        itemListener = listener;
    }

    public ITMUIEventListener getItemListener() {
        return itemListener;
    }
}
