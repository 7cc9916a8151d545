/*
 * Forwards a click to an event listener along with the item it was built for. The event code sent
 * depends on the item's runtime type.
 */
package com.tmall.wireless.module.search.xbase.adapter.listener;

import android.view.View;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;

public class TMSearchOnItemClickListener implements View.OnClickListener {

    private Object obj;
    private ITMUIEventListener listener;

    public TMSearchOnItemClickListener(Object obj, ITMUIEventListener listener) {
        this.obj = obj;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null item makes the click do nothing. A TMNaviHotInfo item is sent with code 106, and
        // any other non-null item with code 101.
        if (obj != null) {
            if (obj instanceof TMNaviHotInfo) {
                listener.onTrigger(106, obj);
            } else {
                listener.onTrigger(101, obj);
            }
        }
    }
}
