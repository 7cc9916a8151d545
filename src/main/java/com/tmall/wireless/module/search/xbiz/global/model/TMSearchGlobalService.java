/*
 * Runs the global product search over Mtop for the paging framework. A caller can call resetParams
 * to rebuild the request from defaults and shared preferences, set query fields on params, then
 * call sendRequest for each page. The listener stores the response in the inherited
 * searchResultBean, builds a page record from its page block and reports it through
 * pageLoadFinish, pageLoadFailed or pageLoadCancel. For the first page it also copies filter and
 * component data into a reused result model and hands it to the optional DataCallBack.
 */
package com.tmall.wireless.module.search.xbiz.global.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.resultbean.GlobalItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.resultbean.ItemData;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.global.bean.GlobalParams;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.HandleAction;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean.CurrentPageDataInfo;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Tmall Global 主搜(Mtop)
 */
public class TMSearchGlobalService extends TMSearchCommonBusinessX<ModuleItem> {
    /**
     * Shared by every request from this instance: sendRequest changes its paging fields in place,
     * and resetParams replaces it.
     */
    public GlobalParams params = new GlobalParams();

	/**
	 * Optional; when null, the first-page result model is neither filled nor delivered.
	 */
	DataCallBack dataCallBack;

    /**
     * Discards all previous query fields. A failure reading either preference is swallowed and
     * leaves that field at its default.
     */
    public void resetParams() {
        params = new GlobalParams();

        //将debug、bucket等存入params中
        Context ctx = ProxyHolder.getProxy().getContext();


        //设置debug
        try {
            SharedPreferences spf = ctx.getSharedPreferences("search", Context.MODE_PRIVATE);
            String isDebug = spf.getString("search_debug", null);
            if (isDebug != null) {
                // Any stored value other than "true", in any letter case, turns debug off.
                params.is_debug = Boolean.parseBoolean(isDebug);
                ErrorLogger.d("tm_search_param_is_debug@", params.is_debug ? "true" : "false");
            }
        } catch (Exception e) {

        }

        //设置bucket_id
        try {
            String bucketId = ProxyHolder.getProxy().getContext().getSharedPreferences("search", Context.MODE_PRIVATE).getString("bucket_id", null);
            if (!TextUtils.isEmpty(bucketId)) {
                // A non-numeric value throws NumberFormatException, which the catch below
                // swallows, so bucket_id stays -1.
                params.bucket_id = Integer.parseInt(bucketId);
                ErrorLogger.d("tm_search_param_bucket_id", "" + params.bucket_id);
            }
        } catch (Exception e) {

        }


    }

    public void setCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void sendRequest(final HandleAction action, final int pageNo, int pageSize) {
        // Written into the shared params before sending, so the request and the failure log show
        // this page. pageNo is also captured for the first-page check in the listener.
        params.page_no = pageNo;
        params.page_size = pageSize;

        TMNetBus.sendAsyncRequest(params, GlobalItemSearchResultBean.class,new EmptyMtopListener(){
            @Override
            public void onSuccess(MtopResponse response, Object data) {
                super.onSuccess(response, data);
                if (data != null) {
                    searchResultBean = (GlobalItemSearchResultBean) data;
                    CurrentPageDataInfo<ModuleItem> currentPageDataInfo = null;
                    // Paging comes from the nested page block here, not from the top-level fields
                    // parseResult uses. Without a page block, pageLoadFinish receives null.
                    if (searchResultBean != null && searchResultBean.page != null) {
                        currentPageDataInfo = new CurrentPageDataInfo<ModuleItem>();
                        currentPageDataInfo.totalPage = searchResultBean.page.totalPage;
                        currentPageDataInfo.currentPage = searchResultBean.page.currentPage;
                        currentPageDataInfo.totalResults = searchResultBean.page.totalNum;
                        currentPageDataInfo.success = searchResultBean.success;
                        // Must follow the assignment of searchResultBean above, since
                        // parseDetailInformation reads that field.
                        currentPageDataInfo.dataList = parseDetailInformation();
                    }

					// Only page one refreshes the filter and component data, and only when a
					// callback is set; later pages only go through pageLoadFinish. The model is
					// created once and reused, so each first-page response overwrites the same
					// object's fields.
					if (pageNo == 1 && dataCallBack != null) {
						if (dataModel == null) {
							dataModel = new TMSearchResultDataModel();
						}
						//invoke callback
						GlobalItemSearchResultBean moduleItemSearchResultBean =
								(GlobalItemSearchResultBean) searchResultBean;
                        dataModel.brandList = moduleItemSearchResultBean.brandList;
                        dataModel.propList = moduleItemSearchResultBean.propList;
                        dataModel.loc = moduleItemSearchResultBean.loc;
                        dataModel.filterInfoList = moduleItemSearchResultBean.filterInfoList;
                        dataModel.catBean = moduleItemSearchResultBean.cat;
                        dataModel.priceBean = moduleItemSearchResultBean.priceBean;
                        dataModel.filterModuleList = moduleItemSearchResultBean.filterModuleList;
                        dataModel.shopTypeList = moduleItemSearchResultBean.shopTypeList;
                        dataModel.directInfo = moduleItemSearchResultBean.directInfo;
                        dataModel.totalResults = moduleItemSearchResultBean.totalResults;

						dataModel.cmAboveSegmentBean = moduleItemSearchResultBean.cmAboveSegment;
						dataModel.cmBelowSegmentBean = moduleItemSearchResultBean.cmBelowSegment;
						dataModel.cmSrpAboveResult = moduleItemSearchResultBean.cmSrpAboveResult;
						dataModel.cmLandingPageBean = moduleItemSearchResultBean.cmSearchLandingPage;
						dataModel.rn = searchResultBean.rn;

						// The callback runs before pageLoadFinish is called for the page.
						dataCallBack.onSuccess(dataModel);
                    }

                    pageLoadFinish(action, currentPageDataInfo);
                }
            }

            @Override
            public void onFailed(MtopResponse response, int ret, String v) {
                super.onFailed(response, ret, v);
                // pageLoadFailed needs the response's return code, so it is called only when a
                // response exists; the log below is written either way.
                if(response != null) {
                    pageLoadFailed(response.getRetCode(), v);
                }
                StringBuilder builder = new StringBuilder();
                // The log includes the whole serialized params, so it shows the page and query
                // that failed.
                builder.append("searchitems mtop network failed :").append(" request=")
                        .append(JSON.toJSONString(params))
                        .append(" response=").append(response);
                TMSearchLogUtil.e("search.globalitems", builder.toString());
            }

            @Override
            public void cancelRequest() {
                super.cancelRequest();
                pageLoadCancel();
            }
        });
    }


	@Override
	public List<ModuleItem> parseDetailInformation() {
		// Stamps the component modules first, then extracts the item list from the same response.
		ItemSearchResultBean resultBean = (ItemSearchResultBean)searchResultBean;
		preProcessResult(resultBean);
		return parseSearchItem();
	}


	/**
	 * Returns an empty list, never null, when the response has no item modules. Items that are
	 * null or lack moduleData are dropped. Kept items get GUIDE_TYPE_GLOBAL, the type
	 * GlobalResultModel registers its adapters under, and the response's rn.
	 */
	private ArrayList<ModuleItem> parseSearchItem() {
		GlobalItemSearchResultBean resultBean = (GlobalItemSearchResultBean) searchResultBean;
		ArrayList<ModuleItem> resultList = new ArrayList<ModuleItem>();
		if (resultBean.itemList != null && resultBean.itemList.modules != null) {
			for (ModuleItem item : resultBean.itemList.modules) {
                if(item == null || item.moduleData == null){
                    continue;
                }
                ItemData itemData = item.moduleData;
                item.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_GLOBAL.getType();
                // Replace line breaks in the title with spaces.
                if (!TextUtils.isEmpty(itemData.title)) {
                    // The two-character break is replaced first so it becomes one space: a\r\nb
                    // gives "a b". Replacing \n first would leave "a\r b" and then "a  b", with
                    // two spaces.
                    itemData.title = itemData.title.replaceAll("\r\n"," ").replaceAll("\n"," ").replaceAll("\r", " ");
                }
                item.rn = resultBean.rn;
                resultList.add(item);
            }
		}
		return resultList;
	}


}
