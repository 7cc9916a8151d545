// Stand-in for the dynamic-page engine's style binding (com.taobao.weapp, not served): style name to a
// literal value or a data-pool path.
package com.taobao.weapp.data.dataobject;

import java.util.HashMap;

public class WeAppStyleBindingDO extends HashMap<String, Object> {
    public String getString(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }
}
