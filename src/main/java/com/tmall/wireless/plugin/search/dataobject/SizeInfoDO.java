/*
 * Holds one size option, with a numeric id, a display name, a selected flag and free edit text.
 * fastjson maps these to the JSON keys sizeId, sizeName and s, while editInfo has no annotation
 * and keeps fastjson's default naming. clone() gives a field-by-field copy.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SizeInfoDO implements Serializable, Cloneable {
    @JSONField(name = "sizeId")
    private int id;
    @JSONField(name = "sizeName")
    private String name;
    @JSONField(name = "s")
    private boolean selected;
    private String editInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public String toString() {
        // editInfo is left out of this text, so two objects that differ only in edit text print
        // the same.
        return "SizeInfoDO [id=" + id + ", name=" + name + ", isSelected=" + selected + "]";
    }

    public void setEditInfo(String editInfo) {
        this.editInfo = editInfo;
    }

    public String getEditInfo() {
        return editInfo;
    }

    @Override
    public SizeInfoDO clone() {
        // Builds a new instance through the setters instead of calling super.clone(), so no
        // CloneNotSupportedException can arise; the name and editInfo String references are
        // shared, which is harmless because Strings are immutable.
        SizeInfoDO sizeInfoDO = new SizeInfoDO();
        sizeInfoDO.setId(this.id);
        sizeInfoDO.setName(this.name);
        sizeInfoDO.setIsSelected(this.selected);
        sizeInfoDO.setEditInfo(this.editInfo);
        return sizeInfoDO;
    }
}
