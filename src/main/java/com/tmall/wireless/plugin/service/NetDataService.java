package com.tmall.wireless.plugin.service;

import android.content.Context;
import android.content.Intent;
import android.taobao.util.w;

import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.network.BaseRequest;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.plugin.core.ITMBaseConstants;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.core.IntentData;

import java.util.Vector;

/**
 * Queues requests and runs them on two worker threads. Each result is broadcast as an
 * Intent whose action is the request's action.
 */
public class NetDataService implements ITMNetDataService {
    private static final int DATA_TRANSFER_SERVICE_THREAD_SIZE = 2;
    private Context context;
    private Vector<RequestRecord> requests;
    private RequestWorker[] workers;
    private Object lock;
    private boolean running;

    public NetDataService(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void startService(RequestRecord request) {
        if (request == null) {
            return;
        }

        if (!running) {
            setRunning(true);
            startWorkers();
        }

        if (running) {
            enqueueRequest(request);
        }
    }

    @Override
    public synchronized void stopService() {
        // stop all workers and drop the queued requests
        running = false;

        if (requests != null) {
            requests.clear();
            requests = null;
        }
        // Workers see requestStop only when they next check their loop. A worker in the middle of
        // a request finishes it first.
        if (workers != null) {
            for (int i = 0; i < DATA_TRANSFER_SERVICE_THREAD_SIZE; i++) {
                workers[i].requestStop();
                workers[i] = null;
            }

            workers = null;
        }

        // Wakes workers blocked in wait so they can reach their loop check and end.
        if (lock != null) {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    /**
     * The add needs no outer lock because Vector synchronizes itself. notifyAll wakes every
     * waiting worker; those that find the queue empty wait again.
     */
    private void enqueueRequest(RequestRecord request) {
        if (requests != null) {
            requests.add(request);
        }
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Has its own running flag, separate from the service's, which is cleared by requestStop.
     */
    private class RequestWorker extends Thread {
        private boolean running;

        public RequestWorker() {
            running = true;
        }

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            RequestRecord request;
            while (running) {
                request = null;
                // take the next queued request, or wait for one
                synchronized (lock) {
                    // Requests are taken from the head, so they start in arrival order, though two
                    // workers may finish them out of order.
                    Vector<RequestRecord> queue = requests;
                    if (queue == null) {
                        break;
                    }
                    if (queue.size() > 0) {
                        request = queue.remove(0);
                    }

                    if (null == request) {
                        try {
                            // An interrupt is only logged; the loop goes on until requestStop.
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Runs outside the lock so the other worker can take the next request meanwhile.
                // Exceptions are logged so one failing request does not end the thread.
                if (request != null) {
                    try {
                        executeRequest(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The action names the result broadcast; cookie and request id travel with it. A null payload is
     * logged and nothing is broadcast. A null response is still broadcast, without the data key.
     */
    private void executeRequest(RequestRecord networkInfo) {
        String postAction = networkInfo.getAction();
        int reqId = networkInfo.getCookie();
        long uniqueId = networkInfo.getRequestId();

        // convert to inner intent
        Intent resultIntent = new Intent(postAction);
        BaseRequest gatewayRequest = null;

        if ((gatewayRequest = networkInfo.getRequest()) != null) {
            TMBaseResponse baseResponse = gatewayRequest.sendRequest();
            if (baseResponse != null) {
                // store real data which is related to uniqueID
                IntentData.putData(resultIntent, baseResponse);
            }
        } else {
            w.Loge(ITMBaseConstants.LOG_TAG, "NetDataService: error, receive null request.");
            return;
        }

        resultIntent.putExtra(ITMConstants.KEY_INTENT_COOKIE, reqId);
        resultIntent.putExtra(ITMConstants.KEY_INTENT_REQUESTID, uniqueId);

        // The receivers of these results register on the context, so the result goes out there.
        context.sendBroadcast(resultIntent);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * A fresh lock and queue are made on every start, so nothing queued before a stop survives.
     */
    private void startWorkers() {
        lock = new Object();
        requests = new Vector<RequestRecord>();
        workers = new RequestWorker[DATA_TRANSFER_SERVICE_THREAD_SIZE];

        for (int i = 0; i < DATA_TRANSFER_SERVICE_THREAD_SIZE; i++) {
            workers[i] = new RequestWorker();
            workers[i].start();
        }
    }
}
