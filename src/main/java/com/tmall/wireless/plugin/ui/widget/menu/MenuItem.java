package com.tmall.wireless.plugin.ui.widget.menu;

/**
 * Menu item: text and image resource ids
 */
public class MenuItem {
	/**
	 * Both fields are Android resource ids: the image drawable and the label string.
	 */
	public  int mImgRes;
	public int mTextRes;
}
