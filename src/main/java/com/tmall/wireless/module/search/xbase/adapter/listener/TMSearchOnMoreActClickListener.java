/*
 * Forwards a click to an event listener with code 108, passing along the goods search data the
 * listener was built with.
 */
package com.tmall.wireless.module.search.xbase.adapter.listener;

import android.view.View;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;

public class TMSearchOnMoreActClickListener implements View.OnClickListener {

    private GoodsSearchDataObject data;
    private ITMUIEventListener listener;

    public TMSearchOnMoreActClickListener(GoodsSearchDataObject data, ITMUIEventListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // When no data was supplied, the click is ignored and the listener is never called.
        if (data != null) {
            listener.onTrigger(108, data);
        }
    }
}
