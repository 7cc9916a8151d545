package com.tmall.wireless.plugin.core;

/**
 * Shared constants: a log tag, charset names and two string literals; interface fields are
 * implicitly static and final.
 */
public interface ITMBaseConstants {
    // --- logger's tag --- //
    public String LOG_TAG = "TMALL";

    // --- string encoding --- //
    public String CHARSET_UTF8 = "UTF-8";
    public String CHARSET_UTF16 = "UTF-16";
    public String CHARSET_GBK = "gbk";

    // --- string constants --- //
    public String STRING_EMPTY = "";
    public String STRING_COMMA = ",";
}
