// Stand-in for the gateway SDK's ApiID (outside code, not served): handle of one asynchronous call,
// through which it can be cancelled.
package mtopsdk.mtop.common;

import java.util.concurrent.Future;

public class ApiID {
    private volatile Future<?> future;

    public ApiID(Future<?> future) {
        this.future = future;
    }

    public Future<?> getFuture() {
        return future;
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    public boolean cancelApiCall() {
        return future != null && future.cancel(true);
    }
}
