/*
 * Checks the network layer against the stub server. setUp resets shared state, starts the server,
 * and registers only the parameters proxy with the application as its context. The first two tests
 * send requests synchronously and read the parsed responses. The third test sends a request
 * through the net data service and waits for a data manager listener, idling the main looper so
 * that posted callbacks can run.
 */
package com.tmall.wireless.plugin.core;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.network.banner.BannerListRequest;
import com.tmall.wireless.common.network.banner.BannerListResponse;
import com.tmall.wireless.common.network.mtop.TimestampRequest;
import com.tmall.wireless.common.network.mtop.TimestampResponse;
import com.tmall.wireless.common.network.mtop.UserInfoRequest;
import com.tmall.wireless.common.network.mtop.UserInfoResponse;
import com.tmall.wireless.common.network.oss.IntlBrandsRequest;
import com.tmall.wireless.common.network.oss.IntlBrandsResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network layer against the replacement server: the Ya (oss) and mtop requests build their
 * parameters, go out, and parse the answers into the data types; errors come back as results.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Runs before each test so that every test starts from reset static state and has a running
     * server.
     */
    @Before
    public void setUp() throws Exception {
        // Clears what earlier tests left in the shared holders before the proxy is registered
        // again.
        CoreTestSupport.reset();
        StubServer.start();
        // the proxy alone, without the start-up's background refreshes
        ProxyHolder.registerProxyClass(ParametersProxyImpl.class);
        // The proxy needs a context before any request can be sent.
        ProxyHolder.getProxy().setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void yaRequestsParseServerRows() {
        // sendRequest blocks until the stub server answers, so the response can be checked
        // straight away.
        BannerListResponse banners = (BannerListResponse) new BannerListRequest().sendRequest();
        assertTrue(banners.isSuccess());
        assertFalse(banners.getBanners().isEmpty());
        assertEquals("Winter sale", banners.getBanners().get(0).getTitle());
        // Image URLs are served by the stub server, so they start with its base URL.
        assertTrue(banners.getBanners().get(0).getImage().startsWith(StubServer.baseUrl()));

        IntlBrandsResponse brands = new IntlBrandsRequest().sendRequest();
        assertTrue(brands.isSuccess());
        assertFalse(brands.getBrands().isEmpty());
    }

    @Test
    public void mtopRequestsParseOrReportErrors() {
        // The lower bound is one minute before now, in seconds, which leaves room for clock drift.
        // For example, 100000 ms gives 100 s, so the bound is 40.
        long before = System.currentTimeMillis() / 1000 - 60;
        TimestampResponse time = (TimestampResponse) new TimestampRequest().sendRequest();
        assertTrue(time.isSuccess());
        // The server's timestamp is in seconds, the same unit as the bound.
        assertTrue(time.getTimestamp() >= before);

        // not signed in: the session API answers with an error result, not an exception
        UserInfoResponse user = (UserInfoResponse) new UserInfoRequest().sendRequest();
        // An error counts as a failed result that carries a code; no exception is thrown.
        assertFalse(user.isSuccess());
        assertNotNull(user.getErrorCode());
    }

    @Test
    public void netDataServiceDeliversResultsToTheDataManager() throws Exception {
        ITMParametersProxy proxy = ProxyHolder.getProxy();
        // A one-element array lets the anonymous listener write a value. The -1 means no callback
        // has arrived yet.
        final long[] got = {-1};
        proxy.getDataManager().addDataManagerListener(ITMDataManager.LISTENER_BANNER, new ITMDataManagerListener() {
            @Override
            public void dataUpdated(int action, long result) {
                // The action is stored as-is, and the assertion below checks that it is the banner
                // listener's action.
                got[0] = action;
            }
        });
        RequestRecord record = new RequestRecord();
        record.setAction("action_getbannerdata");
        record.setRequest(new BannerListRequest());
        proxy.getNetDataService().startService(record);
        // Polls for up to 10 s, sleeping 50 ms between checks.
        long end = System.currentTimeMillis() + 10000;
        while (got[0] < 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Robolectric runs main-looper tasks only when the looper is idled, so listener
            // callbacks posted there need this call.
            shadowOf(proxy.getContext().getMainLooper()).idle();
        }
        assertEquals(ITMDataManager.LISTENER_BANNER, got[0]);
        // The listener firing alone is not enough; the data manager must also hold the parsed
        // banners.
        assertFalse(proxy.getDataManager().getBannerList().length == 0);
    }
}
