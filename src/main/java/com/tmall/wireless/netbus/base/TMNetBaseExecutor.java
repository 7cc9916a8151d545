/*
 * Abstract base that redeclares both send methods of ITMNetBaseExcutor as abstract and typed to T,
 * for concrete executors to implement.
 */
package com.tmall.wireless.netbus.base;

import com.tmall.wireless.netbus.netactor.NetbusActor;

public abstract class TMNetBaseExecutor<T> implements ITMNetBaseExcutor {

    @Override
    public abstract T sendRequest(NetbusActor net);

    @Override
    public abstract T sendAsyncRequest(NetbusActor net);

}
