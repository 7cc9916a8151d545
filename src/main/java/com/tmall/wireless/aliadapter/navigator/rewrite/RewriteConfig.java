/*
 * Holds a named list of rewrite rules. It is built either from one JSON object carrying "name" and
 * a "data" array, or from a list of per-rule JSON strings that are given the fixed name "rewrite".
 * RewriteRule parses each rule's fields.
 */
package com.tmall.wireless.aliadapter.navigator.rewrite;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重写规则配置，同时提供解析功能
 */
public class RewriteConfig {
    public static final String NAME_NAVIGATION_REWRITE_RULES = "rewrite_5";
    /**
     * The name parseNewConfig gives to a config built from per-rule strings.
     */
    public static final String NAME_NAVIGATION_REWRITE_RULES_NEW = "rewrite";
    public static final String NAME_CONFIG_CENTER_SWITCH = "new_config";

    public String name;
    /**
     * Starts as an empty list, so a config without "data", or with no input strings, still has a
     * non-null list.
     */
    public ArrayList<RewriteRule> rules = new ArrayList<RewriteRule>();

    public RewriteConfig() {
    }

    public RewriteConfig(JSONObject json) {
        // optString gives "" when "name" is absent, and a missing "data" array leaves the empty
        // rules list in place.
        name = json.optString("name");
        JSONArray array = json.optJSONArray("data");
        if (array != null) {
            rules = RewriteRule.parse(array);
        }
    }

    // 解析新的重写规则，每一项为一条规则的JSON字符串
    public static RewriteConfig parseNewConfig(ArrayList<String> configArray) {
        // A string that fails JSON parsing is skipped with a stack trace, and the remaining items
        // are still read. A null or empty list yields a config with a null name and no rules.
        RewriteConfig cfg = new RewriteConfig();
        if (configArray != null && configArray.size() > 0) {
            cfg.name = NAME_NAVIGATION_REWRITE_RULES_NEW;
            int size = configArray.size();
            JSONObject item;
            String itemJsonString;
            RewriteRule rule;
            for (int i = 0; i < size; i++) {
                itemJsonString = configArray.get(i);
                item = null;
                try {
                    item = new JSONObject(itemJsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (item != null) {
                    rule = new RewriteRule(item);
                    cfg.rules.add(rule);
                }
            }
        }
        return cfg;
    }
}
