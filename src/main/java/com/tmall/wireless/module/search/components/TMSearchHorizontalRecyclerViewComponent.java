/*
 * Renders a JSON list of modules as a horizontally scrolling row, where each item hosts another
 * search component that is taken by name from the component pool. bindData turns each module entry
 * into a SubModuleBean, tags its data with version, rn and index, and passes the list to the
 * adapter. bindView must run first, because it creates the RecyclerView and the layout manager.
 * The adapter clears each frame, binds the pooled component and sets its width from the module's
 * height. A contentSign value decides whether the row scrolls back to its start.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.plugin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TMSearchHorizontalRecyclerViewComponent extends TMSearchComponent {

    /**
     * Per-item values read from one module entry; height is later turned into the item's pixel
     * width.
     */
    private static class SubModuleBean implements Serializable {
        @JSONField(name = "data")
        public JSONObject data;

        @JSONField(name = "module_name")
        public String moduleName;

        @JSONField(name = "global_data")
        public JSONObject globalData;

        @JSONField(name = "height")
        public int height;

        @JSONField(name = "index")
        public int index;
    }

    public static final int LAYOUT_ID = R.layout.tm_search_component_horizontal_recyclerview_layout;

    private RecyclerView recyclerView;
    private RecyclerViewAdapter recyclerAdapter;
    private LinearLayoutManager layoutManager;
    private String contentSign;
    
    @Override
    public View bindView(Context context, ITMUIEventListener listener) {
        // Later calls return the first view, so the context and listener from the first call are
        // kept.
        if (mContentView != null) {
            return mContentView;
        }
        super.bindView(context, listener);
        mContentView = LayoutInflater.from(mContext).inflate(LAYOUT_ID, null);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.tm_search_component_scroll_view);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        return mContentView;
    }

    @Override
    public int bindData(JSONObject data) {
        if (data == null) {
            return 0;
        }
        // A null or empty modules array renders nothing and returns 0.
        JSONArray modules = data.getJSONArray("modules");
        if (modules == null || modules.size() == 0) {
            return 0;
        }
        List<SubModuleBean> dataArray = new ArrayList<>(modules.size());
        try {
            for (int index = 0; index < modules.size(); ++index) {
                JSONObject item = (JSONObject) modules.get(index);
                SubModuleBean subModuleBean = new SubModuleBean();
                subModuleBean.data = item.getJSONObject("data");
                subModuleBean.moduleName = item.getString("moduleName");
                subModuleBean.globalData = item.getJSONObject("globalData");
                // A missing height makes getInteger return null, and unboxing it throws; the catch
                // leaves height at 0, which later collapses the item.
                try {
                    subModuleBean.height = item.getInteger("height");
                } catch (Exception e) {}

                // If an entry has no data object, this throws and the outer catch ends the loop,
                // keeping only the entries read before it.
                subModuleBean.data.put("_version", 5);
                subModuleBean.data.put("rn", data.getString("rn"));
                subModuleBean.data.put("index", index);
                if (subModuleBean.globalData != null) {
                    subModuleBean.data.put("global_data", subModuleBean.globalData);
                }
                dataArray.add(subModuleBean);
            }
        } catch (Exception e) {
        }

        if (dataArray.size() == 0) {
            return 0;
        }

        // The adapter keeps the pool reference from its first creation, so componentPool must be
        // set before the first non-empty bind.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerViewAdapter(mContext, componentPool);
            recyclerView.setAdapter(recyclerAdapter);
        }
        recyclerAdapter.setDataList(dataArray);
        recyclerAdapter.notifyDataSetChanged();

        // Scrolls back to the first item only when contentSign changes, so rebinding the same
        // content keeps the user's scroll position.
        if (!TextUtils.equals(contentSign, data.getString("contentSign"))) {
            contentSign = data.getString("contentSign");
            layoutManager.scrollToPosition(0);
        }
        return dataArray.size();
    }

    public static class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        /**
         * The component currently attached to this holder's frame, or null when the frame is empty
         * or collapsed.
         */
        private TMSearchComponent component;

        public RecyclerViewViewHolder(View view) {
            super(view);
        }
    }

    private static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewViewHolder> {

        private List<SubModuleBean> data;
        private Context context;
        /**
         * Number of view types; holders cycle through four separate recycling pools by position.
         */
        private int groupSize = 4;
        private TMSearchComponentPool pool;

        public RecyclerViewAdapter(Context context, TMSearchComponentPool pool) {
            this.context = context;
            this.pool = pool;
        }

        public void setDataList(List<SubModuleBean> data) {
            this.data = data;
        }

        @Override
        public RecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(context);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerViewViewHolder(frame);
        }

        /**
         * Each bind empties the frame, takes a fresh component from the pool and either fills the
         * frame or collapses it to zero width.
         */
        @Override
        public void onBindViewHolder(RecyclerViewViewHolder holder, int position) {
            SubModuleBean subModuleBean = data.get(position);

            // Scales height from a 320-unit layout to the screen width, e.g. height 100 on a
            // 1080-pixel screen gives 108000 / 320 = 337 after integer division.
            int width = subModuleBean.height * ScreenUtil.getScreenWidth() / 320;
            FrameLayout frame = (FrameLayout) holder.itemView;
            // Recycles the old component only if its view is still inside this frame, since it may
            // already have been attached elsewhere.
            if (holder.component != null && holder.component.getContentView().getParent() == frame) {
                holder.component.recycle();
            }
            holder.component = null;
            while (frame.getChildCount() > 0) {
                frame.removeViewAt(0);
            }
            TMSearchComponent view = pool.getComponentByName(subModuleBean.moduleName);
            // An unknown module name or a zero width hides the item by setting the frame width to
            // 0; a component that was taken is marked free again.
            if (width <= 0 || view == null) {
                if (view != null) {
                    view.recycle();
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) frame.getLayoutParams();
                layoutParams.width = 0;
                frame.setLayoutParams(layoutParams);
                return;
            }
            RecyclerView.LayoutParams frameParams = (RecyclerView.LayoutParams) frame.getLayoutParams();
            // Restores WRAP_CONTENT because a reused holder may have been collapsed to width 0 by
            // an earlier bind.
            if (frameParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                frameParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                frame.setLayoutParams(frameParams);
            }
            // A component that renders nothing is marked free and its frame stays empty at
            // wrap-content width.
            if (view.bindData(subModuleBean.data) > 0) {
                View contentView = view.getContentView();
                // Existing FrameLayout params are changed in place, and addView then applies them;
                // other param types are replaced with new params at the computed width and full
                // height.
                if (FrameLayout.LayoutParams.class.isInstance(contentView.getLayoutParams())) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                    }
                } else {
                    contentView.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                frame.addView(contentView);
                holder.component = view;
            } else {
                view.recycle();
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public int getItemViewType(int position) {
            // For example, position 5 gives type 1, so holders are only reused among positions
            // with the same remainder.
            return position % groupSize;
        }
    }

    /**
     * Clears only the base state; the adapter, the views and contentSign stay, so a reused
     * instance scrolls back only when the next contentSign differs.
     */
    @Override
    public void recycle() {
        super.recycle();
    }
}
