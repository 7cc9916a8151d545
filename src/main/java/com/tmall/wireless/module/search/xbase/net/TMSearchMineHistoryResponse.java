/*
 * Parses a search-history reply by copying each entry of its "suggestList" JSON array, in order,
 * into a string list returned by getSuggestList.
 */
package com.tmall.wireless.module.search.xbase.net;

import com.tmall.wireless.common.network.base.BaseMtopResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 记录搜索关键字的response
 */
public class TMSearchMineHistoryResponse extends BaseMtopResponse {
    /**
     * Stays null when the reply has no "suggestList" array or the array is empty, so callers get
     * null rather than an empty list.
     */
    private ArrayList<String> suggestList;


    public TMSearchMineHistoryResponse(byte[] data) {
        super(data);
    }

    @Override
    public void processResponseBodyDelegate(JSONObject response) throws Exception {
        JSONArray array = response.optJSONArray("suggestList");
        if (array != null && array.length() > 0) {
            suggestList = new ArrayList<String>();
            for (int i = 0; i < array.length(); i++) {
                suggestList.add(array.getString(i));
            }
        }

    }

    /**
     * 返回一个以字符串为内容的list
     */
    public ArrayList<String> getSuggestList() {
        return suggestList;
    }
}
