/*
 * Checks that the filter screen receives the brands and categories of the items a keyword found,
 * and that a new search keeps its first page's categories when the page arrives before the main
 * thread clears the old ones. Both tests start the server, open the result activity for a keyword
 * and poll until the session stops loading before they act. The second test uses reflection to
 * replace the session's catInfoList with a list whose clear, when called on the main thread during
 * a load, waits until addAll has run. This forces the page's categories in ahead of the clear.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;
import android.os.Looper;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.search.SearchSession;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The filter offers the brands and categories of the items that the keyword found, not every one the shop knows. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchFilterChoicesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void filterOffersTheFoundItemsBrandsAndCategories() throws Exception {
        SearchTestSupport.startServer();
        final TMSearchResultActivity results = SearchTestSupport.openResults("Northwind").get();
        // Both conditions must hold, so the filter is opened only after a page of items is held in
        // memory.
        SearchTestSupport.waitUntil("results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);

        results.findViewById(R.id.search_title_bar_filter).performClick();
        // Robolectric records the started intent instead of launching the filter screen, so the
        // extras can be read from it here.
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        // The extras come back as Serializable, and this cast is the unchecked one the annotation
        // silences.
        ArrayList<TMBrandObject> brands = (ArrayList<TMBrandObject>) toFilter.getSerializableExtra("brand_list");
        assertEquals(1, brands.size());
        assertEquals("Northwind", brands.get(0).getBrand_name());
        ArrayList<String> cats = new ArrayList<String>();
        // Only the names are kept, in the order of the extra, so the expected string also checks
        // that order.
        for (TmallCatInfo cat : (ArrayList<TmallCatInfo>) toFilter.getSerializableExtra("cat_list")) {
            cats.add(cat.getCat_name());
        }
        // the coat and dress, the scarf, the shoes and boots
        assertEquals("[Women's Clothing, Men's Shoes, Beauty]", cats.toString());
    }

    @Test
    public void aNewSearchKeepsItsFirstPagesCategoriesWhenThePageComesInFirst() throws Exception {
        SearchTestSupport.startServer();
        final TMSearchResultActivity results = SearchTestSupport.openResults("Northwind").get();
        final SearchSession session = results.searchBusiness;
        SearchTestSupport.waitUntil("results", () -> !session.getDataLogic().isLoading());
        // the main thread's clear of the categories waits, while a page is loading, until the worker has filled them
        final CountDownLatch filled = new CountDownLatch(1);
        // Only this session's field is replaced, and setAccessible lets the test write it whatever
        // its access.
        Field field = SearchSession.class.getDeclaredField("catInfoList");
        field.setAccessible(true);
        field.set(session, new ArrayList<TmallCatInfo>() {
            @Override
            public boolean addAll(Collection<? extends TmallCatInfo> c) {
                super.addAll(c);
                filled.countDown();
                return true;
            }

            @Override
            public void clear() {
                // Only a main-thread clear during a load waits. Any other clear goes straight
                // through, so the wait is limited to the race under test.
                if (Looper.myLooper() == Looper.getMainLooper() && session.getDataLogic().isLoading()) {
                    try {
                        // The wait is capped at 10 seconds, so an order that never comes cannot
                        // hang the test.
                        filled.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // An interrupt is turned into an assertion failure rather than swallowed.
                        throw new AssertionError(e);
                    }
                }
                super.clear();
            }
        });
        // The new search runs with the swapped list, so its categories are added before the clear.
        // The assertion below requires that order to leave them in place.
        session.doSearchR();
        SearchTestSupport.waitUntil("results", () -> !session.getDataLogic().isLoading());
        assertFalse(session.getCatInfoList().isEmpty());
    }
}
