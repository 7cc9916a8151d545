/*
 * Holds one navigation hot entry with an id, a name and an int type, Serializable so it can be
 * passed whole, and bound from JSON by fastjson through the annotated keys.
 */
package com.tmall.wireless.module.search.dataobject;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TMNaviHotInfo implements Serializable {

	public static final int TYPE_CAT = 0;

	public static final int TYPE_BRAND = 1;

	public static final int TYPE_PROP = 2;

	@JSONField(name = "id")
	public String id;

	@JSONField(name = "type")
	public int type;

	@JSONField(name = "name")
	public String name;

	/**
	 * Has no JSONField annotation, so fastjson binds it by its field name.
	 */
	public String rn;
}
