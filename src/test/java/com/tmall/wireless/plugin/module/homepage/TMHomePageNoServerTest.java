/*
 * Points the page at an address where nothing answers and checks the failure state. The mask's tip
 * turns to the refresh-failure string, the mask stays visible and the block container stays empty.
 * The loop pumps the main looper up to 200 times, 50 ms apart, until the tip matches, giving the
 * failure callback time to arrive.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Without an answer to the home document the home page keeps its mask up and says so (no blocks are built). */
@RunWith(RobolectricTestRunner.class)
public class TMHomePageNoServerTest {

    @Test
    public void failedHomeDocumentLeavesMaskWithFailureTips() throws Exception {
        // nothing listens on port 1 of this machine, so every request of the page fails
        System.setProperty("tmall.server", "http://127.0.0.1:1");
        // The property is set before the activity is built, so its first requests already use that
        // address.
        TMHomePageActivity activity = Robolectric.buildActivity(TMHomePageActivity.class).setup().get();
        TextView tips = (TextView) activity.findViewById(PluginResources.ViewIds.common_mask_tips);
        String failed = activity.getString(PluginResources.StringIds.tm_str_empty_result_homepage_refresh);
        for (int i = 0; i < 200 && !failed.contentEquals(tips.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(failed, tips.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(PluginResources.ViewIds.common_mask).getVisibility());
        // Zero children shows that no block was built from the failed answer.
        assertEquals(0, ((LinearLayout) activity.findViewById(PluginResources.ViewIds.homepage_container)).getChildCount());
    }
}
