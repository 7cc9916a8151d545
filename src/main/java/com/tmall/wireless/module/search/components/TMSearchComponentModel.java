/*
 * Base for component models; the constructor takes the JSON but keeps nothing from it.
 */
package com.tmall.wireless.module.search.components;

import com.alibaba.fastjson.JSONObject;

public class TMSearchComponentModel {
    public TMSearchComponentModel(JSONObject json) {
    }
}
