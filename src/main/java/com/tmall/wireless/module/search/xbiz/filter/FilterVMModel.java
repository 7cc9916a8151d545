/*
 * Serializable snapshot of the filter data from a search result, which FilterModuleManager reads
 * to decide which filter groups to build. Create copies field references from a
 * TMSearchResultDataModel, so its arrays and beans are shared with the source rather than
 * duplicated. A null source gives a model with all fields at their defaults. The fields are public
 * and are also exposed through plain getters.
 */
package com.tmall.wireless.module.search.xbiz.filter;

import com.tmall.wireless.module.search.xbase.beans.BrandItemBean;
import com.tmall.wireless.module.search.xbase.beans.CatBean;
import com.tmall.wireless.module.search.xbase.beans.DirectInfo;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.FilterModule;
import com.tmall.wireless.module.search.xbase.beans.LocBean;
import com.tmall.wireless.module.search.xbase.beans.PriceBean;
import com.tmall.wireless.module.search.xbase.beans.PropItemBean;
import com.tmall.wireless.module.search.xbase.beans.ShopType;
import com.tmall.wireless.module.search.xbase.beans.UserLocationBean;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;

import java.io.Serializable;

public class FilterVMModel implements Serializable {
    /**
     * Serializing this model also requires the bean types held in its fields to be serializable,
     * which their own declarations decide.
     */
    private static final long serialVersionUID = 0L;

    // Module Data is able to mapping from JavaBean
    public FilterModule[] filterModuleList;

    public BrandItemBean[] brandList;

    public CatBean catBean;

    public FilterInfoItemBean[] filterInfoList;

    public PriceBean priceBean;
    public UserLocationBean[] userLoc;

    public DirectInfo directInfo;

    public LocBean loc;

    public ShopType[] shopTypeList;

    public PropItemBean[] propList;

    public int filterType;

    public String reqAuctionTags;

    public int totalResults;

    public String rn;

    public String checkedLocation;

    /**
     * reqAuctionTags and checkedLocation are not copied, so they stay null after this method.
     */
    public static FilterVMModel Create(TMSearchResultDataModel searchData) {
        if (searchData == null) {
            // With a null source every array and bean is null. FilterModuleManager then installs
            // its default module list but adds no groups, because each builder finds its data
            // missing.
            return new FilterVMModel();
        }
        FilterVMModel mFilterVMModel = new FilterVMModel();
        mFilterVMModel.filterModuleList = searchData.filterModuleList;
        mFilterVMModel.brandList = searchData.brandList;
        mFilterVMModel.filterInfoList = searchData.filterInfoList;
        mFilterVMModel.directInfo = searchData.directInfo;

        mFilterVMModel.catBean = searchData.catBean;
        mFilterVMModel.loc = searchData.loc;
        mFilterVMModel.priceBean = searchData.priceBean;
        mFilterVMModel.propList = searchData.propList;

        mFilterVMModel.userLoc = searchData.userLoc;

        mFilterVMModel.shopTypeList = searchData.shopTypeList;

        mFilterVMModel.rn = searchData.rn;
        mFilterVMModel.totalResults = searchData.totalResults;
        mFilterVMModel.filterType = searchData.filterType;
        return mFilterVMModel;
    }

    public String getRn(){
        return rn;
    }
    /**
     * May be null; FilterModuleManager replaces a null list by assigning filterModuleList
     * directly.
     */
    public FilterModule[] getFilterModuleList() {
        return filterModuleList;
    }

    public BrandItemBean[] getBrandList() {
        return brandList;
    }

    public CatBean getCatBean() {
        return catBean;
    }

    public FilterInfoItemBean[] getFilterInfoList() {
        return filterInfoList;
    }

    public PropItemBean[] getPropList(){
        return propList;
    }

    public DirectInfo getDirectInfo() {
        return directInfo;
    }

    public LocBean getLoc() {
        return loc;
    }

    public PriceBean getPriceBean(){
        return priceBean;
    }

    public ShopType[] getShopTypeList(){
        return shopTypeList;
    }

    public UserLocationBean[] getUserLoc(){
        return userLoc;
    }

    public int getTotalResults(){
        return totalResults;
    }

    public int getFilterType(){
        return filterType;
    }

    public String getcheckedLocation(){
        return checkedLocation;
    }
}
