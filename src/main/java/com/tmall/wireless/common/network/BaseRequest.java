/*
 * Defines the common shape of a network request whose result type T is a TMBaseResponse.
 * Subclasses perform the call in sendRequest and turn raw bytes into T in parseBytes, which
 * callers reach through parseResponse. The cancel, cache and refresh flags and the tag are only
 * stored here, and this class takes no action on them.
 */
package com.tmall.wireless.common.network;

public abstract class BaseRequest<T extends TMBaseResponse> {
    protected TMBaseResponse.Listener listener;
    /** 是否取消 */
    protected boolean canceled = false;
    /** 是否需要缓存 */
    protected boolean shouldCache = false;
    protected boolean needRefresh = false;
    /** 请求标记 */
    private String tag;

    public abstract T sendRequest();

    protected abstract T parseBytes(byte[] bytes);

    public void cancel() {
        setCanceled(true);
    }
    public boolean isCanceled() {
        return canceled;
    }
    public void setCanceled(boolean isCanceled) {
        this.canceled = isCanceled;
    }
    public boolean isShouldCache() {
        return shouldCache;
    }
    public void setShouldCache(boolean mShouldCache) {
        this.shouldCache = mShouldCache;
    }
    
    public boolean isNeedRefresh() {
        return needRefresh;
    }
    
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
    
    /**
     * Notifies the request delivery that a response is ready.
     */
    public void deliverResponse(TMBaseResponse response) {
        // With no listener set, the response is dropped without error, so setListener must be
        // called before delivery for anything to be notified.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
    
    /**
     * 设置监听器。
     */
    public void setListener(TMBaseResponse.Listener listener) {
        this.listener = listener;
    }
    
    /**
     * 获取唯一标示
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * 设置唯一标示
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public T parseResponse(byte[] bytes) {
        return parseBytes(bytes);
    }
}
