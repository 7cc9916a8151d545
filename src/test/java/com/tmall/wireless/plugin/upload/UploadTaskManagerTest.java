/*
 * Starts the stub server and core, writes a zero-filled file into the app's cache and uploads it
 * through the UploadTaskManager singleton, polling until the task's status leaves 0 and 1. Signed
 * in, the task ends at status 2 with 100 percent and a server image URL. Signed out, it ends at -1
 * with no remote. tearDown destroys the singleton, so no task carries over into the next test.
 */
package com.tmall.wireless.plugin.upload;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Uploading a picture file to the server: progress and the remote URL, and the refused upload. */
@RunWith(RobolectricTestRunner.class)
public class UploadTaskManagerTest {

    @Before
    public void setUp() {
        StubServer.start();
        CoreInitializer.init();
    }

    @After
    public void tearDown() {
        UploadTaskManager.getInstance().destroy();
    }

    /**
     * Writes size zero bytes, replacing any earlier file of that name, and returns the path that
     * the upload uses as its key.
     */
    private static String file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        return f.getPath();
    }

    private static UploadTaskManager.UploadTask upload(String path) throws InterruptedException {
        // addTask takes a list of paths, and the task is then fetched by the same path.
        UploadTaskManager.getInstance().addTask(Arrays.asList(path));
        UploadTaskManager.UploadTask task = UploadTaskManager.getInstance().getTask(path);
        // Waits at most 200 × 25 ms, about five seconds; a task still at 0 or 1 is returned
        // anyway, and the status assertion then fails.
        for (int i = 0; i < 200 && (task.getStatus() == 0 || task.getStatus() == 1); i++) {
            Thread.sleep(25);
        }
        return task;
    }

    @Test
    public void signedInUploadReportsProgressAndRemoteUrl() throws Exception {
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol");
        // The session is set first, so the SSO login finds it; the idle then runs any login
        // callbacks posted to the main thread.
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();

        UploadTaskManager.UploadTask task = upload(file("photo.jpg", 10000));
        assertEquals(2, task.getStatus());
        assertEquals(100, task.getPercentage());
        assertTrue(task.getRemote().getUrl(), task.getRemote().getUrl().startsWith(StubServer.baseUrl() + "/img/upload-"));
    }

    @Test
    public void signedOutUploadEndsInError() throws Exception {
        Login.setSession(null, null, null, null, null);
        TMAccountManager accounts = (TMAccountManager) ProxyHolder.getProxy().getAccountManager();
        // The account may still be signed in from an earlier state, so it is logged out only in
        // that case.
        if (accounts.isLogin()) {
            accounts.baseLogout();
        }
        UploadTaskManager.UploadTask task = upload(file("photo2.jpg", 5000));
        assertEquals(-1, task.getStatus());
        assertEquals(null, task.getRemote());
    }
}
