package com.tmall.wireless.plugin.network;

/**
 * 与网络请求相关的静态变量
 *
 */
public interface ITMProtocolConstants extends com.tmall.wireless.common.network.ITMProtocolConstants {

}
