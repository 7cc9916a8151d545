// Part of the stand-in for fastjson (the maker's JSON library, not served): fastjson's lenient reading of
// plain values, for Gson: an object or array read into a String field gives its JSON text, an empty
// string read into a number gives 0 (null when boxed), and numbers and strings read into booleans
// follow fastjson ("true"/"1"/non-zero are true); a Map or List of plain Objects is read as a
// JSONObject / JSONArray, whose numbers stay integers where they are.
package com.alibaba.fastjson;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class Lenient implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<?> c = type.getRawType();
        if ((c == java.util.Map.class || c == java.util.List.class || c == java.util.Collection.class)
                && objectValues(type.getType())) {
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    Object v = JSON.toJava(JsonParser.parseReader(in));
                    return c.isInstance(v) ? (T) v : null;
                }
            };
        }
        if (c == String.class) {
            return (TypeAdapter<T>) new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    JsonToken t = in.peek();
                    if (t == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    if (t == JsonToken.BEGIN_OBJECT || t == JsonToken.BEGIN_ARRAY) {
                        return JsonParser.parseReader(in).toString();
                    }
                    if (t == JsonToken.BOOLEAN) {
                        return Boolean.toString(in.nextBoolean());
                    }
                    return in.nextString();
                }
            };
        }
        if (c == boolean.class || c == Boolean.class) {
            final boolean primitive = c.isPrimitive();
            return (TypeAdapter<T>) new TypeAdapter<Boolean>() {
                @Override
                public void write(JsonWriter out, Boolean value) throws IOException {
                    out.value(value);
                }

                @Override
                public Boolean read(JsonReader in) throws IOException {
                    JsonToken t = in.peek();
                    if (t == JsonToken.NULL) {
                        in.nextNull();
                        return primitive ? Boolean.FALSE : null;
                    }
                    if (t == JsonToken.BOOLEAN) {
                        return in.nextBoolean();
                    }
                    String s = in.nextString().trim();
                    if (t == JsonToken.NUMBER) {
                        return new BigDecimal(s).signum() != 0;
                    }
                    if (s.length() == 0) {
                        return primitive ? Boolean.FALSE : null;
                    }
                    return "true".equalsIgnoreCase(s) || "1".equals(s) || "Y".equalsIgnoreCase(s);
                }
            };
        }
        final Class<?> box = box(c);
        if (box == null) {
            return null;
        }
        final boolean primitive = c.isPrimitive();
        return (TypeAdapter<T>) new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                JsonToken t = in.peek();
                if (t == JsonToken.NULL) {
                    in.nextNull();
                    return primitive ? convert(BigDecimal.ZERO, box) : null;
                }
                if (t == JsonToken.BOOLEAN) {
                    return convert(in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO, box);
                }
                String s = in.nextString().trim();
                if (s.length() == 0 || "null".equals(s)) {
                    return primitive ? convert(BigDecimal.ZERO, box) : null;
                }
                return convert(new BigDecimal(s), box);
            }
        };
    }

    /** Whether the Map's values / the List's elements are declared as plain Object (or not at all). */
    private static boolean objectValues(java.lang.reflect.Type t) {
        if (!(t instanceof java.lang.reflect.ParameterizedType)) {
            return true;
        }
        java.lang.reflect.Type[] args = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments();
        java.lang.reflect.Type v = args[args.length - 1];
        if (v instanceof java.lang.reflect.WildcardType) {
            java.lang.reflect.Type[] up = ((java.lang.reflect.WildcardType) v).getUpperBounds();
            v = up.length == 0 ? Object.class : up[0];
        }
        return v == Object.class;
    }

    private static Class<?> box(Class<?> c) {
        if (c == int.class || c == Integer.class) {
            return Integer.class;
        }
        if (c == long.class || c == Long.class) {
            return Long.class;
        }
        if (c == double.class || c == Double.class) {
            return Double.class;
        }
        if (c == float.class || c == Float.class) {
            return Float.class;
        }
        if (c == short.class || c == Short.class) {
            return Short.class;
        }
        return null;
    }

    private static Number convert(BigDecimal d, Class<?> box) {
        if (box == Integer.class) {
            return d.intValue();
        }
        if (box == Long.class) {
            return d.longValue();
        }
        if (box == Double.class) {
            return d.doubleValue();
        }
        if (box == Float.class) {
            return d.floatValue();
        }
        return d.shortValue();
    }
}
