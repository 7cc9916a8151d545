package com.tmall.weibo.net;

import android.os.Bundle;

/**
 * Listener of dialog status
 * 
 */
public interface WeiboDialogListener {
    
    // The operation is successful
    public abstract void onComplete(Bundle values);
    
    // The operation fails due to Weibo or HTTP error
    public abstract void onError(DialogError e);
    
    // The operation fails due to Weibo exception
    public abstract void onWeiboException(WeiboException e);
    
    // The operation is cancelled
    public abstract void onCancel();
    
}
