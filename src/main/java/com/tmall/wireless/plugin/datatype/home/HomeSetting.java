/*
 * Turns the home page JSON into an ordered list of HomeModuleItem pairs, each a style number with
 * its parsed module, plus a refund flag read from the config object. The constructor does all the
 * work once: it keeps a string round-trip copy for toJSONData, walks the content array, switches
 * on each entry's style to pick the module class, and then reads config. After construction the
 * list is read through getModuleItemList. showNewArrival and showSupriseItems scan that same live
 * list, so they reflect any edits callers make to it.
 */
package com.tmall.wireless.plugin.datatype.home;

import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the home page payload into an ordered list of typed modules and keeps a separate copy of
 * the raw JSON for toJSONData.
 */
public class HomeSetting extends TMDataObject {
    /**
     * 3个图片 不带价格
     */
    public final static int STYLE_THREE_PIC_WITHOUT_PRICE = 1;
    /**
     * 3个图片 带价格
     */
    public final static int STYLE_THREE_PIC_WITH_PRICE = 2;
    /**
     * 一大两小
     */
    public final static int STYLE_ONE_BIG_TWO_SMALL = 3;
    /**
     * Single big picture style; entries with it are parsed into a HomeGroup.
     */
    public final static int STYLE_ONE_BIG_PIC = 4;
    /**
     * 上新了
     */
    public final static int STYLE_NEW_ARRIVAL = 5;
    /**
     * 自定义模板
     */
    public final static int STYLE_SINGLE_LINEAR_ROW = 11;
    /**
     * 自定义模板
     */
    public final static int STYLE_TWO_ROW_COMPLICATE = 12;
    /**
     * 自定义模板
     */
    public final static int STYLE_ONE_ROW_COMPLICATE = 13;
    /**
     * 自定义模板
     */
    public final static int STYLE_TWO_COLUMN_A_ROW = 14;
    /**
     * 自定义模板
     */
    public final static int STYLE_SINGLE_COUNTDOWN_ROW = 15;
    /**
     * 更多的惊喜
     */
    public final static int STYLE_MORE_SUPRISE = 16;
    
    /**  新的专场轮播图类型  */
    public final static int STYLE_BANNER = 17;
    /**
     * 主页模块列表
     */
    private JSONObject moduleJson;

    /**
     * Keeps the order of the "content" array, but entries with an unknown style or a non-object
     * value are dropped, so positions may not match the source array.
     */
    private List<HomeModuleItem> moduleItems = new ArrayList<HomeModuleItem> ();

    /**
     * Returns the live list, not a copy, so changes made by callers affect showNewArrival and
     * showSupriseItems.
     */
    public List<HomeModuleItem> getModuleItemList() {
        return moduleItems;
    }

    /**
     * Set only from config.refund in the constructor. It stays false when data is null, config is
     * missing or refund is absent.
     */
    private boolean refundEnabled;

    /**
     * Round-trips through toString to build a separate JSONObject, so later edits to the caller's
     * object do not reach toJSONData. Never returns null: null or unparsable input gives an empty
     * object.
     */
    private JSONObject copyJson(JSONObject data) {
        if (data != null) {
            // 复制了一份数据出去。
            String json = data.toString();
            try {
                data = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                data = new JSONObject();
            }
        } else {
            data = new JSONObject();
        }
        // The result is stored as moduleJson, which toJSONData hands out as is.
        return data;
    }

    /**
     * Everything is parsed here in one pass and nothing is read lazily. Later changes to data do
     * not reach the copy kept for toJSONData, while the modules are built from the caller's own
     * entry objects.
     */
    public HomeSetting(JSONObject data) {
        // The copy is taken first, but parsing below still reads the caller's original object.
        moduleJson = copyJson(data);

        // With null data the module list stays empty and refund stays false.
        if (data != null) {
            
            // optJSONArray gives null both when content is missing and when it is not an array.
            // Either case yields an empty module list, and refund is still read below.
            JSONArray arr = data.optJSONArray("content");
            if (arr != null) {
                // Example: content [{style:5,id:"a"}, "x", {style:7}, {style:16,id:"b"}] gives two
                // items: style 5 with "a", and style 16 with {"b", ""}. "x" throws and is skipped,
                // and style 7 matches no case.
                for (int i = 0; i < arr.length(); i++) {
                    // The try sits inside the loop so that one bad entry costs only that entry;
                    // around the loop, the first failure would drop every later module.
                    try {
                        // A non-object entry makes getJSONObject throw; the catch below skips only
                        // that entry and the loop carries on.
                        JSONObject jobj = arr.getJSONObject(i);

                        // optInt gives 0 when "style" is missing or not numeric; 0 matches no
                        // case, so such entries are skipped.
                        switch (jobj.optInt("style")) {
                            // Style 5 keeps only the id rather than a parsed module. The entry
                            // still counts for showNewArrival even when the id is empty.
                            case HomeSetting.STYLE_NEW_ARRIVAL:
                                /** 上新了 模块  */
                                HomeModuleItem item = new HomeModuleItem();
                                // For this style, item is the module id as a String, and an empty
                                // one if "id" is missing.
                                item.item =  jobj.optString("id");
                                // Each case stores the constant it matched, so style and the
                                // item's runtime type stay paired as HomeModuleItem describes.
                                item.style = HomeSetting.STYLE_NEW_ARRIVAL;
                                moduleItems.add(item);
                                break;
                            // Like style 5, this style gets no module class; its data is read
                            // straight from the entry.
                            case HomeSetting.STYLE_MORE_SUPRISE:
                                /** 更多惊喜 模块  */
                                HomeModuleItem moreSupriseItem = new HomeModuleItem();
                                moreSupriseItem.style = HomeSetting.STYLE_MORE_SUPRISE;
                                // For this style, item is a String[2]: index 0 is the id and index
                                // 1 is the title. Either may be empty when its key is missing.
                                String[] keyAndTitle = new String[2];
                                // optString gives an empty string for a missing key, so both slots
                                // are always non-null.
                                keyAndTitle[0] = jobj.optString("id");
                                keyAndTitle[1] = jobj.optString("title");
                                // Stored as Object, so readers cast it back to String[].
                                moreSupriseItem.item = keyAndTitle;
                                moduleItems.add(moreSupriseItem);
                                break;
                            /** 新的轮播图模板类型  */
                            case HomeSetting.STYLE_BANNER:
                                HomeModuleItem srollingImageItem = new HomeModuleItem();
                                srollingImageItem.style = HomeSetting.STYLE_BANNER;
                                // The whole module object is handed to HomeBlock, which reads its
                                // own keys from it; the module classes below work the same way.
                                srollingImageItem.item =  
                                        new HomeBlock(jobj);
                                moduleItems.add(srollingImageItem);
                                break;
                            case HomeSetting.STYLE_THREE_PIC_WITH_PRICE:
                                /** 3个图片带价格  */
                                HomeModuleItem itemGroup = new HomeModuleItem();
                                ItemGroup itemGroupObj = new ItemGroup(jobj);
                                itemGroup.style = HomeSetting.STYLE_THREE_PIC_WITH_PRICE;
                                itemGroup.item = itemGroupObj;
                                moduleItems.add(itemGroup);
                                break;
                            case HomeSetting.STYLE_ONE_BIG_TWO_SMALL:
                                /** 一大两小  */
                                HomeModuleItem homeCardItem = new HomeModuleItem();
                                HomeCard homeCard = new HomeCard(jobj);
                                homeCardItem.style = HomeSetting.STYLE_ONE_BIG_TWO_SMALL;
                                homeCardItem.item = homeCard;

                                moduleItems.add(homeCardItem);
                                break;
                            /** 单排多个选项  */
                            case HomeSetting.STYLE_SINGLE_LINEAR_ROW:
                                HomeModuleItem linearRowModule = new HomeModuleItem();
                                LinearRowModule linearRowModuleObj = new LinearRowModule(jobj);
                                linearRowModule.style = STYLE_SINGLE_LINEAR_ROW;
                                linearRowModule.item = linearRowModuleObj;

                                moduleItems.add(linearRowModule);
                                break;

                            /** 双排复杂排布  */
                            case HomeSetting.STYLE_TWO_ROW_COMPLICATE:
                                HomeModuleItem twoRowComplicateModule = new HomeModuleItem();
                                TwoRowComplicateModule twoRowComplicateModuleObj = new TwoRowComplicateModule(jobj);
                                twoRowComplicateModule.style = STYLE_TWO_ROW_COMPLICATE;
                                twoRowComplicateModule.item = twoRowComplicateModuleObj;

                                moduleItems.add(twoRowComplicateModule);
                                break;

                            /** 单排复杂排布 */
                            case HomeSetting.STYLE_ONE_ROW_COMPLICATE:
                                HomeModuleItem complicateModule = new HomeModuleItem();
                                ComplicateRowModule complicateModuleObj = new ComplicateRowModule(jobj);
                                complicateModule.style = STYLE_ONE_ROW_COMPLICATE;
                                complicateModule.item = complicateModuleObj;

                                moduleItems.add(complicateModule);
                                break;
                            /** 2列单排 */
                            case HomeSetting.STYLE_TWO_COLUMN_A_ROW:
                                HomeModuleItem afterStyleModule = new HomeModuleItem();
                                ColumnRowModule afterStyleModuleModuleObj = new ColumnRowModule(jobj);
                                afterStyleModule.style = STYLE_TWO_COLUMN_A_ROW;
                                afterStyleModule.item = afterStyleModuleModuleObj;

                                moduleItems.add(afterStyleModule);
                                break;
                            /** 倒计时单排 */
                            case HomeSetting.STYLE_SINGLE_COUNTDOWN_ROW:
                                HomeModuleItem countdownModule = new HomeModuleItem();
                                CountdownRowModule countdownModuleObj = new CountdownRowModule(jobj);
                                countdownModule.style = STYLE_SINGLE_COUNTDOWN_ROW;
                                countdownModule.item = countdownModuleObj;

                                moduleItems.add(countdownModule);
                                break;

                            case HomeSetting.STYLE_ONE_BIG_PIC:
                                HomeModuleItem homeGroupItem = new HomeModuleItem();
                                HomeGroup homeGroup = new HomeGroup(jobj);
                                homeGroupItem.style = HomeSetting.STYLE_ONE_BIG_PIC;
                                homeGroupItem.item = homeGroup;
                                moduleItems.add(homeGroupItem);
                                break;

                            case HomeSetting.STYLE_THREE_PIC_WITHOUT_PRICE:
                                /** 3个图片不带价格  */
                                HomeModuleItem gotoItem = new HomeModuleItem();
                                HomePortal gotoItemObj = new HomePortal(jobj);
                                gotoItem.style = HomeSetting.STYLE_THREE_PIC_WITHOUT_PRICE;
                                gotoItem.item = gotoItemObj;
                                moduleItems.add(gotoItem);
                                break;
                            // Unlisted styles, such as 6 to 10, are ignored rather than reported.
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        // The failed entry adds nothing, and parsing continues with the next
                        // index; the stack trace is the only record of the failure.
                        e.printStackTrace();
                    }
                }
            }

            // A missing "config" object or "refund" key both mean false.
            JSONObject configObj = data.optJSONObject("config");
            // A config value that is not an object also comes back null here, so refund is false.
            if (configObj != null) {
                // optBoolean also accepts the strings "true" and "false" in any case; any other
                // value gives the false default.
                refundEnabled = configObj.optBoolean("refund", false);
            } else {
                refundEnabled = false;
            }
        }
    }

    /**
     * The runtime type of item depends on style: String for 5, String[] for 16, HomeBlock for
     * 17, ItemGroup for 2, HomeCard for 3, LinearRowModule for 11, TwoRowComplicateModule for 12,
     * ComplicateRowModule for 13, ColumnRowModule for 14, CountdownRowModule for 15, HomeGroup for
     * 4 and HomePortal for 1.
     */
    public static class HomeModuleItem {
        /**
         * Holds one of the STYLE_ constants above. For items built by this class it is never 0 or
         * an unlisted value.
         */
        public int style;
        /**
         * Readers must cast according to style; a cast to the wrong type fails with
         * ClassCastException at run time.
         */
        public Object item;
    }

    /**
     * Returns the copy made at construction, not JSON rebuilt from moduleItems. Every call returns
     * the same instance.
     */
    @Override
    public JSONObject toJSONData() {
        // Because this is a shared instance, edits a caller makes to the returned object show up
        // in later calls.
        return moduleJson;
    }
    
    /**
     * True if at least one parsed module has the new-arrival style.
     */
    public boolean showNewArrival() {
        // The scan stops at the first match. An empty list, as after null data, gives false.
        for (HomeModuleItem moduleItem : moduleItems) {
            if (moduleItem.style == STYLE_NEW_ARRIVAL) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * True if at least one parsed module has the more-surprise style.
     */
    public boolean showSupriseItems() {
        // Same early-exit scan as showNewArrival, checking for style 16 instead of 5.
        for (HomeModuleItem moduleItem : moduleItems) {
            if (moduleItem.style == STYLE_MORE_SUPRISE) {
                return true;
            }
        }
        return false;
    }

    public boolean isRefund() {
        // False unless config.refund was true when the object was built; the value never changes
        // afterwards.
        return refundEnabled;
    }
}
