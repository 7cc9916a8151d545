/*
 * Wraps the three int mode codes from TMSearchFullLinkConstant in enum constants, with a lookup
 * from int to constant and value() giving the code back.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.data;

public enum TMSearchFullLinkMode {
    NONE(TMSearchFullLinkConstant.NO_PLUS_AND_NO_MINUS),
    PLUS(TMSearchFullLinkConstant.PLUS_AND_NO_MINUS),
    PLUS_AND_MINUS(TMSearchFullLinkConstant.PLUS_AND_MINUS);

    /**
     * Any code outside the three known ones falls to the default and yields NONE; for example 2
     * gives PLUS_AND_MINUS, while 5 or -1 gives NONE.
     */
    public static TMSearchFullLinkMode getFullLinkMode(int mode) {
        TMSearchFullLinkMode fullLinkMode = NONE;
        switch (mode) {
            case TMSearchFullLinkConstant.NO_PLUS_AND_NO_MINUS:
                fullLinkMode = NONE;
                break;
            case TMSearchFullLinkConstant.PLUS_AND_NO_MINUS:
                fullLinkMode = PLUS;
                break;
            case TMSearchFullLinkConstant.PLUS_AND_MINUS:
                fullLinkMode = PLUS_AND_MINUS;
                break;
            default:
                break;
        }
        return fullLinkMode;
    }

    public int value() {
        return value;
    }

    int value = 0 ;

    TMSearchFullLinkMode(int fullLinkMode) {
        this.value = fullLinkMode;
    }
}
