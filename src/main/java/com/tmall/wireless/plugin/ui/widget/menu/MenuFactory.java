/*
 * Static helpers that turn rows of [text id, image id] into a list of MenuItem objects, then load
 * such a list, in order, into a new PopupMenu.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.content.Context;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.config.FeatureSwitches;

import java.util.ArrayList;

public class MenuFactory {

	public static PopupMenu constructMenu(Context context,
			ArrayList<MenuItem> items) {
		PopupMenu popupMenu = new PopupMenu(context);
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				popupMenu.add(items.get(i).mTextRes, items.get(i).mImgRes);
			}
		}
		return popupMenu;
	}

	public static ArrayList<MenuItem> processMenu(int[][] ele) {
		ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
		// add menus
		if (ele != null) {
			for (int i = 0; i < ele.length; i++) {
				// When the noUpdate switch is on, a row whose text id is the update string is
				// skipped. Each row must be non-null and hold at least two entries.
				if (FeatureSwitches.getInstance().noUpdate && ele[i][0] == PluginResources.StringIds.tm_menu_update) {
					continue;
				}
				MenuItem item = new MenuItem();
				item.mTextRes = ele[i][0];
				item.mImgRes = ele[i][1];
				menuItems.add(item);
			}
		}
		return menuItems;
	}
}
