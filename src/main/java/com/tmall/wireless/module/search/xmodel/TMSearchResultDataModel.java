/*
 * Plain state holder for one search result page. It has only public fields and no methods; other
 * code fills it in and reads it back, so each field stays null, 0 or false until assigned.
 */
package com.tmall.wireless.module.search.xmodel;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.module.search.xbase.beans.BrandItemBean;
import com.tmall.wireless.module.search.xbase.beans.CatBean;
import com.tmall.wireless.module.search.xbase.beans.DirectInfo;
import com.tmall.wireless.module.search.xbase.beans.FilterInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.FilterModule;
import com.tmall.wireless.module.search.xbase.beans.LocBean;
import com.tmall.wireless.module.search.xbase.beans.LocationServiceNotice;
import com.tmall.wireless.module.search.xbase.beans.PriceBean;
import com.tmall.wireless.module.search.xbase.beans.PropItemBean;
import com.tmall.wireless.module.search.xbase.beans.ShopType;
import com.tmall.wireless.module.search.xbase.beans.TMSearchSubscribeBean;
import com.tmall.wireless.module.search.xbase.beans.UserLocationBean;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMMinisiteItem;

import java.util.ArrayList;

public class TMSearchResultDataModel {

    /**
     * Kept as a raw fastjson JSONObject rather than a typed bean, so readers must look up its keys
     * by name.
     */
    public JSONObject promptResults;

    public int sortPos; //记录当前排序对
    public String sortName; //记录当前排序名称
    public String sortParam; //记录当前排序的参数
    /**
     * An array that stays null until assigned; check it before indexing.
     */
    public String[] splitq;
    public boolean isSelected;
    public int totalResults;
    /**
     * The minisites are held in an ArrayList, while the other filter groups below are plain
     * arrays.
     */
    public ArrayList<TMMinisiteItem> minisiteList;
    public FilterInfoItemBean[] filterInfoList;
    public BrandItemBean[] brandList;
    public CatBean catBean;
    public ShopType[] shopTypeList;
    public UserLocationBean[] userLoc;//顾客位置
    public LocBean loc;//商家发货地
    public PriceBean priceBean;
    public PropItemBean[] propList;
    public DirectInfo directInfo;
    public TMSizePersonalDO sizePersonalDO;
    public GoodsSearchDataObject similarItem;
    public CmSrpAboveResultBean cmSrpAboveResult;
    public CmAboveSegmentBean cmAboveSegmentBean;
    public CmBelowSegmentBean cmBelowSegmentBean;

    /**
     * Filter module descriptors, each holding a name, line and sort value in the sample payload.
     */
    public FilterModule[] filterModuleList;

    public String style;
    public String comboValue;
    /**
     * Held as a String here, while the request's bucket_id is a long, so moving the value between
     * the two needs a conversion.
     */
    public String bucket_id;//分桶逻辑
    public TMSearchSubscribeBean subscribeBean;
    public String hongbao;

    /**
     * The switch and the type are separate fields; fullLinkType keeps its value even when
     * fullLinkSwitch is false.
     */
    public boolean fullLinkSwitch;
    public int fullLinkType;

    /**
     * isSPU and isCSPU are separate flags; both default to false.
     */
    public boolean isSPU = false;
    public LocationServiceNotice locationServiceNotice;

    public int filterType = 0; //决定使用老的服务位置还是新的全局服务位置，filterType=0 使用老的服务位置，filterType=1 使用全局服务位置

    public boolean isCSPU = false;
    /**
     * Result identifier string copied from the response, such as the "rn" key in the sample
     * payloads.
     */
    public String rn;
    public CmLandingPageBean cmLandingPageBean;
}
