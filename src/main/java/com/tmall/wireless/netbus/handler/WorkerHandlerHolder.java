/*
 * The first getWrapper call creates one HandlerThread and a TMNetResponseHandler on its looper.
 * Later calls reuse both, so work posted through this holder runs off the UI thread.
 */
package com.tmall.wireless.netbus.handler;

import android.os.HandlerThread;

/**
 * 名称：worker线程池.
 * <p/>
 * USAGE
 * WorkerHandlerHolder.getWrapper().post(Runnable r);
 */
public class WorkerHandlerHolder {

    private static  TMNetResponseHandler workerWrapper ;

    public static TMNetResponseHandler getWrapper() {
    	if(workerWrapper==null){
    		   HandlerThread thread = new HandlerThread("netbus worklooper thread");
    	    	  thread.start();
    	    	workerWrapper = new TMNetResponseHandler(thread.getLooper());
    	}
        return workerWrapper;
    }
}
