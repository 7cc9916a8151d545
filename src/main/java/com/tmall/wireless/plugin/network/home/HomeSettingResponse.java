/*
 * Parses the home page text as a JSON object and keeps it as a HomeSetting, which callers read
 * back through getHomeSetting.
 */
package com.tmall.wireless.plugin.network.home;

import com.tmall.wireless.plugin.datatype.home.HomeSetting;

import org.json.JSONObject;

public class HomeSettingResponse extends HomeResponseBase {

    /**
     * This field has no initializer on purpose, because parseJson assigns it during the superclass
     * constructor and an initializer would run afterwards and overwrite it.
     */
    private HomeSetting homeSetting;

    public HomeSettingResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void parseJson(String str) throws Exception {
        // Text that is not a JSON object throws here; HomeResponseBase catches it, so success is
        // false and homeSetting stays null.
        JSONObject data = new JSONObject(str);
        // The whole top-level object goes to HomeSetting, which picks out the fields itself.
        homeSetting = new HomeSetting(data);
    }

    public HomeSetting getHomeSetting() {
        return homeSetting;
    }
}
