/*
 * Holds one selectable value of a property, with its own id and name plus the id and name of the
 * property it belongs to, so a selected value can be used without its parent object. The checked
 * flag records selection and starts false, and toJSONData produces no JSON.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.io.Serializable;

import org.json.JSONObject;

public class TMSearchPropValue extends TMDataObject implements Serializable {
    /**
     * 全部选项ID为0
     */
    public final static int ALL_ID = 0;
    private long id;
    /**
     * Id of the owning property; TMPropObject.parseValues fills it from the property's own id.
     */
    private long parentId;
    private String name;
    private String parentName;
    private boolean checked = false;

    public TMSearchPropValue(long id, String name, long parentId, String parentName) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentName = parentName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
