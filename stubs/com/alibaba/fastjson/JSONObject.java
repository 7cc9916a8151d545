// Stand-in for fastjson's JSONObject (the maker's JSON library, not served): an ordered map of JSON values
// with typed getters; parsing and writing hand on to Gson (see JSON).
package com.alibaba.fastjson;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JSONObject extends JSON implements Map<String, Object>, Cloneable, java.io.Serializable {
    private final Map<String, Object> map;

    public JSONObject() {
        // Keys keep their insertion order here. fastjson's default JSONObject is backed by a
        // HashMap, so there neither iteration nor toJSONString follows insertion order.
        map = new LinkedHashMap<String, Object>();
    }

    public JSONObject(Map<String, Object> map) {
        this.map = map;
    }

    public JSONObject getJSONObject(String key) {
        Object v = map.get(key);
        if (v instanceof JSONObject || v == null) {
            return (JSONObject) v;
        }
        if (v instanceof String) {
            return JSON.parseObject((String) v);
        }
        if (v instanceof Map) {
            return (JSONObject) JSON.toJava(JSON.toTree(v));
        }
        return (JSONObject) JSON.toJava(JSON.GSON.toJsonTree(v));
    }

    public JSONArray getJSONArray(String key) {
        Object v = map.get(key);
        if (v instanceof JSONArray || v == null) {
            return (JSONArray) v;
        }
        if (v instanceof String) {
            return JSON.parseArray((String) v);
        }
        return (JSONArray) JSON.toJava(JSON.toTree(v));
    }

    public String getString(String key) {
        Object v = map.get(key);
        return v == null ? null : v.toString();
    }

    public Integer getInteger(String key) {
        Number n = number(map.get(key));
        return n == null ? null : n.intValue();
    }

    static Number number(Object v) {
        if (v == null || v instanceof Number) {
            return (Number) v;
        }
        String s = v.toString().trim();
        if (s.length() == 0 || "null".equals(s)) {
            return null;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        return new java.math.BigDecimal(s);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        map.putAll(m);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public Collection<Object> values() {
        return map.values();
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JSONObject ? map.equals(((JSONObject) o).map) : map.equals(o);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public Object clone() {
        return new JSONObject(new LinkedHashMap<String, Object>(map));
    }
}
