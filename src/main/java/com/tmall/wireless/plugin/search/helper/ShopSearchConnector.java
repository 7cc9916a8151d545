/*
 * Builds the request URL for the "tmall.shop.items.search" API and parses its response into a
 * PageDataObject. getApiUrl reads the Parameter that setParam last stored: with none stored, the
 * URL carries only the method and host. syncPaser decodes the response bytes as UTF-8, reads the
 * total count and hands the "tmall_search_item" array to parseItems. parseItems fills one
 * TMGuideItem per element.
 */
package com.tmall.wireless.plugin.search.helper;

import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.common.i.DLConnectorHelper;
import android.taobao.util.Parameter;
import android.taobao.util.StringEscapeUtil;
import android.taobao.util.TaoPicUrlProcesser;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.util.TmallApiRequest;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopSearchConnector implements DLConnectorHelper {
   /**
    * Image host prefix for picture paths that are not absolute.
    */
   private final String imageBaseUrl;
   /**
    * Query values for the next request. getApiUrl only reads them.
    */
   private Parameter params;
   public static final String SEARCH_SHOP_KEYWORD = "q";
   public static final String RESPONSE = "tmall_shop_items_search_response";
   public static final String TOTAL_NUM = "total_results";
   public static final String ITEM_LIST = "item_list";
   public static final String CAT_LIST = "cat_list";
   public static final String TMALL_SEARCH_ITEM = "tmall_search_item";
   public static final String TITLE = "title";
   public static final String PICURL = "pic_path";
   public static final String ITEMID = "item_id";
   public static final String NICK = "nick";
   public static final String LOCATION = "location";
   public static final String SHIPPING = "shipping";
   public static final String PRICE = "price";
   public static final String SOLD = "sold";
   public static final String SPUID = "spu_id";
   public static final String URL = "url";
   public static final String SELLER_LOC = "seller_loc";
   public static final String IS_COD = "is_cod";
   public static final String FAST_POST_FEE = "fast_post_fee";
   public static final String PARAM_KEYWORD = "q";
   public static final String PARAM_SELLERID = "user_id";
   public static final String PARAM_START = "start";
   public static final String PARAM_ORDER_BY = "sort";
   public static final String PARAM_CAT = "cat";
   public static final String PARAM_START_PRICE = "start_price";
   public static final String PARAM_END_PRICE = "end_price";
   public static final String VALUE_ORDER_BY_POPULARITY = "s";
   public static final String VALUE_ORDER_BY_SOLD = "d";
   public static final String VALUE_ORDER_BY_PRICE = "p";
   public static final String VALUE_ORDER_BY_TOTAL_SOLD = "td";
   public static final String VALUE_ORDER_BY_PUBLIST_TIME = "pt";
   public static final String VALUE_ORDER_BY_PRICE_DOWN = "pd";
   public static final String PARAM_AUCTION_TAG = "auction_tag";
   public static final String VALUE_1111_TAG = "7810";
   public static final String PRICE_WITE_RATE = "price_with_rate";
   public static final String IS_PROMOTION = "is_promotion";
   public ShopSearchConnector() {
      super();
      this.imageBaseUrl = "http://img03.taobaocdn.com/bao/uploaded/";
   }
   public String getApiUrl() {
      TmallApiRequest request = new TmallApiRequest("tmall.shop.items.search", false);
      if (this.params != null) {
         // The keyword is added only when it is non-empty, and it is URL-encoded as UTF-8. All
         // other values are passed as stored.
         if (this.params.containsKey("q") && this.params.getValue("q") != null && this.params.getValue("q").length() > 0) {
            try {
               request.addParams("q", URLEncoder.encode(this.params.getValue("q"), "UTF-8"));
            }
            catch (UnsupportedEncodingException e) {
               e.printStackTrace();
            }
         }
         if (this.params.containsKey("user_id")) {
            request.addParams("user_id", this.params.getValue("user_id"));
         }
         // The offset is always sent when params exist, and it is taken from the "nextIndex" key,
         // not from "start".
         request.addParams("start", this.params.getValue("nextIndex"));
         if (this.params.containsKey("sort")) {
            request.addParams("sort", this.params.getValue("sort"));
         }
         if (this.params.containsKey("cat")) {
            request.addParams("cat", this.params.getValue("cat"));
         }
         if (this.params.containsKey("start_price")) {
            request.addParams("start_price", this.params.getValue("start_price"));
         }
         if (this.params.containsKey("end_price")) {
            request.addParams("end_price", this.params.getValue("end_price"));
         }
         if (this.params.containsKey("auction_tag")) {
            request.addParams("auction_tag", this.params.getValue("auction_tag"));
         }
         request.addParams("v", "2.0");
      }
      // The host comes from the config manager reached through ProxyHolder, so ProxyHolder must
      // hold an ITMParametersProxy when this runs.
      return request.generalRequestUrl(((ITMParametersProxy)ProxyHolder.getProxy()).getConfigManager().getSearchEngineHost());
   }
   /**
    * An empty response yields a PageDataObject with its default fields. Any failure in decoding,
    * JSON parsing or number parsing is caught, and the object is returned with data set to null.
    */
   public Object syncPaser(final byte[] data) {
      PageDataObject dataObject = new PageDataObject();
      try {
         final String result = new String(data, "UTF-8");
         if (result.length() != 0) {
            // Line breaks and tabs are flattened to spaces before parsing. CRLF is handled first
            // so that it becomes a single space.
            String noInnerR = result.replaceAll("\r\n", " ");
            String noInnerN = noInnerR.replaceAll("\n", " ");
            String noInnerS = noInnerN.replaceAll("\r", " ");
            noInnerR = noInnerS.replaceAll("\t", " ");
            final JSONObject root = new JSONObject(noInnerR);
            // getJSONObject throws if the response wrapper is missing, so such a reply ends in the
            // catch below.
            final JSONObject array = root.getJSONObject("tmall_shop_items_search_response");
            if (array.has("total_results")) {
               String numStr = array.getString("total_results");
               numStr = StringEscapeUtil.unescapeHtml(numStr);
               numStr = numStr.trim();
               // The count is HTML-unescaped and trimmed before parsing. A non-numeric value
               // throws, which the catch block handles.
               dataObject.totalnum = Integer.parseInt(numStr);
            }
            else {
               dataObject.totalnum = 0;
            }
            if (array.has("item_list")) {
               // The items sit one level deeper, under item_list and then tmall_search_item. If
               // either level is missing, data stays unset.
               final JSONArray item_list = array.optJSONObject("item_list").optJSONArray("tmall_search_item");
               if (item_list != null) {
                  this.parseItems(dataObject, item_list);
               }
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         // data is cleared even if parseItems had already partly filled it. totalnum keeps any
         // value assigned before the failure.
         dataObject.data = null;
      }
      return dataObject;
   }
   private void parseItems(final PageDataObject dataObject, final JSONArray itemArray) throws JSONException {
      // The output array matches the input length one to one, with no guide entries added.
      dataObject.data = new ItemDataObject[itemArray.length()];
      for (int i = 0; i < itemArray.length(); i++) {
         JSONObject itemJSON = itemArray.getJSONObject(i);
         final TMGuideItem item = new TMGuideItem();
         boolean hasTitle = itemJSON.has("title");
         if (hasTitle) {
            String title = itemJSON.getString("title");
            final String noInnerR = title.replaceAll("\r\n", " ");
            final String noInnerN = noInnerR.replaceAll("\n", " ");
            title = noInnerN.replaceAll("\r", " ");
            item.title = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(title));
         }
         String picpath = itemJSON.optString("pic_path");
         // A path starting with "http" is used as given. Any other value is treated as relative
         // and prefixed with the image host. Both cases are requested at 80 by 80.
         if (picpath != null && picpath.startsWith("http")) {
            picpath = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(picpath));
            item.picUrl = TaoPicUrlProcesser.changeURLToSize(picpath, 80, 80);
         }
         else {
            // relative picture paths are resolved against the image host
            picpath = "http://img03.taobaocdn.com/bao/uploaded/" + picpath;
            picpath = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(picpath));
            item.picUrl = TaoPicUrlProcesser.changeURLToSize(picpath, 80, 80);
         }
         String urlpath = itemJSON.optString("url");
         urlpath = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(urlpath));
         item.url = urlpath;
         item.itemId = itemJSON.optString("item_id");
         // Unlike title, url and location, these fields are stored as returned, without HTML
         // unescaping.
         item.nick = itemJSON.optString("nick");
         boolean hasArea = itemJSON.has("location");
         if (hasArea) {
            String area = itemJSON.getString("location");
            area = area.trim();
            try {
               // Only the text after the first space of the trimmed location is kept, as in
               // ItemListParser.
               int area_index = area.indexOf(" ");
               if (area_index != -1) {
                  area = new String(area.substring(area_index + 1));
               }
            }
            catch (Exception ex) {
            }
            area = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(area));
            item.area = area;
         }
         item.seller_loc = itemJSON.optString("seller_loc");
         item.fast_post_fee = itemJSON.optString("fast_post_fee");
         item.price = itemJSON.optString("price");
         item.priceWithRate = itemJSON.optString("price_with_rate");
         item.shipping = itemJSON.optString("shipping");
         item.spu_id = itemJSON.optString("spu_id");
         item.selled = itemJSON.optString("sold");
         dataObject.data[i] = item;
      }
   }
   /**
    * The stored Parameter is used as is, so later changes to it show up in the next getApiUrl
    * call.
    */
   public void setParam(final Parameter params) {
      this.params = params;
   }
}
