// Stand-in for the maker's task coordinator (com.taobao.android.task, not served): runs posted tasks on
// a background thread pool.
package com.taobao.android.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Coordinator {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Coordinator");
        t.setDaemon(true);
        return t;
    });

    public abstract static class TaggedRunnable implements Runnable {
        protected final String tag;

        public TaggedRunnable(String tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            return getClass().getName() + "@" + tag;
        }
    }

    public static void postTask(TaggedRunnable task) {
        EXECUTOR.execute(task);
    }
}
