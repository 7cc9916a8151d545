/*
 * Turns a JSON array of search results into the entries of a PageDataObject. Each result becomes a
 * TMGuideItem. Guide entries are mixed in: one hot-filter entry before the results, date header
 * entries between results when the session sorts by "upnew", and one entry per activity tag after
 * them. The date headers depend on three static fields (the last header's value, its position and
 * a running entry count). These fields persist across calls, so header spacing carries over from
 * one page to the next until resetLastParam restores their starting values.
 */
package com.tmall.wireless.plugin.search.helper;

import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.common.dataobject.PageDataObject;
import android.taobao.util.StringEscapeUtil;
import android.taobao.util.TaoPicUrlProcesser;

import com.tmall.wireless.plugin.search.SearchSession;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.search.dataobject.TMSearchFilter;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListParser {
   public static final String PRD_TITLE = "title";
   public static final String PRD_PICURL = "pic_path";
   public static final String PRD_ITEM_ID = "item_id";
   public static final String PRD_PRICE = "price";
   public static final String PRD_USER_ID = "user_id";
   public static final String PRD_SELLED = "sold";
   public static final String PRD_SELLED_LOC = "seller_loc";
   public static final String PRD_URL = "url";
   public static final String PRD_LONG_PICURL = "v_pic_path";
   public static final String PRD_AREA = "location";
   public static final String PRD_NICK = "nick";
   public static final String PRD_SHIPPING = "shipping";
   public static final String PRD_SPUFST = "spu_fst";
   public static final String PRD_SPU_ID = "spu_id";
   public static final String PRD_IS_COD = "is_cod";
   public static final String PRD_FAST_POST_FEE = "fast_post_fee";
   public static final String PRD_IS_PROMOTION = "is_promotion";
   public static final String PRD_PRICE_WITH_RATE = "price_with_rate";
   /**
    * Shared by every call: lastSpuId is the spu_fst value of the last date header, lastSpuIndex is
    * the itemCounter value at that header, and itemCounter is the running count of entries emitted
    * across calls.
    */
   private static String lastSpuId;
   private static int lastSpuIndex;
   private static int itemCounter;
   /**
    * Replaced with a new SimpleDateFormat on every step of formatSpuDate and formatSpuWeekday, so
    * it holds no state between calls.
    */
   private static SimpleDateFormat dateFormat;
   /**
    * Both sides are trimmed, so surrounding whitespace in either value does not prevent a match.
    */
   private static boolean isSameSpuId(final String spuId) {
      String trim = spuId.trim();
      String last = ItemListParser.lastSpuId.trim();
      return trim.equals(last);
   }
   /**
    * When itemsArray is null the method returns without touching dobj. Otherwise it builds the
    * entries in display order in a raw list, then copies that list into dobj.data. A JSONException
    * from getJSONObject on a non-object element propagates to the caller.
    */
   public static void parseItemList(final PageDataObject dobj, final JSONArray itemsArray, final String RN, final ArrayList<TMSearchFilter> filters, final ArrayList<TMSearchTag> actTags, final SearchSession ctxt) throws JSONException {
      if (itemsArray != null) {
         final ArrayList list = new ArrayList();
         if (filters != null && filters.size() > 0) {
            // guide type 1: hot navigation filters shown before the items
            TMGuideItem guideItem = new TMGuideItem();
            guideItem.guideType = 1;
            Iterator<TMSearchFilter> iter = filters.iterator();
            while (iter.hasNext()) {
               TMSearchFilter f = iter.next();
               if (f != null) {
                  // Every non-null filter is tagged with the same RN as the items. Null filters
                  // are skipped but remain in the list handed to naviHot.
                  f.rn = RN;
               }
            }
            guideItem.naviHot = filters;
            list.add(guideItem);
            // The filter entry counts as one position, so it also affects how soon the first date
            // header may appear.
            ItemListParser.itemCounter += 1;
         }
         int i = 0;
         while (i < itemsArray.length()) {
            JSONObject json = itemsArray.getJSONObject(i);
            final TMGuideItem item = new TMGuideItem();
            item.guideType = 0;
            boolean hasTitle = json.has("title");
            if (hasTitle) {
               String title = json.getString("title");
               if (title != null) {
                  // "\r\n" is replaced first so that a CRLF pair becomes one space rather than
                  // two. Lone "\n" and "\r" are handled afterwards.
                  final String noInnerR = title.replaceAll("\r\n", " ");
                  final String noInnerN = noInnerR.replaceAll("\n", " ");
                  title = noInnerN.replaceAll("\r", " ");
               }
               // HTML entities are decoded twice in a row, first by StringEscapeUtil and then by
               // TextFormatUtils. The same pair is applied to most display strings below.
               item.title = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(title));
            }
            item.d11_uv = json.optString("d11_uv");
            item.d11_sales = json.optString("d11_sales");
            item.d11_quantity = json.optString("d11_quantity");
            item.d11_soldout_time = json.optString("d11_soldout_time");
            item.bucket_id = json.optString("bucket_id");
            item.rn = RN;
            item.wm_title_list = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("wm_title_list")));
            item.wm_title_large = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("wm_title_large")));
            item.wm_title_small = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("wm_title_small")));
            item.wm_price = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("wm_price")));
            final JSONArray array = json.optJSONArray("auction_tags_info");
            // An absent or empty auction_tags_info array leaves auction_tags_info unassigned
            // instead of setting a zero-length array.
            if (array != null && array.length() > 0) {
               item.auction_tags_info = new String[array.length()];
               for (int j = 0; j < array.length(); j++) {
                  item.auction_tags_info[j] = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(array.optString(j)));
               }
            }
            item.gid = json.optString("gid");
            item.selled = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("sold")));
            item.url = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("url")));
            boolean hasLongPic = json.has("v_pic_path");
            // The vertical picture is kept only when the key exists, and it is requested at 80 by
            // 80 like picUrl. Otherwise longPic is set to null explicitly.
            if (hasLongPic) {
               String longpic = json.optString("v_pic_path");
               longpic = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(longpic));
               item.longPic = TaoPicUrlProcesser.changeURLToSize(longpic, 80, 80);
            }
            else {
               item.longPic = null;
            }
            String picpath = json.optString("pic_path");
            picpath = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(picpath));
            item.picUrl = TaoPicUrlProcesser.changeURLToSize(picpath, 80, 80);
            item.price = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("price")));
            item.itemId = json.optString("item_id");
            item.nick = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("nick")));
            item.bestSize = json.optString("bestSize");
            boolean hasSpu = json.has("spu_fst");
            // Date headers need all of these: a spu_fst key, a non-null session that is selected,
            // and the sort "upnew". If any one fails, the else branch clears spuDate and spuWeek
            // on the item.
            if (hasSpu && ctxt != null && ctxt.isSelected() && ctxt.getSortParam().equals("upnew")) {
               String spu = json.optString("spu_fst");
               // Only an eight-character value is treated as yyyyMMdd. Any other length adds no
               // header and leaves spuDate and spuWeek unset.
               if (spu.length() == 8) {
                  // insert a date header (guide type 3) when the date changes, at least six entries after the last one
                  if (!isSameSpuId(spu) && ItemListParser.itemCounter - ItemListParser.lastSpuIndex >= 6) {
                     // Example: a header emitted at counter 0 sets lastSpuIndex to 0, and the
                     // counter becomes 1. The triggering item is then added at position 1. The
                     // next differing date can add a header only once the counter reaches 6, so at
                     // least five items follow each header.
                     ItemListParser.lastSpuIndex = ItemListParser.itemCounter;
                     ItemListParser.lastSpuId = spu;
                     TMGuideItem spuItem = new TMGuideItem();
                     spuItem.guideType = 3;
                     spuItem.spuDate = formatSpuDate(spu);
                     spuItem.spuWeek = formatSpuWeekday(spu);
                     // The header is added before the item that triggered it, so it sits directly
                     // above that item.
                     list.add(spuItem);
                     ItemListParser.itemCounter += 1;
                  }
               }
            }
            else {
               item.spuDate = null;
               item.spuWeek = null;
            }
            boolean hasArea = json.has("location");
            if (hasArea) {
               String area = json.optString("location");
               if (area != null) {
                  area = area.trim();
               }
               try {
                  // The location is trimmed, and only the text after the first space is kept. For
                  // example, "A B" becomes "B", while a value without a space is kept whole.
                  int area_index = area.indexOf(" ");
                  if (area_index != -1) {
                     area = new String(area.substring(area_index + 1));
                  }
               }
               catch (Exception ex) {
               }
               item.area = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(area));
            }
            item.seller_loc = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(json.optString("seller_loc")));
            item.shipping = json.optString("shipping");
            item.spu_id = json.optString("spu_id");
            item.is_cod = json.optString("is_cod");
            item.fast_post_fee = json.optString("fast_post_fee");
            item.userId = json.optString("user_id");
            item.is_promotion = json.optString("is_promotion");
            String sPriceWithRate = json.optString("price_with_rate");
            sPriceWithRate = TextFormatUtils.unescapeHtml(StringEscapeUtil.unescapeHtml(sPriceWithRate));
            item.priceWithRate = sPriceWithRate;
            list.add(item);
            // The counter advances once per result, so positions count results and guide entries
            // alike.
            ++ItemListParser.itemCounter;
            ++i;
         }
         if (actTags != null && actTags.size() > 0) {
            // guide type 2: activity entries appended after the items
            for (int j = 0; j < actTags.size(); j++) {
               TMGuideItem item = new TMGuideItem();
               item.guideType = 2;
               item.actInfo = actTags.get(j);
               item.rn = RN;
               list.add(item);
            }
            // The counter advances by one for the whole group of activity entries, not once per
            // tag.
            ItemListParser.itemCounter += 1;
         }
         dobj.data = new ItemDataObject[list.size()];
         for (int j = 0; j < dobj.data.length; j++) {
            // Every list entry is a TMGuideItem, so this cast succeeds only because TMGuideItem is
            // used as an ItemDataObject.
            dobj.data[j] = (ItemDataObject)list.get(j);
         }
      }
   }
   /**
    * Parses an eight-digit yyyyMMdd string and returns its two-digit month and day joined by a
    * slash, as MM/dd. If parsing fails, the stack trace is printed and an empty string is
    * returned.
    */
   private static String formatSpuDate(final String dateString) {
      String result = "";
      Date date = null;
      ItemListParser.dateFormat = new SimpleDateFormat("yyyyMMdd");
      try {
         date = ItemListParser.dateFormat.parse(dateString);
      }
      catch (ParseException e) {
         e.printStackTrace();
      }
      if (date != null) {
         ItemListParser.dateFormat = new SimpleDateFormat("MM");
         final String month = ItemListParser.dateFormat.format(date);
         ItemListParser.dateFormat = new SimpleDateFormat("dd");
         final String day = ItemListParser.dateFormat.format(date);
         result = month + "/" + day;
      }
      return result;
   }
   private static String formatSpuWeekday(final String dateString) {
      Date date = null;
      // Parsed the same way as formatSpuDate. The result is the full weekday name ("EEEE") in the
      // default locale, or an empty string when parsing failed.
      ItemListParser.dateFormat = new SimpleDateFormat("yyyyMMdd");
      try {
         date = ItemListParser.dateFormat.parse(dateString);
      }
      catch (ParseException e) {
         e.printStackTrace();
      }
      ItemListParser.dateFormat = new SimpleDateFormat("EEEE");
      return date == null ? "" : ItemListParser.dateFormat.format(date);
   }
   /**
    * Restores the same starting values as the static initializer. After a reset the gap is 0 -
    * (-6) = 6, so the first eight-character date with a different value gets a header.
    */
   public static void resetLastParam() {
      ItemListParser.lastSpuId = "";
      ItemListParser.lastSpuIndex = -6;
      ItemListParser.itemCounter = 0;
   }
   static {
      // Starting lastSpuIndex at -6 makes the spacing rule (itemCounter - lastSpuIndex >= 6)
      // already satisfied for the very first entry.
      ItemListParser.lastSpuId = "";
      ItemListParser.lastSpuIndex = -6;
      ItemListParser.itemCounter = 0;
      ItemListParser.dateFormat = null;
   }
}
