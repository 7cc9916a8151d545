/*
 * Holds one label placed on an image: a position given as fractions of the image width and height,
 * the label object, its name, its id and its arrow direction. The JSON constructor and
 * createWithJSONArray parse server data. toJSONData writes back the id, position, name and, when
 * set, orientation; the nested label object is not written.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.text.TextUtils;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMLabelRelation extends TMDataObject {


	/**
	 * 相对于图片宽度的比例位置
	 */
	private float posX;

	/**
	 * 相对于图片高度的比例位置
	 */
	private float posY;

	/**
	 * 标签实例对象
	 */
	private TMLabelInfo label;

	/**
	 * 标签名称
	 */
	private String labelName;

	/**
	 * 标签Id
	 */
	private long labelId;

	/**
	 * item的箭头方向
	 */
	private String orientation;


	/**
	 * A null obj leaves every field at Java defaults (0 or null), while missing keys give 0 or an
	 * empty string. The label object is still built when the label key is absent, from whatever
	 * optJSONObject returns, which is null then.
	 */
	public TMLabelRelation(JSONObject obj) {
		if (obj != null) {
			labelId = obj.optLong("labelId", 0);
            posX = (float) obj.optDouble("posX", 0);
            posY = (float) obj.optDouble("posY", 0);
            label = new TMLabelInfo(obj.optJSONObject("label"));
            labelName = obj.optString("labelName", "");
            orientation = obj.optString("orientation","");
		}
	}

	/**
	 * 根据JSON数组创建标签关系列表
	 */
	public static ArrayList<TMLabelRelation> createWithJSONArray(JSONArray array) {
		// Always returns a list, empty for a null or empty array; a non-object entry still adds a
		// relation with default fields, because the constructor then gets null.
		ArrayList<TMLabelRelation> labelRelations = new ArrayList<TMLabelRelation>();
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				labelRelations.add(new TMLabelRelation(array.optJSONObject(i)));
			}
		}
		return labelRelations;
	}
    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public float getPosX() {
		return posX;
	}

	public void setPosX(float posX) {
		this.posX = posX;
	}

	public float getPosY() {
		return posY;
	}

	public void setPosY(float posY) {
		this.posY = posY;
	}

	public TMLabelInfo getLabel() {
		return label;
	}

	public void setLabel(TMLabelInfo label) {
		this.label = label;
	}

	public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }


	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("labelId", labelId);
			obj.put("posX", posX);
			obj.put("posY", posY);
			obj.put("labelName", labelName);
			// orientation is left out when null or empty, so a relation parsed from JSON without
			// that key is written back without it too.
			if(!TextUtils.isEmpty(orientation)){
			obj.put("orientation",orientation);
			}
		} catch (JSONException e) {

		}
		return obj;

	}


}
