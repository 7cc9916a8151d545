/*
 * Drives the closing of an adapter's dsrView: the view stays visible while the animation plays,
 * then its animation is cleared, it becomes GONE and event 1103 reaches the UI listener with the
 * view.
 */
package com.tmall.wireless.module.search.xbase.listener;

import android.view.View;
import android.view.animation.Animation;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNormalItemAdapter;

public class DsrCloseAnimationListener implements Animation.AnimationListener {

    /**
     * The callbacks dereference both fields and adapter.dsrView without checks.
     */
    public TMSearchListNormalItemAdapter adapter;
    public ITMUIEventListener listener;

    public DsrCloseAnimationListener(TMSearchListNormalItemAdapter adapter, ITMUIEventListener listener){
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        adapter.dsrView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        adapter.dsrView.clearAnimation();
        adapter.dsrView.setVisibility(View.GONE);
        listener.onTrigger(1103, adapter.dsrView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
