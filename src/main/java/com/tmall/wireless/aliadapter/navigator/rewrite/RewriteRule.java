/*
 * One rewrite rule read from the JSON fields "origin", "new" and "flag". parse turns a JSON array
 * into rules in array order.
 */
package com.tmall.wireless.aliadapter.navigator.rewrite;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 重写规则
 */
public class RewriteRule {
    public String origin;
    public String replacement;
    public String flag;

    /**
     * optString yields "" for a missing key, while a null object leaves all three fields null.
     */
    public RewriteRule(JSONObject json) {
        if (json != null) {
            origin = json.optString("origin");
            replacement = json.optString("new");
            flag = json.optString("flag");
        }
    }

    public final static ArrayList<RewriteRule> parse(JSONArray array) {
        ArrayList<RewriteRule> list = new ArrayList<RewriteRule>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Each element is expected to be a JSON object; a missing element comes back as null
            // from opt and gives a rule whose fields are all null.
            JSONObject item = (JSONObject) array.opt(i);
            RewriteRule rule = new RewriteRule(item);
            list.add(rule);
        }
        return list;
    }
}
