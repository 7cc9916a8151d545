/*
 * Holds one brand entry with an id, a display name and a logo, plus a checked flag for selection
 * state. Identity rests on the brand id alone, so hashCode and equals agree and two objects with
 * the same id count as one in hash collections, while toString yields the name for display.
 */
package com.tmall.wireless.plugin.search.dataobject;

import java.io.Serializable;

/**
 * 品牌
 */
public class TMBrandObject implements Serializable {

    /**
     * 品牌ID为0，表示全部
     */
    public static final String ALL_ID = "0";
    /**
     * Sole key used by hashCode and equals.
     */
    private String brandId;
    private String brandName;
    private String logo;
    private boolean checked;

    public TMBrandObject() {
        checked = false;
    }

    public TMBrandObject(String brandId, String brandName, String logo) {
        checked = false;
        this.brandId = brandId;
        this.brandName = brandName;
        this.logo = logo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String toString() {
        return brandName;
    }

    public int hashCode() {
        return brandId.hashCode();
    }

    /**
     * Compares by brand id only; a null argument, or one whose id is null, throws inside the try
     * and reaches the catch, returning false.
     */
    public boolean equals(Object o) {
        TMBrandObject object = (TMBrandObject) o;
        try {
            return object.brandId.equals(brandId);
        } catch (Exception e) {
            return false;
        }
    }

    public String getBrand_id() {
        return brandId;
    }

    public void setBrand_id(String brandId) {
        this.brandId = brandId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrand_name() {
        return brandName;
    }

    public void setBrand_name(String brandName) {
        this.brandName = brandName;
    }

}
