// Stand-in for the festival-skin SDK's obfuscated manager com.taobao.android.festival.e (the same job
// as FestivalManager; a(module, key) reads a value).
package com.taobao.android.festival;

public class e extends FestivalManager {
    private static final e INSTANCE = new e();

    public static e getInstance() {
        return INSTANCE;
    }

    public Object a(String module, String key) {
        return getValue(module, key);
    }
}
