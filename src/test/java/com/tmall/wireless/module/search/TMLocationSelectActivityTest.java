/*
 * Drives the province picker under Robolectric by clicking rows of its candidate list and reading
 * back the result the activity sets. rowOf finds a row's position by rendering each adapter view
 * and comparing its text, so both tests assume every row is a TextView. Clicks go through
 * performItemClick with that position. The assertions read the finishing state and the result code
 * and intent through the Robolectric shadow.
 */
package com.tmall.wireless.module.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.module.search.location.TMLocationSelectActivity;
import com.tmall.wireless.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The province picker: a tap returns the province, the "no choice" row returns an empty one, a header does nothing. */
@RunWith(RobolectricTestRunner.class)
public class TMLocationSelectActivityTest {

    /**
     * Returns the first adapter position whose rendered text equals text, or -1 when no row
     * matches. Each row is built fresh with a null convertView, and a row that is not a TextView
     * throws ClassCastException at the cast.
     */
    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (text.contentEquals(row.getText())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void tappedProvinceIsReturnedAndHeadersAreIgnored() {
        TMLocationSelectActivity activity = Robolectric.buildActivity(TMLocationSelectActivity.class, new Intent()).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.tm_search_location_candidate_list);

        // "A" is a section header: nothing happens
        list.performItemClick(null, rowOf(list, "A"), 0);
        // A header row must leave the screen open; finishing here would mean headers are taken as
        // choices.
        assertTrue(!activity.isFinishing());

        list.performItemClick(null, rowOf(list, "上海"), 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen province comes back in the "location" extra of the result intent, with
        // RESULT_OK as the code.
        assertEquals("上海", shadowOf(activity).getResultIntent().getStringExtra("location"));
    }

    @Test
    public void noChoiceRowReturnsAnEmptyLocation() {
        TMLocationSelectActivity activity = Robolectric.buildActivity(TMLocationSelectActivity.class, new Intent()).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.tm_search_location_candidate_list);
        // The label is read from the string resource, so the test follows whatever text the
        // resource holds. The expected extra is an empty string, not a missing one, so
        // getStringExtra must not return null.
        list.performItemClick(null, rowOf(list, activity.getString(R.string.tm_search_no_choose)), 0);
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("location"));
    }
}
