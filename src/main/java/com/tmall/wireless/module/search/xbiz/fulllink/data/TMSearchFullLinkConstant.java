/*
 * Shared constants for full-link search: response status strings, user-facing failure messages,
 * and the int mode codes that TMSearchFullLinkMode maps to enum values.
 */
package com.tmall.wireless.module.search.xbiz.fulllink.data;

public class TMSearchFullLinkConstant {

    public static final String MIUNS = "-";

    public static final String ERROR_MSG = "该商品暂时不支持长按检索功能";
    public static final String CATEGORY_ERROR_MSG = "该品类暂时不支持长按检索功能";
    public static final String RESULT_OK = "RESULT_OK";
    public static final String RESULT_FAILED = "SUGGESTION_NOT_FOUND";

    public static final int NO_PLUS_AND_NO_MINUS = 0;
    public static final int PLUS_AND_NO_MINUS = 1;
    public static final int PLUS_AND_MINUS = 2;
}
