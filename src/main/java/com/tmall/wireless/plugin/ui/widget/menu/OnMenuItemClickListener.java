/*
 * Callback for a click on a menu entry, receiving the AdapterView, the clicked view, its position
 * and an int id.
 */
package com.tmall.wireless.plugin.ui.widget.menu;

import android.view.View;
import android.widget.AdapterView;

public interface OnMenuItemClickListener {

    /**
     * Called when a menu item has been clicked.
     */
    public void onMenuItemClick(AdapterView<?> parent, View v,
        int position, int id);
}
