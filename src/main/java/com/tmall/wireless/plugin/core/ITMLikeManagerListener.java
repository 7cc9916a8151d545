/*
 * Callback that receives the outcome of a like request as an action id, an item key and an untyped
 * result object.
 */
package com.tmall.wireless.plugin.core;

public interface ITMLikeManagerListener {
	public void onLikeResult(int actionId,String skey,Object object);
}
