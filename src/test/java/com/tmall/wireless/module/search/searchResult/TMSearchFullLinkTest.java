/*
 * Walks the chain-feedback flow on the result screen for the keyword coat. The test loads the
 * results, long-presses a row, reads the refine labels, dismisses the one-time guide dialog and
 * taps a label to search again. longClickable and findText search the view tree depth-first in
 * child order, and labels uses findText to turn label texts back into views. The server is started
 * before each test, and the flow expects the plus-and-minus feedback type for this keyword.
 */
package com.tmall.wireless.module.search.searchResult;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkMode;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chain feedback: a long-press on a result shows the server's refine labels, and tapping one searches again with it. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchFullLinkTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    /** The first view under v that answers a long-press (the item's long-press container). */
    private static View longClickable(View v) {
        // A long-clickable parent is returned before any of its children, so the first such view
        // in tree order wins; the method returns null when there is none.
        if (v.isLongClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = longClickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<TextView> labels(View panel) {
        List<TextView> out = new ArrayList<TextView>();
        // Labels from the waterfall layout's id come first, then those from the list layout's id,
        // so the returned order follows that.
        for (int id : new int[]{R.id.tm_search_full_link_waterfall_label, R.id.tm_search_full_link_list_label}) {
            for (String text : SearchModuleTestSupport.texts(panel, id)) {
                // Each text is mapped back to its view by findText. Two labels with the same text
                // would both map to the first view that has it.
                out.add((TextView) findText(panel, id, text));
            }
        }
        return out;
    }

    private static View findText(View v, int id, String text) {
        // Any view carrying the id is cast to TextView, so the id must only be used on TextViews.
        if (v.getId() == id && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void longPressShowsTheServersRefineLabelsAndATapSearchesWithOne() throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=coat");
        // Waits until the search is over, the model holds items and the waterfall has more than
        // one child laid out, so that rows exist to be searched.
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 0 && activity.goodSearchWaterfall.getChildCount() > 1);
        assertEquals(TMSearchFullLinkMode.PLUS_AND_MINUS.value(), activity.searchResultModel.getFullLinkType());

        View item = null;
        // Picks the first child that contains the feedback layout and skips rows without it.
        for (int i = 0; i < activity.goodSearchWaterfall.getChildCount() && item == null; i++) {
            View child = activity.goodSearchWaterfall.getChildAt(i);
            if (child.findViewById(R.id.tm_search_full_link_layout) != null) {
                item = child;
            }
        }
        assertNotNull("no result row on screen", item);
        final View panel = item.findViewById(R.id.tm_search_full_link_layout);
        assertTrue(longClickable(item).performLongClick());
        SearchModuleTestSupport.waitUntil("refine labels", () -> labels(panel).size() == 3);
        List<String> shown = new ArrayList<String>();
        for (TextView label : labels(panel)) {
            shown.add(label.getText().toString());
        }
        assertEquals(Arrays.asList("Northwind", "Women's Clothing", "Northwind Flagship Store"), shown);
        // the first labels bring the one-time feedback guide over the row; a tap dismisses it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull("no feedback guide", guide);
        assertTrue(guide.isShowing());
        ((View) guide.findViewById(R.id.tm_search_full_link_guide).getParent()).performClick();
        assertFalse(guide.isShowing());

        labels(panel).get(1).performClick();
        // Tapping the second label appends its text to the current keyword with a space, so "coat"
        // becomes "coat Women's Clothing".
        assertEquals("coat Women's Clothing", activity.searchResultModel.getKeyword());
        SearchModuleTestSupport.waitUntil("refined results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 0);
        // The refined search must narrow the results to exactly one item.
        assertEquals(1, activity.searchResultModel.getItemCount());
    }
}
