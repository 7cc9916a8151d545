/*
 * Item-click handler for an ActionMenu: it passes the clicked position and that item's text
 * resource to the menu's onMenuItemClickListener, if one is set, and then hides the menu in either
 * case.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.View;
import android.widget.AdapterView;

class TMMenuView$4 implements AdapterView.OnItemClickListener {
	
	final ActionMenu outer$0;

	TMMenuView$4(ActionMenu p1) {
		outer$0 = p1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (outer$0.onMenuItemClickListener != null) {
			outer$0.onMenuItemClickListener.onMenuItemClick(parent, view, position,
					((MenuItem) outer$0.menuItems.get(position)).mTextRes);
		}
		outer$0.hide();
	}

}
