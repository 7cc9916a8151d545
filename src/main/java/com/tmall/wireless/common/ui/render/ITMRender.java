/*
 * Contract for item renderers: generateView creates a holder object from a Context, and renderView
 * fills that holder from an ItemData and returns its View.
 */
package com.tmall.wireless.common.ui.render;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.View;

import com.tmall.wireless.common.datatype.ItemData;

public interface ITMRender {
	
	public View renderView(Object viewHolder, ItemData itemData, ITMRenderStyle renderStyle, ImagePoolBinder imageBinder, View.OnClickListener onClickListener);
	public Object generateView(Context context);

}
