package com.tmall.wireless.plugin.module.newproduct;

import android.view.View;

/**
 * The arrow brings the list back to its top.
 */
class MyNewArrowClickListener implements View.OnClickListener {

    final TMMyNewFragment fragment;

    MyNewArrowClickListener(TMMyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listView.setSelection(0);
    }
}
