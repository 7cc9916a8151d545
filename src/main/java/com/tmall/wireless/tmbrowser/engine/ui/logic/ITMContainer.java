/*
 * View that holds children, with a minimum size, auto-size flags and a white default background
 * color string.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMContainer extends ITMView {

	public int getMinWidth();
	public void setMinWidth(int value);
	public int getMinHeight();
	public void setMinHeight(int value);
	public boolean isAutoWidth();
	
	public boolean isAutoHeight();
	
	public static final String DEFAULT_BACKCOLOR = "#FFFFFF";
	
	
	
}
