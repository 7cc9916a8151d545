/*
 * Reads one parameter description from a JSON object into fields that never change. The type
 * string becomes an AttrType through a case-insensitive name match that falls back to string.
 */
package com.tmall.wireless.common.datatype.appconfig;

import org.json.JSONObject;

/**
 * One parameter a page takes from its URL: the name in the URL, the intent key it goes to, its
 * type, and whether it must be there (with a default for when it is not).
 */
public class TMAttributeConfig {

    public enum AttrType {
        StringType, IntType, LongType, FloatType, DoubleType, BooleanType, JSONObjectType, JSONArrayType;

        /** "int", "long", "float", "double", "boolean", "jsonobject", "jsonarray"; else string. */
        static AttrType parse(String type) {
            for (AttrType t : values()) {
                // "Type" is appended and case ignored, so "INT" gives IntType and "jsonArray"
                // gives JSONArrayType. A null type becomes "nullType" and falls through to
                // StringType.
                if (t.name().equalsIgnoreCase(type + "Type")) {
                    return t;
                }
            }
            return StringType;
        }
    }

    private final String name;
    private final String mappingKey;
    private final AttrType type;
    private final boolean required;
    private final String defaultValue;

    public TMAttributeConfig(JSONObject obj) {
        name = obj.optString("name");
        // Without mapping_key the intent key is the URL name itself, which is "" when name is
        // missing too.
        mappingKey = obj.optString("mapping_key", name);
        type = AttrType.parse(obj.optString("type", "string"));
        required = obj.optBoolean("required", false);
        // A null fallback keeps a missing default null rather than "".
        defaultValue = obj.optString("default", null);
    }

    public String getName() {
        return name;
    }

    public String getMapping_key() {
        return mappingKey;
    }

    public AttrType getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
