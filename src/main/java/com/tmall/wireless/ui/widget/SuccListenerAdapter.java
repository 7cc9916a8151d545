/*
 * Adapts an image-loader success event to the view's LoadSuccListener. onHappen casts the generic
 * event to the success type, and handleSuccess forwards three of its values with the image view,
 * ignoring a null event.
 */
package com.tmall.wireless.ui.widget;

import com.taobao.phenix.intf.event.IPhenixListener;

class SuccListenerAdapter implements IPhenixListener<com.taobao.phenix.intf.event.d> {
	final TMImageView imageView;
	final TMImageView.LoadSuccListener listener;
	
	SuccListenerAdapter(TMImageView imageView, TMImageView.LoadSuccListener listener) {
		this.imageView = imageView;
		this.listener = listener;
	}

    @Override
	public boolean onHappen(com.taobao.phenix.intf.event.c event) {
    	return handleSuccess((com.taobao.phenix.intf.event.d) event);
	}

    public boolean handleSuccess(com.taobao.phenix.intf.event.d success) {
		if (success != null) {
			this.listener.onSuccess(imageView, success.c(), success.a(), success.d());
		}
    	
		return false;
	}
}
