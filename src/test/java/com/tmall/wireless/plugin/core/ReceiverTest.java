/*
 * Checks the receivers that the plug-in's start-up wires together. setUp runs CoreInitializer.init
 * against the stub server and keeps the resulting proxy. Tests then send network broadcasts,
 * trigger data manager loads and log in through the Login session. Network throttling is kept in
 * static timestamps of TMNetworkStatusManager, which noRecentCheck clears by reflection. The main
 * looper is idled so that toasts and listener callbacks run. tearDown clears the static Login
 * session so the next test starts signed out.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMNetworkStatusManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.impl.TMNetworkStatusManager;
import com.tmall.wireless.plugin.module.search.TMSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receivers: network status changes, the data manager's search hint, and the account's login
 * and user-info results.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
    /**
     * The Robolectric application; broadcasts and preferences go through it.
     */
    private Application app;
    /**
     * The proxy built by init; every manager under test comes from it.
     */
    private ITMParametersProxy proxy;

    @Before
    public void setUp() throws Exception {
        CoreTestSupport.reset();
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // the plug-in's start-up, which also starts watching the network
        CoreInitializer.init();
        proxy = ProxyHolder.getProxy();
    }

    /** Forgets the last network check and change (the 6 s and 30 s limits). */
    private static void noRecentCheck() throws Exception {
        // Both fields are static, so set is given a null target. Setting them to 0 makes the last
        // check and the last change look long past, so neither throttle holds off the next one.
        for (String name : new String[]{"lastReceiveTime", "lastCheckTime"}) {
            Field f = TMNetworkStatusManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, 0L);
        }
    }

    @After
    public void tearDown() {
        // The Login session is static, so without this a signed-in user would carry into the next
        // test.
        Login.setSession(null, null, null, null, null);
    }

    @Test
    public void networkChangeShowsTheSwitchTipOnceAndThrottles() throws Exception {
        ITMNetworkStatusManager status = proxy.getNetworkStatusManager();
        // the start-up's requests check the network too (each check holds off the next for 6 s)
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            // Each attempt clears the timestamps again, because start-up requests may have checked
            // the network in between.
            noRecentCheck();
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(app.getMainLooper()).idle();
            // Sleeps 100 ms only while no toast has been shown, so the loop ends without delay
            // once the tip appears.
            Thread.sleep(ShadowToast.shownToastCount() == 0 ? 100 : 0);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(com.tmall.wireless.plugin.PluginResources.StringIds.tm_network_change_tip_1),
                ShadowToast.getTextOfLatestToast());
        // After the first tip, the stored hint count is NETWORK_SWITCH_HINT_SECOND.
        assertEquals(TMNetworkStatusManager.NETWORK_SWITCH_HINT_SECOND,
                app.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE)
                        .getInt("key_network_switch_hint_count", 0));
        // a second change right after is dropped
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // noRecentCheck is not called before this broadcast, so the timestamps from the first tip
        // still apply and the count stays at 1.
        shadowOf(app.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        // Stops the watching that init started.
        status.stopWatch();
    }

    @Test
    public void noNetworkShowsTheErrorTip() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the mobile and the Wi-Fi network info leaves the manager with no network
        // to report.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        ITMNetworkStatusManager status = proxy.getNetworkStatusManager();
        assertFalse(status.isNetValiable());
        noRecentCheck();
        // With the timestamps cleared, this check is not held off. The idle below then runs
        // whatever it posted to the main looper.
        status.checkConnect(true);
        shadowOf(app.getMainLooper()).idle();
        assertEquals(app.getString(com.tmall.wireless.plugin.PluginResources.StringIds.tf_no_network),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchHintFromTheServerBecomesTheSearchScreensInputHint() throws Exception {
        TMSearchActivity activity = Robolectric.buildActivity(TMSearchActivity.class).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.search_et_input);
        // After the hint is cleared, any non-null hint can only have come from the data manager's
        // load.
        input.setHint(null);
        ITMDataManager data = proxy.getDataManager();
        data.loadSearchShadingHint();
        long end = System.currentTimeMillis() + 10000;
        while (input.getHint() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(app.getMainLooper()).idle();
        }
        // getHint returns a CharSequence, so it is turned into a String before comparing it with
        // the hint text.
        assertEquals(data.getSearchShadingHint().text, String.valueOf(input.getHint()));
    }

    @Test
    public void limitBuyRefreshComesBackToTheDataManager() throws Exception {
        ITMDataManager data = proxy.getDataManager();
        // After reset nothing is cached, so a non-null value later can only come from the refresh.
        assertNull(data.getLimitBuyInfo());
        data.refreshLimitBuyInfo();
        long end = System.currentTimeMillis() + 10000;
        while (data.getLimitBuyInfo() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(app.getMainLooper()).idle();
        }
        assertNotNull(data.getLimitBuyInfo());
    }

    @Test
    public void loginResultAndUserInfoReachAccountListeners() throws Exception {
        final List<Object> events = new ArrayList<Object>();
        ITMAccountManager accounts = proxy.getAccountManager();
        // Start-up is followed by an idle so that anything it posted has run before the login
        // state is checked.
        accounts.startup();
        shadowOf(app.getMainLooper()).idle();
        assertFalse(accounts.isLogin());
        accounts.addAccountListener(new ITMAccountListener() {
            @Override
            public void onLogin(ITMAccountManager.LoginResult result) {
                events.add(result.getErrorCode() + ":" + result.getUserNick());
            }

            @Override
            public void onLogout() {
                events.add("logout");
            }

            @Override
            public void onUserInfoUpdate(int type, Object obj) {
                events.add(type + "=" + obj);
            }
        });

        // Fills the Login session with a signed-in user; ssoLogin reads the account from this
        // session.
        Login.setSession("alice", "sid-alice", "ecode", "1001", "token");
        accounts.ssoLogin();
        shadowOf(app.getMainLooper()).idle();
        assertTrue(accounts.isLogin());
        // The first event is onLogin, with error code 0 and the session's nick.
        assertEquals("0:alice", events.get(0));
        // The login also puts the nick first in the account history.
        assertEquals("alice", accounts.getHistoryAccount().get(0));

        // the user-info refresh goes out through the net data service and comes back as a broadcast
        long end = System.currentTimeMillis() + 10000;
        // Waits for an onUserInfoUpdate of type 1, which the listener records as "1=" followed by
        // the object.
        while (!events.toString().contains("1=") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(app.getMainLooper()).idle();
        }
        // On failure, the message lists every event received.
        assertTrue(events.toString(), events.toString().contains("1="));

        accounts.logout(false);
        assertFalse(accounts.isLogin());
        assertTrue(events.contains("logout"));
        // Logout clears the trade info along with the login state.
        assertNull(accounts.getTradeInfo());
    }
}
