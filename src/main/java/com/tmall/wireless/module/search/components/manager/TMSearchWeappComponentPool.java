/*
 * Pools components by page name in the same way as the native pool, with two differences.
 * References are soft, so pooled components are cleared only under memory pressure. No factory is
 * used: each new instance is a TMSearchWeappComponent whose page name is the requested name, so
 * any non-empty name gets a component back. Reuse depends on a recycled component whose view has
 * no parent. busyComponents drives the lifecycle forwarding, and recycleAllComponents detaches
 * busy views and empties that set.
 */
package com.tmall.wireless.module.search.components.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewManager;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.TMSearchWeappComponent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Need to optimize, some repetitive logic with {@link TMSearchNativeComponentPool}
 */
public class TMSearchWeappComponentPool extends TMSearchAbstractComponentPool {
    
    // uiClassName -> List<TMSearchComponent>
    private Map<String, List<SoftReference<? extends TMSearchComponent>>> pool;
    /**
     * These are the handed-out references, shared by identity with the pool lists. SoftReference
     * inherits identity equality, so a remove matches the exact list entry.
     */
    private HashSet<SoftReference<? extends TMSearchComponent>> busyComponents;
    private Context mContext;
    private ITMUIEventListener mListener;
    
    public TMSearchWeappComponentPool(Context context, ITMUIEventListener l) {
        this.mContext = context;
        this.mListener = l;
        pool = new HashMap<String, List<SoftReference<? extends TMSearchComponent>>>();
        busyComponents = new HashSet<SoftReference<? extends TMSearchComponent>>();
    }
    
    @Override
    public TMSearchComponent getComponentByName(String uiClassName) {
        // A null or empty name returns null and leaves the pool alone.
        if (!TextUtils.isEmpty(uiClassName)) {
            List<SoftReference<? extends TMSearchComponent>> list = pool.get(uiClassName);
            
            // The per-name list is created on first use so the new component can be stored.
            if (list == null) {
                list = new ArrayList<SoftReference<? extends TMSearchComponent>>();
                pool.put(uiClassName, list);
            }
            
            Iterator<SoftReference<? extends TMSearchComponent>> it = list.iterator();
            TMSearchComponent component;
            while (it.hasNext()) {
                SoftReference<? extends TMSearchComponent> ref = it.next();
                component = (TMSearchComponent) ref.get();
                if (component == null) {
                    // The soft referent was cleared under memory pressure. Drop it from both
                    // collections.
                    it.remove();
                    busyComponents.remove(ref);
                } else if (component.isRecycled()) {
                    // Only reuse the component if its view is detached from any parent, since a
                    // view can have just one parent.
                    if (component.getContentView().getParent() == null) {
                        busyComponents.add(ref);
                        component.setStateInUse(true);
                        return component;
                    }
                }
            }
            
            // Nothing was reusable, so build a new component. Unlike the native pool this step
            // cannot return null.
            final TMSearchWeappComponent weappComponent = new TMSearchWeappComponent();
            component = weappComponent;
            final View view = weappComponent.bindView(mContext, mListener);
            // The requested name becomes the page name, so each pool list holds components for one
            // page only.
            weappComponent.setPageName(uiClassName);
            weappComponent.setStateInUse(true);
            // Detaching the view from its window recycles the component, which makes it eligible
            // for the reuse check above.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    weappComponent.recycle();
                }
            });
            
            if (weappComponent.getContentView() != null) {
                // The view is tagged with its component so view-only code can reach it.
                weappComponent.getContentView().setTag(component);
            }
            
            // One reference object is shared by the list and the busy set.
            SoftReference<TMSearchComponent> ref = new SoftReference<TMSearchComponent>(component);
            list.add(ref);
            busyComponents.add(ref);
            
            return component;
        } 
        return null;
    }
    
    @Override
    public void recycleAllComponents() {
        // Each entry is removed in turn, so the busy set is empty afterwards.
        Iterator<SoftReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            SoftReference<? extends TMSearchComponent> ref = iterator.next();
            TMSearchComponent component = ref.get();
            if (component != null && !component.isRecycled()) {
                View view = component.getContentView();
                // Removing the view from a ViewManager parent detaches it, which for an attached
                // view triggers recycle through the listener.
                if ((null != view.getParent()) && ViewManager.class.isAssignableFrom(view.getParent().getClass())) {
                    // detach from parent
                    ((ViewManager)view.getParent()).removeView(component.getContentView()); 
                }
            }
            iterator.remove();
        }
    }
    
    @Override
    public void onActivityResume() {
        // Cleared references are skipped here but are not removed from the set.
        Iterator<SoftReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityResume();
            }
        }
    }
    
    @Override
    public void onActivityPause() {
        Iterator<SoftReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityPause();
            }
        }
    }
    
    @Override
    public void onActivityDestroy() {
        // Destroy reaches the busy components before recycleAllComponents empties the set.
        Iterator<SoftReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityDestroy();
            }
        }
        recycleAllComponents();
    }

}
