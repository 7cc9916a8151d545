/*
 * Base activity for the find-similar screens: it gives every subclass a TMModel built on the
 * activity itself, reports every message as unhandled by returning false from
 * handleMessageDelegate, and makes each subclass supply its own initActionBar.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.os.Bundle;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

public abstract class TMSearchActionbarBaseActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean handleMessageDelegate(int eventId, Object extra) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        this.model = new TMModel(this);
    }

    protected abstract void initActionBar();

}
