// Stand-in for fastjson's JSON (the maker's JSON library, not served): parses and writes JSON by handing
// on to Gson; @JSONField(name=...) names the keys, objects and arrays come back as JSONObject / JSONArray.
package com.alibaba.fastjson;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class JSON {

    static String jsonName(Field f) {
        JSONField a = f.getAnnotation(JSONField.class);
        return a != null && a.name().length() > 0 ? a.name() : f.getName();
    }

    /**
     * Gson finds fields by reflection, private ones included. fastjson instead writes through
     * getters and public fields, and reads through setters and public fields. So a private field
     * without a getter or setter is written and read here but not by fastjson.
     */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    return jsonName(f);
                }
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                // Two fields of one class under the same JSON name: the first declared one is used.
                @Override
                public boolean shouldSkipField(FieldAttributes attrs) {
                    String name;
                    try {
                        name = jsonName(attrs.getDeclaringClass().getDeclaredField(attrs.getName()));
                    } catch (NoSuchFieldException e) {
                        return false;
                    }
                    for (Field f : attrs.getDeclaringClass().getDeclaredFields()) {
                        if (f.getName().equals(attrs.getName())) {
                            return false;
                        }
                        if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                                && name.equals(jsonName(f))) {
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapterFactory(new Lenient())
            .registerTypeAdapter(JSONObject.class, new TreeAdapter<JSONObject>())
            .registerTypeAdapter(JSONArray.class, new TreeAdapter<JSONArray>())
            .disableHtmlEscaping()
            .create();

    /** Reads a Gson tree into JSONObject / JSONArray; writes maps and lists back through Gson. */
    static final class TreeAdapter<T> extends TypeAdapter<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T read(JsonReader in) throws IOException {
            return (T) toJava(JsonParser.parseReader(in));
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            com.google.gson.internal.Streams.write(toTree(value), out);
        }
    }

    static JsonElement toTree(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        if (o instanceof Map) {
            JsonObject t = new JsonObject();
            for (Map.Entry<?, ?> en : ((Map<?, ?>) o).entrySet()) {
                t.add(String.valueOf(en.getKey()), toTree(en.getValue()));
            }
            return t;
        }
        if (o instanceof List) {
            JsonArray t = new JsonArray();
            for (Object x : (List<?>) o) {
                t.add(toTree(x));
            }
            return t;
        }
        return GSON.toJsonTree(o);
    }

    static Object toJava(JsonElement e) {
        if (e == null || e instanceof JsonNull) {
            return null;
        }
        if (e instanceof JsonObject) {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                o.put(en.getKey(), toJava(en.getValue()));
            }
            return o;
        }
        if (e instanceof JsonArray) {
            JSONArray a = new JSONArray();
            for (JsonElement x : (JsonArray) e) {
                a.add(toJava(x));
            }
            return a;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        String n = p.getAsNumber().toString();
        if (n.indexOf('.') < 0 && n.indexOf('e') < 0 && n.indexOf('E') < 0) {
            BigInteger b = new BigInteger(n);
            if (b.bitLength() < 32) {
                return b.intValue();
            }
            return b.bitLength() < 64 ? (Object) b.longValue() : b;
        }
        return new BigDecimal(n);
    }

    public static Object parse(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        return toJava(JsonParser.parseString(text));
    }

    public static JSONObject parseObject(String text) {
        Object o = parse(text);
        if (o == null || o instanceof JSONObject) {
            return (JSONObject) o;
        }
        throw new JSONException("not a JSON object: " + text);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return parseObject(text, (Type) clazz);
    }

    public static <T> T parseObject(String text, Type type) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(text, type);
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    public static <T> T parseObject(byte[] bytes, Type type) {
        return bytes == null ? null : JSON.<T>parseObject(new String(bytes, StandardCharsets.UTF_8), type);
    }

    public static JSONArray parseArray(String text) {
        Object o = parse(text);
        if (o == null || o instanceof JSONArray) {
            return (JSONArray) o;
        }
        throw new JSONException("not a JSON array: " + text);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        JSONArray a = parseArray(text);
        if (a == null) {
            return null;
        }
        List<T> list = new ArrayList<T>(a.size());
        for (Object o : a) {
            list.add(o == null ? null : GSON.fromJson(GSON.toJsonTree(o), clazz));
        }
        return list;
    }

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    public String toJSONString() {
        return GSON.toJson(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
