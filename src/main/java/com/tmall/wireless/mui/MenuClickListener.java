/*
 * Routes taps on the navigation popup's item views to the owning TMActionBarNaviMenu by comparing
 * the clicked view's id with each item id. For the refresh, share, message, search and home items
 * it notifies menu.menuClickListener first and then menu.menuAdapter, skipping whichever is null.
 * After every click, whatever the id, it dismisses menu.popupWindow.
 */
package com.tmall.wireless.mui;

import android.view.View;
import android.view.View.OnClickListener;

import com.tmall.wireless.plugin.R;

class MenuClickListener implements OnClickListener {
    /**
     * Holds the menu whose package-private listener, adapter and popup fields are read on each
     * click; the menu creates one instance and shares it among all seven item views.
     */
    final TMActionBarNaviMenu menu;

    MenuClickListener(TMActionBarNaviMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.menu_item_refresh) {
            if (menu.menuClickListener != null) {
                menu.menuClickListener.onRefreshMenuClicked();
            }
            if (menu.menuAdapter != null) {
                menu.menuAdapter.onRefreshMenuClicked();
            }
        } else if (viewId == R.id.menu_item_share) {
            if (menu.menuClickListener != null) {
                menu.menuClickListener.onShareMenuClicked();
            }
            if (menu.menuAdapter != null) {
                menu.menuAdapter.onShareMenuClicked();
            }
        } else if (viewId == R.id.menu_item_message) {
            if (menu.menuClickListener != null) {
                menu.menuClickListener.onMessageMenuClicked();
            }
            if (menu.menuAdapter != null) {
                menu.menuAdapter.onMessageMenuClicked();
            }
        } else if (viewId == R.id.menu_item_search) {
            if (menu.menuClickListener != null) {
                menu.menuClickListener.onSearchMenuClicked();
            }
            if (menu.menuAdapter != null) {
                menu.menuAdapter.onSearchMenuClicked();
            }
        } else if (viewId == R.id.menu_item_home) {
            if (menu.menuClickListener != null) {
                menu.menuClickListener.onHomeMenuClicked();
            }
            if (menu.menuAdapter != null) {
                menu.menuAdapter.onHomeMenuClicked();
            }
        } else if (viewId == R.id.menu_item_desktop) {
            if (menu.menuAdapter != null) {
            }
        } else if (viewId == R.id.menu_item_wangwang) {
        }
        // Runs after whichever branch matched, so the popup also closes for ids with no callback;
        // popupWindow is set in the menu's constructor, before any item can be clicked.
        menu.popupWindow.dismiss();

    }
}
