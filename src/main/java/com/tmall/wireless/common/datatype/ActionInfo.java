/*
 * Parses an action entry from JSON into name, action and version strings, and builds a TMTrigger
 * from the action string. toJSONData writes the three strings back under the same keys and leaves
 * the trigger out.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo extends TMDataObject {

	private String version;
	private String action;
	private String name;
	private TMTrigger trigger;
	
	public ActionInfo(JSONObject json) {
		if (json != null)
		{
			action = json.optString("action");
			name = json.optString("name");
			// A missing "v" key falls back to the literal "v", not to an empty string.
			version = json.optString("v", "v");
			trigger = new TMTrigger(action);
		}
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject tempjson = new JSONObject();

		try {
			tempjson.put("name",name);
			tempjson.put("action",action);
			tempjson.put("v", version);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tempjson;
	}
		
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAction() {
		return action;
	}

	/**
	 * Only the string changes here. The trigger built in the constructor stays as it was, so also
	 * call setTrigger to keep the two matched.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public TMTrigger getTrigger() {
		return trigger;
	}

	public void setTrigger(TMTrigger trigger) {
		this.trigger = trigger;
	}
}
