// Stand-in for the dynamic-page engine's image quality (com.taobao.weapp, not served).
package com.taobao.weapp.adapter;

public enum WeAppImageQuality {
    NORMAL
}
