/*
 * Key listener for a menu grid that hides the owning popup menu on a Back key-down or a Menu
 * key-up.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.KeyEvent;
import android.view.View;

class GridKeyListener implements View.OnKeyListener {
	final PopupMenu popupMenu;

	GridKeyListener(PopupMenu popupmenu) {
		popupMenu = popupmenu;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				popupMenu.hide();
				break;

			default:
				break;
			}
			break;

		case KeyEvent.ACTION_UP:
			switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				popupMenu.hide();
				break;

			default:
				break;
			}
			break;
		}
		// Returning false leaves the event unconsumed, so other key handling still runs after the
		// menu is hidden.
		return false;
	}
}
