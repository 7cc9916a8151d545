/*
 * Decides whether hardware acceleration is on, globally or for one screen module, from a JSON
 * switch file in the app's common internal directory. The file is read at most once per process,
 * on the first query, into a HardwareAccConfig held in a static field. A module query passes three
 * checks in order: platform level, the global switch, then the module's own switch. When no usable
 * file exists the config stays null and every check that reaches it answers true.
 */
package com.tmall.wireless.aliadapter.hardware;

import android.os.Build;

import com.tmall.wireless.aliadapter.storage.FileStorage;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 硬件加速开关
 * 
 */
public class HardwareAccSwitcher {
    /**
     * Module ids passed to isHardwareAccEnable(int); each id in the switch below picks one
     * HardwareAccConfig field.
     */
    public static final int MODULE_GLOBAL = 0;
    public static final int MODULE_DETAIL = 1;//商品详情
    public static final int MODULE_DYNATIVE = 2;//dynative
    public static final int MODULE_SHOP = 3;//店铺
    public static final int MODULE_FEED = 4;//微淘
    public static final int MODULE_FUN = 5;
    public static final int MODULE_HOMEPAGE = 6;//首页
    public static final int MODULE_SEARCH = 7;//搜索
    public static final int MODULE_ORDER = 8;//订单
    public static final int MODULE_CART = 9;//购物车
    public static final int MODULE_MYTMALL = 10;//我的天猫
    public static final int MODULE_ORDERLIST=11;
    public static final int MODULE_SMARTDEVICE = 12;//智能硬件
    public static final int MODULE_WEBVIEW = 13;//WEBVIEW
    public static final int MODULE_FAVORITE = 14;//FAVORITE
    public static final int MODULE_JHS = 15;//聚划算
    public static final int MODULE_OTHERS = 16;
    public static final int MODULE_WUSE = 17;
    public static final int MODULE_BASELINE = 18;

    private static long lastLoadTime = 0;
    private static long cacheIntervalMillis = 24 * 60 * 60 * 1000;//一天
    private static boolean loaded = false;

    /**
     * Null until a non-empty, parseable switch file has been loaded, and stays null if that never
     * happens.
     */
    private static HardwareAccConfig switcher;

    public static boolean isHardwareAccEnable() {
        loadSwitcherFile();
        // A file without a "global" key parses to false here, so its presence alone turns
        // acceleration off everywhere unless it sets global to true.
        return (switcher != null ? switcher.global : true);
    }

    public static boolean isHardwareAccEnable(int mod) {
        // The webview module is checked on any SDK level; every other module needs API 14 or
        // higher, or the answer is false.
        if (mod == MODULE_WEBVIEW || Build.VERSION.SDK_INT >= 14) {
            if (isHardwareAccEnable()) {
                boolean enable = true;
                // Only reached when the switcher is null or its global flag is true; a null
                // switcher leaves enable true for every module.
                if (switcher != null) {
                    // Any id without a case here, such as MODULE_ORDERLIST or an unknown number,
                    // keeps enable at true.
                    switch (mod) {
                        case MODULE_GLOBAL:
                            enable = switcher.global;
                            break;
                        case MODULE_DETAIL:
                            enable = switcher.detail;
                            break;
                        case MODULE_DYNATIVE:
                            enable = switcher.dynative;
                            break;
                        case MODULE_SHOP:
                            enable = switcher.shop;
                            break;
                        case MODULE_FEED:
                            enable = switcher.feed;
                            break;
                        case MODULE_FUN:
                            enable = switcher.fun;
                            break;
                        case MODULE_HOMEPAGE:
                            enable = switcher.homepage;
                            break;
                        case MODULE_SEARCH:
                            enable = switcher.search;
                            break;
                        case MODULE_ORDER:
                            enable = switcher.order;
                            break;
                        case MODULE_CART:
                            enable = switcher.cart;
                            break;
                        case MODULE_MYTMALL:
                            enable = switcher.mytmall;
                            break;
                        case MODULE_SMARTDEVICE:
                            enable = switcher.smartDevice;
                            break;
                        case MODULE_WEBVIEW:
                            enable = switcher.webview;
                            break;
                        case MODULE_FAVORITE:
                            enable = switcher.favorite;
                            break;
                        case MODULE_JHS:
                            enable = switcher.jhs;
                            break;
                        case MODULE_OTHERS:
                            enable = switcher.others;
                            break;
                        case MODULE_WUSE:
                            enable = switcher.wuse;
                            break;
                        case MODULE_BASELINE:
                            enable = switcher.baseline;
                            break;
                    }
                }
                return enable;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void checkSwitcher() {
    }

    public static void loadSwitcherFile() {
        if (!loaded) {
            // Set before reading, so a missing or broken file is not retried later in the same
            // process.
            loaded = true;
            // type 1 is the common internal directory
            byte[] data = FileStorage.loadInternalFile(ProxyHolder.getProxy().getContext(), 1, "tmHardwareAcc", null);
            if (data != null) {
                try {
                    String s = new String(data, "UTF-8");
                    if (s != null && !s.equals("")) {
                        switcher = new HardwareAccConfig(new JSONObject(s));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One boolean per module, read from and written back to the same JSON keys, including
     * "smart_device" for smartDevice.
     */
    public static class HardwareAccConfig extends DataTypeUtil {
        /**
         * These initial values apply only when the constructor gets a null object; with an object,
         * every missing key takes the optBoolean default below instead.
         */
        public boolean global = false;
        public boolean detail = false;
        public boolean fun = false;
        public boolean feed = false;
        public boolean shop = false;
        public boolean homepage = false;
        public boolean dynative = false;
        public boolean search = false;
        public boolean order = false;
        public boolean cart = false;
        public boolean mytmall = false;
        public boolean orderList = false;
        public boolean favorite = false;
        public boolean jhs = false;
        public boolean webview = true;
        public boolean smartDevice = true;
        public boolean others = true;
        public boolean wuse = true;
        public boolean baseline = true;

        public HardwareAccConfig(JSONObject switcherJsonObject) {
            if (switcherJsonObject != null) {
                // Missing keys default to false for global and to true for every module key, so a
                // file listing only {"global":true} enables all modules.
                this.global = switcherJsonObject.optBoolean("global", false);
                this.detail = switcherJsonObject.optBoolean("detail", true);
                this.fun = switcherJsonObject.optBoolean("fun", true);
                this.feed = switcherJsonObject.optBoolean("feed", true);
                this.shop = switcherJsonObject.optBoolean("shop", true);
                this.homepage = switcherJsonObject.optBoolean("homepage", true);
                this.dynative = switcherJsonObject.optBoolean("dynative", true);
                this.search = switcherJsonObject.optBoolean("search", true);
                this.order = switcherJsonObject.optBoolean("order", true);
                this.orderList = switcherJsonObject.optBoolean("orderList", true);
                this.cart = switcherJsonObject.optBoolean("cart", true);
                this.mytmall = switcherJsonObject.optBoolean("mytmall", true);
                this.webview = switcherJsonObject.optBoolean("webview", true);
                this.smartDevice = switcherJsonObject.optBoolean("smart_device", true);
                this.favorite = switcherJsonObject.optBoolean("favorite", true);
                this.jhs = switcherJsonObject.optBoolean("jhs", true);
                this.wuse = switcherJsonObject.optBoolean("wuse", true);
                this.others = switcherJsonObject.optBoolean("others", true);
                this.baseline = switcherJsonObject.optBoolean("baseline", true);
            }
        }

        @Override
        public JSONObject toJSONData() {
            JSONObject jo = new JSONObject();
            try {
                jo.put("global", global);
                jo.put("detail", detail);
                jo.put("fun", fun);
                jo.put("feed", feed);
                jo.put("shop", shop);
                jo.put("homepage", homepage);
                jo.put("dynative", dynative);
                jo.put("search", search);
                jo.put("order", order);
                jo.put("orderList", orderList);
                jo.put("cart", cart);
                jo.put("mytmall", mytmall);
                jo.put("smart_device",smartDevice);
                jo.put("webview",webview);
                jo.put("favorite", favorite);
                jo.put("jhs", jhs);
                jo.put("wuse", wuse);
                jo.put("others", others);
                jo.put("baseline",baseline);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jo;
        }
    }

}
