// Stand-in for the dynamic-page engine's component (com.taobao.weapp, not served): one native view of a page,
// made from its node; styles and data are bound when it is built and on refresh, and a "click" event
// runs the node's actions through the registered executors.
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.adapter.WeAppImageDownloadAdapter;
import com.taobao.weapp.b.a;
import com.taobao.weapp.d;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeAppComponent {
    protected Activity context;
    protected View view;
    protected View parentView;
    protected d engine;
    protected WeAppComponentDO configurableViewDO;
    protected WeAppDataBindingManager mDataManager;
    protected a mStyleManager;

    public WeAppComponent(Activity activity, WeAppComponentDO componentDO, View parentView, d engine,
                          Map<String, Object> dataSource) {
        this.context = activity;
        this.configurableViewDO = componentDO == null ? new WeAppComponentDO() : componentDO;
        this.parentView = parentView;
        this.engine = engine;
        Map<String, Object> data = dataSource;
        if (configurableViewDO.foreachData != null) {
            data = new HashMap<String, Object>();
            if (dataSource != null) {
                data.putAll(dataSource);
            }
            data.putAll(configurableViewDO.foreachData);
        }
        this.mDataManager = new WeAppDataBindingManager(this, data);
        this.mStyleManager = new a(this);
        initView();
        if (this.view == null) {
            this.view = new View(activity);
        }
        setLayoutParams();
        bindingData();
        bindEvents();
    }

    /** Creates this.view; a plain View by default. */
    protected void initView() {
    }

    protected void setLayoutParams() {
        float w = mStyleManager.getWidth();
        float h = mStyleManager.getHeight();
        int lw = w > 0 ? getSize(w) : ViewGroup.LayoutParams.MATCH_PARENT;
        int lh = h > 0 ? getSize(h) : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(lw, lh));
    }

    /** Binds styles and data to the view. */
    protected void bindingData() {
        setBackground();
    }

    protected void setBackground() {
        mStyleManager.apply(view);
    }

    protected void setVisible() {
        view.setVisibility(View.VISIBLE);
    }

    private void bindEvents() {
        final List<WeAppActionDO> click = configurableViewDO.events.get("click");
        if (click != null && !click.isEmpty()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (WeAppActionDO action : click) {
                        executeAction(action);
                    }
                }
            });
        }
    }

    public boolean executeAction(WeAppActionDO action) {
        Class<? extends WeAppActionExecutor> type = com.taobao.weapp.i.getInstance().getAction(action.type);
        if (type == null) {
            return false;
        }
        try {
            return type.newInstance().execute(this, action);
        } catch (InstantiationException | IllegalAccessException e) {
            return false;
        }
    }

    public void refresh() {
        bindingData();
    }

    /** A design size (dp) in pixels. */
    public int getSize(float size) {
        return Math.round(size * context.getResources().getDisplayMetrics().density);
    }

    public Activity getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public d getEngine() {
        return engine;
    }

    public WeAppDataBindingManager getDataManager() {
        return mDataManager;
    }

    public WeAppComponentDO getConfigurableViewDO() {
        return configurableViewDO;
    }

    public WeAppImageDownloadAdapter getImageAdapter() {
        return engine == null ? null : engine.getImageDownloadAdapter();
    }
}
