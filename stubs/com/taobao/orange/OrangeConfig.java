// Stand-in for the maker's config-push SDK (com.taobao.orange, not served): there is no push service,
// so every group answers its defaults (no values).
package com.taobao.orange;

import java.util.HashMap;
import java.util.Map;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getConfigs(String group) {
        return new HashMap<String, String>();
    }
}
