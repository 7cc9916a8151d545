/*
 * Loads a JSON array from the app asset named by VMARKET_CONFIG_JSON once, in the private
 * constructor of a lazily created singleton, and answers lookups keyed by search type. Each public
 * getter goes through getValue, which uses getConfigItem to find the array element whose
 * "searchTypeKey" equals the given type and then reads one string field from it. If the asset
 * cannot be read, the array stays null, so every getter returns null and containSearchType returns
 * false.
 */
package com.tmall.wireless.module.category.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.app.AppGlobals;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

public class TMCategoryChannelUtil {
    private static final String VMARKET_CONFIG_JSON = "tm_category_channelconfig.json";

    public static final String VMARKET_CONFIG_ERROR_TAG = "VMARKET_CONFIG_ERROR";

    /**
     * Parsed config array, set only in the constructor; null when the asset could not be read.
     */
    private JSONArray vmarketConfig = null;

    private static TMCategoryChannelUtil instance;

    private TMCategoryChannelUtil() {
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            is = AppGlobals.getApplication().getAssets().open(VMARKET_CONFIG_JSON);
            isr = new InputStreamReader(is);

            // get the config file
            char[] configChars = new char[4096];
            // The asset is read in 4096-char chunks until read reports end of stream, so files of
            // any size are fully collected.
            StringBuilder config = new StringBuilder();
            int numberRead;
            while ((numberRead = isr.read(configChars)) > 0) {
                config.append(configChars, 0, numberRead);
            }
            vmarketConfig = JSONObject.parseArray(config.toString());
        } catch (IOException e) {
            // the config stays null when the asset cannot be read
        } finally {
            // Here we must close the resources.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static TMCategoryChannelUtil getInstance() {
        // The second null check inside the class lock stops two threads that both saw null from
        // each building an instance.
        if (instance == null) {
            synchronized (TMCategoryChannelUtil.class) {
                if (instance == null) {
                    instance = new TMCategoryChannelUtil();
                }
            }
        }
        return instance;
    }

    public boolean containSearchType(String searchType) {
        return getConfigItem(searchType) != null;
    }
    public String getCatetoryRootName(String searchType) {
        return getValue(searchType, "categoryRootName");
    }

    public String getSuggestTag(String searchType) {
        return getValue(searchType, "suggestTag");
    }

    public String getHotSuggestSrc(String searchType) {
        return getValue(searchType, "hotSuggestSrc");
    }

    public String getDescription(String searchType) {
        return getValue(searchType, "description");
    }

    private String getValue(String searchType, String key) {
        String result = null;
        // An empty search type or key returns null without scanning the array.
        if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(key)) {
            JSONObject item = getConfigItem(searchType);
            if (item != null) {
                result = item.getString(key);
            }
        }
        return result;
    }

    /**
     * Linear scan in array order, so when two elements share a searchTypeKey the earlier one wins;
     * each element is cast to JSONObject.
     */
    private JSONObject getConfigItem(String searchType) {
        if (vmarketConfig == null || vmarketConfig.size() == 0 || TextUtils.isEmpty(searchType)) {
            return null;
        }
        Iterator<Object> it = vmarketConfig.iterator();
        while (it.hasNext()) {
            JSONObject item = (JSONObject) it.next();
            if (searchType.equals(item.getString("searchTypeKey"))) {
                return item;
            }
        }
        return null;
    }
}
