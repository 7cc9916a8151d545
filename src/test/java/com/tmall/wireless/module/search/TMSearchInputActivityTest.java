package com.tmall.wireless.module.search;

import android.content.Intent;
import android.widget.EditText;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchInputActivity;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMSearchRelationFragment;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's input screen: suggestions from the server for the typed word, submitting it, and the empty keyword. */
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

        SearchModuleTestSupport.waitUntil("suggestions", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.tm_search_hint_frame_new) instanceof TMSearchRelationFragment);
        List<String> words = SearchModuleTestSupport.texts(activity.findViewById(R.id.tm_search_hint_frame_new), 0);
        assertTrue(words.contains("phone case"));
        for (String word : words) {
            assertTrue(word, word.contains("phone"));
        }

        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("/search", next.getData().getPath());
        ArrayList<TMSearchInputTagDO> tags = next.getParcelableArrayListExtra("search_input_query_tags");
        assertEquals("phone", tags.get(0).show);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyKeywordSearchesTheShadingHintOrOnlyShowsAToast() {
        TMSearchInputActivity activity = SearchModuleTestSupport.open(TMSearchInputActivity.class, "searchinput", null);
        EditText input = (EditText) activity.findViewById(R.id.tm_search_hint_input_new);
        input.setText("  ");
        activity.findViewById(R.id.search_bar_gosearch).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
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
}
