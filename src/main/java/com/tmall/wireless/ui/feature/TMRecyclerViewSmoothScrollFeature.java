/*
 * Pauses and resumes image loads in a RecyclerView's items according to scroll state. Each item
 * view is walked breadth-first, and a visitor is applied to every leaf view. The adapter wrapper
 * pauses an item before the real adapter binds it. After binding it resumes all images, only the
 * large ones, or only the widest, depending on the mode and on whether a fling has just begun. The
 * scroll listener records when settling starts and resumes the whole list once scrolling goes
 * idle. The recycler wrapper pauses items as they are recycled.
 */
package com.tmall.wireless.ui.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.uikit.feature.callback.RecyclerAdapterCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayDeque;

public class TMRecyclerViewSmoothScrollFeature extends AbsFeature<RecyclerView> implements RecyclerAdapterCallback, RecyclerCallback<RecyclerView.RecyclerListener> {
    public static final int MODE_LAZY = 2;
    public static final int MODE_RADICAL = 0;
    public static final int MODE_SMART = 1;
    /**
     * Window in milliseconds after settling starts during which binds still resume. It stays 0
     * when no attributes are given, so FlingJustBegin is then never true.
     */
    private long flingBeginLimit;
    /**
     * 0 resumes only when idle. 1 and 2 resume unless settling has lasted past the window, and 1
     * resumes selectively while moving. Any other value never resumes on bind.
     */
    private int smoothScrollMode = 0;
    /**
     * Written by ScrollListener when the state becomes 2 (settling) and read by FlingJustBegin.
     */
    long startFlingTime;

    public TMRecyclerViewSmoothScrollFeature() {
    }

    /**
     * From API 21 the default mode is smart with a 200 ms fling window; below that it is radical
     * with 50 ms. The mode attribute overrides only the mode.
     */
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMListView, defStyle, 0);
            if (a != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    this.smoothScrollMode = a.getInt(R.styleable.TMListView_smoothScroll, 1);
                    this.flingBeginLimit = 200L;
                } else {
                    this.smoothScrollMode = a.getInt(R.styleable.TMListView_smoothScroll, 0);
                    this.flingBeginLimit = 50L;
                }

                a.recycle();
            }

        }
    }

    /**
     * setOnScrollListener keeps a single listener, so this replaces any scroll listener set on the
     * host earlier.
     */
    public void setHost(RecyclerView host) {
        super.setHost(host);
        host.setOnScrollListener(new TMRecyclerViewSmoothScrollFeature.ScrollListener());
    }

    /**
     * Null is returned as null and an already wrapped adapter is returned unchanged, so the
     * adapter is never wrapped twice.
     */
    public RecyclerView.Adapter wrapAdapter(RecyclerView.Adapter realAdapter) {
        return realAdapter != null && !(realAdapter instanceof TMRecyclerViewSmoothScrollFeature.AdapterWrapper) ? new TMRecyclerViewSmoothScrollFeature.AdapterWrapper(realAdapter) : realAdapter;
    }

    final TMImageLoadFeature getImageLoadFeature(TMImageView iv) {
        return iv.getImageLoadFeature();
    }

    // Breadth-first walk over the view tree, applying rec to every non-ViewGroup view.
    private void recursion(View view, TMRecyclerViewSmoothScrollFeature.IRecursion rec) {
        // A null root does nothing.
        if (view != null) {
            ArrayDeque queue = new ArrayDeque();
            queue.addLast(view);

            while (queue.size() != 0) {
                View first = (View) queue.removeFirst();
                // A ViewGroup only adds its children to the queue and is never passed to rec
                // itself.
                if (first instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) first;

                    for (int i = 0; i < vg.getChildCount(); ++i) {
                        queue.addLast(vg.getChildAt(i));
                    }
                } else {
                    rec.doRecursion(first);
                }
            }

        }
    }

    private void setScroll(View view, boolean isScroll) {
        ScrollRecursion setter = new ScrollRecursion(this, isScroll);
        this.recursion(view, setter);
    }

    private void resume(View view) {
        ResumeRecursion resumer = new ResumeRecursion(this);
        this.recursion(view, resumer);
    }

    private TMImageView getMaxImage(View view) {
        TMRecyclerViewSmoothScrollFeature.MaxImageFinder maxFinder = new LargestImageFinder(this);
        this.recursion(view, maxFinder);
        // Null when the walk reached no view the finder accepted.
        return maxFinder.maxImage;
    }

    private boolean resumeLargeImage(View view) {
        TMRecyclerViewSmoothScrollFeature.LargeImageCheck lrc = new ResumeLargeImageRecursion(this);
        this.recursion(view, lrc);
        return lrc.found;
    }

    /**
     * The fallback to the single largest image happens only when no image counted as large was
     * found and resumed.
     */
    private void smartResume(View convertView) {
        if (!this.resumeLargeImage(convertView)) {
            TMImageView maxIV = this.getMaxImage(convertView);
            if (maxIV != null) {
                this.resume(maxIV);
            }
        }

    }

    /**
     * The flag is true only when called from the recycler wrapper, where the item is leaving the
     * layout.
     */
    private void pause(View view, boolean removedFromLayout) {
        PauseRecursion pauser = new PauseRecursion(this, removedFromLayout);
        this.recursion(view, pauser);
    }

    /**
     * A null listener is still wrapped, so recycled items are paused even when no real listener
     * exists.
     */
    public RecyclerView.RecyclerListener wrapRecycler(RecyclerView.RecyclerListener realListener) {
        return realListener != null && realListener instanceof TMRecyclerViewSmoothScrollFeature.RecyclerListenerWrapper ? realListener : new TMRecyclerViewSmoothScrollFeature.RecyclerListenerWrapper(realListener);
    }

    /**
     * Example with a 200 ms limit: settling that started 120 ms ago returns true, and 250 ms
     * returns false.
     */
    private boolean FlingJustBegin() {
        return 2 == this.getHost().getScrollState() && Math.abs(System.currentTimeMillis() - this.startFlingTime) < this.flingBeginLimit;
    }

    public interface IRecursion {
        void doRecursion(View view);
    }

    class AdapterWrapper extends RecyclerView.Adapter {
        private RecyclerView.Adapter adapter;

        protected AdapterWrapper(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Logger.Logd("RecyclerView", "onCreateViewHolder " + viewType);
            return adapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * Pausing comes before the real bind and resuming after it, so the resume acts on the
         * content the real adapter has just bound.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TMRecyclerViewSmoothScrollFeature.this.pause(holder.itemView, false);
            boolean shouldResume = true;
            int scrollstate = TMRecyclerViewSmoothScrollFeature.this.getHost().getScrollState();
            // Images learn whether the list is settling (2) even when they are not resumed.
            TMRecyclerViewSmoothScrollFeature.this.setScroll(holder.itemView, 2 == scrollstate);
            // Example in mode 1: while dragging (state 1) shouldResume is true. While settling it
            // is true only inside flingBeginLimit.
            switch (smoothScrollMode) {
                case 0:
                    shouldResume = scrollstate == 0;
                    break;
                case 1:
                case 2:
                    shouldResume = 2 != scrollstate;
                    if (TMRecyclerViewSmoothScrollFeature.this.FlingJustBegin()) {
                        shouldResume = true;
                    }
                    break;
                default:
                    shouldResume = false;
                    break;
            }

            adapter.onBindViewHolder(holder, position);
            if (shouldResume) {
                boolean handled = false;
                // In smart mode a non-idle list resumes selectively. Mode 2, and any resume while
                // idle, resumes every image in the item.
                if (smoothScrollMode == 1 && scrollstate != 0) {
                    TMRecyclerViewSmoothScrollFeature.this.smartResume(holder.itemView);
                    handled = true;
                }

                if (!handled) {
                    TMRecyclerViewSmoothScrollFeature.this.resume(holder.itemView);
                }
            }

        }

        public int getItemViewType(int position) {
            return this.adapter.getItemViewType(position);
        }

        public void setHasStableIds(boolean hasStableIds) {
            this.adapter.setHasStableIds(hasStableIds);
        }

        public long getItemId(int position) {
            return this.adapter.getItemId(position);
        }

        public int getItemCount() {
            return this.adapter.getItemCount();
        }

        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            this.adapter.onViewRecycled(holder);
        }

        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            this.adapter.onViewAttachedToWindow(holder);
        }

        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            this.adapter.onViewDetachedFromWindow(holder);
        }

        /**
         * Observers are registered on the real adapter, so notify calls made on the real adapter
         * reach the RecyclerView through this wrapper.
         */
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            this.adapter.registerAdapterDataObserver(observer);
        }

        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Base for the visitor whose result is read from maxImage after the walk.
     */
    public abstract class MaxImageFinder implements TMRecyclerViewSmoothScrollFeature.IRecursion {
        protected TMImageView maxImage = null;

        public MaxImageFinder() {
        }
    }

    /**
     * Base for the visitor whose found flag tells smartResume whether a large image was resumed.
     */
    public abstract class LargeImageCheck implements TMRecyclerViewSmoothScrollFeature.IRecursion {
        protected boolean found = false;

        public LargeImageCheck() {
        }
    }

    private class RecyclerListenerWrapper implements RecyclerView.RecyclerListener {
        RecyclerView.RecyclerListener delegate;

        public RecyclerListenerWrapper(RecyclerView.RecyclerListener realListener) {
            this.delegate = realListener;
        }

        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (holder != null) {
                // Pauses with removedFromLayout true before the real listener runs. A null holder
                // skips only the pause.
                TMRecyclerViewSmoothScrollFeature.this.pause(holder.itemView, true);
            }

            if (this.delegate != null) {
                this.delegate.onViewRecycled(holder);
            }

        }
    }

    class ScrollListener extends RecyclerView.OnScrollListener {
        ScrollListener() {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling becomes idle, images are resumed first and their scroll flag is
            // cleared afterwards.
            if (newState == 0) {
                TMRecyclerViewSmoothScrollFeature.this.resume(recyclerView);
                TMRecyclerViewSmoothScrollFeature.this.setScroll(recyclerView, false);
            } else if (2 == newState) {
                TMRecyclerViewSmoothScrollFeature.this.startFlingTime = System.currentTimeMillis();
            }

        }
    }
}
