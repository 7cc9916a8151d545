/*
 * Checks that the suggestion panel placed in the input screen's hint frame follows the kind of
 * match the server returns for the typed text. typed sets the text, advances the main looper past
 * the typing pause, waits until the frame holds the expected fragment class and returns that
 * fragment so its texts can be checked. All calls reuse one activity, so the panel changes from
 * SPU to SKU to contract phone in that order.
 */
package com.tmall.wireless.module.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.tmall.wireless.module.search.location.TMLocationSelectActivity;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchInputActivity;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationCPhoneFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationSkuFragment;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationSpuFragment;
import com.tmall.wireless.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What is typed picks the suggestion panel that the server's best match calls for: SPU, SKU or contract phone. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchInputPanelsTest {

    /**
     * Returns the fragment that is in the frame after the wait, so the caller reads the panel that
     * matched and not an earlier one.
     */
    private static Fragment typed(final TMSearchInputActivity activity, String text, final Class<?> panel) throws Exception {
        ((EditText) activity.findViewById(R.id.tm_search_hint_input_new)).setText(text);
        // a pause in the typing: the screen asks for suggestions 300 ms after the last key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The panel's simple class name labels the wait. isInstance also accepts a subclass of the
        // expected panel.
        SearchModuleTestSupport.waitUntil(panel.getSimpleName(), () -> panel.isInstance(
                activity.getSupportFragmentManager().findFragmentById(R.id.tm_search_hint_frame_new)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.tm_search_hint_frame_new);
    }

    @Test
    public void typedWordsReachTheirPanelsAndTheContractPhonePanelOpensTheProvinces() throws Exception {
        SearchModuleTestSupport.startServer();
        TMSearchInputActivity activity = SearchModuleTestSupport.open(TMSearchInputActivity.class, "searchinput", null);
        Fragment spu = typed(activity, "smart", TMSearchRelationSpuFragment.class);
        assertEquals(true, SearchModuleTestSupport.texts(spu.getView(), 0).contains("Bluepeak smart phone X2"));
        Fragment sku = typed(activity, "wireless", TMSearchRelationSkuFragment.class);
        assertEquals(true, SearchModuleTestSupport.texts(sku.getView(), 0).contains("BLACK"));

        Fragment phone = typed(activity, "contract", TMSearchRelationCPhoneFragment.class);
        assertEquals(true, SearchModuleTestSupport.texts(phone.getView(), 0).contains("Bluepeak X2 contract"));
        // The location chooser inside the contract phone panel must start the province picker;
        // only the component class of the started intent is checked.
        phone.getView().findViewById(R.id.tm_search_relation_cphone_location_choose).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMLocationSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
