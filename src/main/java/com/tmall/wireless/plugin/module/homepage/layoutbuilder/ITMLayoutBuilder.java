/*
 * Contract for builders that return a style number and a View built from context, data and an
 * image binder.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.View;

public interface ITMLayoutBuilder {
	public int getStyle();

	public View getView(Context context, Object data, ImagePoolBinder iImagePoolBinder); 
}
