// Stand-in for the dynamic-page engine's state enum (com.taobao.weapp, not served).
package com.taobao.weapp;

public enum WeAppStateEnum {
    PROTOCOL_REQUEST_START, PROTOCOL_PARSE_START
}
