/*
 * Copies paging totals from the parsed search response held in searchResultBean into the base
 * fields, and copies the response's filter, brand and location data into the shared dataModel.
 * Filter data is copied only when the current page is 1, so pages after the first keep the filters
 * taken from page 1. The keyword fields and the search conditions set through setRegulation are
 * held for subclasses, which also build the request parameters through parseMap2Param.
 */
package com.tmall.wireless.module.search.xmodel;

import com.tmall.wireless.module.search.xbase.beans.MinisiteBean;
import com.tmall.wireless.module.search.xbase.beans.SearchParams;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMMinisiteItem;
import com.tmall.wireless.module.search.xmodel.base.ITMSearchBusinessListener;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseBusiness;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseRequestParam;

import java.util.ArrayList;

/**
 * 描述：所有搜索数据接口需要继承的抽象Business类
 *
 */
public abstract class TMSearchCommonBusiness extends TMSearchBaseBusiness {

	/**
	 * 真实搜索的关键词
	 */
	public String keyword;
	/**
	 * 用户点选的关键词
	 */
	public String showKeyword;
	/**
	 * 用户原始输入的关键词
	 */
	public String preKeyword;

	/**
	 * 搜索条件
	 */
	protected SearchParams regulation;

	protected TMSearchCommonBusiness(ITMSearchBusinessListener listener) {
		super(listener);
	}

	public void setRegulation(SearchParams regulation) {
		this.regulation = regulation;
	}

	/**
	 * 解析接口返回的总体信息，并非不同类型部件的详细数据
	 * 
	 */
	@Override
	public void parseDetailInformation() {
		// With no parsed response nothing is written, and the paging fields keep whatever values
		// they held before.
		if (searchResultBean != null) {
			// Two response layouts are handled: paging values nested in a page object, or the same
			// values as flat fields on the response itself.
			if (searchResultBean.page != null) {
				totalPage = searchResultBean.page.totalPage;
				pageSize = searchResultBean.page.pageSize;
				currentPage = searchResultBean.page.currentPage;
				totalItemNum = searchResultBean.page.totalNum;
			} else {
				totalPage = searchResultBean.totalPage;
				pageSize = searchResultBean.pageSize;
				currentPage = searchResultBean.currentPage;
				totalItemNum = searchResultBean.totalItem;
				// In the flat layout totalResults is copied from totalItem so that the first-page
				// copy below reads a filled value; the nested layout leaves totalResults as
				// parsed.
				searchResultBean.totalResults = searchResultBean.totalItem;
			}
			dataModel.rn = searchResultBean.rn;

			// 仅第一页有筛选条件的获取
			if (1 == currentPage) {
				parseMinisites(); // 站内搜索的品牌信息
				dataModel.brandList = searchResultBean.brandList;
				dataModel.propList = searchResultBean.propList;
				dataModel.loc = searchResultBean.loc;
				dataModel.filterInfoList = searchResultBean.filterInfoList;
				dataModel.catBean = searchResultBean.cat;
				dataModel.priceBean = searchResultBean.priceBean;
				dataModel.filterModuleList = searchResultBean.filterModuleList;
				dataModel.shopTypeList = searchResultBean.shopTypeList;
				dataModel.directInfo = searchResultBean.directInfo;
				dataModel.userLoc = searchResultBean.userLoc;
				dataModel.totalResults = searchResultBean.totalResults;
			}
		}
	}

	/**
	 * 将返回结果中的minisite信息转换为列表项
	 */
	private void parseMinisites() {
		if (searchResultBean == null) {
			return;
		}

		// The list is reused and cleared rather than appended to, so parsing page 1 again does not
		// pile up entries from an earlier parse.
		if (dataModel.minisiteList == null) {
			dataModel.minisiteList = new ArrayList<TMMinisiteItem>();
		} else {
			dataModel.minisiteList.clear();
		}

		// A null or empty minisite array leaves dataModel.minisiteList as an empty list, never
		// null.
		if (searchResultBean.minisites == null || searchResultBean.minisites.length == 0) {
			return;
		}

		for (MinisiteBean bean : searchResultBean.minisites) {
			TMMinisiteItem item = new TMMinisiteItem();
			item.id = bean.id;
			item.name = bean.name;
			item.logo = bean.logo;
			item.shopId = bean.shopId;
			item.shopName = bean.shopName;
			item.type = bean.type;
			item.url = bean.url;
			// Long.parseLong throws on a null or non-numeric sellerId; the item keeps its default
			// sellerId and is still added to the list.
			try {
				item.sellerId = Long.parseLong(bean.sellerId);
			} catch (Exception e) {
				// 无法解析时保留默认值
			}
			dataModel.minisiteList.add(item);
		}

	}

	protected abstract TMSearchBaseRequestParam parseMap2Param();
}
