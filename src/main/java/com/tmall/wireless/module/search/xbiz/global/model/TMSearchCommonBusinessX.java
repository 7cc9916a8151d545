/*
 * Base for paged search loaders. parseResult turns a JSON response string into a page record, and
 * subclasses supply the item list through parseDetailInformation. The parsed response is kept in
 * the shared searchResultBean field, which parseDetailInformation reads, so the field must be set
 * before that call. preProcessResult stamps version and request data into each component module,
 * and parseFilterInfo copies filter entries into display objects.
 */
package com.tmall.wireless.module.search.xbiz.global.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMSearchFilterInfo;
import com.tmall.wireless.module.search.xbase.resultbean.GlobalItemSearchResultBean;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean.CurrentPageDataInfo;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class TMSearchCommonBusinessX<T> extends DataBusiness<T> {
	/**
	 * Public so a subclass can fill it from a response; this class only declares it.
	 */
	public TMSearchResultDataModel dataModel;
	/**
	 * The last response parsed, either by parseResult or by a subclass; null after a failed or
	 * empty parse.
	 */
	public CommonSearchResultBean searchResultBean;

	@Override
	public CurrentPageDataInfo<T> parseResult(String dataModel) {
		if (!TextUtils.isEmpty(dataModel)) {
			try {
				// Parsed as the global result type whatever the subclass's item type; any
				// exception is logged and treated as no response.
				searchResultBean = JSON.parseObject(dataModel, GlobalItemSearchResultBean.class);
			} catch (Exception e) {
				searchResultBean = null;
				TMSearchLogUtil.e("search.vmarket", "parseResult() parse json exception.", e);
			}
		} else {
			searchResultBean = null;
			TMSearchLogUtil.e("search.vmarket", "parseResult() method received empty result string");
		}

		// On empty input or a parse error the field is cleared, so null is returned rather than
		// the previous response.
		if (searchResultBean == null) {
			return null;
		}

		CurrentPageDataInfo<T> currentPageDataInfo = new CurrentPageDataInfo<T>();
		currentPageDataInfo.totalPage = searchResultBean.totalPage;
		currentPageDataInfo.currentPage = searchResultBean.currentPage;
		currentPageDataInfo.totalResults = searchResultBean.totalResults;
		currentPageDataInfo.success = searchResultBean.success;
		// Runs after the field is set, because subclasses read searchResultBean rather than
		// receive it as an argument.
		currentPageDataInfo.dataList = parseDetailInformation();
		return currentPageDataInfo;
	}

	/**
	 * Must build the page's items from searchResultBean; parseResult calls it only once that field
	 * is non-null.
	 */
	protected abstract List<T> parseDetailInformation();

	/**
	 * Expects a non-null resultBean. In each of the five component sections that has modules,
	 * every module with a data map gets _version set to 5 and rn copied from the response. It also
	 * gets global_data when the module has globalData. Modules without data are left as they are,
	 * and running this twice writes the same keys again.
	 */
	public void preProcessResult(ItemSearchResultBean resultBean) {
		// 为组件内的数据对象增加数据版本信息（统一）
		if ((resultBean.cmSearchLandingPage != null) && (resultBean.cmSearchLandingPage.modules != null)
				&& (resultBean.cmSearchLandingPage.modules.length > 0)) {
			for (CmLandingPageModuleBean module : resultBean.cmSearchLandingPage.modules) {
				if (module.data != null) {
					module.data.put("_version", 5);
					module.data.put("rn", resultBean.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}

		if ((resultBean.cmAboveSegment != null) && (resultBean.cmAboveSegment.modules != null)
				&& (resultBean.cmAboveSegment.modules.length > 0)) {
			for (CmAboveSegmentModuleBean module : resultBean.cmAboveSegment.modules) {
				if (module.data != null) {
					module.data.put("_version", 5);
					module.data.put("rn", resultBean.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}

		if ((resultBean.cmBelowSegment != null) && (resultBean.cmBelowSegment.modules != null)
				&& (resultBean.cmBelowSegment.modules.length > 0)) {
			for (CmBelowSegmentModuleBean module : resultBean.cmBelowSegment.modules) {
				if (module.data != null) {
					module.data.put("_version", 5);
					module.data.put("rn", resultBean.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}

		if ((resultBean.cmSrpAboveResult != null) && (resultBean.cmSrpAboveResult.modules != null)
				&& (resultBean.cmSrpAboveResult.modules.length > 0)) {
			for (CmSrpAboveResultModuleBean module : resultBean.cmSrpAboveResult.modules) {
				if (module.data != null) {
					module.data.put("_version", 5);
					module.data.put("rn", resultBean.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}

		if ((resultBean.cmSrp != null) && (resultBean.cmSrp.modules != null) && (resultBean.cmSrp.modules.length > 0)) {
			for (CmSrpModuleBean module : resultBean.cmSrp.modules) {
				if (module.data != null) {
					module.data.put("_version", 5);
					module.data.put("rn", resultBean.rn);
					if (module.globalData != null) {
						module.data.put("global_data", module.globalData);
					}
				}
			}
		}
	}

	/**
	 * Returns null, not an empty list, when the input is null or empty. Null entries are skipped,
	 * so [a, null, b] gives a two-entry list and an array of only nulls gives an empty one.
	 */
	public ArrayList<TMSearchFilterInfo> parseFilterInfo(FilterInfoItemBean[] filterInfoList) {
		ArrayList<TMSearchFilterInfo> list = null;

		if ((filterInfoList != null) && (filterInfoList.length != 0)) {
			list = new ArrayList<TMSearchFilterInfo>();
			for (FilterInfoItemBean itemBean : filterInfoList) {
				if (itemBean == null) {
					continue;
				}
				// Only the display name, filter name and filter value are copied.
				TMSearchFilterInfo itemInfo = new TMSearchFilterInfo();
				itemInfo.displayName = itemBean.displayName;
				itemInfo.filterName = itemBean.filterName;
				itemInfo.filterValue = itemBean.filterValue;
				list.add(itemInfo);
			}
		}

		return list;
	}
}
