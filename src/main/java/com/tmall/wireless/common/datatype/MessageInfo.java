/*
 * Holds a message read from JSON (title, text and a numeric id), with its action string wrapped in
 * a TMTrigger through the String overload of setAction.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public class MessageInfo extends TMDataObject {

	private String msg;
	private String title;
	private TMTrigger action;
	private int id;
	
	public MessageInfo(JSONObject json) {
		if (json != null)
		{
			title = json.optString("title");
			msg = json.optString("message");
			// Goes through setAction(String), so a missing "action" key still builds a trigger,
			// from the empty string.
			setAction(json.optString("action"));
			id = json.optInt("id");
		}
	}


	@Override
	public JSONObject toJSONData() {
		return null;
	}


	public String getMsg() {
		return msg;
	}


	public void setMsg(String msg) {
		this.msg = msg;
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public TMTrigger getAction() {
		return action;
	}


	public void setAction(String action) {
		this.action = new TMTrigger(action);
	}

	public void setAction(TMTrigger action) {
		this.action = action;
	}

	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}
	
}
