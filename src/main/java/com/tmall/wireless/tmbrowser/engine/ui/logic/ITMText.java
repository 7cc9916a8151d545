/*
 * Text view contract whose default text color is black, "#000000".
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMText extends ITMView {
    
	public static final String TEXT_COLOR_DEFAULT = "#000000";



}
