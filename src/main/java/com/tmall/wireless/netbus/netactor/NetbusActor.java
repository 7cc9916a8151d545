package com.tmall.wireless.netbus.netactor;

import java.util.concurrent.Callable;

/**
 * 获取Request对应的返回结果的接口,都必须实现此接口
 * 
 * 
 */
@SuppressWarnings("rawtypes")
public interface NetbusActor extends Callable {
	
}
