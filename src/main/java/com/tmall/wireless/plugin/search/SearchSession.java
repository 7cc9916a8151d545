/*
 * Holds the state of one search and wires it to a ListDataLogic paging channel. The constructor
 * picks a data source by search type. The item, shop and shop-item sources receive this session
 * and write paging counts, facets, sort settings and style back into it as each page arrives.
 * Callers set the keyword and search rules, then call doSearchR to restart from an empty list. The
 * category, brand and property lists are refilled in place, so references handed out by their
 * getters remain the same objects.
 */
package com.tmall.wireless.plugin.search;

import android.app.Application;
import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ListDataLogic;
import android.taobao.datalogic.ListDataSource;
import android.taobao.imagebinder.ImageBinder;
import android.taobao.util.Parameter;

import com.tmall.wireless.plugin.datatype.ShopInfo;
import com.tmall.wireless.plugin.module.search.datatype.TMPriceRange;
import com.tmall.wireless.plugin.module.search.datatype.TMSearchFilterInfo;
import com.tmall.wireless.plugin.network.search.SearchTrickItem;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMPropObject;
import com.tmall.wireless.plugin.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.plugin.search.helper.ShopSearchConnector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 搜索信息管理，所有 需要绑定到搜索过程中的信息均通过此类对象进行转发和传递
 *
 */
public class SearchSession {

    /**
     * 搜索类型，搜索宝贝
     */
    public static final int SEARCH_GOOD = 1;
    /**
     * 搜索类型，搜索店铺
     */
    public static final int SEARCH_SHOP = 2;
    /**
     * 搜索类型，店铺内搜索宝贝
     */
    public static final int SEARCH_SHOP_ITEM = 3;
    /**
     * 搜索类型，搜索店铺内的优惠券
     */
    public static final int SEARCH_SHOP_PROMOTION = 4;
    /**
     * 数据通道的缓冲区间值
     */
    public static final int PAGE_CAPACITY = 255;

    /**
     * Written by the data sources from each successful response.
     */
    public int totalPage;

    public String bucket_id;

    public TMSizePersonalDO sizePersonalDO;

    public ArrayList<TMPriceRange> priceRanges;

    /**
     * Page number of the last successful response, set by the data sources.
     */
    public int pageNumber;

    public SearchTrickItem trickItem;

    private ListDataLogic dataLogic;

    public ArrayList<TMSearchFilterInfo> filterInfo;

    public List<ShopInfo> minisiteList; // 店铺展示
    private ArrayList<TMBrandObject> brandList; // 搜索品牌
    /**
     * Created with the session and afterwards only cleared or refilled, so the reference from
     * getCatInfoList stays valid across searches.
     */
    private ArrayList<TmallCatInfo> catInfoList = new ArrayList<TmallCatInfo>();
    private ArrayList<TMPropObject> propList;
    /*
     * 排序相关字段
     */
    private String sortName;
    private String sortParam;
    private boolean selected; // 是否已被选中
    private int sortPos; // 排序的逻辑位置
    private String comboValue; // 组合筛选排序值

    /**
     * Extra request parameters that doSearchR merges into the query after the q keyword.
     */
    private Map<String, String> searchRegulation; // 搜索规则

    public int totalItemNum;

    private String rn;
    /**
     * Starts as "list" and is replaced by the style each item search response reports.
     */
    private String style = "list";

    private String keyWord;
    private String showKeyWord;

    private boolean judgeNetState = false;

    public void setKeyWord(String newKeyWord) {
        keyWord = newKeyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setShowKeyWord(String newShowKeyWord) {
        showKeyWord = newShowKeyWord;
    }

    public String getShowKeyWord() {
        return showKeyWord;
    }

    public void setSearchRegulation(Map<String, String> regulation) {
        searchRegulation = regulation;
    }

    public Map<String, String> getSearchRegulation() {
        return searchRegulation;
    }

    /**
     * 支持 DataLogic 构造的数据通道
     */
    public SearchSession(Context context, ImageBinder binder, ListBaseAdapter adapter, int searchType) {
        ListDataSource ds = null;
        // dsMode is 2 for the three session-aware sources and 1 for the connector-based promotion
        // source; an unrecognised searchType leaves ds null and dsMode 1.
        int dsMode = 1;
        if (searchType == SEARCH_GOOD) {
            ds = new SearchGoodDataSource(null, (Application) context.getApplicationContext(), this);
            dsMode = 2;
        } else if (searchType == SEARCH_SHOP) {
            ds = new SearchShopDataSource(null, (Application) context.getApplicationContext(), this);
            dsMode = 2;
        } else if (searchType == SEARCH_SHOP_ITEM) {
            ds = new SearchShopItemDataSource(null, (Application) context.getApplicationContext(), this);
            dsMode = 2;
        } else if (searchType == SEARCH_SHOP_PROMOTION) {
            ds = new ListDataSource(new ShopSearchConnector(), (Application) context.getApplicationContext());
            dsMode = 1;
        }
        // The adapter and image binder go straight to the data logic; the session keeps no other
        // reference to them.
        dataLogic = new ListDataLogic(adapter, ds, dsMode, binder);
        // 设置数据通道的缓冲区间值
        dataLogic.setPageCapacity(PAGE_CAPACITY);
    }

    /**
     * 获取指定位置的搜索结果
     */
    public ItemDataObject getItem(int index) {
        // Delegates to the data logic, so index is read against the results it has loaded.
        ItemDataObject obj = dataLogic.getItem(index);
        return obj;
    }

    /**
     * 获取搜索结果数据通道
     */
    public ListDataLogic getDataLogic() {
        return dataLogic;
    }

    public void doSearchR() {
        // With no keyword set the call does nothing and the current results stay in place.
        if (keyWord != null) {
            // Clearing first drops the previous query's items, and emptying the categories keeps
            // stale entries out until the new search's first page refills them.
            dataLogic.clear();
            // 清空分类列表
            if (null != catInfoList) {
                catInfoList.clear();
            }
            Parameter param = new Parameter();
            param.putParam("q", keyWord);

            if (searchRegulation != null) {
                // The rule entries go into the same Parameter as q, so each new search carries the
                // current rule map.
                param.putParam(searchRegulation);
            }

            dataLogic.setParam(param);
            // Requests the next page from the freshly cleared data logic using the new parameters.
            dataLogic.nextPage();
        }
    }

    /**
     * 功能：销毁搜索过程中的所有数据
     */
    public void destroy() {
        // brandList becomes null, so getBrandList returns null until setBrandList, addBrandList or
        // clearBrandList creates it again.
        brandList = null;
        dataLogic.destroy();
    }

    /**
     * 功能：将结果图片保存进缓存
     */
    public void flushImg2Cache() {
        dataLogic.flushImg2Cache();
    }

    /**
     * Merges filters by name, ignoring case: an entry is added only if no existing entry has the
     * same filterName, so the first one seen wins. For example, with "Brand" already stored and
     * "brand" and "Size" incoming, only "Size" is appended. Repeats within values are dropped too,
     * since entries added earlier in the loop are also checked.
     */
    public void addFilterInfoList(ArrayList<TMSearchFilterInfo> values) {
        if (filterInfo == null) {
            filterInfo = new ArrayList<TMSearchFilterInfo>();
        }

        if (values != null) {
            Iterator<TMSearchFilterInfo> iterator = values.iterator();
            while (iterator.hasNext()) {
                TMSearchFilterInfo info = iterator.next();
                boolean flag = false;
                Iterator<TMSearchFilterInfo> iterator2 = filterInfo.iterator();
                while (iterator2.hasNext()) {
                    TMSearchFilterInfo info2 = iterator2.next();
                    if (info.filterName.equalsIgnoreCase(info2.filterName)) {
                        flag = true;
                        break;
                    }

                }
                if (!flag) {
                    filterInfo.add(info);
                }
            }

        }

    }

    /**
     * Same merge as addFilterInfoList, except duplicates are decided by TMBrandObject.equals;
     * existing entries are kept and only unseen brands are appended.
     */
    public void addBrandList(ArrayList<TMBrandObject> values) {
        if (brandList == null) {
            brandList = new ArrayList<TMBrandObject>();
        }

        if (values != null) {
            Iterator<TMBrandObject> iterator = values.iterator();
            while (iterator.hasNext()) {
                TMBrandObject brandObj = iterator.next();
                boolean flag = false;
                Iterator<TMBrandObject> iterator2 = brandList.iterator();
                while (iterator2.hasNext()) {
                    TMBrandObject brandObj2 = iterator2.next();
                    if (brandObj.equals(brandObj2)) {
                        flag = true;
                        break;
                    }

                }
                if (!flag) {
                    brandList.add(brandObj);
                }
            }

        }

    }

    /**
     * Replaces the contents in place rather than swapping the list, so a list returned earlier by
     * getBrandList sees the new brands.
     */
    public void setBrandList(ArrayList<TMBrandObject> values) {
        if (brandList == null) {
            brandList = new ArrayList<TMBrandObject>();
        }
        brandList.clear();
        brandList.addAll(values);
    }

    public void clearBrandList() {
        if (brandList == null) {
            brandList = new ArrayList<TMBrandObject>();
        }
        brandList.clear();
    }

    public ArrayList<TMBrandObject> getBrandList() {
        return brandList;
    }

    public ArrayList<TMPropObject> getPropList() {
        return propList;
    }

    /**
     * A null values argument results in an empty list rather than null.
     */
    public void setPropList(ArrayList<TMPropObject> values) {
        if (null == propList) {
            propList = new ArrayList<TMPropObject>();
        }

        propList.clear();
        if (values != null) {
            propList.addAll(values);
        }
    }

    public ArrayList<TmallCatInfo> getCatInfoList() {
        return catInfoList;
    }

    /**
     * The argument's elements are copied into the session's own list, so later changes to the
     * caller's list are not seen here.
     */
    public void setCatInfoList(List<TmallCatInfo> catInfoList) {
        this.catInfoList.clear();
        this.catInfoList.addAll(catInfoList);
    }

    public void setStyle(String str) {
        this.style = str;
    }

    public void setJudgeNetState(boolean net) {
        this.judgeNetState = net;
    }

    public String getStyle() {
        return style;
    }

    public boolean isJudgeNetState() {
        return judgeNetState;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortParam() {
        return sortParam;
    }

    public void setSortParam(String sortParam) {
        this.sortParam = sortParam;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortPos() {
        return sortPos;
    }

    public void setSortPos(int pos) {
        this.sortPos = pos;
    }

    public String getComboValue() {
        return comboValue;
    }

    public void setComboValue(String comboValue) {
        this.comboValue = comboValue;
    }

}
