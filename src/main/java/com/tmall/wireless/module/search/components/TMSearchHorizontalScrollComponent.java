/*
 * Shows a horizontally scrolling row built from the nested sub-modules listed in the incoming
 * JSON. bindView inflates the layout once and caches the scroll view and its inner container.
 * bindData must run after bindView, because it clears and refills that container. Each sub-module
 * is looked up by name in componentPool and bound to its own data, and its content view is
 * appended when binding reports content. The scroll position goes back to the start only when the
 * content signature changes between binds.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TMSearchHorizontalScrollComponent extends TMSearchComponent {

    /**
     * Parsed form of one "modules" entry; data is the payload handed to the nested component.
     */
    private static class SubModuleBean implements Serializable {

        @JSONField(name = "module_name")
        public String moduleName;

        @JSONField(name = "data")
        public JSONObject data;

        @JSONField(name = "global_data")
        public JSONObject globalData;
    }

    private LinearLayout scrollContainer;
    private HorizontalScrollView scrollView;
    /**
     * Signature of the last bound content, compared on each bind to decide whether to reset the
     * scroll offset.
     */
    private String contentSign;

    public static final int LAYOUT_ID = R.layout.tm_search_component_horizontal_scroll_layout;

    @Override
    public View bindView(Context context, ITMUIEventListener listener) {

        // The view is built once; later calls return the cached view without calling super again.
        if (mContentView != null) {
            return mContentView;
        }

        super.bindView(context, listener);

        mContentView = LayoutInflater.from(mContext).inflate(LAYOUT_ID, null);
        scrollView = (HorizontalScrollView) mContentView.findViewById(R.id.tm_search_component_scroll_view);
        scrollContainer = (LinearLayout) mContentView.findViewById(R.id.tm_search_component_scroll_container);

        return mContentView;
    }

    @Override
    public int bindData(JSONObject data) {

        int result = 0;

        if (data == null) {
            return result;
        }

        JSONArray moduleArr = data.getJSONArray("modules");

        if (moduleArr == null || moduleArr.size() == 0) {
            return result;
        }

        ArrayList<SubModuleBean> modules = new ArrayList<SubModuleBean>(moduleArr.size());

        // An entry that fails, such as one without "data" (module.data is then null), ends the
        // loop, but entries already added are kept and still shown.
        try {
            for (int i = 0; i < moduleArr.size(); i++) {
                JSONObject json = (JSONObject) moduleArr.get(i);
                SubModuleBean module = new SubModuleBean();
                module.data = json.getJSONObject("data");
                module.moduleName = json.getString("module_name");
                module.globalData = json.getJSONObject("global_data");
                // Each sub-module's data gets the version marker and the parent's rn, plus a copy
                // of global_data when present.
                module.data.put("_version", 0x5);
                module.data.put("rn", data.getString("rn"));

                if (module.globalData != null) {
                    module.data.put("global_data", module.globalData);
                }
                modules.add(module);
            }
        } catch (Exception e) {
            // intend nothing, if json parse failed
        }

        // Returning before the clear means the previous children stay on screen when nothing
        // parsed.
        if (modules.size() == 0) {
            return result;
        }

        while (scrollContainer.getChildCount() > 0) {
            scrollContainer.removeViewAt(0);
        }

        if (componentPool != null) {
            for (SubModuleBean module : modules) {
                TMSearchComponent component = componentPool.getComponentByName(module.moduleName);

                if (component != null && component.getContentView() != null) {
                    // Only sub-components reporting a positive count are shown and counted, so
                    // three entries with one empty yields 2.
                    if (component.bindData(module.data) > 0) {
                        result++;
                        View view = component.getContentView();
                        scrollContainer.addView(view);
                    }
                }
            }
        }

        // An unchanged signature on refresh keeps the user's scroll offset; a different one,
        // including null versus a value, scrolls back to x=0.
        if(!TextUtils.equals(contentSign, data.getString("contentSign"))){
        	scrollView.scrollTo(0, 0);
        	contentSign = data.getString("contentSign");
        }
        
        return result;
    }

    @Override
    public void recycle() {
        super.recycle();

    }
}
