/*
 * Click listener that reads its item from the tapped view's tag, so the adapter must set that tag
 * when it binds the cell.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

/**
 * Favourite toggle of a grid cell: the item stored as the view's tag goes to the listener as
 * action 102.
 */
class FavoriteClickListener implements View.OnClickListener {

    final TMSearchGridBaseAdapter adapter;

    FavoriteClickListener(TMSearchGridBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.onTrigger(102, v.getTag());
        }
    }
}
