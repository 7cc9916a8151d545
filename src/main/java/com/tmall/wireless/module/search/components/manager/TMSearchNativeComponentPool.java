/*
 * Pools search UI components by UI class name. A lookup first reuses a component that has been
 * recycled and whose content view has no parent; otherwise it builds a new one through the shared
 * factory. Every component is held by a weak reference in a per-name list. Each reference that is
 * handed out is also kept in busyComponents, and the activity lifecycle methods walk that set to
 * forward resume, pause and destroy. A new component's view calls recycle on its component when
 * the view is detached from its window. recycleAllComponents pulls busy views out of their parents
 * and empties the busy set.
 */
package com.tmall.wireless.module.search.components.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewManager;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.TMSearchComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TMSearchNativeComponentPool extends TMSearchAbstractComponentPool {

    // uiClassName -> List<TMSearchComponent>
    private Map<String, List<WeakReference<? extends TMSearchComponent>>> pool;
    /**
     * Shares its reference objects with the pool lists. WeakReference does not override equals, so
     * removing an entry here matches the exact reference taken from a list.
     */
    private HashSet<WeakReference<? extends TMSearchComponent>> busyComponents;

    private Context mContext;
    private TMSearchNativeComponentFactory mComponentFactory;
    private ITMUIEventListener mListener;

    public TMSearchNativeComponentPool(Context context, ITMUIEventListener l) {
        this.mContext = context;
        this.mListener = l;
        mComponentFactory = TMSearchNativeComponentFactory.getInstance();
        pool = new HashMap<String, List<WeakReference<? extends TMSearchComponent>>>();
        busyComponents = new HashSet<WeakReference<? extends TMSearchComponent>>();
    }

    @Override
    public TMSearchComponent getComponentByName(String uiClassName) {
        // A null or empty name returns null and leaves the pool untouched.
        if (!TextUtils.isEmpty(uiClassName)) {
            List<WeakReference<? extends TMSearchComponent>> list = pool.get(uiClassName);

            // The list is created on the first request for a name, so the new component can be
            // recorded under it.
            if (list == null) {
                list = new ArrayList<WeakReference<? extends TMSearchComponent>>();
                pool.put(uiClassName, list);
            }

            Iterator<WeakReference<? extends TMSearchComponent>> it = list.iterator();
            TMSearchComponent component;
            while (it.hasNext()) {
                WeakReference<? extends TMSearchComponent> ref = it.next();
                component = (TMSearchComponent) ref.get();
                if (component == null) {
                    // referent was collected, drop the stale reference
                    it.remove();
                    // Also drop the dead reference from the busy set, so the lifecycle loops stop
                    // visiting it.
                    busyComponents.remove(ref);
                } else if (component.isRecycled()) {
                    // A recycled component is reused only if its view has no parent, because a
                    // view can have only one parent. If it still has one, the scan moves on.
                    if (component.getContentView().getParent() == null) {
                        // Adding a reference that is already busy leaves the set unchanged.
                        busyComponents.add(ref);
                        component.setStateInUse(true);
                        return component;
                    }
                }
            }

            // No reusable instance was found, so the factory builds one. A null result is returned
            // as is and nothing is pooled.
            component = mComponentFactory.createComponent(uiClassName);
            if (component != null) {
                final TMSearchComponent created = component;
                final View view = component.bindView(mContext, mListener);
                component.setStateInUse(true);
                // This listener is what lets the component be reused: detaching the view from its
                // window calls recycle, after which a later lookup can return this instance.
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        created.recycle();
                    }
                });

                if (component.getContentView() != null) {
                    // The tag lets code that holds only the view get back to its component.
                    component.getContentView().setTag(component);
                }
                // The same reference object goes into both the list and the busy set.
                WeakReference<TMSearchComponent> ref = new WeakReference<TMSearchComponent>(component);
                list.add(ref);
                busyComponents.add(ref);
            }
            return component;
        }
        return null;
    }

    /**
     * Recycle all components that have been created
     */
    @Override
    public void recycleAllComponents() {
        // Every entry is removed whether or not its component is alive, so the busy set always
        // ends empty.
        Iterator<WeakReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            WeakReference<? extends TMSearchComponent> ref = iterator.next();
            TMSearchComponent component = ref.get();
            if (component != null && !component.isRecycled()) {
                View view = component.getContentView();
                // The view is only removed when its parent is a ViewManager. For a view attached
                // to a window, removal fires the detach listener, which recycles the component.
                if ((null != view.getParent()) && ViewManager.class.isAssignableFrom(view.getParent().getClass())) {
                    // detach from parent
                    ((ViewManager) view.getParent()).removeView(component.getContentView());
                }
            }
            iterator.remove();
        }
    }

    @Override
    public void onActivityResume() {
        // Only busy components that are still reachable are notified. Collected ones are skipped
        // but stay in the set.
        Iterator<WeakReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityResume();
            }
        }
    }

    @Override
    public void onActivityPause() {
        Iterator<WeakReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityPause();
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        // Destroy is forwarded before recycleAllComponents, which empties the busy set. In the
        // other order, no component would be notified.
        Iterator<WeakReference<? extends TMSearchComponent>> iterator = busyComponents.iterator();
        while (iterator.hasNext()) {
            TMSearchComponent item = iterator.next().get();
            if (item != null) {
                item.onActivityDestroy();
            }
        }
        recycleAllComponents();
    }

}
