/*
 * Checks the config layers the plug-in reads at start: the bundled client config and its cached
 * values, the page table that maps activity classes to page names, and the link rewrite rules from
 * the config center. The rewrite test feeds the config center a response built in code, then idles
 * the main looper so the update broadcast reaches the router. Before that idle, the router still
 * answers with the old rules. Two tests reset the process-wide start-up state first, so they run
 * against their own Application.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Intent;

import com.tmall.wireless.aliadapter.ConfigCenterManager;
import com.tmall.wireless.aliadapter.configcenter.TMClientConfigManager;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseData;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModuleCatalog;
import com.tmall.wireless.aliadapter.datatype.ClientConfigData;
import com.tmall.wireless.aliadapter.navigator.IntentRouter;
import com.tmall.wireless.plugin.performance.PerformanceTracker;
import com.tmall.wireless.plugin.utils.AppConfigHolder;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Client config: the bundled config answers its switches, the config center reads its modules
 * (database first, bundled index after), and the link rewrite rules follow a config update.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientConfigTest {

    @Test
    public void clientConfigLoadsAndAnswersSwitches() {
        // The test expects the manager to be loaded without any set-up call of its own.
        TMClientConfigManager manager = TMClientConfigManager.getInstance();
        assertTrue(manager.isLoaded());
        ClientConfigData performance = (ClientConfigData) manager.getConfigValue("performanceConfig");
        assertTrue(performance.masterSwitch.enabled);
        assertTrue(performance.itemsByType.get("pageType").enabled);
        // Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
        assertEquals(10 * 60 * 1000L, performance.itemsByType.get("pageType").timeMillis);
        assertFalse(performance.itemsByType.get("imageType").enabled);
        // cached: the same object answers again
        assertSame(performance, manager.getConfigValue("performanceConfig"));
        // Unknown and empty keys both answer null.
        assertNull(manager.getConfigValue("noSuchKey"));
        assertNull(manager.getConfigValue(""));
        assertTrue(PerformanceTracker.tryUpdateTWPConfig());
    }

    @Test
    public void pageNamesComeFromThePageTable() throws Exception {
        CoreTestSupport.reset();
        // After the reset, the page table is read for this test's Application.
        AppConfigHolder.init(RuntimeEnvironment.getApplication());
        assertEquals("search", TMStaUtil.getPageName("com.tmall.wireless.plugin.module.search.TMSearchActivity"));
        // a class that no page opens keeps its simple name
        assertEquals("TMFooActivity", TMStaUtil.getPageName("com.tmall.wireless.plugin.module.TMFooActivity"));
        // The first attribute of the searchResult page is marked required in the table.
        assertTrue(AppConfigHolder.getAppConfig().getPage("searchResult").getAttributeList().get(0).isRequired());
    }

    @Test
    public void rewriteRulesComeFromConfigCenterAndFollowUpdates() throws Exception {
        CoreTestSupport.reset();
        Application app = RuntimeEnvironment.getApplication();
        IntentRouter router = IntentRouter.getInstance();
        // bundled index (configcenter.json)
        assertEquals("tmall://page.tm/itemDetail?id=123", router.rewrite("http://m.market.example/item/123"));
        // A link that no rule matches comes back unchanged.
        assertEquals("http://other.example/x", router.rewrite("http://other.example/x"));

        // a module the config center sends is stored, wins over the bundled one, and the rules
        // in use follow its update broadcast
        TMFetchConfigResponseDataModule module = new TMFetchConfigResponseDataModule();
        module.name = "rewrite";
        TMFetchConfigResponseDataModuleCatalog catalog = new TMFetchConfigResponseDataModuleCatalog();
        catalog.id = 9;
        // The content is JSON carrying a regex. The Java string's four backslashes become two in
        // the JSON and one in the regex, so each dot in the host matches only a literal dot.
        catalog.content = "{\"origin\":\"^http://m\\\\.market\\\\.example/item/\",\"new\":\"tmall://page.tm/detail?item=\",\"flag\":\"L\"}";
        module.catalogList.add(catalog);
        TMFetchConfigResponseData data = new TMFetchConfigResponseData();
        data.moduleList.add(module);
        ConfigCenterManager.getInstance().updateConfig(data);
        // The module is stored at once, as one catalog under its name.
        assertEquals(1, ConfigCenterManager.getInstance().getCatalogContents("rewrite").size());
        // Still the bundled rule: the router takes the new rules only when the broadcast runs on
        // the main looper.
        assertEquals("tmall://page.tm/itemDetail?id=5", router.rewrite("http://m.market.example/item/5"));
        shadowOf(app.getMainLooper()).idle();
        assertEquals("tmall://page.tm/detail?item=5", router.rewrite("http://m.market.example/item/5"));
        // route builds its intent from the rewritten link.
        Intent intent = router.route(app, "http://m.market.example/item/5");
        assertEquals("tmall://page.tm/detail?item=5", intent.getDataString());

        // an incremental answer that deletes the module brings the bundled rules back
        module.reaction = "delete";
        // An incremental answer applies each module's reaction. With delete, the stored module is
        // dropped and the bundled index answers again.
        data.incremental = true;
        ConfigCenterManager.getInstance().updateConfig(data);
        shadowOf(app.getMainLooper()).idle();
        assertEquals("tmall://page.tm/itemDetail?id=5", router.rewrite("http://m.market.example/item/5"));
        // An unknown module gives null, not an empty list.
        assertNull(ConfigCenterManager.getInstance().getCatalogContents("noSuchModule"));
    }
}
