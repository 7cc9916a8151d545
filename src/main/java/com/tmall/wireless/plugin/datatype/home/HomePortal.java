/*
 * Reads a portal's numeric id and turns its itemList into HomePortalItem objects.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.List;

import org.json.JSONObject;

public class HomePortal extends TMDataObject {
	private int portalId;
	private List<HomePortalItem> tmHomePortalItemList;

	public HomePortal(JSONObject jobj) {
		if(jobj != null){
			// optInt gives 0 for a missing or non-numeric id. The list is null when itemList is
			// missing, is not an array, or is empty, because createWithJsonArray returns null in
			// those cases.
			portalId = jobj.optInt("id");
			tmHomePortalItemList = HomePortalItem.createWithJsonArray( jobj.optJSONArray("itemList"));
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public int getId() {
		return portalId;
	}

	public void setId(int portalId) {
		this.portalId = portalId;
	}

	public List<HomePortalItem> getTmHomePortalItemList() {
		return tmHomePortalItemList;
	}
}
