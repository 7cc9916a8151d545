/*
 * Contract for executors that send a NetbusActor request either synchronously or asynchronously
 * and return T.
 */
package com.tmall.wireless.netbus.base;

import com.tmall.wireless.netbus.netactor.NetbusActor;

public interface ITMNetBaseExcutor<T> {

    public T sendRequest(NetbusActor netActor);

    public T sendAsyncRequest(NetbusActor netActor);

}
