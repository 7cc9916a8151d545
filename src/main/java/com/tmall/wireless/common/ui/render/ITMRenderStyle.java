/*
 * Style lookup in which each StyleAttr key maps to a string value.
 */
package com.tmall.wireless.common.ui.render;

public interface ITMRenderStyle {

	public enum StyleAttr {
		BG_CELL_COLOR, BG_ROW_COLOR, TXT_COLOR, PRICE_COLOR, PROMO_COLOR, LABEL_BG_COLOR, LABEL_TXT_COLOR, BG
	}
	
	public String getAttribute(StyleAttr styleAttr);
}
