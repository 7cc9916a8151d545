/*
 * Runs the supermarket product search and turns each reply into list rows. Construction builds
 * default params, sets page size 20 and applies debug and bucket overrides from the "search"
 * preferences. sendRequest stamps page number and size onto those same params and sends them with
 * a MarketSearchListener, which stores the reply and calls parseDetailInformation to get one
 * optional hot-navigation row followed by one row per item.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.service;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;
import com.tmall.wireless.module.search.protocol.GoodsParseHelper;
import com.tmall.wireless.module.search.xbase.beans.ItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.NavHotItemBean;
import com.tmall.wireless.module.search.xbiz.global.model.TMSearchCommonBusinessX;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.MarketSearchParams;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.HandleAction;
import com.tmall.wireless.netbus.TMNetBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketService extends TMSearchCommonBusinessX<GoodsSearchDataObject> {
	/**
	 * One params object serves every request, so filters set on it carry across pages; only
	 * page_no and page_size change per call.
	 */
	public MarketSearchParams params;
	public DataCallBack<TMSearchResultDataModel> dataCallBack;
    
    public MarketService() {
		initParams();
	}

	/**
	 * Calling it again resets every filter, since params is replaced by a fresh default object.
	 */
	public void initParams() {
		params = new MarketSearchParams();

		getPagerManager().setPageSize(20);

		Context context = ProxyHolder.getProxy().getContext();

		// Boolean.parseBoolean makes any value other than a case-insensitive "true" mean false; a
		// missing key keeps the default, and any exception is swallowed.
		try {
            String is_debug = context.getSharedPreferences("search", 0).getString("search_debug", null);
			if(is_debug!=null){
				params.is_debug = Boolean.parseBoolean(is_debug);
				ErrorLogger.d("tm_search_param_is_debug@", params.is_debug ? "true":"false");
			}
		} catch (Exception e){
		}

		// An empty or missing value keeps -1; a non-numeric one such as "abc" throws
		// NumberFormatException, which is swallowed, so it also keeps -1.
		try {
			String bucketId = ProxyHolder.getProxy().getContext().getSharedPreferences("search", 0).getString("bucket_id", null);
			if (!TextUtils.isEmpty(bucketId)) {
				params.bucket_id = Integer.parseInt(bucketId);
				ErrorLogger.d("tm_search_param_bucket_id", ""+params.bucket_id);
			}
		} catch (Exception e) {
		}
	}

	@Override
    public void sendRequest(final HandleAction action, final int nextPage, int pagerSize) {
        params.page_no = nextPage;
        params.page_size = pagerSize;
        TMNetBus.sendAsyncRequest(params, ItemSearchResultBean.class,
			new MarketSearchListener(this, nextPage, action));
    }

    @Override
    public List<GoodsSearchDataObject> parseDetailInformation() {
        // preProcessResult runs first on the same bean, so parseSearchItem sees the bean after
        // that step.
        preProcessResult((ItemSearchResultBean) searchResultBean);
        return parseSearchItem();
    }

    private ArrayList<GoodsSearchDataObject> parseSearchItem() {
        ItemSearchResultBean item = (ItemSearchResultBean) searchResultBean;

        ArrayList<GoodsSearchDataObject> tmItemList = new ArrayList<GoodsSearchDataObject>();

        TMNaviHotInfo naviHotObject;
        // Added only when the nav list is non-empty and always as the first row; it also raises
        // the shared GoodsParseHelper.indexOfUpNew counter by one.
        if (item.navHotList != null && item.navHotList.length > 0) {
            GoodsSearchDataObject tmGoodsDO = new GoodsSearchDataObject();
            tmGoodsDO.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_NAVI_HOT.getType();
            ArrayList<TMNaviHotInfo> list = new ArrayList<TMNaviHotInfo>();
            for (NavHotItemBean naviHot : item.navHotList) {
                naviHotObject = new TMNaviHotInfo();
                naviHotObject.id = naviHot.id;
                naviHotObject.name = naviHot.name;
                naviHotObject.type = naviHot.type;
                naviHotObject.rn = item.rn;
                list.add(naviHotObject);
            }
            tmGoodsDO.naviHot = list;
            tmItemList.add(tmGoodsDO);
            GoodsParseHelper.indexOfUpNew += 1;
        }


        // A null item array adds no item rows; with no nav list either, an empty list is returned,
        // never null.
        if (item.items != null) {
            for (ItemBean bean : item.items) {
                GoodsSearchDataObject dataObject = new GoodsSearchDataObject();
                dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_SUPER_MARKET.getType();
                if (!TextUtils.isEmpty(bean.title)) {
                    // Line breaks become spaces, "\r\n" first so it turns into one space:
                    // "Milk\r\n1L" becomes "Milk 1L".
                    dataObject.title = bean.title.replaceAll("\r\n", " ").replaceAll("\n", " ").replaceAll("\r", " ");
                }
                dataObject.cspu_title = bean.cspuTitle;
                if (bean.sellPro != null && bean.sellPro.length > 0) {
                    // An empty or null array leaves sell_pro unset.
                    dataObject.sell_pro = new ArrayList<String>(bean.sellPro.length);
                    dataObject.sell_pro.addAll(Arrays.asList(bean.sellPro));
                }
                dataObject.cspu_sold = bean.cspuSold;
                dataObject.picUrlCSPU = bean.cspuImg;
				dataObject.rn = item.rn;
				dataObject.wm_title_list = bean.wmTitleList;// 万猫的角标信息
				dataObject.wm_title_large = bean.wmTitleLarge;
				dataObject.wm_title_small = bean.wmTitleSmall;
				dataObject.wm_price = bean.wmPrice;// 万猫价格
				dataObject.auction_tags_info = bean.auctionTagsInfo;
				dataObject.auction_tags_info_flow = bean.auctionTagsInfoFlow;
				dataObject.gid = bean.gid;//虚拟商品标识符
                dataObject.selled = bean.sold;
                dataObject.url = bean.url;
                dataObject.longPic = bean.vimg;
                dataObject.picUrl = bean.img;
                dataObject.price = bean.price;
                dataObject.itemId = bean.itemId + "";
                dataObject.nick = bean.nick;
                dataObject.bestSize = bean.bestSize;
                dataObject.recommend = bean.recommend;
                dataObject.iconBeans = bean.iconBeans;
                tmItemList.add(dataObject);
            }
        }

        return tmItemList;
    }

}
