/*
 * Maps the icon type constants to drawable resource ids for dialog and toast icons; any other
 * value is returned unchanged, so a raw drawable id passes straight through.
 */
package com.tmall.wireless.plugin.ui.widget;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

public class IconResolver {

	public static final int ICON_NONE 		= -1;
	
	public static final int ICON_DEFAULT 	= 0;
	public static final int ICON_ERROR 		= ICON_DEFAULT + 1;
	public static final int ICON_SUCCESS 	= ICON_DEFAULT + 2;
	
	
	public static int getIconRes(int iconType) {
		int retval = iconType;
		
		switch(iconType) {
		// ICON_NONE also resolves to the default drawable; hiding the icon is left to the caller.
		case ICON_NONE:
		case ICON_DEFAULT:
			retval = R.drawable.tm_dialog_default_icon;
			break;
		case ICON_ERROR:
			retval = R.drawable.tm_dialog_err_icon;
			break;
		case ICON_SUCCESS:
			retval = R.drawable.tm_dialog_suc_icon;
			break;
		}
		
		return retval;
	}
	
}
