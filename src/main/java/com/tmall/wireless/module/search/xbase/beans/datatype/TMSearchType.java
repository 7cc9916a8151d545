/*
 * Maps each search kind to an int code and a string code, and back again. Both lookups fall back
 * to itemSearch for unknown input, and itemSearch is the only constant not deprecated.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

public enum TMSearchType {
    itemSearch(1, "item"),
    @Deprecated
    shopSearch(2, "shop"),
    @Deprecated
    shopItemSearch(3, "shopItem"),
    @Deprecated
    promotionSearch(4, "promotion");
    
    private int typeValue;
    private String typeString;

    private TMSearchType(int typeValue, String string) {
        this.typeValue = typeValue;
        this.typeString = string;
    }

    public int getTypeValue() {
        return this.typeValue;
    }

    public String getTypeString() {
        return this.typeString;
    }

    /**
     * Codes 1 to 4 map to the constants in declaration order; any other value, such as 0 or 7,
     * returns itemSearch.
     */
    public static TMSearchType getSearchType(int typeValue) {
        switch (typeValue) {
            case 1:
                return itemSearch;
            case 2:
                return shopSearch;
            case 3:
                return shopItemSearch;
            case 4:
                return promotionSearch;
            default:
                return itemSearch;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Shop" or null returns itemSearch, while "shop"
     * returns shopSearch.
     */
    public static TMSearchType getSearchType(String string) {
        if (string != null) {
            if (string.equals(itemSearch.getTypeString())) {
                return itemSearch;
            }
            if (string.equals(shopSearch.getTypeString())) {
                return shopSearch;
            }
            if (string.equals(shopItemSearch.getTypeString())) {
                return shopItemSearch;
            }
            if (string.equals(promotionSearch.getTypeString())) {
                return promotionSearch;
            }
        }
        return itemSearch;
    }
}
