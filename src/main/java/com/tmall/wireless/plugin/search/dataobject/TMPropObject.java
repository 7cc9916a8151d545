/*
 * Models a category property parsed from JSON: an id, a name and its selectable values, each value
 * carrying back the property's id and name. createListWithJSONArray builds one property per array
 * element, the constructor reads the fields, and parseValues turns the keys of the "value" object
 * into value ids with their strings as names. getCheckProp then finds which value is selected.
 */
package com.tmall.wireless.plugin.search.dataobject;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类属性
 */
public class TMPropObject extends TMDataObject implements Serializable {

    /**
     * 属性ID
     */
    private long id;
    /**
     * 属性名称
     */
    private String name;
    /**
     * 属性对应的值数组
     */
    private ArrayList<TMSearchPropValue> values;
    /**
     * 是否选中
     */
    private boolean checked;

    /**
     * Every read uses opt*, so missing keys give 0 or an empty string instead of throwing; a null
     * object leaves values null rather than empty.
     */
    public TMPropObject(JSONObject jsonobject) {
        this.checked = false;
        if(jsonobject != null) {
            id = jsonobject.optLong("id");
            name = jsonobject.optString("name");
            // id and name must already be set here, because parseValues copies them into each
            // value as its parent id and parent name.
            values = parseValues(jsonobject.optJSONObject("value"));
        }
    }

    /**
     * Returns the first checked value in list order, or null when none is checked or values was
     * never parsed.
     */
    public TMSearchPropValue getCheckProp() {
        if(values != null) {
            for(TMSearchPropValue value: values) {
                if(value.isChecked()) {
                    return value;
                }
            }
        }
        return null;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Each key is a numeric value id and its string is the value name; e.g. {"3":"Red"} gives one
     * value with id 3 and name Red. Always returns a list, empty for a null or empty object.
     */
    private ArrayList<TMSearchPropValue> parseValues(JSONObject jsonobject) {
        ArrayList<TMSearchPropValue> propValues = new ArrayList<TMSearchPropValue>();
        if(jsonobject != null && jsonobject.length() > 0) {
            JSONArray allprops = jsonobject.names();
            try {
                // A non-numeric key throws NumberFormatException, which ends the loop and keeps
                // only the values added before it.
                for(int i = 0; i < allprops.length(); i++) {
                    String valueId = allprops.getString(i);
                    if(!TextUtils.isEmpty(valueId)) {
                        propValues.add(new TMSearchPropValue(Long.parseLong(valueId), jsonobject.optString(valueId), id, name));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return propValues;
    }

    /**
     * Returns null, not an empty list, for a null or empty array; a non-object element becomes a
     * property whose fields stay unset.
     */
    public static ArrayList<TMPropObject> createListWithJSONArray(JSONArray jsonarray) {
        ArrayList<TMPropObject> propObjs = null;
        if(jsonarray != null && jsonarray.length() > 0) {
            propObjs = new ArrayList<TMPropObject>();
            for(int i = 0; i < jsonarray.length(); i++) {
                propObjs.add(new TMPropObject(jsonarray.optJSONObject(i)));
            }
        }
        return propObjs;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<TMSearchPropValue> getValues() {
        return values;
    }

    public void setValues(ArrayList<TMSearchPropValue> values) {
        this.values = values;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
