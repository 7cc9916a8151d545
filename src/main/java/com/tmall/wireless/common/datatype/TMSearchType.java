/*
 * Enumerates search kinds, each paired with a numeric code and a string name, and converts either
 * form back to a constant; both lookups fall back to itemSearch for unknown input.
 */
package com.tmall.wireless.common.datatype;

public enum TMSearchType {
    itemSearch(1, "item"), // 宝贝
    @Deprecated
    shopSearch(2, "shop"), // 店铺，老版本
    shopItemSearch(3, "shopItem"), // 店内宝贝
    promotionSearch(4, "promotion");// 搜索

    private int typeValue;
    private String typeString;

    private TMSearchType(int typeValue, String typeString) {
        this.typeValue = typeValue;
        this.typeString = typeString;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getTypeString() {
        return typeString;
    }

    /**
     * Maps codes 1 to 4 to their constants; any other number, such as 0 or 7, yields itemSearch.
     */
    public static TMSearchType getSearchType(int value) {
        switch (value) {
            case 1:
                return itemSearch;
            case 2:
                return shopSearch;
            case 3:
                return shopItemSearch;
            case 4:
                return promotionSearch;
        }

        return itemSearch;
    }

    /**
     * Compares case-sensitively with each type string, so "shopItem" yields shopItemSearch while
     * "ShopItem" or null yields itemSearch.
     */
    public static TMSearchType getSearchType(String value) {
        if (value != null) {
            if (value.equals(itemSearch.getTypeString())) {
                return itemSearch;
            } else if (value.equals(shopSearch.getTypeString())) {
                return shopSearch;
            } else if (value.equals(shopItemSearch.getTypeString())) {
                return shopItemSearch;
            } else if (value.equals(promotionSearch.getTypeString())) {
                return promotionSearch;
            }
        }

        return itemSearch;
    }
}
