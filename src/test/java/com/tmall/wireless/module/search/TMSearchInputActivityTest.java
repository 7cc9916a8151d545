/*
 * Exercises the input screen against the stub server, which is started before each test. Typing
 * fills the hint frame with a relation fragment. The go-search button starts the result page with
 * the typed word as the first query tag and finishes the input screen. A blank keyword either
 * falls back to the shading hint or only shows a toast. The history test first runs a search in a
 * signed-in session, so the input screen lists it, and then clears the history through the confirm
 * dialog. Suggestions are awaited by checking which fragment occupies the hint frame, not by fixed
 * delays.
 */
package com.tmall.wireless.module.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.login4android.api.Login;
import com.tmall.wireless.common.core.ProxyHolder;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.searchResult.TMSearchResultActivity;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchInputActivity;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationFragment;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's input screen: suggestions from the server for the typed word, submitting it, the empty keyword, and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchInputActivityTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    @Test
    public void typedWordGetsServerSuggestionsAndSubmitOpensTheResultPage() throws Exception {
        final TMSearchInputActivity activity = SearchModuleTestSupport.open(TMSearchInputActivity.class, "searchinput", null);
        EditText input = (EditText) activity.findViewById(R.id.tm_search_hint_input_new);
        input.setText("phone");

        // The relation fragment taking the frame is the sign that suggestions arrived; reading
        // texts before that would read whatever panel sat there earlier.
        SearchModuleTestSupport.waitUntil("suggestions", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.tm_search_hint_frame_new) instanceof TMSearchRelationFragment);
        List<String> words = SearchModuleTestSupport.texts(activity.findViewById(R.id.tm_search_hint_frame_new), 0);
        assertTrue(words.contains("phone case"));
        // Every suggestion must contain the typed word. A row unrelated to "phone" fails here,
        // with that row as the message.
        for (String word : words) {
            assertTrue(word, word.contains("phone"));
        }

        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the path of the started intent's data is checked. The keyword travels as a
        // parcelable list of tags, and the show field of the first tag holds the typed text.
        assertEquals("/search", next.getData().getPath());
        ArrayList<TMSearchInputTagDO> tags = next.getParcelableArrayListExtra("search_input_query_tags");
        assertEquals("phone", tags.get(0).show);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suggestionsStillComeAfterTheScreenGetsANewIntent() throws Exception {
        // setup runs the full create, start and resume sequence. newIntent then delivers a second
        // intent to the live screen, and the test checks that typing still brings suggestions
        // after that.
        ActivityController<TMSearchInputActivity> controller = Robolectric.buildActivity(TMSearchInputActivity.class,
                SearchModuleTestSupport.pageIntent(TMSearchInputActivity.class, "searchinput", null)).setup();
        controller.newIntent(SearchModuleTestSupport.pageIntent(TMSearchInputActivity.class, "searchinput", null));
        final TMSearchInputActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.tm_search_hint_input_new)).setText("phone");

        SearchModuleTestSupport.waitUntil("suggestions", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.tm_search_hint_frame_new) instanceof TMSearchRelationFragment);
        assertTrue(SearchModuleTestSupport.texts(activity.findViewById(R.id.tm_search_hint_frame_new), 0).contains("phone case"));
    }

    @Test
    public void emptyKeywordSearchesTheShadingHintOrOnlyShowsAToast() {
        TMSearchInputActivity activity = SearchModuleTestSupport.open(TMSearchInputActivity.class, "searchinput", null);
        EditText input = (EditText) activity.findViewById(R.id.tm_search_hint_input_new);
        // Two spaces must count as an empty keyword, so trimming of the input is part of what is
        // tested.
        input.setText("  ");
        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Both outcomes are accepted, depending on whether a shading hint was shown. When no
        // activity was started, the screen must stay open and show the empty-keyword toast.
        if (next == null) {
            assertFalse(activity.isFinishing());
            assertEquals(activity.getString(R.string.tm_search_keyword_empty), ShadowToast.getTextOfLatestToast());
        } else {
            // the server's shading hint was shown in the box and is what gets searched
            ArrayList<TMSearchInputTagDO> tags = next.getParcelableArrayListExtra("search_input_query_tags");
            assertTrue(input.getHint().length() > 0);
            assertFalse(tags.isEmpty());
        }
    }

    @Test
    public void aSignedInUsersHistoryIsClearedAfterTheDialogIsConfirmed() throws Exception {
        // A session is set and ssoLogin is called before any screen opens, so the search below is
        // recorded for a signed-in user.
        Login.setSession("hana", "sid-hana", "ecode", "400", "token");
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        // The result search for coat is what puts "coat" into the history. Waiting on a known
        // result title makes sure that search has finished before the input screen reads its
        // history.
        final TMSearchResultActivity results = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=coat");
        SearchModuleTestSupport.waitUntil("results", () -> SearchModuleTestSupport.texts(results.getWindow().getDecorView(), 0)
                .contains("Northwind wool winter coat"));

        final TMSearchInputActivity input = SearchModuleTestSupport.open(TMSearchInputActivity.class, "searchinput", null);
        final View clear = input.findViewById(R.id.clear_history);
        SearchModuleTestSupport.waitUntil("history", () -> clear.getVisibility() == View.VISIBLE);
        assertTrue(SearchModuleTestSupport.texts(input.findViewById(R.id.my_search_history_panel), 0).contains("coat"));
        clear.performClick();
        // The confirm button has no id here, so it is found by its text "确定" among the touchable
        // views of the dialog's window. If the label changed, nothing would be clicked and the
        // wait below would fail.
        for (View button : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && "确定".contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
        // Clearing must both hide the clear button and empty the history panel.
        SearchModuleTestSupport.waitUntil("cleared", () -> clear.getVisibility() == View.GONE
                && SearchModuleTestSupport.texts(input.findViewById(R.id.my_search_history_panel), 0).isEmpty());
    }
}
