package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tmall.wireless.plugin.PluginResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The forward screen hands the incoming action to the installed client as a tmall:// URL. */
@RunWith(RobolectricTestRunner.class)
public class TMForwardActivityTest {

    @Test
    public void buttonForwardsActionToInstalledClient() {
        PackageInfo client = new PackageInfo();
        // Installing a package with this name makes the activity find the client as installed.
        client.packageName = "com.tmall.wireless";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);

        Intent in = new Intent(RuntimeEnvironment.getApplication(), TMForwardActivity.class);
        // This extra is what ends up in the forwarded URI.
        in.putExtra("action", "item:id=1000001");
        TMForwardActivity activity = Robolectric.buildActivity(TMForwardActivity.class, in).setup().get();
        activity.findViewById(PluginResources.ViewIds.download_or_intotmallclient_button).performClick();

        Intent out = shadowOf(activity).getNextStartedActivity();
        assertNotNull(out);
        assertEquals("com.tmall.wireless", out.getPackage());
        // For example, the action "item:id=1000001" becomes {"action":"item:id=1000001"} after
        // tmallclient/?.
        assertEquals(Uri.parse("tmall://tmallclient/?{\"action\":\"item:id=1000001\"}"), out.getData());
    }
}
