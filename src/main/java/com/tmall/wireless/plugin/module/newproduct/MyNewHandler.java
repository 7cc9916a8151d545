package com.tmall.wireless.plugin.module.newproduct;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tmall.wireless.plugin.R;

/**
 * After a login the "my new" list drops its login line and loads again from the first position.
 */
class MyNewHandler extends Handler {

    final TMMyNewFragment fragment;

    MyNewHandler(TMMyNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TMMyNewFragment.MSG_ON_LOGIN && fragment.getActivity() != null) {
            if (fragment.listView != null) {
                View line = fragment.listView.findViewById(R.id.secondLine);
                if (line != null) {
                    line.setVisibility(View.GONE);
                }
            }
            fragment.currentPos = 1;
            fragment.new LoadNewInfoTask().execute();
        }
    }
}
