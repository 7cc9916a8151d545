/*
 * Parses a page entry into its name, activity class, parameter descriptions and flag strings. Both
 * lists are filled once in the constructor, and the getters hand out the lists themselves, so a
 * caller's changes show in the config.
 */
package com.tmall.wireless.common.datatype.appconfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page that a tmall:// link can open: its activity class, its parameters and launch flags.
 */
public class TMPageConfig {
    private final String name;
    private final String className;
    private final ArrayList<TMAttributeConfig> attributes = new ArrayList<TMAttributeConfig>();
    private final ArrayList<String> flags = new ArrayList<String>();

    public TMPageConfig(JSONObject obj) {
        name = obj.optString("name");
        className = obj.optString("class");
        JSONArray attrs = obj.optJSONArray("attributes");
        if (attrs != null) {
            for (int i = 0; i < attrs.length(); i++) {
                JSONObject a = attrs.optJSONObject(i);
                // Entries of "attributes" that are not objects are skipped.
                if (a != null) {
                    attributes.add(new TMAttributeConfig(a));
                }
            }
        }
        JSONArray fl = obj.optJSONArray("flags");
        if (fl != null) {
            for (int i = 0; i < fl.length(); i++) {
                flags.add(fl.optString(i));
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public ArrayList<TMAttributeConfig> getAttributeList() {
        return attributes;
    }

    public ArrayList<String> getFlagList() {
        return flags;
    }

    /**
     * The URL name of the parameter that goes to the given intent key; null when the page takes
     * no such parameter.
     */
    public String getAttributeName(String mappingKey) {
        for (TMAttributeConfig a : attributes) {
            // The first match wins when several parameters share a key, and the comparison is
            // case-sensitive. For example, {name "id", mapping_key "itemId"} makes
            // getAttributeName("itemId") return "id".
            if (a.getMapping_key().equals(mappingKey)) {
                return a.getName();
            }
        }
        return null;
    }
}
