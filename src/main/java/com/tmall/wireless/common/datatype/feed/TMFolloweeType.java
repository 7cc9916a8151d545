/*
 * Maps numeric followee type codes 1 to 3 onto their constants, and every other code falls back to
 * TAOKE.
 */
package com.tmall.wireless.common.datatype.feed;

public enum TMFolloweeType {
    CATEGORY(1),
    SHOP(2),
    BRAND(3),
    TAOKE(4);

    private int type;

    TMFolloweeType(int type){
        this.type = type;
    }

    public int getTypeValue() {
        return type;
    }

    public static TMFolloweeType getFolloweeType(int type) {
        TMFolloweeType followeeType = null;
        switch (type) {
            case 1:
                followeeType = CATEGORY;
                break;
            case 2:
                followeeType = SHOP;
                break;
            case 3:
                followeeType = BRAND;
                break;
            // Any unmatched value, including 4, 0 or a negative, lands here, so the lookup never
            // returns null.
            default:
                followeeType = TAOKE;
        }
        return followeeType;
    }
}
