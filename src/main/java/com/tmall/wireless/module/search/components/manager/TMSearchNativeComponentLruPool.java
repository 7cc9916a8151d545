/*
 * Keeps native components in a most-recently-used list and reuses one when a request names the
 * same component and that instance has been recycled and its view detached. Otherwise it creates a
 * new component through the factory, binds its view and registers a detach listener that recycles
 * it, so views leaving the window become reusable. Recycle-all and activity lifecycle calls act
 * only on components in the list.
 */
package com.tmall.wireless.module.search.components.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewManager;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.TMSearchComponent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class TMSearchNativeComponentLruPool extends TMSearchAbstractComponentPool {
    /**
     * Eviction runs when the list holds more than 6 before adding, so it peaks at 7: at size 7 the
     * last entry is dropped to 6, and the new one makes 7 again.
     */
    private static final int MAX_ENTRY = 6;
    private Context mContext;
    private TMSearchNativeComponentFactory mComponentFactory;
    /**
     * The front is the most recently handed-out component; the back is evicted first.
     */
    private LinkedList<TMSearchComponent> pool;
    /**
     * The name each pooled component was created under, kept in step with pool.
     */
    private Map<TMSearchComponent, String> cmNames;
    private ITMUIEventListener mListener;

    public TMSearchNativeComponentLruPool(Context context, ITMUIEventListener listener) {
        mContext = context;
        mListener = listener;
        mComponentFactory = TMSearchNativeComponentFactory.getInstance();
        pool = new LinkedList<>();
        cmNames = new HashMap<>();
    }

    @Override
    public TMSearchComponent getComponentByName(String componentName) {
        if (TextUtils.isEmpty(componentName))
            return null;
        TMSearchComponent component = null;

        // reuse a recycled, detached component registered under the same name
        for (TMSearchComponent com : pool) {
            if (componentName.equals(cmNames.get(com))) {
                if (com.isRecycled() && com.getContentView().getParent() == null) {
                    component = com;
                    break;
                }
            }
        }

        if (component == null) {
            component = mComponentFactory.createComponent(componentName);
            if (component != null) {
                final TMSearchComponent created = component;
                View componentView = component.bindView(mContext, mListener);
                component.setStateInUse(true);
                // Detaching from the window recycles the component, which is what later makes it
                // reusable above.
                componentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        created.recycle();
                    }
                });
                // The tag lets code holding the content view find its component.
                if (component.getContentView() != null)
                    component.getContentView().setTag(component);

                if (pool.size() > MAX_ENTRY) {
                    TMSearchComponent remove = pool.removeLast();
                    // Eviction only forgets the component; it is not recycled or detached here.
                    cmNames.remove(remove);
                }
                pool.addFirst(component);
                cmNames.put(component, componentName);
            }
        } else {
            // Reuse marks it in use again and moves it to the front.
            component.setStateInUse(true);
            pool.remove(component);
            pool.addFirst(component);
        }
        return component;
    }

    @Override
    public void recycleAllComponents() {
        for (TMSearchComponent component : pool) {
            if (component != null && !component.isRecycled()) {
                View view = component.getContentView();
                // Removes each non-recycled view from its ViewManager parent; for an attached view
                // this fires the detach listener, which does the recycling.
                if (view.getParent() != null && ViewManager.class.isAssignableFrom(view.getParent().getClass())) {
                    ((ViewManager) view.getParent()).removeView(component.getContentView());
                }
            }

        }
    }

    @Override
    public void onActivityResume() {
        // Only non-recycled components get lifecycle callbacks.
        for (TMSearchComponent component : pool) {
            if (component != null && !component.isRecycled()) {
                component.onActivityResume();
            }
        }
    }

    @Override
    public void onActivityPause() {
        for (TMSearchComponent component : pool) {
            if (component != null && !component.isRecycled()) {
                component.onActivityPause();
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        for (TMSearchComponent component : pool) {
            if (component != null && !component.isRecycled()) {
                component.onActivityDestroy();
            }
        }
    }

}
