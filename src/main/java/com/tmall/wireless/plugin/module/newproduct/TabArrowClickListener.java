package com.tmall.wireless.plugin.module.newproduct;

import android.view.View;

/**
 * The arrow of the sticky tag bar brings the list back to its top, where the header tags are.
 */
class TabArrowClickListener implements View.OnClickListener {

    final TMTopicNewFragment fragment;

    TabArrowClickListener(TMTopicNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listView.setSelection(0);
    }
}
