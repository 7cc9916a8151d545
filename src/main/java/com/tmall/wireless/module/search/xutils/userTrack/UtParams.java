/*
 * A HashMap of object values with chainable putUt and putAllUt, fit for the params argument of
 * TMSearchUtUtil's commits.
 */
package com.tmall.wireless.module.search.xutils.userTrack;

import java.util.HashMap;
import java.util.Map;

public class UtParams extends HashMap<String,Object> {

    public static UtParams create() {
        return new UtParams();
    }

    public UtParams putUt(String key, Object value) {
        put(key, value);
        return this;
    }

    public UtParams putAllUt(Map<String, Object> ut) {
        super.putAll(ut);
        return this;
    }
}
