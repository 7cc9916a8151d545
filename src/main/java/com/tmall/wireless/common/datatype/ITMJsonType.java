/*
 * Contract for types that serialize themselves into a JSONObject.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public interface ITMJsonType {
    JSONObject toJSONData();
}
