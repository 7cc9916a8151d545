package com.tmall.weibo.net;

import android.content.Context;

import java.io.IOException;

import org.apache.http.client.HttpClient;

/**
 * Keeps the HttpClient given at construction and passes itself to every WeiboRequestTask it
 * creates.
 */
public class AsyncWeiboRunner {
    
    HttpClient httpClient;
    
    /**
     * Regular constructor
     */
    public AsyncWeiboRunner(HttpClient httpClient){
        this.httpClient = httpClient;
    }
    
    /**
     * Request Weibo data
     * @param context Context passed to the request task
     * @param url Resource URL
     * @param params Parameters
     * @param httpMethod Http verb
     * @param listener Callback on completion 
     */
    public void request(final Context context, final String url, final WeiboParams params, final String httpMethod, final RequestListener listener) {
        
        (new WeiboRequestTask(this, context, url, params, httpMethod, listener)).run();
    }
    /**
     * onComplete receives the response text. I/O failures and Weibo errors go to separate methods.
     */
    public static interface RequestListener {
        public void onComplete(String response);
        public void onIOException(IOException e);
        public void onError(WeiboException e);
    }
}
