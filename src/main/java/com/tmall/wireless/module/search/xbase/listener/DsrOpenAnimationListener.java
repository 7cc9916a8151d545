/*
 * Drives the opening of an adapter's dsrView: as soon as the animation starts, the view is made
 * visible and event 1102 is sent to the UI listener, before the view has finished expanding. On
 * end only the animation is cleared, and the view stays visible.
 */
package com.tmall.wireless.module.search.xbase.listener;

import android.view.View;
import android.view.animation.Animation;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNormalItemAdapter;

public class DsrOpenAnimationListener implements Animation.AnimationListener {

    public TMSearchListNormalItemAdapter adapter;
    public ITMUIEventListener listener;

    public DsrOpenAnimationListener(TMSearchListNormalItemAdapter adapter, ITMUIEventListener listener){
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        adapter.dsrView.setVisibility(View.VISIBLE);
        listener.onTrigger(1102, adapter.dsrView);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        adapter.dsrView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
