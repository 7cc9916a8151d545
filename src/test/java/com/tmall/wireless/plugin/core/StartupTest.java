/*
 * Starts the plug-in as an app would, then checks what that start-up leaves behind. The manifest's
 * Application is checked first. Then CoreInitializer.init and PluginInitializer.init run against
 * the stub server. The test checks the proxy and its managers, the image thumbnail cache, and the
 * TTID. It then waits for the background start-up to finish: the page table, a database at schema
 * version 12, the domain whitelist, and finally the banner list and search hint refreshed from the
 * server.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.utils.AppConfigHolder;
import com.tmall.wireless.ui.util.ImageCache2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manifest's Application starts, and the plug-in's init creates the proxy and its managers and
 * runs the background start-up (database, data manager, page table).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void applicationStartsAndInitCreatesManagers() throws Exception {
        // Earlier tests may have registered a proxy, so the state is reset first.
        CoreTestSupport.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application named by the manifest, so it must be a
        // BaseApplication.
        assertTrue(app instanceof BaseApplication);
        assertSame(app, BaseApplication.getAppContext());

        StubServer.start();
        CoreInitializer.init();
        // the other entry point shares the same state and does nothing more
        PluginInitializer.init();

        ITMParametersProxy proxy = ProxyHolder.getProxy();
        assertTrue(proxy instanceof ParametersProxyImpl);
        assertSame(app, proxy.getApplication());
        assertNotNull(proxy.getConfigManager());
        assertNotNull(proxy.getAccountManager());
        assertNotNull(proxy.getDataManager());
        assertNotNull(proxy.getDatabaseManager());
        assertNotNull(proxy.getLikeManager());
        assertNotNull(proxy.getNetworkStatusManager());
        // Repeated calls return one shared data manager, not a new one each time.
        assertSame(proxy.getDataManager(), proxy.getDataManager());
        // The TTID is "tmall_" followed by AppConfig.version.
        assertEquals("tmall_" + com.tmall.wireless.plugin.config.AppConfig.version,
                com.tmall.wireless.plugin.config.AppConfig.getTTID());

        // the image memory caches exist: a large picture's thumbnail is kept
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The options give the cache a size of 400 by 300, which makes this a large picture whose
        // thumbnail is kept.
        opts.outWidth = 400;
        opts.outHeight = 300;
        ImageCache2.putToThumbCache("http://img.example/a.png", png.toByteArray(), opts);
        assertNotNull(ImageCache2.getThumbCache("http://img.example/a.png"));

        // the background task ends with the page table; wait for it
        long end = System.currentTimeMillis() + 20000;
        while (!AppConfigHolder.isInited() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(AppConfigHolder.isInited());
        assertNotNull(AppConfigHolder.getAppConfig().getPage("search"));
        // The database is opened read-only, only to read its schema version, and is closed in the
        // finally block.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("tmallDB").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(12, db.getVersion());
        } finally {
            db.close();
        }
        assertTrue(proxy.getDataManager().getDomainWhitelist().length > 0);

        // the start-up's refreshes come back from the server to the data manager
        end = System.currentTimeMillis() + 20000;
        // The refresh results are delivered on the main looper, so this second wait also idles it.
        while ((proxy.getDataManager().getBannerList() == null
                || proxy.getDataManager().getSearchShadingHint() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(app.getMainLooper()).idle();
        }
        assertTrue(proxy.getDataManager().getBannerList().length > 0);
        assertNotNull(proxy.getDataManager().getSearchShadingHint().text);
    }
}
