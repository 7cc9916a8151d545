/*
 * Exercises the search input screen against the stub server and the plug-in's data manager. Typing
 * into inputEt requests suggestions, which fill the suggestion list; the go-search button opens
 * the result screen with the keyword in the intent's model data and finishes the input screen.
 * Other tests check the blank keyword, dropping suggestion answers older than requestTime, and the
 * search history that the result screen stores and the input screen shows and clears.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.common.core.ProxyHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The search input screen: suggestions from the server, submitting, the empty keyword, and the history. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchActivityTest {

    @Before
    public void setUp() {
        SearchTestSupport.startServer();
    }

    /**
     * The data manager is reached through the proxy holder, cast to ITMParametersProxy.
     */
    private static ITMDataManager dataManager() {
        return ((ITMParametersProxy) ProxyHolder.getProxy()).getDataManager();
    }

    /**
     * Footer views are subtracted so only suggestion or history rows count; header views are not
     * subtracted.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void typedKeywordGetsServerSuggestionsAndSubmitOpensResults() throws Exception {
        final TMSearchActivity activity = Robolectric.buildActivity(TMSearchActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.search_suggestion_list);

        // Setting the text fires the screen's text change handling, which requests suggestions for
        // "phone".
        activity.inputEt.setText("phone");
        SearchTestSupport.waitUntil("suggestions", () -> rows(list) > 0);
        ArrayList<String> words = new ArrayList<String>();
        for (int i = 0; i < rows(list); i++) {
            words.add(((SearchWord) list.getAdapter().getItem(i)).getKeyword());
        }
        // The typed keyword is the first row, followed by the server's suggestions.
        assertEquals("phone", words.get(0));
        assertTrue(words.contains("phone case"));

        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // TMIntent model data reaches the started activity as a HashMap in the "key_model_data"
        // extra.
        assertEquals("phone", ((HashMap<?, ?>) next.getSerializableExtra("key_model_data")).get("key_intent_search_key"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankKeywordFallsBackToTheShadingHintOrOnlyShowsAToast() {
        TMSearchActivity activity = Robolectric.buildActivity(TMSearchActivity.class).setup().get();
        // A keyword of only spaces counts as blank.
        activity.inputEt.setText("   ");
        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Without a shading hint a blank search starts nothing and shows the empty-keyword toast;
        // with one, the hint's query is searched instead.
        if (activity.dataManager.getSearchShadingHint() == null) {
            assertNull(next);
            assertFalse(activity.isFinishing());
            SearchTestSupport.assertToast(activity.getString(PluginResources.StringIds.tm_str_search_keyword_empty));
        } else {
            assertEquals(activity.dataManager.getSearchShadingHint().query,
                    ((HashMap<?, ?>) next.getSerializableExtra("key_model_data")).get("key_intent_search_key"));
        }
    }

    @Test
    public void suggestionsOlderThanTheLastActionAreDropped() {
        TMSearchActivity activity = Robolectric.buildActivity(TMSearchActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.search_suggestion_list);
        int before = rows(list);
        ArrayList<SearchWord> stale = new ArrayList<SearchWord>();
        stale.add(new SearchWord("old", ""));
        // An answer stamped one before requestTime is ignored, while one stamped exactly
        // requestTime replaces the list, so a single word gives one row.
        activity.onNetDataReceiver(stale, activity.requestTime - 1, "old");
        assertEquals(before, rows(list));
        activity.onNetDataReceiver(stale, activity.requestTime, "old");
        assertEquals(1, rows(list));
    }

    @Test
    public void searchedKeywordIsStoredAndCleared() throws Exception {
        // Clearing first makes "coat" the only and therefore first history entry.
        dataManager().clearSearchHistory(TMSearchType.itemSearch);
        // Opening the result screen stores the keyword in the item search history.
        SearchTestSupport.openResults("coat");
        ArrayList<SearchWord> history = dataManager().getSearchHistory(TMSearchType.itemSearch);
        assertNotNull(history);
        assertEquals("coat", history.get(0).getKeyword());

        TMSearchActivity activity = Robolectric.buildActivity(TMSearchActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.search_suggestion_list);
        // With no keyword typed, the input screen's list shows the history, and the clear button's
        // container is visible.
        assertEquals("coat", ((SearchWord) list.getAdapter().getItem(0)).getKeyword());
        assertEquals(View.VISIBLE, ((View) activity.clearBtn.getParent()).getVisibility());

        activity.clearBtn.performClick();
        // The clear button asks for confirmation; only tapping the OK text empties the history and
        // the list.
        SearchTestSupport.clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(PluginResources.StringIds.tm_str_ok));
        ArrayList<SearchWord> left = dataManager().getSearchHistory(TMSearchType.itemSearch);
        assertTrue(left == null || left.isEmpty());
        assertEquals(0, rows(list));
    }

    /**
     * The unqualified assertTrue calls in this class resolve to this helper, which passes straight
     * to JUnit.
     */
    private static void assertTrue(boolean b) {
        org.junit.Assert.assertTrue(b);
    }
}
