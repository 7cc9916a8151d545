package com.tmall.wireless.module.search;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taobao.weapp.d;
import com.tmall.wireless.module.search.components.TMSearchLandingPageActivity;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search module's weapp components: a protocol renders into the module's own label with the bound data. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchWeAppTest {

    @Test
    public void protocolRendersTheModulesLabelWithBoundData() {
        TMSearchLandingPageActivity activity = Robolectric.buildActivity(TMSearchLandingPageActivity.class).setup().get();
        TMSearchWeAppEngine.forceRegisterCustomComponent();
        TMSearchWeAppEngine engine = new TMSearchWeAppEngine(activity, null);
        final View[] rendered = new View[1];
        engine.setStateListener(new TMSearchWeAppEngine.TMSearchWeAppStateListener() {
            @Override
            public void onAsyncRenderFinish(d p, View view) {
                rendered[0] = view;
            }
        });
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("title", "Bluepeak phone case");
        engine.renderWithProtocol("{\"view\":{\"type\":\"label\",\"dataBinding\":{\"text\":\"$.title\"}}}", data);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(rendered[0]);
        assertTrue(engine.isRendered());
        TextView label = (TextView) ((android.view.ViewGroup) rendered[0]).getChildAt(0);
        assertEquals("Bluepeak phone case", label.getText().toString());
    }

    @Test
    public void unknownComponentIsReportedAndNothingRenders() {
        TMSearchLandingPageActivity activity = Robolectric.buildActivity(TMSearchLandingPageActivity.class).setup().get();
        TMSearchWeAppEngine engine = new TMSearchWeAppEngine(activity, null);
        final String[] error = new String[1];
        engine.setStateListener(new TMSearchWeAppEngine.TMSearchWeAppStateListener() {
            @Override
            public void onException(d p, com.taobao.weapp.WeAppStateEnum state, String message, boolean repaired) {
                error[0] = message;
            }
        });
        engine.renderWithProtocol("{\"view\":{\"type\":\"noSuchType\"}}", new HashMap<String, Object>());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(error[0]);
        assertTrue(!engine.isRendered());
    }
}
