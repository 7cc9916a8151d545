/*
 * Declares what a search-result model offers to the search screen. Callers can read and change
 * query parameters such as keyword, category, brand, price range, prop, sort, style and delivery
 * location. They can start, page and cancel searches, and read paging counts, the result list and
 * the modules and notices returned with it. Parameters change through the update, set, add,
 * replace and change calls, and searches run through doSearch and loadMore. setObserver registers
 * the single ITMSearchResultModelObserver that the contract declares.
 */
package com.tmall.wireless.module.search.searchResult;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.plugin.module.search.datatype.TMSizeEditInfoDO;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.module.search.xbase.beans.LocationServiceNotice;
import com.tmall.wireless.module.search.xbase.beans.SearchParams;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMMinisiteItem;
import com.tmall.wireless.module.search.xmodel.TMSearchCommonBusiness;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.util.ArrayList;
import java.util.Map;

public interface ITMSearchResultModel {
    public boolean isShopSearch();

    public TMSearchResultDataModel getDataModel();

    public void modifySearchParam(Map<String, String> paramMap);

    public void replaceSearchParam(Map<String, String> paramMap);

    /**
     * The only callback hook this interface declares.
     */
    public void setObserver(ITMSearchResultModelObserver observer);

    public String[] getSplitq();

    public String getKeyword();

    public String getProp();

    public TMMinisiteItem getMinisiteItem();

    public void resetParams();

    public void onDestroy();

    public String getCategoryId();

    public void updateCategory(String categoryId);

    public String getBrandId();

    public void updateBrand(String brandId);

    public double getStartPrice();

    public void setStartPrice(double startPrice);

    public double getEndPrice();

    public void setEndPrice(double endPrice);

    public void replaceProp(String prop);

    public void addProp(String prop);

    public void removePriceParams();

    public String getSort();

    public void changeSort(String sort);

    public void updateAuctionTag(String auctionTag);

    public String getStyle();

    public void updateSpos(String spos);

    public void updateSizeEditInfo(TMSizeEditInfoDO sizeEditInfo);

    public TMSizePersonalDO getSizePersonalData();

    public boolean updateKeyword(String keyword);

    public int getTotalPageNum();

    /**
     * getItemCount and getRealItemCount are two separate counts; the contract does not tie one to
     * the other.
     */
    public int getItemCount();

    public int getRealItemCount();

    public int getCurPageIndex();

    public int getPageSize();

    public void doSearch();

    public void loadMore();

    public void changeToSearchItem();

    public void changeToSearchShop();

    public void cancelSearch();

    @Deprecated
    public TMSearchCommonBusiness getSearchBusiness();

    public boolean isSearching();

    public int getFullLinkType();

    public boolean getFullLinkSwitch();

    public CmSrpAboveResultBean getCmSrpAboveResult();

    public CmAboveSegmentBean getCmAboveSegmentModule();

    public CmLandingPageBean getCmLandingPageModule();

    public CmBelowSegmentBean getCmBelowSegmentModule();

    public long getDeliverId();

    public String getLocation();

    public ServerTabData getServerTabData();

    public SearchParams getRegulation();

    public ArrayList<ItemBaseBean> getListData();

    /**
     * Takes the delivery text, deliverId and location in one call; updateLocation changes the
     * location alone.
     */
    public void changeDeliveryInfo(String deliveryInfo, long deliverId, String location);

    public void updateLocation(String newLocation);

    public void updateExtendKeyValue(String key, String value);

    public LocationServiceNotice getLocationServiceNotice();

    public JSONObject getPromptResults();

    public String getRn();

    public Bundle getFilterInfoBundle();
}
