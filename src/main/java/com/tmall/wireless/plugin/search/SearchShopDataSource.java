/*
 * Fetches one page of shop search results and mirrors paging and facet data into the shared
 * SearchSession. A failed or missing response returns an error page at once. A successful one
 * updates total pages, page size, rn and page number on every page, and updates the facet lists
 * only when the response is page 1. The returned page's data is the response's shop result list as
 * given.
 */
package com.tmall.wireless.plugin.search;

import android.app.Application;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.common.i.DLConnectorHelper;
import android.taobao.datalogic.ListDataSource;
import android.taobao.util.Parameter;

import com.tmall.wireless.plugin.network.search.SearchShopRequest;
import com.tmall.wireless.plugin.network.search.TmallShopSearchResponse;

/**
 *
 * 搜索店铺
 *
 */
public class SearchShopDataSource extends ListDataSource {
    private SearchSession searchSession;

    public SearchShopDataSource(DLConnectorHelper connector_, Application application_) {
        super(connector_, application_);
    }

    public SearchShopDataSource(DLConnectorHelper connector, Application application, SearchSession session) {
        this(connector, application);
        this.searchSession = session;
    }

    @Override
    protected synchronized Object getRemoteData(Parameter parameter) {
        SearchShopRequest shopRequest = new SearchShopRequest();
        shopRequest.setParam(parameter);
        TmallShopSearchResponse res = (TmallShopSearchResponse) shopRequest.sendRequest();

        PageDataObject retdata = new PageDataObject();

        // 返回结果出错
        if (res == null || !res.isSuccess()) {
            if (res != null) {
                retdata.errorCode = String.valueOf(res.getErrorCode());
                retdata.errStr = res.getErrorMsg();
            }
            retdata.totalnum = 0;
            retdata.data = null;
            // Returning here keeps a failed response from touching the session, which keeps the
            // previous search's paging values.
            return retdata;
        }

        searchSession.setTotalPage(res.getTotal_page());

        // 总条数
        retdata.totalnum = res.getTotal_results();

        retdata.data = res.getShopResults();

        searchSession.getDataLogic().setPageSize(res.getPage_size());

        searchSession.setRn(res.getRn());
        // pageNumber is recorded before the page-1 check, so it changes on every successful page.
        searchSession.pageNumber = res.getPage();
        // 说明是第一页
        if (1 == res.getPage()) {
            // 获取搜索店铺宝贝的信息
            searchSession.minisiteList = res.getMinisiteList();

            // 价格区间
            searchSession.priceRanges = res.priceRange;

            // 侧栏
            searchSession.addFilterInfoList(res.filterInfo);

            // 设置品牌列表
            searchSession.setBrandList(res.getBrandList());

            // 设置分类数据
            searchSession.setCatInfoList(res.getCatList());

            // 设置属性列表
            searchSession.setPropList(res.getProp());
        }

        return retdata;

    }

}
