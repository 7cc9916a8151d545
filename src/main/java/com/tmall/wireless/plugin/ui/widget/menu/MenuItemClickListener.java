/*
 * Click handler for hand-built menu item views that reports the view's id and Integer tag to the
 * menu's listener, then hides the menu.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
	final PopupMenu popupMenu;

	MenuItemClickListener(PopupMenu popupmenu) {
		popupMenu = popupmenu;
	}

	public void onClick(View view) {
		if (popupMenu.mOnMenuItemClickListener != null) {
			popupMenu.mOnMenuItemClickListener.onMenuItemClick(null, view, view.getId(), (Integer)(view.getTag()));
		}
		popupMenu.hide();
	}
}
