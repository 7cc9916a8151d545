package com.tmall.wireless.netbus.netListener.special;

/**
 * <pre>
 * 防攻击监听者
 *
 */
public interface IProtectAtteckListener {

    /**
     * 需要输入校验码时回调.
     */
    void needCheckCode(String url);
}
