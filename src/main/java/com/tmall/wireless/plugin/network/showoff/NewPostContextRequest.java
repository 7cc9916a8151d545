/*
 * Asks showOffPost.getNewPostContext for the context of a new post. The labels collected through
 * addLabelId or setWithLabels are sent as a withLabels array inside a param object, and the reply
 * is parsed as NewPostContextResponse through buildResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新作晒上下文请求
 */
public class NewPostContextRequest extends YaRequest {

	public NewPostContextRequest() {
		super("showOffPost.getNewPostContext", true);
	}

	@Override
	public NewPostContextResponse sendRequest() {
		JSONObject param = new JSONObject();
		try {
			// When withLabels is null the helper returns null, and org.json's put with a null
			// value removes the key, so param goes out as an empty object.
			param.put("withLabels", arrayList2JSONArray(withLabels));
		} catch (JSONException e) {
		}
		addParam("param", param);
		return (NewPostContextResponse) super.sendRequest();
	}
	
    /**
     * Returns null for a null list and an empty array for an empty one. An element whose
     * toJSONData throws is skipped, so the array can be shorter than the list.
     */
    public static JSONArray arrayList2JSONArray(ArrayList<TMLabelInfo> arrayList) {
        JSONArray array = null;
        if (arrayList != null) {
            array = new JSONArray();
            for (TMLabelInfo info : arrayList) {
                try {
                    array.put(info.toJSONData());
                } catch (Exception e) {
                }
            }
        }
        return array;
    }

	protected NewPostContextResponse buildResponse(byte[] data) {
		return new NewPostContextResponse(data);
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}
	
	public void addLabelId(TMLabelInfo labelId) {
		// The list is created on first add, so addLabelId works with or without an earlier
		// setWithLabels.
		if (withLabels == null) {
			withLabels = new ArrayList<TMLabelInfo>();
		}
		withLabels.add(labelId);
	}
	
	/**
	 * Replaces the whole list, discarding any labels added before.
	 */
	public void setWithLabels(ArrayList<TMLabelInfo> withLabels) {
		this.withLabels = withLabels;
	}

	private ArrayList<TMLabelInfo> withLabels;
}
