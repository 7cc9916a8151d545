/*
 * Turns a component's JSON into a BannerWheelBean by serializing it and parsing it back.
 */
package com.tmall.wireless.module.search.components;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.module.search.components.beans.BannerWheelBean;

public class TMSearchComponentCarouselModel extends TMSearchComponentModel {

    private BannerWheelBean data;

    public TMSearchComponentCarouselModel(JSONObject json) {
        super(json);
        if (json != null) {
            // A null input or a parse failure leaves data null, so getData callers must handle
            // null.
            try {
                data = JSON.parseObject(json.toString(), BannerWheelBean.class);
            } catch (Exception e) {
            }
        }
    }

    public BannerWheelBean getData() {
        return data;
    }
}
