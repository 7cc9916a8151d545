/*
 * Turns a search deep-link URL into a set of search filters. parse decodes the whole URL once in
 * the charset that CharsetDetector reports, while keeping encoded '&' and '=' intact. It then
 * reads query parameters through android.net.Uri into the public fields. Only parse builds
 * instances. It returns null for a null or empty URL, or when decoding throws. Of the
 * PAGE_SEARCH_* keys, parse reads only guideTags and manyPoints.
 */
package com.tmall.wireless.module.search.searchResult;

import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.aliadapter.navigator.CharsetDetector;

import java.net.URLDecoder;

public class InParams {
    //URI传入的参数key
    public static final String URI_KEYWORD_KEY = "q";
    public static final String URI_BRAND_KEY = "brand";
    public static final String URI_CAT_KEY = "cat";
    public static final String URI_PROMO_KEY = "promo";
    public static final String URI_AUCTIONTAG_KEY = "auction_tag";
    public static final String URI_SELLER_ID_KEY = "user_id";
    public static final String URI_LOC_KEY = "loc";
    public static final String URI_PROP_KEY = "prop";
    public static final String URI_POST_FEE_KEY = "post_fee";
    public static final String URI_START_PRICE_KEY = "start_price";
    public static final String URI_END_PRICE_KEY = "end_price";
    public static final String URI_MIAO_SHA_KEY = "miaosha";
    public static final String URI_MANY_POINTS_KEY = "many_points";
    public static final String URI_COMBO_KEY = "combo";
    public static final String URI_SHOP_TYPE_KEY = "shop_type";
    public static final String URI_WWONLINE_KEY = "wwonline";
    public static final String URI_VMARKET_KEY = "vmarket";
    public static final String URI_USER_LOCATION_KEY = "userloc";
    //搜索前页传入的参数key
    public static final String PAGE_SEARCH_KEYWORD = "keyword";
    public static final String PAGE_SEARCH_CAT = "cat";
    public static final String PAGE_SEARCH_AUCTION_TAG = "auctionTag";
    public static final String PAGE_SEARCH_SELLER_ID = "sellerId";
    public static final String PAGE_SEARCH_UNID = "unid";
    public static final String PAGE_SEARCH_FROM_PAGE = "fromPage";
    public static final String PAGE_SEARCH_BRAND_ID = "brandId";
    public static final String PAGE_SEARCH_NO_REGULATION = "noRegulation";
    public static final String PAGE_SEARCH_HINT = "searchHint";
    public static final String PAGE_SEARCH_STARTPRICE = "startPrice";
    public static final String PAGE_SEARCH_ENDPRICE = "endPrice";
    public static final String PAGE_SEARCH_LOC = "loc";
    public static final String PAGE_SEARCH_PROP = "prop";
    public static final String PAGE_SEARCH_POSTFEE = "postFee";
    public static final String PAGE_SEARCH_MIAO_SHA = "miaoSha";
    public static final String PAGE_SERACH_MANY_POINTS = "manyPoints";
    public static final String PAGE_SEARCH_COMBO = "combo";
    public static final String PAGE_SEARCH_LIST_MODE = "listMode";
    public static final String PAGE_SEARCH_SORT = "sort";
    public static final String PAGE_SEARCH_TYPE = "searchType";
    public static final String PAGE_SEARCH_GUIDETAGS = "guideTags";

    public String keyword;
    public String categoryId;
    public String brandId;
    public String auctionTag;
    public String sellerId;
    public boolean manyPoints;
    public String loc;
    public String userLoc;
    public String prop;
    public boolean postFee;
    public String startPrice;
    public String endPrice;
    public String miaosha;
    public String combo;
    /**
     * 标签引导
     */
    public String guideTags;

    /**
     * Private, so parse is the only way to get an instance.
     */
    private InParams() {
    }

    public static InParams parse(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                String enc = CharsetDetector.decGBKorUTF8(url);
                // Example: q=a%26b becomes q=a%2526b, one decode gives q=a%26b, and
                // getQueryParameter later decodes that to a&b. (?i) also matches the lowercase
                // %3d.
                url = URLDecoder.decode(url.replaceAll("(?i)%26", "%2526").replaceAll("(?i)%3D", "%253D"), enc);
            } catch (Exception e) {
                // An empty url skips Uri parsing below, so a decode failure makes parse return
                // null.
                url = "";
                e.printStackTrace();
            }
        }

        Uri uri = null;
        String promo = "";
        if (!TextUtils.isEmpty(url)) {
            // An encoded '&' or '=' inside a value was kept encoded above, so it does not split
            // the query.
            uri = Uri.parse(url);
        }
        if (uri != null) {
            InParams m = new InParams();
            // getQueryParameter returns null for any absent key, so every String field here may be
            // null.
            m.keyword = uri.getQueryParameter(URI_KEYWORD_KEY);
            m.brandId = uri.getQueryParameter(URI_BRAND_KEY);
            promo = uri.getQueryParameter(URI_PROMO_KEY);
            //promo为空时取auction_tag
            m.auctionTag = TextUtils.isEmpty(promo) ? uri.getQueryParameter(URI_AUCTIONTAG_KEY) : promo;
            m.categoryId = uri.getQueryParameter(URI_CAT_KEY);
            m.sellerId = uri.getQueryParameter(URI_SELLER_ID_KEY);
            m.loc = uri.getQueryParameter(URI_LOC_KEY);
            m.prop = uri.getQueryParameter(URI_PROP_KEY);

            boolean postFee = false;
            try {
                // Only a value that parses to -1 sets postFee. A missing or non-numeric value
                // makes parseInt throw, and the empty catch leaves postFee false.
                postFee = (Integer.parseInt(uri.getQueryParameter(URI_POST_FEE_KEY)) == -1);
            } catch (Exception e) {
            }
            m.postFee = postFee;

            m.startPrice = uri.getQueryParameter(URI_START_PRICE_KEY);

            m.endPrice = uri.getQueryParameter(URI_END_PRICE_KEY);

            m.miaosha = uri.getQueryParameter(URI_MIAO_SHA_KEY);
            m.combo = uri.getQueryParameter(URI_COMBO_KEY);
            // Read with the page key name, the only value here read without a URI_ constant.
            m.guideTags = uri.getQueryParameter(PAGE_SEARCH_GUIDETAGS);
            // The page key manyPoints wins whenever it is present, even if its value is not
            // "true"; many_points is read only when manyPoints is absent.
            if (uri.getQueryParameter(PAGE_SERACH_MANY_POINTS) != null) {
                m.manyPoints = "true".equals(uri.getQueryParameter(
                        PAGE_SERACH_MANY_POINTS));
            } else {
                m.manyPoints = "true".equals(uri.getQueryParameter(
                        URI_MANY_POINTS_KEY));
            }
            return m;
        }
        return null;
    }
}
