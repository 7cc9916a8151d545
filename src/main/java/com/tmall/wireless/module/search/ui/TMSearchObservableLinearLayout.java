/*
 * A LinearLayout that tells an optional ITMSearchResultFooterObserver when a child is added
 * through addView(View) or when removeAllViews clears the children. With no observer set, no
 * callbacks fire.
 */
package com.tmall.wireless.module.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.searchResult.ITMSearchResultFooterObserver;

public class TMSearchObservableLinearLayout extends LinearLayout {
    private ITMSearchResultFooterObserver observer;

    public TMSearchObservableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObserver(ITMSearchResultFooterObserver observer) {
        this.observer = observer;
    }

    /**
     * Only this one-argument overload is overridden, so the other addView overloads and removeView
     * send no notice.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        if (observer != null && getChildCount() > 0) {
            observer.updateOnViewsAdded();
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        if (observer != null) {
            observer.updateOnAllViewsRemoved();
        }
    }
}
