/*
 * Full-size frame overlay that acts as an ILoadingManager by showing and hiding itself around a
 * frame animation. show() makes the view visible and starts the AnimationDrawable of the cat image
 * if one is found. dismiss() hides the view and stops that animation. Its build, onDestroy and
 * init steps are empty.
 */
package com.tmall.wireless.module.search.xbiz.component;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ILoadingManager;
import com.tmall.wireless.plugin.R;

public class LoadingComponent extends FrameLayout implements View.OnTouchListener, BaseBuilder, ILoadingManager {

    public ImageView imageView;
    public AnimationDrawable animationDrawable = null;


    public LoadingComponent(Context context) {
        super(context);
    }

    public LoadingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void build() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Returning true marks every event passed to this listener as handled.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void show() {
        if (this.getVisibility() != View.VISIBLE) {
            this.setVisibility(VISIBLE);
        }
        // The image is looked up again on each show. Its drawable is cast to AnimationDrawable, so
        // any other drawable type throws ClassCastException.
        imageView = (ImageView) findViewById(R.id.tm_search_loadingView_cat_with_bg);
        if (imageView != null && imageView.getDrawable() != null) {
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        if (this.getVisibility() != GONE) {
            this.setVisibility(GONE);
        }
        // animationDrawable stays null until a show call has found a drawable, so dismissing
        // before that only hides the view.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
