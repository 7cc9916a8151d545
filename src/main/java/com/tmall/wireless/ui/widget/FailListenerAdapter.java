/*
 * Adapts an image-loader failure event to the view's LoadFailListener. onHappen casts the generic
 * event to the failure type, and handleFail logs the event and forwards two of its values together
 * with the image view.
 */
package com.tmall.wireless.ui.widget;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.tmall.wireless.mui.util.Logger;

class FailListenerAdapter implements IPhenixListener<com.taobao.phenix.intf.event.a> {
	final TMImageView imageView;
	final TMImageView.LoadFailListener listener;
	
	FailListenerAdapter(TMImageView imageView, TMImageView.LoadFailListener listener) {
		this.imageView = imageView;
		this.listener = listener;
	}

    @Override
	public boolean onHappen(com.taobao.phenix.intf.event.c event) {
    	return handleFail((com.taobao.phenix.intf.event.a)event);
	}
	
	/**
	 * A null event is ignored. An event of the wrong type fails at the cast in onHappen before
	 * this method is reached.
	 */
	public boolean handleFail(com.taobao.phenix.intf.event.a fail) {
		if (fail != null) {
			Logger.Logd("TMImageView", "load fail" + fail.a());
			this.listener.onFail(imageView, fail.c(), fail.a());
		}

		return false;
	}
}
