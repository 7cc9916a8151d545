/*
 * Holds one search suggestion: keyword, count, an alias and a search type. Instances come from a
 * query and count, from the deprecated JSON constructor, or in bulk from JSON arrays or from lists
 * of string rows. toJSONData writes count, keyword and type back out, but not the alias.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMSuggestResult extends DataTypeUtil {
    private String count;
    private String keyAlias;
    private String keyword;
    private TMSearchType type;

    /**
     * Leaves type and keyAlias null, so toJSONData omits "type" for results built this way.
     */
    public TMSuggestResult(String query, String count) {
        this.keyword = getNoneNullString(query);
        this.count = getNoneNullString(count);
    }

    @Deprecated
    public TMSuggestResult(JSONObject object) {
        if (object != null) {
            this.count = getNoneNullString(object.optString("count"));
            this.keyword = getNoneNullString(object.optString("keyword"));
            this.keyAlias = getNoneNullString(object.optString("searchword"));
            try {
                this.type = TMSearchType.getSearchType(object.getInt("type"));
            } catch (JSONException e) {
                this.type = TMSearchType.itemSearch;
            }
        }
    }

    public TMSuggestResult(String query, String count, TMSearchType type) {
        this.keyword = getNoneNullString(query);
        this.count = getNoneNullString(count);
        this.type = type;
    }

    public String getCount() {
        return this.count;
    }

    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject result = new JSONObject();
        // If a put fails, the exception is printed and the object is returned with only the keys
        // written so far.
        try {
            result.put("count", getNoneNullString(this.count));
            result.put("keyword", getNoneNullString(this.keyword));
            // "type" is omitted when this.type is null.
            if (this.type != null) {
                result.put("type", this.type.getTypeValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Deprecated
    public static ArrayList<TMSuggestResult> createWithJsonArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<TMSuggestResult> result = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            TMSuggestResult tmSuggestResult = new TMSuggestResult(array.optJSONObject(i));
            if (tmSuggestResult != null) {
                result.add(tmSuggestResult);
            }
        }
        return result;
    }

    /**
     * Each inner list supplies only its first string as the keyword, and count is set to the text
     * "null". An empty inner list throws IndexOutOfBoundsException, and a null outer list gives an
     * empty result.
     */
    public static ArrayList<TMSuggestResult> transform(ArrayList<ArrayList<String>> arrayList) {
        ArrayList<TMSuggestResult> result = new ArrayList();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                result.add(new TMSuggestResult(arrayList.get(i).get(0), "null"));
            }
        }
        return result;
    }

    public TMSearchType getType() {
        return this.type;
    }

    public void setType(TMSearchType type) {
        this.type = type;
    }

    public String getKeyAlias() {
        return this.keyAlias;
    }

    public void setKeyword(String query) {
        this.keyword = query;
    }
}
