// Stand-in for the maker's SDK's request Parameter (not served): an ordered set of string parameters.
package android.taobao.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class Parameter {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void putParam(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
    }

    public Parameter copy() {
        Parameter p = new Parameter();
        p.params.putAll(params);
        return p;
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public boolean containsKey(String key) {
        return params.containsKey(key);
    }
}
