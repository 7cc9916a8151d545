/*
 * Handles one supermarket search page reply by writing into the shared MarketService. On success
 * it stores the raw bean on the service, builds page info holding the parsed rows, fills the
 * service's dataModel with filter and navigation data for page 1 only, then hands the page to
 * pageLoadFinish. On failure it reports to the pager when a response exists and logs request and
 * response; a cancel becomes pageLoadCancel.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.service;

import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.HandleAction;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean.CurrentPageDataInfo;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import mtopsdk.mtop.domain.MtopResponse;

class MarketSearchListener extends EmptyMtopListener {
	final MarketService marketService;
	final int nextPage;
	final HandleAction action;
	MarketSearchListener(final MarketService service, final int nextPage, HandleAction action) {
		this.marketService = service;
		this.nextPage = nextPage;
		this.action = action;
	}
	@Override
	public void onSuccess(MtopResponse response, Object baseOutDo) {
		super.onSuccess(response, baseOutDo);
		// With a null body nothing happens: no callback and no pageLoadFinish call.
		if (baseOutDo != null) {
            // Stored on the service first because parseDetailInformation reads searchResultBean
            // instead of taking an argument.
            marketService.searchResultBean = (ItemSearchResultBean)baseOutDo;
            CurrentPageDataInfo info = null;
            // Without a page block, info stays null and is still passed to pageLoadFinish.
            if (marketService.searchResultBean != null && marketService.searchResultBean.page != null) {
                info = new CurrentPageDataInfo();
                info.totalPage = marketService.searchResultBean.page.totalPage;
                info.currentPage = marketService.searchResultBean.page.currentPage;
                info.totalResults = marketService.searchResultBean.page.totalNum;
                info.success = marketService.searchResultBean.success;
                info.dataList = marketService.parseDetailInformation();
            }
            // Brand, filter and category data are copied only for the first page; for example
            // nextPage 2 skips this block and goes straight to pageLoadFinish.
            if (nextPage == 1 && marketService.dataCallBack != null) {//只回调首页
                // The model is created once and reused, so a later first-page load overwrites its
                // fields.
                if (marketService.dataModel == null) {
                    marketService.dataModel = new TMSearchResultDataModel();
                }
                marketService.dataModel.brandList = marketService.searchResultBean.brandList;
                marketService.dataModel.propList = marketService.searchResultBean.propList;
                marketService.dataModel.loc = marketService.searchResultBean.loc;
                marketService.dataModel.filterInfoList = marketService.searchResultBean.filterInfoList;
                marketService.dataModel.catBean = marketService.searchResultBean.cat;
                marketService.dataModel.priceBean = marketService.searchResultBean.priceBean;
                marketService.dataModel.filterModuleList = marketService.searchResultBean.filterModuleList;
                marketService.dataModel.shopTypeList = marketService.searchResultBean.shopTypeList;
                marketService.dataModel.directInfo = marketService.searchResultBean.directInfo;
                marketService.dataModel.totalResults = marketService.searchResultBean.totalResults;
                marketService.dataModel.rn = marketService.searchResultBean.rn;
                marketService.dataCallBack.onSuccess(marketService.dataModel);
            }
            // Runs after the first-page callback, so dataModel is already filled when the pager
            // receives the rows.
            marketService.pageLoadFinish(action, info);
        }
	}

	@Override
	public void onFailed(MtopResponse response, int errorCode, String errorMsg) {
		super.onFailed(response, errorCode, errorMsg);
        // A null response means the pager is not told of the failure; only the log line below is
        // written.
        if (null != response)
            marketService.pageLoadFailed(response.getRetCode(), errorMsg);
        StringBuilder sb = new StringBuilder();
        sb.append("marketitems mtop network failed :").append(" request=")
          .append(marketService.params)
          .append(" response=")
          .append(response);
		TMSearchLogUtil.e("search.marketitems", sb.toString());
	}
	
	@Override
	public void cancelRequest() {
		super.cancelRequest();
		marketService.pageLoadCancel();
	}
}
