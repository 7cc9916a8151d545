/*
 * Otto event bus subclass whose post always delivers on the Android main thread, and which keeps a
 * weak-reference list of registered objects. The shared instance comes from getBus; posts made on
 * the main thread run synchronously, while posts from other threads are queued to the main looper
 * and delivered later.
 */
package com.tmall.wireless.module.search.components.manager;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.ThreadEnforcer;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * NOTE:CAUTION! ONLY Use Object literal! DONT register primitive type!
 */
public class TMSearchEventBus extends Bus {
    private static TMSearchEventBus mainThreadBus;

    /**
     * Bound to the main looper, so queued runnables run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Weak references, so this list does not keep registered objects alive.
     */
    private final List<WeakReference<Object>> registerObject = new ArrayList<WeakReference<Object>>();


    public TMSearchEventBus() {
    }

    public TMSearchEventBus(String identifier) {
        super(identifier);
    }

    public TMSearchEventBus(ThreadEnforcer enforcer) {
        super(enforcer);
    }

    public TMSearchEventBus(ThreadEnforcer enforcer, String identifier) {
        super(enforcer, identifier);
    }

    @Override
    public void post(final Object event) {
        // Off the main thread the event is delivered asynchronously, so the caller returns before
        // subscribers run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    TMSearchEventBus.super.post(event);
                }
            });
        }
    }

    @Override
    public void register(Object object) {
        super.register(object);
        registerObject.add(new WeakReference<Object>(object));
    }

    @Override
    public void unregister(Object object) {
        // Removes entries matching object by identity and prunes entries whose referent was
        // collected.
        Iterator<WeakReference<Object>> ref = registerObject.iterator();
        while (ref.hasNext()) {
            Object object1 = ref.next().get();
            if (object1 == null || object1 == object)
                ref.remove();
        }
        super.unregister(object);
    }

    public static TMSearchEventBus getBus() {
        if (mainThreadBus == null) {
            // The null check is repeated under the class lock, so racing first callers create only
            // one instance.
            synchronized (TMSearchEventBus.class) {
                if (mainThreadBus == null)
                    mainThreadBus = new TMSearchEventBus("TMSearch");
            }
        }
        return mainThreadBus;
    }

}
