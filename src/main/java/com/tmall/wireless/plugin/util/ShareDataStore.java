/*
 * Lazily created singleton holding a ShareConfig parsed from JSON. The constructor loads
 * "share.dat" from internal storage through FileUtils, falling back to a bundled asset of the same
 * name. setRawData replaces the in-memory config and persists the JSON under the same file name,
 * so later instances load the saved copy first.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;

import com.tmall.wireless.plugin.core.helper.FileUtils;
import com.tmall.wireless.plugin.datatype.ShareConfig;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDataStore {

    private static ShareDataStore instance = null;
    private static String shareFileName = "share.dat";

    private ShareConfig data;

    /**
     * The Context is used only on the first call; later calls return the same instance whatever
     * Context they pass.
     */
    public static ShareDataStore getInstance(Context con) {
        if (instance == null) {
            instance = new ShareDataStore(con);
        }
        return instance;
    }



    private ShareDataStore(Context c) {
        byte[] byteData = FileUtils.loadInternalFile(c,
                1,
                shareFileName,
                null);
        // A null or zero-length internal file falls back to the asset copy.
        if (null == byteData || 1 > byteData.length) {
            byteData = FileUtils.getAssertsFile(c, shareFileName, null);
        }

        if (null != byteData) {
            String strData;
            JSONObject JData;
            try {
                strData = new String(byteData, "UTF-8");
                // Empty text, invalid UTF-8 handling errors and JSON parse errors all leave data
                // null, so getData can return null.
                if (null != strData && !strData.equals("")) {
                    JData = new JSONObject(strData);
                    data = new ShareConfig(JData);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public void setRawData(Context con, String jsonString) {
        try {
            // Parsing comes before saving, so invalid JSON throws before either the memory copy or
            // the file changes. If saving fails after a successful parse, the memory copy is
            // already updated but the file is not.
            JSONObject JData = new JSONObject(jsonString);
            data = new ShareConfig(JData);
            if (null != jsonString) {
                byte[] byteValue = jsonString.getBytes("UTF-8");
                FileUtils.saveInternalFile(con,
                        1,
                        shareFileName,
                        byteValue,
                        null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getUrlByPlaceHolder(String baseUrl, int pageId) {
        return "";
    }

    public ShareConfig getData() {
        return data;
    }
}
