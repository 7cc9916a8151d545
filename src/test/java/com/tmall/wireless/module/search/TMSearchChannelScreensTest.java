package com.tmall.wireless.module.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.module.search.components.TMSearchLandingPageActivity;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageModuleBean;
import com.tmall.wireless.module.search.xbiz.findsimilar.TMSearchFindSimilarActivity;
import com.tmall.wireless.module.search.xbiz.global.TMSearchGlobalActivity;
import com.tmall.wireless.module.search.xbiz.supermarket.TMSearchMarketActivity;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The channel search screens (global, supermarket, find similar) show the server's items; the landing page shows its components. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchChannelScreensTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    private static int rows(android.app.Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_goods_list_waterfall_new);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void globalSearchShowsTheServersItemsForTheKeyword() throws Exception {
        final TMSearchGlobalActivity activity = SearchModuleTestSupport.open(TMSearchGlobalActivity.class, "searchtmallhk", "keyword=phone");
        SearchModuleTestSupport.waitUntil("global results", () -> rows(activity) > 0);
    }

    @Test
    public void supermarketSearchShowsTheServersItemsForTheKeyword() throws Exception {
        final TMSearchMarketActivity activity = SearchModuleTestSupport.open(TMSearchMarketActivity.class, "superMarket", "keyword=nuts");
        SearchModuleTestSupport.waitUntil("supermarket results", () -> rows(activity) > 0);
    }

    @Test
    public void findSimilarShowsItemsForTheSourceItem() throws Exception {
        final TMSearchFindSimilarActivity activity = SearchModuleTestSupport.open(TMSearchFindSimilarActivity.class, "findsimilar", "key_similar_item_nid=1000006");
        SearchModuleTestSupport.waitUntil("similar items", () -> rows(activity) > 0);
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
        bean.modules = new CmLandingPageModuleBean[]{module, unknown};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSearchLandingPageActivity.class);
        intent.putExtra(CmLandingPageBean.TAG, bean);

        TMSearchLandingPageActivity activity = Robolectric.buildActivity(TMSearchLandingPageActivity.class, intent).setup().get();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.tm_search_component_landing_page_container);
        assertEquals(1, container.getChildCount());
        List<String> texts = SearchModuleTestSupport.texts(container, 0);
        assertTrue(String.valueOf(texts), texts.contains("More phones"));
    }
}
