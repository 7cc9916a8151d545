/*
 * Tests three pieces that need no server: the event bus, the weapp protocol store and the A/B test
 * switch. PluginInitializer.init runs before each test so that these are used in the state the
 * plug-in's start-up leaves them in. The bus test posts from a worker thread and then idles the
 * main looper to see the event delivered. The store test writes through the repository and reads
 * back through a separate DB manager. The A/B test caches a config list and records which branch
 * each item runs.
 */
package com.tmall.wireless.module.search;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.squareup.otto.Subscribe;
import com.tmall.wireless.module.search.components.manager.TMSearchEventBus;
import com.tmall.wireless.module.search.xutils.abtest.TMABTest;
import com.tmall.wireless.module.search.xutils.abtest.TMABTestItem;
import com.tmall.wireless.module.search.xutils.abtest.config.ConfigBean;
import com.tmall.wireless.module.search.xutils.database.TMSearchWeappDBManager;
import com.tmall.wireless.module.search.xutils.database.TMSearchWeappProtocol;
import com.tmall.wireless.module.search.xutils.database.TMSearchWeappRepository;
import com.tmall.wireless.plugin.core.PluginInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search module's own plumbing: the event bus on otto, the weapp protocol store (SQLite + memory) and the A/B switch. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchLocalStoreTest {

    @Before
    public void setUp() {
        // the plug-in's start-up, which every screen runs first
        PluginInitializer.init();
    }

    public static class Listener {
        final List<String> got = new ArrayList<String>();
        Thread thread;

        @Subscribe
        public void onEvent(String event) {
            got.add(event);
            thread = Thread.currentThread();
        }
    }

    @Test
    public void eventsPostedOffTheMainThreadReachSubscribersOnTheMainThread() throws Exception {
        TMSearchEventBus bus = TMSearchEventBus.getBus();
        Listener listener = new Listener();
        bus.register(listener);
        Thread poster = new Thread(() -> bus.post("from-worker"));
        poster.start();
        poster.join();
        // Nothing may arrive while the main looper has not run: the worker's post is queued rather
        // than delivered on the worker thread.
        assertTrue(listener.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from-worker", listener.got.get(0));
        // The subscriber must run on the main looper's thread, not on the thread that posted.
        assertEquals(Looper.getMainLooper().getThread(), listener.thread);

        bus.unregister(listener);
        bus.post("after");
        // After unregister a post reaches no one, so the count stays at one.
        assertEquals(1, listener.got.size());
    }

    @Test
    public void protocolsAreStoredInTheDatabaseAndUpdatedByModuleName() {
        TMSearchWeappProtocol p = new TMSearchWeappProtocol();
        p.moduleName = "srp_banner";
        p.version = "1";
        p.protocol = "{\"type\":\"banner\"}";
        TMSearchWeappRepository.getInstance().insert(p);

        // a fresh manager reads the row back from SQLite, not from the memory cache
        TMSearchWeappDBManager db = new TMSearchWeappDBManager();
        TMSearchWeappProtocol read = new TMSearchWeappProtocol();
        read.moduleName = "srp_banner";
        // query fills the passed object in place, found by its moduleName, and returns 1 when the
        // row is found.
        assertEquals(1, db.query(read));
        assertEquals("{\"type\":\"banner\"}", read.protocol);

        p.version = "2";
        p.protocol = "{\"type\":\"banner2\"}";
        // update matches on moduleName, so the same object with a new version and protocol changes
        // the one stored row, which gives 1.
        assertEquals(1, TMSearchWeappRepository.getInstance().update(p));
        read = new TMSearchWeappProtocol();
        read.moduleName = "srp_banner";
        db.query(read);
        assertEquals("2", read.version);

        // a row without a protocol is refused
        TMSearchWeappProtocol bad = new TMSearchWeappProtocol();
        bad.moduleName = "empty";
        bad.version = "1";
        // -1 is what the manager returns when it refuses a row that has no protocol.
        assertEquals(-1, db.insert(bad));

        assertEquals(1, TMSearchWeappRepository.getInstance().delete(p));
        read = new TMSearchWeappProtocol();
        read.moduleName = "srp_banner";
        // After delete, a repository query returns 0 and leaves protocol null, so a memory entry
        // that outlived the delete would show up here.
        assertEquals(0, TMSearchWeappRepository.getInstance().query(read));
        assertNull(read.protocol);

        // stored again after the delete, it is served from memory
        TMSearchWeappRepository.getInstance().insert(p);
        read = new TMSearchWeappProtocol();
        read.moduleName = "srp_banner";
        assertEquals(1, TMSearchWeappRepository.getInstance().query(read));
        assertEquals("{\"type\":\"banner2\"}", read.protocol);
    }

    @Test
    public void abTestRunsTheBranchOfItsConfiguredState() {
        final List<String> ran = new ArrayList<String>();
        TMABTest ab = TMABTest.getInstance(Robolectric.buildActivity(android.app.Activity.class).get());
        List<ConfigBean> configs = JSON.parseArray("[{\"testName\":\"newList\",\"statue\":1},{\"testName\":\"bubble\",\"statue\":2}]", ConfigBean.class);
        // Per the expectations below, statue 1 runs test, statue 2 runs testOther, and a name
        // missing from the cache runs base.
        ab.cacheConfig(new ArrayList<ConfigBean>(configs));
        TMABTestItem[] items = {item("newList", ran), item("bubble", ran), item("unknown", ran)};
        for (TMABTestItem item : items) {
            ab.runABTest(item);
        }
        assertEquals("test:newList", ran.get(0));
        assertEquals("other:bubble", ran.get(1));
        assertEquals("base:unknown", ran.get(2));
        // After clearCache the same name falls back to base, so the branch depends only on the
        // cached config.
        ab.clearCache();
        ab.runABTest(item("newList", ran));
        assertEquals("base:newList", ran.get(3));
    }

    /**
     * Each branch appends "branch:name" to ran, so the list records the order in which the
     * branches ran.
     */
    private static TMABTestItem item(final String name, final List<String> ran) {
        return new TMABTestItem(name) {
            @Override
            public void base(String json) {
                ran.add("base:" + name);
            }

            @Override
            public void test(String json) {
                ran.add("test:" + name);
            }

            @Override
            public void testOther(String json) {
                ran.add("other:" + name);
            }
        };
    }
}
