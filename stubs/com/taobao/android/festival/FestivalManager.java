// Stand-in for the maker's festival-skin SDK (com.taobao.android.festival, not served): there is no
// skin push, so no module has a valid skin and every value is absent.
package com.taobao.android.festival;

public class FestivalManager {
    private static final FestivalManager INSTANCE = new FestivalManager();

    public static FestivalManager getInstance() {
        return INSTANCE;
    }

    public boolean isValid(String module) {
        return false;
    }

    public Object getValue(String module, String key) {
        return null;
    }
}
