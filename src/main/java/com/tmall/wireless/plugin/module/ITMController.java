/*
 * Contract for a page that posts tagged messages, exposes its model, creates that model and
 * reports its page name.
 */
package com.tmall.wireless.plugin.module;

public interface ITMController {
	
	void sendMessage(final int tag, final Object msg);
	
	ITMModel getModel();
	
	void createModelDelegate();
	
	String getPageName();
	
}
