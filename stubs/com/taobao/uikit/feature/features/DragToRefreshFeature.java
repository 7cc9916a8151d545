// Stand-in for the maker's UI kit's DragToRefreshFeature (com.taobao.uikit, not served): on a RecyclerView,
// a drag down past 1/8 of the view at the top reports onDragPositive; a drag up at the end (or just
// reaching the end, when negative drag is automatic) reports onDragNegative. Each side waits for
// onDragRefreshComplete before reporting again.
package com.taobao.uikit.feature.features;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taobao.uikit.feature.callback.TouchEventCallback;

public class DragToRefreshFeature extends AbsFeature<RecyclerView> implements TouchEventCallback {

    public interface OnDragToRefreshListener {
        void onDragPositive();

        void onDragNegative();
    }

    private final int orientation;
    private boolean positive;
    private boolean negative;
    private boolean negativeAuto;
    private boolean positiveRefreshing;
    private boolean negativeRefreshing;
    private float downPos = -1;
    private OnDragToRefreshListener listener;
    private final RecyclerView.OnScrollListener autoListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (negative && negativeAuto && !negativeRefreshing && (dx > 0 || dy > 0) && atEnd(view)) {
                fireNegative();
            }
        }
    };

    public DragToRefreshFeature(Context context, int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
    }

    @Override
    public void setHost(RecyclerView host) {
        RecyclerView old = getHost();
        if (old != null) {
            old.removeOnScrollListener(autoListener);
        }
        super.setHost(host);
        if (host != null) {
            host.addOnScrollListener(autoListener);
        }
    }

    public void enablePositiveDrag(boolean enable) {
        positive = enable;
    }

    public void enableNegativeDrag(boolean enable) {
        negative = enable;
    }

    public void setNegativeDragAuto(boolean auto) {
        negativeAuto = auto;
    }

    public void setOnDragToRefreshListener(OnDragToRefreshListener l) {
        listener = l;
    }

    public void setPositiveRefreshFinish(boolean finish) {
        positiveRefreshing = false;
    }

    public void setNegativeRefreshFinish(boolean finish) {
        negativeRefreshing = false;
    }

    public void onDragRefreshComplete() {
        positiveRefreshing = false;
        negativeRefreshing = false;
    }

    private boolean vertical() {
        return orientation != RecyclerView.HORIZONTAL;
    }

    private boolean atStart(RecyclerView v) {
        return vertical() ? !v.canScrollVertically(-1) : !v.canScrollHorizontally(-1);
    }

    private boolean atEnd(RecyclerView v) {
        return vertical() ? !v.canScrollVertically(1) : !v.canScrollHorizontally(1);
    }

    private void fireNegative() {
        negativeRefreshing = true;
        if (listener != null) {
            listener.onDragNegative();
        }
    }

    @Override
    public void beforeDispatchTouchEvent(MotionEvent event) {
        RecyclerView host = getHost();
        if (host == null) {
            return;
        }
        float pos = vertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos;
                break;
            case MotionEvent.ACTION_UP:
                if (downPos >= 0) {
                    float moved = pos - downPos;
                    int threshold = Math.max(1, (vertical() ? host.getHeight() : host.getWidth()) / 8);
                    if (positive && !positiveRefreshing && moved > threshold && atStart(host)) {
                        positiveRefreshing = true;
                        if (listener != null) {
                            listener.onDragPositive();
                        }
                    } else if (negative && !negativeRefreshing && -moved > threshold && atEnd(host)) {
                        fireNegative();
                    }
                }
                downPos = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downPos = -1;
                break;
            default:
                break;
        }
    }

    @Override
    public void afterDispatchTouchEvent(MotionEvent event) {
    }

    @Override
    public void beforeOnTouchEvent(MotionEvent event) {
    }

    @Override
    public void afterOnTouchEvent(MotionEvent event) {
    }
}
