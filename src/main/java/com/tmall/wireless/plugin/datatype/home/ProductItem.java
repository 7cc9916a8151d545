/*
 * Product record whose public string fields are filled from a JSON object. A null object leaves
 * every field null.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

public class ProductItem extends TMDataObject {
	public String id;
	public String img;
	public String price;
	public String title;
	public String sessionId;
	public String appId;
    public String acm;
    public String scm;
    public String catId;

    public ProductItem() {
	}

	public ProductItem(JSONObject obj) {
		if (obj != null) {
			this.id = obj.optString("id");
			this.img = obj.optString("img");
			this.price = obj.optString("price");
			this.title = obj.optString("title");
            this.acm = obj.optString("acm");
            this.scm = obj.optString("scm");
            this.sessionId = obj.optString("sessionId");
            this.appId = obj.optString("appId");
            // Each other field reads the key with its own name, but catId reads "cat". Any missing
            // key gives an empty string.
            this.catId = obj.optString("cat");
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
