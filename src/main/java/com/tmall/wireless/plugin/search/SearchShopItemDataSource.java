/*
 * Fetches one page of a shop's item list and reports it to the list data logic. It checks for a
 * missing session before writing paging state. It also works out the total page count itself from
 * the result count and the page size.
 */
package com.tmall.wireless.plugin.search;

import android.app.Application;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.common.i.DLConnectorHelper;
import android.taobao.datalogic.ListDataSource;
import android.taobao.util.Parameter;

import com.tmall.wireless.plugin.network.search.ShopSearchRequest;
import com.tmall.wireless.plugin.network.search.ShopSearchResponse;

/**
 * 针对查看店铺宝贝列表
 *
 */
public class SearchShopItemDataSource extends ListDataSource {

    SearchSession searchSession;

    public SearchShopItemDataSource(DLConnectorHelper connector, Application application, SearchSession session) {
        this(connector, application);

        searchSession = session;
    }

    public SearchShopItemDataSource(DLConnectorHelper connector_, Application application_) {
        super(connector_, application_);
    }

    @Override
    protected synchronized Object getRemoteData(Parameter parameter) {

        ShopSearchRequest shopSearchR = new ShopSearchRequest();
        shopSearchR.setParam(parameter);
        ShopSearchResponse syncShopSearchResult = (ShopSearchResponse) shopSearchR.sendRequest();

        PageDataObject retdata = new PageDataObject();

        // 请求失败
        if (syncShopSearchResult == null || !syncShopSearchResult.isSuccess()) {
            if (syncShopSearchResult != null) {
                // 出错，没数据不能显示
                retdata.errorCode = String.valueOf(syncShopSearchResult.getErrorCode());
                retdata.errStr = syncShopSearchResult.getErrorMsg();
            }
            retdata.totalnum = 0;
            retdata.data = null;
        } else {

            // A source built with the two-argument constructor has no session, and then paging is
            // reported only through retdata.
            if (searchSession != null) {
                // This first stores the total result count as the page count, and that value stays
                // only when the page size is 0 or negative.
                searchSession.setTotalPage(syncShopSearchResult.getTotalResults());
                if (syncShopSearchResult.getPageSize() > 0) {
                    // Ceiling division: 45 results at a page size of 20 gives (45 + 19) / 20 = 3
                    // pages.
                    int totalPage = (syncShopSearchResult.getTotalResults() + syncShopSearchResult.getPageSize() - 1)
                            / syncShopSearchResult.getPageSize();
                    searchSession.setTotalPage(totalPage);
                }
                searchSession.pageNumber = syncShopSearchResult.getCurrentPage();
            }

            // 总条数
            retdata.totalnum = syncShopSearchResult.getTotalResults();
            // 设置列表数据
            retdata.data = syncShopSearchResult.getShopItemResults();
        }

        return retdata;
    }

}
