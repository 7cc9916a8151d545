/*
 * Handles list events from the search result screen by action id. Item clicks open an activity
 * page or item details. Favorite toggles are logged and the item is remembered when logged out.
 * Shop events open the shop or its first item. Hot navigation filters extend the activity's search
 * conditions and search again. Several branches commit a control statistics event first, and every
 * branch returns null.
 */
package com.tmall.wireless.plugin.module.search;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.model.TMSearchModel;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.search.dataobject.TMSearchFilter;
import com.tmall.wireless.plugin.search.dataobject.TMSearchTag;
import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;
import com.tmall.wireless.plugin.utils.NavigationHelper;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class SearchResultEventListener implements ITMUIEventListener {

    final TMSearchResultActivity activity;
    
    SearchResultEventListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public TriggerResult onTrigger(int actionId, Object arg0) {
        TMGuideItem item;
        long itemId;
        switch (actionId) {
        // 单品点击
        case 101:
            // Actions 101 and 102 need a TMGuideItem as arg0; another type throws
            // ClassCastException.
            item = (TMGuideItem) arg0;
            // guide type 2 is an activity entry
            if (item.guideType == 2) {
                TMSearchTag activityTag = item.actInfo;
                // Every activity click logs rn, index and type; only types 1 to 4 also get a combo
                // label.
                HashMap<String, Object> fields2 = new HashMap<String, Object>();
                fields2.put("rn", item.rn);
                fields2.put("List-Item-Index", item.index);
                fields2.put("type", activityTag.type);
                switch (activityTag.type) {
                case 1:
                    fields2.put("combo", "act-alg-new");
                    break;
                case 2:
                    fields2.put("combo", "act-alg-hot");
                    break;
                case 3:
                    fields2.put("combo", "act-alg-discount");
                    break;
                case 4:
                    fields2.put("combo", "act-alg-album");
                    break;
                }
                TMStaUtil.commitCtrlEvent("Search-Result-Activity", fields2);

                // The per-click parameters below go on the object clone() returns, not on the
                // record getStaDataV2 returns.
                TMStaRecord staRecord = null;
                try {
                    staRecord = (TMStaRecord) activity.model.getStaDataV2(true).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Types 1 to 4 each pick their own parameter string and any other type a fallback,
                // each passed with 2; the tag id is then passed with 3.
                switch (activityTag.type) {
                case 1:
                    staRecord.setParam("\u573a\u666f\u641c\u65b0", 2);
                    break;
                case 2:
                    staRecord.setParam("\u573a\u666f\u641c\u70ed", 2);
                    break;
                case 3:
                    staRecord.setParam("\u573a\u666f\u641c\u4fc3", 2);
                    break;
                case 4:
                    staRecord.setParam("\u573a\u666f\u641c\u7cbe", 2);
                    break;
                default:
                    staRecord.setParam("\u573a\u666f\u641c\u5176\u5b83", 2);
                    break;
                }
                staRecord.setParam(String.valueOf(activityTag.id), 3);

                staRecord.addOtherParam("rn", item.rn);
                staRecord.addOtherParam("gccpm", activity.getGccpmFromUrl(activityTag.action));
                // If GBK is unsupported, listType stays empty and list_type is appended with no
                // value.
                String listType = "";
                try {
                    listType = URLEncoder.encode(staRecord.getListType(), "gbk");
                } catch (UnsupportedEncodingException e) {
                }
                String action = activityTag.action;
                // Appends list_type as the first query parameter when the action has no '?',
                // otherwise as an extra one: 'page' becomes 'page?list_type=x' and 'page?a=1'
                // becomes 'page?a=1&list_type=x'.
                if (action != null && action.indexOf("?") == -1) {
                    action += "?list_type=" + listType;
                } else {
                    action += "&list_type=" + listType;
                }
                NavigationHelper.pullTheTrigger(new TMTrigger(action), activity, null, null);
            } else {
                // Every other guide type opens item details with the item's rn and index, passing
                // false where action 105 passes true.
                activity.gotoDetailsActivity(item.itemId, item.rn, item.index, false);
            }
            break;
        case 102:
            item = (TMGuideItem) arg0;
            // An unparseable item id falls back to 0, which is then logged and possibly stored.
            itemId = 0L;
            try {
                itemId = Long.parseLong(item.itemId);
            } catch (NumberFormatException e) {
            }
            HashMap<String, Object> fields = new HashMap<String, Object>();
            fields.put("rn", item.rn);
            fields.put("List-Item-Index", item.index);
            fields.put("item_id", itemId);
            TMStaUtil.commitCtrlEvent("Item-Collect-Toggle", fields);
            // The id is kept in favoriteId only when logged out; when logged in, only the
            // statistics event is recorded.
            if (!((TMSearchModel) activity.model).isLogin()) {
                activity.favoriteId = itemId;
            }
            break;
        case 104:
            activity.gotoShopActivity((TMShopSearchResult) arg0);
            break;
        case 105:
            TMShopSearchResult shopResult = (TMShopSearchResult) arg0;
            // Only the shop's first item is opened; a null or empty items array does nothing.
            if (shopResult.items != null && shopResult.items.length > 0) {
                TMShopSearchResult.ShopItem shopItem = shopResult.items[0];
                activity.gotoDetailsActivity(String.valueOf(shopItem.itemId), shopResult.rn,
                        shopResult.index, true);
            }
            break;
        case 106:
            TMSearchFilter filter = (TMSearchFilter) arg0;
            HashMap<String, Object> fields1 = new HashMap<String, Object>();
            fields1.put("type", filter.type);
            fields1.put("rn", filter.rn);
            fields1.put("combo", "nav-hot");
            TMStaUtil.commitCtrlEvent("Search-Result-NavHot", fields1);
            // filter type: 0 category, 1 brand, 2 property
            switch (filter.type) {
            case 0:
                activity.regulation.put("cat", filter.id);
                break;
            case 1:
                activity.regulation.put("brand", filter.id);
                break;
            case 2:
                // Property filters accumulate, joined with ';', so ids a then b give 'a;b',
                // whereas cat and brand replace any earlier value.
                String prop = activity.regulation.get("prop");
                if (TextUtils.isEmpty(prop)) {
                    prop = filter.id;
                } else {
                    prop += ";" + filter.id;
                }
                activity.regulation.put("prop", prop);
                break;
            default:
                // An unknown filter type skips the condition change and the new search, though its
                // statistics event is already committed.
                return null;
            }
            // Marks the model's statistics record as a hot navigation search before searching
            // again.
            activity.model.getStaDataV2(true).addOtherParam("hot_navigation", true);
            // Keeps the same keyword but appends the filter name to the shown keyword after a
            // space: shown 'shoes' with filter 'red' becomes 'shoes red'.
            activity.doSearch(activity.searchBusiness.getKeyWord(), activity.searchBusiness.getShowKeyWord()
                    + " " + filter.name);
            break;
        }
        return null;
    }

}
