package com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean;

import com.tmall.wireless.module.search.xbiz.supermarket.bean.ResponseParameter;

import java.util.List;

/**
 * 列表请求的分页结果
 */

public class CurrentPageDataInfo<T> extends ResponseParameter {
    //当前页码
    public int currentPage;
    // 总页数
    public int totalPage;
    // 商品总条数
    public int totalResults;
    // 是否成功
    public boolean success;
    //数据列表
    public List<T> dataList;
}
