/*
 * Parses a JSON search response with fastjson into an ItemSearchResultBean and stores it in
 * searchResultBean. It then builds a page response from the top-level paging fields and fills its
 * item list from parseDetailInformation, which subclasses implement and which can read the bean
 * stored just before the call. preProcessResult writes a version number, rn and any global data
 * into the data map of every module in five CM sections of a response. parseFilterInfo turns
 * filter beans into filter info objects.
 */
package com.tmall.wireless.module.search.xmodel;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMSearchFilterInfo;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.TMPageResponseParamter;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：所有搜索数据接口需要继承的抽象Business类
 *
 */
public abstract class TMSearchCommonBusiness2 extends TMSearchBaseDataService<GoodsSearchDataObject>{

	/**
	 * This class never assigns dataModel; subclasses are expected to set it before using it.
	 */
	protected TMSearchResultDataModel dataModel;
	/**
	 * Overwritten on each parseResult call, and set to null whenever parsing yields no bean.
	 */
	public CommonSearchResultBean searchResultBean;

	/**
	 * 解析接口返回的总体信息，并非不同类型部件的详细数据
	 */
	@Override
	public TMPageResponseParamter<GoodsSearchDataObject> parseResult(String jsonString) {
		searchResultBean = JSON.parseObject(jsonString, ItemSearchResultBean.class);
		// If fastjson yields no bean, the caller gets null rather than an empty response.
		TMPageResponseParamter<GoodsSearchDataObject> result = null;
		if (searchResultBean != null) {
			result = new TMPageResponseParamter<GoodsSearchDataObject>();
			result.totalPage = searchResultBean.totalPage;
			result.currentPage = searchResultBean.currentPage;
			result.totalResults = searchResultBean.totalResults;
			result.success = searchResultBean.success;
			// This call must stay after searchResultBean is assigned, because subclasses parse the
			// item list from that field.
			result.pageData = parseDetailInformation();
		}
		return result;
	}

	/**
	 * 解析当前页的宝贝数据
	 */
	protected abstract List<GoodsSearchDataObject> parseDetailInformation();
	
	/**
	 * result is dereferenced without a null check, so callers must pass a parsed bean. In each
	 * section, modules whose data map is null are skipped.
	 */
	protected void preProcessResult(ItemSearchResultBean result) {
		if (result.cmSearchLandingPage != null && result.cmSearchLandingPage.modules != null && result.cmSearchLandingPage.modules.length > 0) {
			CmLandingPageModuleBean[] modules = result.cmSearchLandingPage.modules;
			for (CmLandingPageModuleBean module : modules) {
				if (module.data != null) {
					// Every module gets _version 5 and the response rn; global_data is added only
					// when the module has globalData.
					module.data.put("_version", Integer.valueOf(5));//添加cm版本号到部件的data中
					module.data.put("rn", result.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
		
		// The same tagging is applied to the above-segment section; a section that is null, has
		// null modules or an empty array is skipped.
		if (result.cmAboveSegment != null && result.cmAboveSegment.modules != null && result.cmAboveSegment.modules.length > 0) {
			CmAboveSegmentModuleBean[] modules = result.cmAboveSegment.modules;
			for (CmAboveSegmentModuleBean module : modules) {
				if (module.data != null) {
					module.data.put("_version", Integer.valueOf(5));//添加cm版本号到部件的data中
					module.data.put("rn", result.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
		
		// The same tagging is applied to the below-segment section.
		if (result.cmBelowSegment != null && result.cmBelowSegment.modules != null && result.cmBelowSegment.modules.length > 0) {
			CmBelowSegmentModuleBean[] modules = result.cmBelowSegment.modules;
			for (CmBelowSegmentModuleBean module : modules) {
				if (module.data != null) {
					module.data.put("_version", Integer.valueOf(5));//添加cm版本号到部件的data中
					module.data.put("rn", result.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
		
		// The same tagging is applied to the section above the result list.
		if (result.cmSrpAboveResult != null && result.cmSrpAboveResult.modules != null && result.cmSrpAboveResult.modules.length > 0) {
			CmSrpAboveResultModuleBean[] modules = result.cmSrpAboveResult.modules;
			for (CmSrpAboveResultModuleBean module : modules) {
				if (module.data != null) {
					module.data.put("_version", Integer.valueOf(5));//添加cm版本号到部件的data中
					module.data.put("rn", result.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
		
		// The same tagging is applied to the main result page section.
		if (result.cmSrp != null && result.cmSrp.modules != null && result.cmSrp.modules.length > 0) {
			CmSrpModuleBean[] modules = result.cmSrp.modules;
			for (CmSrpModuleBean module : modules) {
				if (module.data != null) {
					module.data.put("_version", Integer.valueOf(5));//添加cm版本号到部件的data中
					module.data.put("rn", result.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
	}

	/**
	 * 提取筛选信息
	 * @param filterInfoBeanArray
	 * @return 筛选信息列表，输入为空时返回null
	 */
    public ArrayList<TMSearchFilterInfo> parseFilterInfo(FilterInfoItemBean[] filterInfoBeanArray) {
        // The result is null for null or empty input. Null elements are skipped, so an array of
        // three nulls gives an empty but non-null list.
        ArrayList<TMSearchFilterInfo> filterInfoDataModels = null;

        if (filterInfoBeanArray != null && filterInfoBeanArray.length != 0) {
            filterInfoDataModels = new ArrayList<TMSearchFilterInfo>();

            for (FilterInfoItemBean filterInfo : filterInfoBeanArray) {
                if (filterInfo != null) {
                    TMSearchFilterInfo tmp = new TMSearchFilterInfo();
                    tmp.displayName = filterInfo.displayName;
                    tmp.filterName = filterInfo.filterName;
                    tmp.filterValue = filterInfo.filterValue;
                    filterInfoDataModels.add(tmp);
                }
            }
        }

        return filterInfoDataModels;
    }
}
