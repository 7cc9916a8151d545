/*
 * Runs a NetbusActor on the calling thread and casts its result to T. The sync and async entry
 * points share one path, so any difference between them lies in the actor passed in.
 */
package com.tmall.wireless.netbus;

import com.tmall.wireless.netbus.base.TMNetBaseExecutor;
import com.tmall.wireless.netbus.netactor.NetbusActor;

public class TMNetExecutor<T> extends TMNetBaseExecutor {

    public TMNetExecutor() {
        super();
    }

    @Override
    public T sendRequest(NetbusActor netbusActor) {
        return execute(netbusActor);
    }

    @Override
    public T sendAsyncRequest(NetbusActor netbusActor) {
        return execute(netbusActor);
    }

    /**
     * Any exception from call() is printed and null is returned, the same result as an actor that
     * returns null.
     */
    private T execute(NetbusActor netbusActor) {
        T response = null;
        try {
            response = (T)netbusActor.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
