package com.tmall.wireless.plugin.module.tmallbrowser;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.tmbrowser.engine.core.PageBrowser;
import com.tmall.wireless.tmbrowser.engine.ui.helper.TMAudioHelperService;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMAudioPlayerControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMCarrouselControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.impl.TMTabHostControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The browser shows a page that the server describes, and answers its banners, tabs (a tap on a title's text), play button and back. */
@RunWith(RobolectricTestRunner.class)
public class TMallBrowserActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each activity below is built with the server up and the core
        // initialized.
        StubServer.start();
        CoreInitializer.init();
    }

    /**
     * Polls up to 200 times with a looper idle and a 25 ms sleep in between, about five seconds;
     * the extra idle runs anything posted after the last check, and the message names what was
     * awaited so a timeout says which step stalled.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static TMallBrowserActivity open(String resId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://mtp/browser?resId=" + resId));
        return Robolectric.buildActivity(TMallBrowserActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add((T) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    private static <T extends View> T first(View root, Class<T> type) {
        List<T> all = find(root, type, new ArrayList<T>());
        // Fails with the missing type's name instead of an index error on the empty list.
        assertFalse("no " + type.getSimpleName(), all.isEmpty());
        return all.get(0);
    }

    /** A finger's tap on the middle of the view, delivered through the window as on a device. */
    private static void tap(View v) {
        // Window coordinates of the view's top-left corner plus half its size give its centre, the
        // point the events are aimed at.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching at the root view lets normal hit-testing choose the target; the down and up
        // at the same point 50 ms apart make a click rather than a long press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view delivers its click through a posted runnable, so the looper must run before the
        // effect can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageFromServerWithBannersTabsPlayAndBack() throws Exception {
        TMallBrowserActivity activity = open("digital");
        final PageBrowser browser = TMallBrowserModel.getBrowser((TMallBrowserModel) activity.model);
        // The page is fetched asynchronously, so the page count stays 0 until the server's answer
        // has been handled.
        waitUntil("page", () -> browser.getPageCount() == 1);
        assertEquals("Phones", browser.getCurrentPage().getPageTitle());
        View content = activity.findViewById(R.id.tmbserver_tmallbrowser_view_activity_content_layout);

        // the page's components, filled from the category's rows: 8 banners, its 4 items
        TMCarrouselControl carrousel = first(content, TMCarrouselControl.class);
        // Each banner is one child of the carousel's scroll view, so the eight rows of the
        // category give eight children.
        assertEquals(8, carrousel.scrollView.getChildCount());
        TMListControl items = first(content, TMListControl.class);
        assertEquals(4, items.getAdapter().getCount());
        boolean titleShown = false;
        for (TextView t : find(content, TextView.class, new ArrayList<TextView>())) {
            // The OR keeps the flag true once any text view in the page shows the title.
            titleShown |= "Phones".equals(t.getText().toString());
        }
        assertTrue(titleShown);

        // tabs: a tap on the second title's text shows the shops page
        TMTabHostControl tabs = first(content, TMTabHostControl.class);
        ViewGroup titles = (ViewGroup) tabs.findViewById(com.tmall.wireless.plugin.PluginResources.ViewIds.tabs);
        // The first TextView inside the second tab title, so the tap lands on the title's text as
        // a user's finger would.
        TextView shops = first(titles.getChildAt(1), TextView.class);
        assertEquals("Shops", shops.getText().toString());
        tap(shops);
        // Page index 1 of the tab pager means the second tab, the shops page, is now shown.
        assertEquals(1, tabs.tabViewPager.getCurrentItem());

        // play button: the audio service is asked to play the page's audio
        TMAudioPlayerControl player = first(content, TMAudioPlayerControl.class);
        player.operateBtn.performClick();
        // getNextStartedService returns the oldest recorded start not yet taken, here the one the
        // play button sent.
        Intent play = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(TMAudioHelperService.ACTION_PLAY, play.getAction());
        assertTrue(play.getStringExtra(TMAudioHelperService.KEY_AUDIO_URL).endsWith("/audio/digital.mp3"));

        // a banner opens another page on top (its first banner is the clothing page); back returns
        carrousel.scrollView.performItemClick(carrousel.scrollView, 0);
        waitUntil("second page", () -> browser.getPageCount() == 2);
        assertEquals("Women's Clothing", browser.getCurrentPage().getPageTitle());
        // onKeyDown returns true when the browser consumed back by popping its top page instead of
        // leaving the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phones", browser.getCurrentPage().getPageTitle());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void audioServiceTakesPauseBeforePlayAndAStickyRestart() {
        // The first command is a pause sent before anything was played; the test has no asserts
        // and passes as long as no call throws.
        TMAudioHelperService service = Robolectric.buildService(TMAudioHelperService.class,
                new Intent(TMAudioHelperService.ACTION_PAUSE)).create().startCommand(0, 1).get();
        service.onStartCommand(new Intent(TMAudioHelperService.ACTION_RESUME), 0, 2);
        // A null intent is what Android hands a sticky service when it restarts it.
        service.onStartCommand(null, 0, 3);
        service.onDestroy();
    }

    @Test
    public void unknownPageShowsErrorAndServerMessage() throws Exception {
        final TMallBrowserActivity activity = open("nope");
        final TextView status = (TextView) activity.findViewById(R.id.status);
        // The failure is reported by a toast, so its appearance marks the end of the load attempt.
        waitUntil("error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No categories with id nope", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(activity.getString(R.string.tm_loading_view_load_failed), status.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tmbserver_tmallbrowser_view_activity_page_container).getVisibility());
        assertNotNull(TMallBrowserModel.getBrowser((TMallBrowserModel) activity.model));
        // The browser still exists after the failure, but it holds no pages.
        assertEquals(0, TMallBrowserModel.getBrowser((TMallBrowserModel) activity.model).getPageCount());
    }
}
