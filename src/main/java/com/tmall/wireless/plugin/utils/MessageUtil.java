/*
 * Inherits TextFormatUtils and adds getUtilResponseErrMsg, which turns a null message into "" and
 * otherwise unescapes it through getUtilHint.
 */
package com.tmall.wireless.plugin.utils;

/**
 * The text helpers of {@link TextFormatUtils} under the name some callers use, with the message
 * of a failed response.
 */
public class MessageUtil extends TextFormatUtils {

    /**
     * The error message of a response as the user sees it; "" when the server gave none.
     */
    public static String getUtilResponseErrMsg(String message) {
        return message == null ? "" : getUtilHint(message);
    }
}
