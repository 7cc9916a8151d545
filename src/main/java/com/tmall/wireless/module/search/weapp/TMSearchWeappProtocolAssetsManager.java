/*
 * Loads the bundled asset tm_search_weapp_protect.json once, in the constructor of a lazily
 * created singleton, parses it as one JSON object and answers key lookups against it. If opening
 * or reading the asset fails, the error is logged and the object stays null. In that case contains
 * returns false and getProtocol returns null for every key.
 */
package com.tmall.wireless.module.search.weapp;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.CommonContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TMSearchWeappProtocolAssetsManager {
    public static final String ASSETS_WEAPP_JSON_TAG = "WEAPP_ASSETS_ERROR";
    private static final String ASSETS_WEAPP_JSON_FILE = "tm_search_weapp_protect.json";
    private static TMSearchWeappProtocolAssetsManager instance;
    JSONObject weappProtocol = null;

    public static TMSearchWeappProtocolAssetsManager getInstance() {
        if (instance == null) {
            // The second null check under the class lock keeps concurrent first callers from each
            // reading and parsing the asset.
            synchronized (TMSearchWeappProtocolAssetsManager.class) {
                if (instance == null) {
                    instance = new TMSearchWeappProtocolAssetsManager();
                }
            }
        }
        return instance;
    }

    private TMSearchWeappProtocolAssetsManager() {
        InputStream is = null;
        InputStreamReader isReader = null;
        try {
            is = CommonContext.application.getAssets().open(ASSETS_WEAPP_JSON_FILE);
            isReader = new InputStreamReader(is);
            StringBuilder builder = new StringBuilder();
            int len = 0;
            char[] buf = new char[512];
            // read returns -1 at end of stream, which ends the loop. Characters are decoded with
            // the platform default charset and appended in chunks of up to 512.
            while ((len = isReader.read(buf)) > 0) {
                builder.append(buf, 0, len);
            }
            weappProtocol = JSONObject.parseObject(builder.toString());
        } catch (IOException e) {
            Log.e(ASSETS_WEAPP_JSON_TAG, "Parse " + ASSETS_WEAPP_JSON_FILE + " : " + e.getMessage());
        } finally {
            // The reader is closed before the stream it wraps. Each close has its own try, so a
            // failure in one still lets the other run.
            if (isReader != null) {
                try {
                    isReader.close();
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

    public boolean contains(String key) {
        return weappProtocol != null && weappProtocol.containsKey(key);
    }

    public String getProtocol(String key) {
        if (weappProtocol != null && weappProtocol.containsKey(key)) {
            Object obj = weappProtocol.get(key);
            // A key whose value is a nested object, array or number yields null here, even though
            // contains reports it present.
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        return null;
    }
}
