/*
 * Checks the forward screen when no client is installed: its button looks up the newest version
 * from the stub server and opens a VIEW intent on that version's download path under the server's
 * base URL.
 */
package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.os.Looper;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Without the client installed, the forward screen's button opens the download of the newest version that the server names. */
@RunWith(RobolectricTestRunner.class)
public class TMForwardDownloadTest {

    @Test
    public void buttonOpensTheServersDownloadUrl() throws Exception {
        // start returns the server's base URL, which the expected download URL is built from.
        String base = StubServer.start();
        // init sets up the network layer that the version lookup goes through.
        CoreInitializer.init();
        TMForwardActivity activity = Robolectric.buildActivity(TMForwardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TMForwardActivity.class)).setup().get();
        activity.findViewById(PluginResources.ViewIds.download_or_intotmallclient_button).performClick();
        Intent out = null;
        // Polls for up to 200 rounds of 25 ms, about 5 s, because the download intent is started
        // only after the server answers.
        for (int i = 0; i < 200 && out == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            out = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(out);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        // The file name carries the version that the server names as newest.
        assertEquals(base + "/download/androidTmall-4.2.0.apk", out.getDataString());
    }
}
