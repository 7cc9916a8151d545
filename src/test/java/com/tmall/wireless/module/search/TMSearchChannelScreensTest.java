/*
 * Checks two screens against data they are given. The channel search results are compared with the
 * rows that data.json in the StubServer class's resources holds for the keyword, and the landing
 * page is built from a bean placed in its intent. itemsMatching applies a lowercase substring
 * match over four fields to build the expected titles in data order. shownTitles then lays out the
 * results grid and reads the titles it shows. The server is started before every test.
 */
package com.tmall.wireless.module.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.module.search.components.TMSearchLandingPageActivity;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageModuleBean;
import com.tmall.wireless.module.search.xbiz.global.TMSearchGlobalActivity;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A channel search screen shows the server's items for the keyword; the landing page shows its components. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchChannelScreensTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    /** The item titles that the results grid (the first style) shows, laid out tall enough for a whole page. */
    private static List<String> shownTitles(android.app.Activity activity) {
        // Measuring at exactly 1080 by 20000 pixels and laying out at that size makes the
        // RecyclerView bind enough rows for a whole page. Without a layout pass it has no child
        // views to read titles from.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_goods_list_waterfall_new);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return SearchModuleTestSupport.texts(list, R.id.pic_mode_cspu_sellpro_waterfall);
    }

    /** The titles of the server's item rows that the keyword matches in title, category, brand or shop name. */
    private static List<String> itemsMatching(String keyword) throws Exception {
        // Returns titles in the order of the items array, each at most once because the field loop
        // breaks at the first match. The keyword is compared as given against lowered text, so it
        // must already be lowercase; "Phone", for example, would match nothing.
        List<String> titles = new ArrayList<String>();
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            for (JsonElement e : data.getAsJsonObject("rows").getAsJsonArray("items")) {
                JsonObject row = e.getAsJsonObject();
                for (String field : new String[] {"title", "catName", "brand", "shopName"}) {
                    // A row lacking one of the fields just skips that field instead of failing.
                    if (row.has(field) && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                        titles.add(row.get("title").getAsString());
                        break;
                    }
                }
            }
        }
        return titles;
    }

    @Test
    public void channelSearchShowsTheItemsThatTheKeywordGives() throws Exception {
        List<String> expected = itemsMatching("phone");
        // a row matched by its category alone is one of them
        assertTrue(String.valueOf(expected), expected.contains("Bluepeak power bank"));
        final TMSearchGlobalActivity activity = SearchModuleTestSupport.open(TMSearchGlobalActivity.class, "searchtmallhk", "keyword=phone");
        // The test waits for a non-empty grid and then compares whole lists, so both the set and
        // the order of the titles must match the data.
        SearchModuleTestSupport.waitUntil("global results", () -> !shownTitles(activity).isEmpty());
        assertEquals(expected, shownTitles(activity));
    }

    @Test
    public void landingPageShowsTheComponentsItIsGiven() {
        CmLandingPageBean bean = new CmLandingPageBean();
        CmLandingPageModuleBean module = new CmLandingPageModuleBean();
        module.moduleName = "native_TMCTextButtonView";
        module.data = new JSONObject();
        module.data.put("text", "More phones");
        module.data.put("url", "tmall://page.tm/search?keyword=phone");
        CmLandingPageModuleBean unknown = new CmLandingPageModuleBean();
        unknown.moduleName = "native_NoSuchComponent";
        // The unknown module name is mixed in to show that an unrecognised component adds no view:
        // two modules must give exactly one child in the container.
        bean.modules = new CmLandingPageModuleBean[]{module, unknown};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSearchLandingPageActivity.class);
        intent.putExtra(CmLandingPageBean.TAG, bean);

        TMSearchLandingPageActivity activity = Robolectric.buildActivity(TMSearchLandingPageActivity.class, intent).setup().get();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.tm_search_component_landing_page_container);
        assertEquals(1, container.getChildCount());
        // The texts of the one component that was built must include the bean's "text" value.
        List<String> texts = SearchModuleTestSupport.texts(container, 0);
        assertTrue(String.valueOf(texts), texts.contains("More phones"));
    }
}
