// Stand-in for the maker's UI kit's TRecyclerView (com.taobao.uikit, not served): a RecyclerView that
// carries features (their touch, draw, layout and measure hooks are called), header and footer views
// (the adapter is wrapped to show them), and an item click listener.
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.taobao.uikit.feature.callback.CanvasCallback;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.callback.MeasureCallback;
import com.taobao.uikit.feature.callback.TouchEventCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.taobao.uikit.utils.FeatureList;
import com.taobao.uikit.utils.IFeatureList;

import java.util.ArrayList;
import java.util.List;

public class TRecyclerView extends RecyclerView implements ViewHelper, IFeatureList<RecyclerView> {

    public interface OnItemClickListener {
        void onItemClick(TRecyclerView parent, View view, int position, long id);
    }

    private final FeatureList<RecyclerView> mFeatureList = new FeatureList<RecyclerView>(this);
    private final List<View> mHeaders = new ArrayList<View>();
    private final List<View> mFooters = new ArrayList<View>();
    private Adapter mRawAdapter;
    private HeaderFooterAdapter mWrapper;
    private OnItemClickListener mItemClickListener;

    public TRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFeatureList.init(context, attrs, defStyle);
    }

    // ---- features

    @Override
    public boolean addFeature(AbsFeature<? super RecyclerView> feature) {
        return mFeatureList.addFeature(feature);
    }

    @Override
    public AbsFeature<? super RecyclerView> findFeature(Class<? extends AbsFeature<? super RecyclerView>> featureClass) {
        return mFeatureList.findFeature(featureClass);
    }

    @Override
    public boolean removeFeature(Class<? extends AbsFeature<? super RecyclerView>> featureClass) {
        return mFeatureList.removeFeature(featureClass);
    }

    @Override
    public void clearFeatures() {
        mFeatureList.clearFeatures();
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        mFeatureList.init(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (AbsFeature<? super RecyclerView> f : mFeatureList) {
            if (f instanceof TouchEventCallback) {
                ((TouchEventCallback) f).beforeDispatchTouchEvent(ev);
            }
        }
        boolean r = super.dispatchTouchEvent(ev);
        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            if (mFeatureList.get(i) instanceof TouchEventCallback) {
                ((TouchEventCallback) mFeatureList.get(i)).afterDispatchTouchEvent(ev);
            }
        }
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        for (AbsFeature<? super RecyclerView> f : mFeatureList) {
            if (f instanceof TouchEventCallback) {
                ((TouchEventCallback) f).beforeOnTouchEvent(ev);
            }
        }
        boolean r = super.onTouchEvent(ev);
        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            if (mFeatureList.get(i) instanceof TouchEventCallback) {
                ((TouchEventCallback) mFeatureList.get(i)).afterOnTouchEvent(ev);
            }
        }
        return r;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (AbsFeature<? super RecyclerView> f : mFeatureList) {
            if (f instanceof MeasureCallback) {
                ((MeasureCallback) f).beforeOnMeasure(widthSpec, heightSpec);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            if (mFeatureList.get(i) instanceof MeasureCallback) {
                ((MeasureCallback) mFeatureList.get(i)).afterOnMeasure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (AbsFeature<? super RecyclerView> f : mFeatureList) {
            if (f instanceof LayoutCallback) {
                ((LayoutCallback) f).beforeOnLayout(changed, l, t, r, b);
            }
        }
        super.onLayout(changed, l, t, r, b);
        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            if (mFeatureList.get(i) instanceof LayoutCallback) {
                ((LayoutCallback) mFeatureList.get(i)).afterOnLayout(changed, l, t, r, b);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (AbsFeature<? super RecyclerView> f : mFeatureList) {
            if (f instanceof CanvasCallback) {
                ((CanvasCallback) f).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for (int i = mFeatureList.size() - 1; i >= 0; i--) {
            if (mFeatureList.get(i) instanceof CanvasCallback) {
                ((CanvasCallback) mFeatureList.get(i)).afterDraw(canvas);
            }
        }
    }

    @Override
    public void setMeasuredDimension(long measuredWidth, long measuredHeight) {
        super.setMeasuredDimension((int) measuredWidth, (int) measuredHeight);
    }

    // ---- orientation, clicks, headers and footers

    public int getOrientation() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation();
        }
        return VERTICAL;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void addHeaderView(View v) {
        if (v != null && !mHeaders.contains(v)) {
            mHeaders.add(v);
            changed();
        }
    }

    public void addFooterView(View v) {
        if (v != null && !mFooters.contains(v)) {
            mFooters.add(v);
            changed();
        }
    }

    public boolean removeFooterView(View v) {
        boolean r = mFooters.remove(v);
        if (r) {
            changed();
        }
        return r;
    }

    public int getHeaderViewsCount() {
        return mHeaders.size();
    }

    private void changed() {
        if (mWrapper != null) {
            mWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mRawAdapter = adapter;
        mWrapper = adapter == null ? null : new HeaderFooterAdapter(adapter);
        super.setAdapter(mWrapper);
    }

    /** The number of items of the adapter given, headers and footers left out. */
    public int getItemCount() {
        return mRawAdapter == null ? 0 : mRawAdapter.getItemCount();
    }

    private static final int HEADER_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final class HeaderFooterAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        HeaderFooterAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + mHeaders.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + mHeaders.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + mHeaders.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + inner.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            int h = mHeaders.size();
            int n = inner.getItemCount();
            if (position < h) {
                return HEADER_BASE + position;
            }
            if (position >= h + n) {
                return FOOTER_BASE + position - h - n;
            }
            return inner.getItemViewType(position - h);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER_BASE && viewType < HEADER_BASE + mHeaders.size()) {
                return new FixedHolder(mHeaders.get(viewType - HEADER_BASE));
            }
            if (viewType >= FOOTER_BASE && viewType < FOOTER_BASE + mFooters.size()) {
                return new FixedHolder(mFooters.get(viewType - FOOTER_BASE));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof FixedHolder) {
                return;
            }
            final int innerPos = position - mHeaders.size();
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(TRecyclerView.this, v, innerPos, inner.getItemId(innerPos));
                        }
                    }
                });
            }
            inner.onBindViewHolder(holder, innerPos);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                inner.onViewRecycled(holder);
            }
        }
    }

    private static final class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(detach(view));
        }

        private static View detach(View view) {
            ViewParent p = view.getParent();
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
