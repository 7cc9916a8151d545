/*
 * Pauses and resumes image loads in an AbsListView's rows according to scroll state. It acts as
 * the list's own scroll listener and keeps the last scroll state and the time a fling started. The
 * adapter wrapper flags each row's images as flinging or not, then resumes all images, only the
 * large ones, or only the widest, depending on the mode. Rows are paused when the list moves them
 * to the scrap heap. Tree walks are recursive and depth-first, and smart resume keeps results in
 * two fields that it resets before each use.
 */
package com.tmall.wireless.ui.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.taobao.uikit.feature.callback.AdapterCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.widget.TMImageView;

public class TMSmoothScrollFeature extends AbsFeature<AbsListView> implements AbsListView.OnScrollListener, AdapterCallback, RecyclerCallback<AbsListView.RecyclerListener> {
    public static final int MODE_LAZY = 2;
    public static final int MODE_RADICAL = 0;
    public static final int MODE_SMART = 1;
    /**
     * Same meaning as in the RecyclerView feature: 0 resumes only when idle, 1 and 2 resume unless
     * a fling has run past 500 ms, and other values never resume in getView.
     */
    private int smoothScrollMode = 0;
    /**
     * Mirrors the last state passed to onScrollStateChanged; it starts at 0 (idle).
     */
    private int mScrollState = 0;
    /**
     * Set when the state becomes 2 (fling). It is used by FlingJustBegin and passed to pause while
     * flinging.
     */
    private long startFlingTime;

    public TMSmoothScrollFeature() {
    }

    /**
     * From API 21 the default mode is smart, otherwise radical. With no attributes the mode stays
     * 0.
     */
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMListView, defStyle, 0);
            if (a != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    this.smoothScrollMode = a.getInt(R.styleable.TMListView_smoothScroll, 1);
                } else {
                    this.smoothScrollMode = a.getInt(R.styleable.TMListView_smoothScroll, 0);
                }

                a.recycle();
            }

        }
    }

    /**
     * Overrides the attribute value and takes effect on the next getView.
     */
    public void setSmoothScrollMode(int smoothScrollMode) {
        this.smoothScrollMode = smoothScrollMode;
    }

    /**
     * Registers this feature as the host's single scroll listener, replacing any earlier one.
     */
    public void setHost(AbsListView host) {
        super.setHost(host);
        host.setOnScrollListener(this);
    }

    /**
     * A null listener is still wrapped, so scrapped rows are paused even without a real listener.
     */
    public AbsListView.RecyclerListener wrapRecycler(AbsListView.RecyclerListener realListener) {
        return realListener != null && realListener instanceof SmoothRecyclerListener ? realListener : new TMSmoothScrollFeature.SmoothRecyclerListener(realListener);
    }

    /**
     * Null and already wrapped adapters are returned unchanged.
     */
    public ListAdapter wrapAdapter(ListAdapter realAdapter) {
        return realAdapter != null && !(realAdapter instanceof TMSmoothScrollFeature.SmoothAdapter) ? new TMSmoothScrollFeature.SmoothAdapter(realAdapter) : realAdapter;
    }

    /**
     * The state is stored first, because pause and getView read mScrollState.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.mScrollState = scrollState;

        if (scrollState == 0) {
            this.resume(view);
            this.setScroll(view, false);
        } else if (2 == scrollState) {
            this.startFlingTime = System.currentTimeMillis();
        }

    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public int getScrollState() {
        return this.mScrollState;
    }

    private TMImageLoadFeature getImageLoadFeature(TMImageView iv) {
        return iv.getImageLoadFeature();
    }

    /**
     * Recurses depth-first; only TMImageView leaves receive the flag, and other leaves are
     * skipped.
     */
    private void setScroll(View view, boolean isScroll) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            for (int i = 0; i < vg.getChildCount(); ++i) {
                this.setScroll(vg.getChildAt(i), isScroll);
            }
        } else if (view instanceof TMImageView) {
            ((TMImageView) view).onScroll(isScroll);
        }

    }

    /**
     * Results shared across recursive calls. Both fields persist between calls, so smartResume
     * resets them before each walk.
     */
    TMImageView maxImageView = null;
    private boolean largeImageFound = false;

    /**
     * Only strictly wider views replace the current one, so among equal widths the first found in
     * depth-first order is kept. It returns the field, which is null when no TMImageView was
     * found.
     */
    private TMImageView getMaxImage(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            for (int i = 0; i < vg.getChildCount(); ++i) {
                getMaxImage(vg.getChildAt(i));
            }
        } else if (view instanceof TMImageView) {
            if (this.maxImageView == null) {
                this.maxImageView = (TMImageView) view;
            } else if (view.getWidth() > this.maxImageView.getWidth()) {
                this.maxImageView = (TMImageView) view;
            }
        }

        return this.maxImageView;
    }

    private boolean resumeLargeImage(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            for (int i = 0; i < vg.getChildCount(); ++i) {
                resumeLargeImage(vg.getChildAt(i));
            }
        } else if (view instanceof TMImageView) {
            int screenWidth = ScreenInfo.getInstance(this.getHost().getContext()).getWidth();
            // Example: on a 1080-wide screen the limit is 360, so a 361-wide image is resumed and
            // a 360-wide one is not.
            if (view.getWidth() > screenWidth / 3) {
                this.largeImageFound = true;
                TMImageLoadFeature feature = this.getImageLoadFeature((TMImageView) view);
                if (feature != null) {
                    feature.resume();
                }
            }
        }

        return this.largeImageFound;
    }

    /**
     * The large-image flag is cleared before the walk. The widest-image field is cleared only when
     * that walk found nothing, and only then is the widest image resumed.
     */
    private void smartResume(View convertView) {
        this.largeImageFound = false;
        if (!this.resumeLargeImage(convertView)) {
            this.maxImageView = null;
            TMImageView maxIV = this.getMaxImage(convertView);
            if (maxIV != null) {
                this.resume(maxIV);
            }
        }

    }

    private void resume(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            for (int i = 0; i < vg.getChildCount(); ++i) {
                this.resume(vg.getChildAt(i));
            }
        } else if (view instanceof TMImageView) {
            TMImageLoadFeature feature = this.getImageLoadFeature((TMImageView) view);
            if (feature != null) {
                feature.resume();
            }
        }

    }

    /**
     * While flinging (state 2), the fling start time is passed on so the image feature receives
     * it.
     */
    private void pause(View view, boolean removedFromLayout) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            for (int i = 0; i < vg.getChildCount(); ++i) {
                this.pause(vg.getChildAt(i), removedFromLayout);
            }
        } else if (view instanceof TMImageView) {
            TMImageLoadFeature feature = this.getImageLoadFeature((TMImageView) view);
            if (feature != null) {
                if (2 == this.mScrollState) {
                    feature.pause(this.startFlingTime);
                } else {
                    feature.pause();
                }

                if (removedFromLayout) {
                    feature.hostRemovedFromLayout();
                }
            }
        }

    }

    /**
     * Unlike the RecyclerView feature, the window is a fixed 500 ms regardless of API level.
     */
    private boolean FlingJustBegin() {
        return 2 == this.mScrollState && Math.abs(System.currentTimeMillis() - this.startFlingTime) < 500L;
    }

    @Deprecated
    public void setImageViewTag(ImageView img, Object data) {
    }

    private class SmoothRecyclerListener implements AbsListView.RecyclerListener {
        AbsListView.RecyclerListener mDelegate;

        public SmoothRecyclerListener(AbsListView.RecyclerListener realListener) {
            this.mDelegate = realListener;
        }

        /**
         * This is the only place rows are paused; getView resumes but never pauses.
         */
        public void onMovedToScrapHeap(View view) {
            TMSmoothScrollFeature.this.pause(view, true);
            if (this.mDelegate != null) {
                this.mDelegate.onMovedToScrapHeap(view);
            }

        }
    }

    class SmoothAdapter extends BaseAdapter {
        private ListAdapter mDelegateAdapter;

        public SmoothAdapter(ListAdapter realAdapter) {
            this.mDelegateAdapter = realAdapter;
        }

        public int getCount() {
            return this.mDelegateAdapter.getCount();
        }

        public Object getItem(int position) {
            return this.mDelegateAdapter.getItem(position);
        }

        public long getItemId(int position) {
            return this.mDelegateAdapter.getItemId(position);
        }

        public boolean areAllItemsEnabled() {
            return this.mDelegateAdapter.areAllItemsEnabled();
        }

        public int getItemViewType(int position) {
            return this.mDelegateAdapter.getItemViewType(position);
        }

        public int getViewTypeCount() {
            return this.mDelegateAdapter.getViewTypeCount();
        }

        public boolean hasStableIds() {
            return this.mDelegateAdapter.hasStableIds();
        }

        public boolean isEmpty() {
            return this.mDelegateAdapter.isEmpty();
        }

        public boolean isEnabled(int position) {
            return this.mDelegateAdapter.isEnabled(position);
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            boolean shouldResume = true;
            // A recycled row is flagged before the real adapter reuses it. The returned view is
            // flagged again because it may be a different view.
            if (convertView != null) {
                TMSmoothScrollFeature.this.setScroll(convertView, TMSmoothScrollFeature.this.mScrollState == 2);
            }

            View view = this.mDelegateAdapter.getView(position, convertView, parent);
            TMSmoothScrollFeature.this.setScroll(view, TMSmoothScrollFeature.this.mScrollState == 2);
            // Example in mode 1: while flinging for 300 ms shouldResume stays true, and after 600
            // ms it becomes false.
            switch (smoothScrollMode) {
                case 0:
                    shouldResume = TMSmoothScrollFeature.this.mScrollState == 0;
                    break;
                case 1:
                case 2:
                    shouldResume = 2 != TMSmoothScrollFeature.this.mScrollState;
                    if (TMSmoothScrollFeature.this.FlingJustBegin()) {
                        shouldResume = true;
                    }
                    break;
                default:
                    shouldResume = false;
                    break;
            }

            if (shouldResume) {
                boolean handled = false;
                // Smart mode while not idle resumes selectively. Mode 2, and any resume while
                // idle, resumes every image in the row.
                if (smoothScrollMode == 1 && TMSmoothScrollFeature.this.mScrollState != 0) {
                    TMSmoothScrollFeature.this.smartResume(view);
                    handled = true;
                }

                if (!handled) {
                    TMSmoothScrollFeature.this.resume(view);
                }
            }

            return view;
        }

        /**
         * Forwards only when the real adapter is a BaseAdapter. The list's observers are
         * registered on the real adapter, so its notification reaches them.
         */
        public void notifyDataSetChanged() {
            if (this.mDelegateAdapter instanceof BaseAdapter) {
                ((BaseAdapter) this.mDelegateAdapter).notifyDataSetChanged();
            }

        }

        public void notifyDataSetInvalidated() {
            if (this.mDelegateAdapter instanceof BaseAdapter) {
                ((BaseAdapter) this.mDelegateAdapter).notifyDataSetInvalidated();
            }

        }

        /**
         * Forwarding registration means the real adapter's own notify calls reach the list
         * directly.
         */
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {
            this.mDelegateAdapter.registerDataSetObserver(dataSetObserver);
        }

        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
            this.mDelegateAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
