/*
 * Fetches pages of similar-item search results over the network and turns each returned item into
 * a GoodsSearchDataObject for the result list. sendRequest copies the page number and size into
 * the shared params object and sends it asynchronously. On success it builds a CurrentPageDataInfo
 * from the response's paging data and the converted items, then hands it to pageLoadFinish;
 * failures go to pageLoadFailed and cancels to pageLoadCancel. The first page also converts the
 * response's similarItem and passes the data model to dataCallBack. Prices are normalized by
 * getNumberPrice and priceFormat, and getFullUiPrice renders them as styled HTML.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.beans.ItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbiz.global.model.TMSearchCommonBusinessX;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.HandleAction;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.bean.CurrentPageDataInfo;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

public class TMSearchFindSimilarService extends TMSearchCommonBusinessX<GoodsSearchDataObject> {

    /**
     * Page size given to the pager in initParams. It also sizes the parse list's starting
     * capacity: 20 * 3 / 2 = 30.
     */
    public final static int ITEM_NUMBER_PER_PAGE = 20;

    /**
     * Request parameters shared by every sendRequest call. initParams replaces the whole object,
     * so any values set on the previous one are dropped.
     */
    public TMSearchFindSimilarRequestParam params;

    /**
     * Must be assigned before the first page returns, because the page-1 branch in onSuccess calls
     * it without a null check.
     */
    public DataCallBack<TMSearchResultDataModel> dataCallBack;

    public TMSearchFindSimilarService() {
        initParams();
    }

    /**
     * Builds params from scratch, so every earlier setting is cleared and only bucket_id is
     * restored from the "search" preferences. A missing or empty stored value leaves bucket_id at
     * its default. A non-numeric value makes parseLong throw, and the catch swallows it with the
     * same result.
     */
    public void initParams() {
        params = new TMSearchFindSimilarRequestParam();
        getPagerManager().setPageSize(ITEM_NUMBER_PER_PAGE);
        String bucketId = null;
        try {
            SharedPreferences preferences = ProxyHolder.getProxy().getContext().getSharedPreferences("search", 0);
            bucketId = preferences.getString("bucket_id", null);
            if (!TextUtils.isEmpty(bucketId)) {
                params.bucket_id = Long.parseLong(bucketId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void sendRequest(final HandleAction action, int pageIndex, int pageSize) {
        // The page number written here is read back in onSuccess to decide whether this response
        // is the first page.
        params.page_no = pageIndex;
        params.page_size = pageSize;
        TMNetBus.sendAsyncRequest(params, ItemSearchResultBean.class, new EmptyMtopListener() {
            @Override
            public void onSuccess(MtopResponse mtopResponse, Object o) {
                // When the payload is null, nothing is reported to the pager and the data callback
                // is not called.
                if (o != null) {
                    searchResultBean = (ItemSearchResultBean) o;
                    CurrentPageDataInfo<GoodsSearchDataObject> currentPageDataInfo = null;
                    // When the response has no page info, currentPageDataInfo stays null and
                    // pageLoadFinish receives null.
                    if (searchResultBean != null && searchResultBean.page != null) {
                        currentPageDataInfo = new CurrentPageDataInfo<>();
                        currentPageDataInfo.totalPage = searchResultBean.page.totalPage;
                        currentPageDataInfo.currentPage = searchResultBean.page.currentPage;
                        currentPageDataInfo.totalResults = searchResultBean.page.totalNum;
                        currentPageDataInfo.success = searchResultBean.success;
                        currentPageDataInfo.dataList = parseDetailInformation();
                    }
                    // Reads params.page_no when the callback runs. On page 1 the data model is
                    // created once and then reused, and its similarItem is set to the converted
                    // seed item, or to null when the response has none.
                    if (params.page_no == 1 && searchResultBean != null) {
                        if (dataModel == null) {
                            dataModel = new TMSearchResultDataModel();
                        }
                        ItemSearchResultBean result = (ItemSearchResultBean) searchResultBean;
                        dataModel.similarItem = convertItemBean2GoodsSearchDataObject(result.similarItem, result);
                        dataCallBack.onSuccess(dataModel);
                    }
                    pageLoadFinish(action, currentPageDataInfo);
                }
            }

            @Override
            public void onFailed(MtopResponse mtopResponse, int retType, String mtopStatus) {
                super.onFailed(mtopResponse, retType, mtopStatus);
                // pageLoadFailed runs only when a response object exists. The error log below is
                // written in every case, with the request params serialized by fastjson.
                if (mtopResponse != null) {
                    pageLoadFailed(mtopResponse.getRetCode(), mtopStatus);
                }
                StringBuilder errorInfo = new StringBuilder();
                errorInfo.append("i2iSearch mtop network failed :")
                        .append(" request=").append(JSON.toJSONString(params))
                        .append(" response=").append(mtopResponse);
                TMSearchLogUtil.e("search.similar", errorInfo.toString());
            }

            @Override
            public void cancelRequest() {
                // Reports the cancel to the pager after the base listener handles it.
                super.cancelRequest();
                pageLoadCancel();
            }
        });
    }

    @Override
    protected List<GoodsSearchDataObject> parseDetailInformation() {
        return parseSearchItems((ItemSearchResultBean) searchResultBean);
    }

    private List<GoodsSearchDataObject> parseSearchItems(ItemSearchResultBean inItemSearchResultBean) {
        // Returns an empty list, never null, when the response has no items.
        ArrayList<GoodsSearchDataObject> outSearchDataObjectList = new ArrayList<GoodsSearchDataObject>(ITEM_NUMBER_PER_PAGE * 3 / 2);
        if (inItemSearchResultBean.items != null) {
            for (ItemBean bean : inItemSearchResultBean.items) {
                outSearchDataObjectList.add(convertItemBean2GoodsSearchDataObject(bean, inItemSearchResultBean));
            }
        }
        return outSearchDataObjectList;
    }

    /**
     * Returns null when either argument is null. Otherwise it fills a new object tagged with the
     * item guide type, taking most fields from the item and rn and stopSimilarTag from the whole
     * response.
     */
    final GoodsSearchDataObject convertItemBean2GoodsSearchDataObject(ItemBean bean,
                                                                      ItemSearchResultBean tmItemSearchResultBean) {
        GoodsSearchDataObject dataObject = null;
        if (bean != null && tmItemSearchResultBean != null) {
            dataObject = new GoodsSearchDataObject();
            dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType();

            if (!TextUtils.isEmpty(bean.title)) {
                // CRLF is replaced first, so it becomes one space rather than two; lone LF and CR
                // each become one space.
                dataObject.title = bean.title.replaceAll("\r\n", " ")
                        .replaceAll("\n", " ")
                        .replaceAll("\r", " ");
            }

            //跨店描述
            dataObject.cspu_title = bean.cspuTitle;
            //属性
            if (bean.sellPro != null && bean.sellPro.length > 0) {
                // The sell-property array is copied into a new list. A null or empty array leaves
                // sell_pro unset.
                dataObject.sell_pro = new ArrayList<String>(bean.sellPro.length);
                dataObject.sell_pro.addAll(Arrays.asList(bean.sellPro));
            }
            //跨店成交量
            dataObject.cspu_sold = bean.cspuSold;
            //跨店大图
            dataObject.picUrlCSPU = bean.cspuImg;
            //请求次数
            dataObject.rn = tmItemSearchResultBean.rn;
            //wm title小图列表
            dataObject.wm_title_list = bean.wmTitleList;
            //wm title大图
            dataObject.wm_title_large = bean.wmTitleLarge;
            //wm title小图
            dataObject.wm_title_small = bean.wmTitleSmall;
            //wm促销价格
            dataObject.wm_price = bean.wmPrice;
            //原价格
            dataObject.price = bean.price;
            //促销价格
            dataObject.priceWithRate = bean.price;

            //计算展示价格
            dataObject.priceWithRate = dataObject.price = getNumberPrice(bean);
            // price and priceWithRate have just been overwritten with the normalized price from
            // getNumberPrice, replacing the raw bean.price copies above. showPrice runs the same
            // normalization again and adds the markup.
            dataObject.showPrice = getFullUiPrice(bean);

            if (!TextUtils.isEmpty(bean.auctionTag)) {
                // Splits on runs of one or more spaces; for example, "a  b c" gives three tags.
                dataObject.auctionTags = bean.auctionTag.split(" +");
            }
            dataObject.auction_tags_info = bean.auctionTagsInfo;
            dataObject.auction_tags_info_flow = bean.auctionTagsInfoFlow;
            dataObject.gid = bean.gid;
            dataObject.selled = bean.sold;
            dataObject.url = bean.url;
            dataObject.longPic = bean.vimg;
            dataObject.picUrl = bean.img;
            dataObject.itemId = String.valueOf(bean.itemId);
            dataObject.nick = bean.nick;
            dataObject.shopName = bean.shopName;
            dataObject.bestSize = bean.bestSize;
            dataObject.recommend = bean.recommend;
            // Keeps only the text after the first space of the trimmed location, so "A B C"
            // becomes "B C". A location with no space is kept whole.
            if (!TextUtils.isEmpty(bean.location)) {
                String loc = bean.location.trim();
                int index = loc.indexOf(" ");
                if (index != -1) {
                    loc = new String(loc.substring(index + 1));
                }
                dataObject.area = loc;
            }

            dataObject.seller_loc = bean.sellerLoc;
            dataObject.shipping = String.valueOf(bean.shipping);
            dataObject.spu_id = String.valueOf(bean.spuId);
            dataObject.is_cod = String.valueOf(bean.isCod);
            dataObject.fast_post_fee = bean.postFee;
            dataObject.userId = bean.shopId;
            dataObject.is_promotion = String.valueOf(bean.isPromotion);
            dataObject.bucket_id = String.valueOf(bean.bucketId);

            dataObject.poiDistance = bean.poiDistance;
            dataObject.poiAddrDetail = bean.poiAddrDetail;

            dataObject.userRate = bean.userRate;

            dataObject.i2iSimilar = bean.i2iSimilar;
            dataObject.stopSimilarTag = tmItemSearchResultBean.stopSimilarTag;


            dataObject.trans1Day = bean.trans1Day;
            dataObject.titlePreIconList = bean.titlePreIconList;
            dataObject.titlePreIconFlowList = bean.titlePreIconFlowList;
            dataObject.listIcon = bean.listIcon;
            dataObject.flowIcon = bean.flowIcon;

        }
        return dataObject;
    }

    /**
     * Uses wmPrice when present, otherwise price, otherwise an empty string. A value longer than
     * seven characters that contains a dot loses its fraction, so "12345.678" becomes "12345".
     * "1234.50" has only seven characters, so it is kept and priceFormat turns it into "1234.5".
     */
    private String getNumberPrice(ItemBean bean) {
        String ret = "";
        if (!TextUtils.isEmpty(bean.wmPrice)) {
            ret = bean.wmPrice;
        } else if (!TextUtils.isEmpty(bean.price)) {
            ret = bean.price;
        }
        // long prices drop their decimal part
        if (!TextUtils.isEmpty(ret) && ret.length() > 7 && ret.indexOf(".") != -1) {
            ret = ret.substring(0, ret.indexOf("."));
        }
        return priceFormat(ret);
    }

    /**
     * Builds the display price as HTML in this order: a small 约 prefix when the auction tags
     * include 27841, a small currency sign, the integer part at normal size, then the dot and
     * fraction in small text. For "12.5" the result is <small>￥</small>12<small>.5</small>. An
     * empty price gives only the currency sign.
     */
    private Spanned getFullUiPrice(ItemBean bean) {
        String price = getNumberPrice(bean);

        StringBuilder ret = new StringBuilder();
        if (!TextUtils.isEmpty(bean.auctionTag)) {
            String[] tags = bean.auctionTag.split(" +");
            for (String tag : tags) {
                if ("27841".equals(tag)) {
                    ret.append("<small>约</small>");
                    break;
                }
            }
        }
        int splitPosition = price.indexOf(".");
        ret.append("<small>￥</small>");
        if (splitPosition != -1) {
            String mainPart = price.substring(0, splitPosition);
            // A price that starts with a dot, such as ".5", gets "0" as its integer part.
            ret.append(TextUtils.isEmpty(mainPart) ? "0" : mainPart);

            // restPart starts at the dot, so the dot is drawn small together with the fraction.
            String restPart = price.substring(splitPosition);
            if (!TextUtils.isEmpty(restPart)) {
                ret.append("<small>" + restPart + "</small>");
            }
        } else {
            ret.append(price);
        }
        return Html.fromHtml(ret.toString());
    }

    /**
     * When the string contains a dot, trailing zeros are removed, and then the dot itself if
     * nothing follows it. "12.50" becomes "12.5", "12.00" becomes "12" and "0.0" becomes "0".
     * Strings without a dot pass through unchanged, and null becomes an empty string.
     */
    private String priceFormat(String price) {
        if (price == null) {
            return "";
        }

        if (-1 != price.indexOf('.')) {
            int endIndex = price.length() - 1;
            do {
                // Stops at index 0, so the first character is always kept.
                if (endIndex <= 0) {
                    break;
                }
                if ((price.charAt(endIndex) != '0') && (price.charAt(endIndex) != '.')) {
                    break;
                }
                if (price.charAt(endIndex) == '.') {
                    endIndex--;
                    break;
                }
                endIndex--;
            } while (true);
            return price.substring(0, endIndex + 1);
        }
        return price;

    }
}
