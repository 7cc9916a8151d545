/*
 * Follows a promoted keyword from the result page to the landing page. The search for snack is
 * awaited until the container above the results shows the promo text. The first view with a click
 * listener in that container is clicked, and the intent it starts is used to build the landing
 * page activity. The test then waits for the landing page's modules and reads their texts.
 */
package com.tmall.wireless.module.search.searchResult;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.components.TMSearchLandingPageActivity;
import com.tmall.wireless.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For a promoted keyword the results carry a dynamic module; a tap on it opens the landing page with its own modules. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchPromoModuleTest {

    /**
     * Depth-first search for the first view with a click listener, checking the view itself before
     * its children. It returns null when there is none, and then the click below throws
     * NullPointerException.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void promotedModuleOpensTheLandingPage() throws Exception {
        SearchModuleTestSupport.startServer();
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=snack");
        SearchModuleTestSupport.waitUntil("module", () -> SearchModuleTestSupport.texts(activity.cmSrpAboveResultContainer, 0)
                .contains("Snack festival: see all offers"));

        clickable(activity.cmSrpAboveResultContainer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMSearchLandingPageActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is passed on unchanged, so the landing page builds from exactly what
        // the module put into it.
        final TMSearchLandingPageActivity landing = Robolectric.buildActivity(TMSearchLandingPageActivity.class, next).setup().get();
        final View page = landing.findViewById(R.id.tm_search_component_landing_page_container);
        // The landing modules are awaited by one text before the full text list is read.
        SearchModuleTestSupport.waitUntil("landing modules", () -> SearchModuleTestSupport.texts(page, 0).contains("Snack festival"));
        List<String> texts = SearchModuleTestSupport.texts(page, 0);
        assertTrue(texts.toString(), texts.contains("Nuts, mango, tea and cookies at festival prices"));
    }
}
