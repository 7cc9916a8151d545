/*
 * Reads the styleable holder classes by reflection and checks, for each named array, that its ids
 * strictly ascend. It also checks that every index field named after the array points at an id
 * whose resource entry name is the field's suffix.
 */
package com.tmall.wireless.plugin;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The attribute arrays that the widgets hand to obtainStyledAttributes: each entry is the APK's
 * attribute of its index field's name, and the ids ascend.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleableIdsTest {

    @Test
    public void arraysThatWidgetsReadNameTheirAttributes() throws Exception {
        check(R.styleable.class, "PageScrollController", "PageScrollView", "TMCheckbox", "TMDashTextView",
                "TMEmptyView", "TMFlexibleLoadingView", "TMFlowLayout", "TMImageView",
                "TMIndeterminateProgressBar", "TMListView", "TMRoundView", "TMSearchSlipButton");
        check(PluginResources.Styleable.class, "ActionBar", "PullToRefresh", "tm_PageScrollController",
                "tm_MarkerImageView", "tm_SlipButton", "tm_TabIndicatorWidget");
    }

    private static void check(Class<?> holder, String... arrays) throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String name : arrays) {
            int[] ids = (int[]) holder.getField(name).get(null);
            // obtainStyledAttributes needs its attribute array in ascending id order, so each id
            // must exceed the one before it.
            for (int i = 1; i < ids.length; i++) {
                assertTrue(name + " ascends at " + i, ids[i - 1] < ids[i]);
            }
            int indexes = 0;
            for (Field f : holder.getFields()) {
                // For an array X, a field X_y holding 2 must index an id whose entry name is y.
                // Only int fields with that prefix count.
                if (f.getType() == int.class && f.getName().startsWith(name + "_")) {
                    String attr = f.getName().substring(name.length() + 1);
                    assertEquals(f.getName(), attr, res.getResourceEntryName(ids[f.getInt(null)]));
                    indexes++;
                }
            }
            // Every slot needs exactly one index field, so an array with an extra or a missing
            // attribute fails here.
            assertEquals(name, ids.length, indexes);
        }
    }
}
