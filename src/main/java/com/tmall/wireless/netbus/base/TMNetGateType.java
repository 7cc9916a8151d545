package com.tmall.wireless.netbus.base;

/**
 * Selects which gateway a request goes to; DEFAULT is the value a plain TMNetBaseRequest starts
 * with.
 */
public enum TMNetGateType {
    MTOP, //taobao mtop 网关
    CORENET, //我们自己的服务器
    SIMPLE,
    DEFAULT

}
