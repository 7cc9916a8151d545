/*
 * Exercises the plug-in's local storage through the proxy the core sets up. It covers the database
 * and its area rows, the like manager with its listener and saved file, the internal file helpers
 * with gzip and encryption processors, and the helpers that pass data through intents. Each test
 * resets start-up state and inits the core, so the proxy belongs to this test's Application.
 * Callbacks are collected and read right after the calls, so the tests rely on them arriving
 * before each call returns.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Intent;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.LikeItem;
import com.tmall.wireless.common.security.compress.GzipDataProcessor;
import com.tmall.wireless.common.security.crypto.DataEncryptor;
import com.tmall.wireless.common.util.FileStorageUtil;
import com.tmall.wireless.plugin.core.impl.TMLikeManager;
import com.tmall.wireless.plugin.delivery.dataobject.Division;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Local data: the app database (tables and the area rows imported from the asset), the liked
 * items file, and the private files the managers keep.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private Application app;
    private ITMParametersProxy proxy;

    @Before
    public void setUp() throws Exception {
        // Reset comes before init so the proxy and its managers are made for this test's
        // Application.
        CoreTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        CoreInitializer.init();
        proxy = ProxyHolder.getProxy();
    }

    @Test
    public void databaseCreatesTablesAndReadsAreaRows() {
        // startup creates the tables and imports the area rows from the asset; the queries below
        // read those rows.
        proxy.getDatabaseManager().startup();
        List<Division> provinces = new Division().getRoot().doQueryChildren();
        assertEquals(2, provinces.size());
        // Index 1 must hold the 330000 province, so the rows come back in a fixed order.
        Division zhejiang = provinces.get(1);
        assertEquals("330000", zhejiang.getDivisionCode());
        // the capital is the child whose code is the province's plus 100
        assertEquals("330100", zhejiang.getProvincialCapital().getDivisionCode());
        // An unknown parent id gives an empty list, not null.
        assertTrue(proxy.getDatabaseManager().getDivisionInfoListByParentId("nothing").isEmpty());
    }

    @Test
    public void likedItemsAreSavedAndReadBack() {
        final List<Object[]> results = new ArrayList<Object[]>();
        ITMLikeManager likes = proxy.getLikeManager();
        // The listener records each callback as action, key and result, in call order.
        likes.regsiterLikeListener(new ITMLikeManagerListener() {
            @Override
            public void onLikeResult(int actionId, String skey, Object object) {
                results.add(new Object[]{actionId, skey, object});
            }
        });
        LikeItem item = new LikeItem(null);
        item.setNid(42);
        item.setTitle("Tea cup");
        likes.likeItem(item);
        // A non-numeric id fails and leaves the liked item alone.
        likes.unlikeItem("not-a-number");
        assertArrayEquals(new Object[]{ITMLikeManager.ACTION_LIKE_ITEM, "42", ITMLikeManager.RESULT_OK}, results.get(0));
        assertArrayEquals(new Object[]{ITMLikeManager.ACTION_UNLIK_ITEM, "not-a-number", ITMLikeManager.RESULT_FAIL}, results.get(1));

        // A new manager that loads from the file shows that the like was saved and that the failed
        // unlike changed nothing.
        TMLikeManager reloaded = new TMLikeManager(app);
        reloaded.loadLikeData();
        assertEquals(1, reloaded.getCacheLikeList().length);
        assertEquals("Tea cup", reloaded.getCacheLikeList()[0].getTitle());
        assertTrue(reloaded.isLikedInCache("42"));
        assertFalse(reloaded.isLikedInCache("7"));
    }

    @Test
    public void likeListRefusesNewItemsWhenFull() {
        TMLikeManager likes = new TMLikeManager(app);
        // Fills the cache with 200 items, ids 0 to 199, without going through likeItem.
        for (int i = 0; i < 200; i++) {
            LikeItem item = new LikeItem(null);
            item.setNid(i);
            likes.refreshLikeCache(item, true, false);
        }
        assertTrue(likes.isFull());
        final Object[] result = new Object[1];
        likes.regsiterLikeListener(new ITMLikeManagerListener() {
            @Override
            public void onLikeResult(int actionId, String skey, Object object) {
                result[0] = object;
            }
        });
        LikeItem extra = new LikeItem(null);
        extra.setNid(1000);
        // The full list refuses the 201st item with RESULT_FULL and leaves it out of the cache.
        likes.likeItem(extra);
        assertEquals(ITMLikeManager.RESULT_FULL, result[0]);
        assertFalse(likes.isLikedInCache("1000"));
    }

    @Test
    public void accountSessionIsStoredCompressed() throws Exception {
        proxy.getAccountManager().startup();
        proxy.getAccountManager().getAccountInfo().setUserNick("alice");
        proxy.getAccountManager().saveData();

        // With no processor the bytes come back exactly as stored.
        byte[] raw = FileStorageUtil.loadInternalFile(app, 1, "accountinfo.dat", null);
        // gzip magic number
        assertEquals((byte) 0x1f, raw[0]);
        // Through the gzip processor, the same file unpacks to the account's JSON.
        byte[] plain = FileStorageUtil.loadInternalFile(app, 1, "accountinfo.dat", new GzipDataProcessor());
        assertEquals("alice", new JSONObject(new String(plain, "UTF-8")).getString("userNick"));
        // a file never written reads as empty
        assertEquals(0, FileStorageUtil.loadInternalFile(app, 1, "missing.dat", null).length);
    }

    @Test
    public void encryptedFileReadsBackOnlyThroughTheEncryptor() throws Exception {
        byte[] json = "[{\"name\":\"tea\"}]".getBytes("UTF-8");
        assertTrue(FileStorageUtil.saveInternalFile(app, 1, "label_history.dat", json, new DataEncryptor()));
        byte[] raw = FileStorageUtil.loadInternalFile(app, 1, "label_history.dat", null);
        // ISO-8859-1 maps each byte to one char, so any raw bytes can be searched for the plain
        // word.
        assertFalse(new String(raw, "ISO-8859-1").contains("tea"));
        // Read back through a new encryptor, the bytes match what was saved.
        assertArrayEquals(json, FileStorageUtil.loadInternalFile(app, 1, "label_history.dat", new DataEncryptor()));
        // a new, empty file has nothing to decrypt
        assertNull(FileStorageUtil.loadInternalFile(app, 1, "none.dat", new DataEncryptor()));
    }

    @Test
    public void intentDataHelpersShareOneTransferIdCounter() {
        Intent first = new Intent();
        Intent second = new Intent();
        Intent third = new Intent();
        // Three different helpers write and one helper reads all three. Each answer therefore
        // depends on the helpers sharing one store and handing out distinct ids.
        IntentDataHelper.putData(first, "banner");
        IntentData.putData(second, "labels");
        com.tmall.wireless.aliadapter.core.IntentDataUtil.putData(third, "rules");
        assertEquals("banner", IntentDataHelper.getData(first));
        assertEquals("labels", IntentDataHelper.getData(second));
        assertEquals("rules", IntentDataHelper.getData(third));
    }
}
