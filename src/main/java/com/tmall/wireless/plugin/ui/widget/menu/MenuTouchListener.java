/*
 * Touch listener on the menu layout that hides the popup on any finger-down and returns false,
 * leaving the event unconsumed.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchListener implements View.OnTouchListener {
	final PopupMenu popupMenu;

	MenuTouchListener(PopupMenu popupmenu) {
		popupMenu = popupmenu;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			popupMenu.hide();
			break;

		}
		return false;
	}
}
