/*
 * Checks that a keyword subscription, made from the card among the search results, belongs to the
 * signed-in user. The test signs a user in, loads results for a keyword and flips the card. It
 * then loads the keyword again to read the state the server sends back. Switching users between
 * loads shows each user's state apart, and every load opens a new activity, so each reading comes
 * from a fresh answer.
 */
package com.tmall.wireless.module.search.searchResult;

import static com.tmall.wireless.plugin.module.search.SearchTestSupport.find;
import android.os.Looper;
import android.view.View;

import com.taobao.login4android.api.Login;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.xbase.beans.TMSearchSubscribeBean;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscribing to a keyword from its results is kept for that user: later results show it, another user's do not, and it can be removed. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchSubscribeTest {

    private static void signIn(String nick) {
        // The session values are built from the nick, so each user gets its own. The single
        // sign-on call and the looper idle let the account manager take the new session before
        // results load.
        Login.setSession(nick, "sid-" + nick, "ecode", nick.length() + "00", "token");
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TMSearchResultActivity loaded(String keyword) throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=" + keyword);
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 0);
        return activity;
    }

    private static TMSearchSubscribeBean card(TMSearchResultActivity activity) {
        // The card's state is read from the model's data after each answer, not from its view.
        return activity.searchResultModel.getDataModel().subscribeBean;
    }


    /** Taps the view with the text through its nearest clickable parent. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs what the click posted to the main thread, such as the popup it opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the subscription card, which the two-column list shows among the results: the mode tab's popup switches to it. */
    private static void tapCard(final TMSearchResultActivity activity, final boolean after) throws Exception {
        tap(activity.getWindow().getDecorView(), "☰");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "大图");
        // Under Robolectric views get no size on their own, so the waterfall is measured and laid
        // out by hand. It is made tall enough that the card's row is built and can take the click.
        activity.goodSearchWaterfall.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        activity.goodSearchWaterfall.layout(0, 0, 480, 8000);
        activity.goodSearchWaterfall.findViewById(R.id.subscrible_container).performClick();
        // The state changes only once the server answers, so this waits for the expected value
        // rather than reading it at once.
        SearchModuleTestSupport.waitUntil("subscription " + after, () -> card(activity).subscribeStatus == after);
    }

    @Test
    public void subscriptionIsKeptPerUserUntilRemoved() throws Exception {
        SearchModuleTestSupport.startServer();
        // Server first, then core start-up, then sign-in, because the sign-in goes through the
        // account manager that start-up provides.
        CoreInitializer.init();
        signIn("carol_li");
        TMSearchResultActivity first = loaded("Store");
        assertFalse(card(first).subscribeStatus);
        tapCard(first, true);
        assertTrue(card(loaded("Store")).subscribeStatus);

        signIn("bob_chen");
        assertFalse(card(loaded("Store")).subscribeStatus);

        signIn("carol_li");
        tapCard(loaded("Store"), false);
        assertFalse(card(loaded("Store")).subscribeStatus);
    }
}
