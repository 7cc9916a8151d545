/*
 * Accepts or rejects a component name by the number after its first '#'.
 */
package com.tmall.wireless.module.search.components.manager;

/**
 * 用于控制客户端服务模块版本号，名称中"#"后为版本号
 */
public class TMSearchComponentFilter {
    public static final int MAX_SUPPORT_VERSION = 5;
    /**
     * Blank names fail and names without a suffix pass; native_X#3 splits to native_X and 3 and
     * passes, #7 fails, #a fails to parse and fails, and a#b#9 checks only b and fails.
     */
    public static boolean isVersionSupport(String cmName){
        if (cmName == null
                || cmName.trim().length() == 0)
            return false;
        final String splitKey = "#";
        String[] values = cmName.split(splitKey);
        if (values == null || values.length <= 1)
            return true;
        String versionString = values[1];
        try {
            int version = Integer.parseInt(versionString);
            if (version > MAX_SUPPORT_VERSION)
                return false;
        } catch (Exception e){
            return false;
        }
        return true;
    }
}
