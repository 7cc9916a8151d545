/*
 * List container whose spacings and column count each default to 1.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

public interface ITMList extends ITMContainer {

	public static final int DEFAULT_VERTICAL_SPACING = 1;
	public static final int DEFAULT_HORIZONTAL_SPACING = 1;
	public static final int DEFAULT_COLUMN_NUM = 1;
}
