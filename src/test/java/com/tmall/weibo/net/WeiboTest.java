/*
 * Exercises Weibo's sharing calls against StubServer. The assertions expect the server to echo the
 * posted text and to name the user after the token. One test posts text, then text with a 2 KB
 * temporary picture file, and checks the picture link the server returns. The other points the
 * tmall.server property at a closed port and expects the failure wrapped in a WeiboException with
 * an IOException cause.
 */
package com.tmall.weibo.net;

import com.tmall.stub.server.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Sharing to the weibo service through AsyncWeiboRunner: text, text with a picture file, and an unreachable service. */
public class WeiboTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void textAndPictureSharesReachServerAndReturnItsAnswer() throws Exception {
        Weibo weibo = Weibo.getInstance();
        JSONObject text = new JSONObject(weibo.shareText2Weibo(null, "tok1", "secret", "Hello from the shop"));
        assertEquals("Hello from the shop", text.getString("text"));
        assertEquals("weibo-tok1", text.getJSONObject("user").getString("name"));

        File pic = File.createTempFile("share", ".jpg");
        FileOutputStream out = new FileOutputStream(pic);
        // The picture is 2048 zero bytes; only the upload path is being checked.
        out.write(new byte[2048]);
        out.close();
        JSONObject withPic = new JSONObject(weibo.shareTextPic2WeiboByPicFile(null, "tok2", "secret", "With picture", pic.getPath()));
        assertEquals("With picture", withPic.getString("text"));
        assertTrue(withPic.getString("original_pic").startsWith(StubServer.baseUrl() + "/img/"));
    }

    @Test
    public void unreachableServiceReportsIOException() throws Exception {
        String base = System.getProperty("tmall.server");
        // Port 1 on the loopback address is expected to refuse the connection.
        System.setProperty("tmall.server", "http://127.0.0.1:1");
        try {
            Weibo.getInstance().shareText2Weibo(null, "tok", "secret", "lost");
            fail("expected a WeiboException");
        } catch (WeiboException e) {
            assertTrue(e.getCause() instanceof IOException);
        } finally {
            // Restored so later tests reach the stub server again.
            System.setProperty("tmall.server", base);
        }
    }
}
