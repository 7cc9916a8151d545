/*
 * Fills the segment and result-header LinearLayouts with search components taken from a shared
 * pool, driven by module lists in three beans. Callers set the public bean and container fields,
 * then call build, which clears every container and returns all components to the pool before
 * binding each named module and adding its view to the matching container. build only clears
 * cmSrpBelowResultContainer and never fills it.
 */
package com.tmall.wireless.module.search.xbiz.global;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.module.search.components.manager.ITMSearchActivityListener;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.xbiz.component.BaseBuilder;

public class SegmentModuleContainerController implements ITMSearchActivityListener, BaseBuilder {

    public CmBelowSegmentBean cmBelowSegmentBean;

    public CmAboveSegmentBean cmAboveSegmentBean;

    public CmSrpAboveResultBean cmSrpAboveResult;

    /**
     * Containers may be null; clearing skips null ones, but an update adds views to its container
     * whenever its bean has modules, so that container must be set before build.
     */
    public LinearLayout cmAboveSegmentModuleContainer;

    public LinearLayout cmBelowSegmentModuleContainer;

    public LinearLayout cmSrpAboveResultContainer;

    public LinearLayout cmSrpBelowResultContainer;

    private TMSearchComponentPool componentPool;

    Context context;

    ITMUIEventListener itmuiEventListener;

    public SegmentModuleContainerController(Context context, ITMUIEventListener itmuiEventListener) {
        this.context = context;
        this.itmuiEventListener = itmuiEventListener;
        // Every component this controller shows comes from this pool, which shares the same
        // context and listener.
        componentPool = new TMSearchComponentPool(context, itmuiEventListener);
    }

    @Override
    public void build() {
        // Clearing first detaches views from the containers, so a component handed out again below
        // can be added without its view still having a parent, which addView rejects.
        recycleAllComponentOnScreen();
        updateCmAboveSegmentComponentView();
        updateCmBelowSegmentComponentView();
        updateCmSrpAboveResultComponentView();
    }

    @Override
    public void onDestroy() {
        if (componentPool != null) {
            componentPool.onActivityDestroy();
        }
    }

    @Override
    public void onActivityResume() {
        if (componentPool != null) {
            componentPool.onActivityResume();
        }
    }

    @Override
    public void onActivityPause() {
        if (componentPool != null) {
            componentPool.onActivityResume();
        }
    }

    @Override
    public void onActivityDestroy() {
        if (componentPool != null) {
            componentPool.onActivityResume();
        }
    }

    /**
     * 回收屏幕上所占有的Component
     */
    public void recycleAllComponentOnScreen() {
        if (cmAboveSegmentModuleContainer != null) {
            cmAboveSegmentModuleContainer.removeAllViews();
        }
        if (cmBelowSegmentModuleContainer != null) {
            cmBelowSegmentModuleContainer.removeAllViews();
        }
        if (cmSrpAboveResultContainer != null) {
            cmSrpAboveResultContainer.removeAllViews();
        }
        if (cmSrpBelowResultContainer != null) {
            cmSrpBelowResultContainer.removeAllViews();
        }
        if (componentPool != null) {
            componentPool.recycleAllComponents();
        }
    }

    private void updateCmAboveSegmentComponentView() {
        // A null bean, null modules or a zero-length array leaves this container as cleared by
        // build.
        if (cmAboveSegmentBean == null || cmAboveSegmentBean.modules == null || cmAboveSegmentBean.modules.length == 0) {
            return;
        }
        for (int i = 0; i < cmAboveSegmentBean.modules.length; i++) {
            // Looked up by moduleName; an unknown name or a component without a content view is
            // skipped without affecting later modules.
            TMSearchComponent component = componentPool.getComponentByName(cmAboveSegmentBean.modules[i].moduleName);
            if (component == null || component.getContentView() == null) {
                continue;
            }
            // Only a positive bindData result shows the view; zero or less sends the component
            // straight back to the pool. With three modules where the second binds 0, the
            // container ends with two views in module order.
            if (component.bindData(cmAboveSegmentBean.modules[i].data) > 0) {
                View contentView = component.getContentView();
                // Setting params here replaces any the view carried from an earlier use:
                // content-sized and centred horizontally.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                contentView.setLayoutParams(lp);
                cmAboveSegmentModuleContainer.addView(contentView);
            } else {
                component.recycle();
            }
        }
    }

    private void updateCmBelowSegmentComponentView() {
        // Same flow as the above-segment update, with cmBelowSegmentBean feeding
        // cmBelowSegmentModuleContainer.
        if (cmBelowSegmentBean == null || cmBelowSegmentBean.modules == null || cmBelowSegmentBean.modules.length == 0) {
            return;
        }
        for (int i = 0; i < cmBelowSegmentBean.modules.length; i++) {
            TMSearchComponent component = componentPool.getComponentByName(cmBelowSegmentBean.modules[i].moduleName);
            if (component == null || component.getContentView() == null) {
                continue;
            }
            if (component.bindData(cmBelowSegmentBean.modules[i].data) > 0) {
                View contentView = component.getContentView();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                contentView.setLayoutParams(lp);
                cmBelowSegmentModuleContainer.addView(contentView);
            } else {
                component.recycle();
            }
        }
    }

    private void updateCmSrpAboveResultComponentView() {
        // Same flow again, with cmSrpAboveResult feeding cmSrpAboveResultContainer.
        if (cmSrpAboveResult == null || cmSrpAboveResult.modules == null || cmSrpAboveResult.modules.length == 0) {
            return;
        }
        for (int i = 0; i < cmSrpAboveResult.modules.length; i++) {
            TMSearchComponent component = componentPool.getComponentByName(cmSrpAboveResult.modules[i].moduleName);
            if (component == null || component.getContentView() == null) {
                continue;
            }
            if (component.bindData(cmSrpAboveResult.modules[i].data) > 0) {
                View contentView = component.getContentView();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                contentView.setLayoutParams(lp);
                cmSrpAboveResultContainer.addView(contentView);
            } else {
                component.recycle();
            }
        }
    }

}
