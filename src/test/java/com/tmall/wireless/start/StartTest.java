/*
 * Runs Start in-process with system properties set as the command line would set them, then checks
 * which screen and dialog state the steps leave behind.
 */
package com.tmall.wireless.start;

import com.tmall.wireless.module.search.searchResult.TMSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The start command as a user drives it: a link opens the search input, its search reaches the
 * results through the manifest's filters, a long press on a result brings the feedback guide over
 * it, and a tap in that dialog closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void searchFromTheInputLinkReachesResultsAndTheGuideDialogCloses() throws Exception {
        // start() reads these properties, so they must be set before it runs. They stay set for
        // the rest of the JVM.
        System.setProperty("start.url", "tmall://page.tm/searchinput");
        System.setProperty("start.do", "type:tm_search_hint_input_new=coat;click:search_bar_gosearch;"
                + "longclick:Northwind wool winter coat;wait;click:tm_search_full_link_guide");
        Start start = new Start();
        start.start();
        assertEquals(TMSearchResultActivity.class, start.current().getClass());
        // The latest dialog is the guide that the long press opened; the final click closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the long press brought the server's refine labels onto the row
        assertNotNull(Start.find(start.current().getWindow().getDecorView(), "Women's Clothing"));
    }
}
