/*
 * Key listener on the menu's outer layout in the five-item case that hides the popup on a Back
 * key-down or a Menu key-up.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {
	final PopupMenu popupMenu;

	MenuKeyListener(PopupMenu popupmenu) {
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
		// The event is never consumed here, so it keeps propagating.
		return false;
	}
}
