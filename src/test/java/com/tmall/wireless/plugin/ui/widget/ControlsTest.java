/*
 * Drives the plug-in's widgets inside a bare activity that is set up before each test, the way the
 * screens use them. Callbacks append strings to the shared events list, and each test compares the
 * list's toString with an expected sequence, so both the order and the count of callbacks are
 * checked. Views are looked up by their visible text through a depth-first walk of a view tree.
 * lastWindow reaches a popup, which is added as its own window rather than inside the activity's
 * views. Some steps idle the main looper so that queued work, such as a popup's creation or an
 * image result, runs before the check.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.net.simonvt.menudrawer.MenuDrawer;
import com.tmall.net.simonvt.menudrawer.Position;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.ui.TMWebImageView;
import com.tmall.wireless.plugin.ui.TMWebImageViewStateListener;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmviewpagerindicator.CirclePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dialogs, toasts, the screens' action bar, the menu drawer, the page indicator and the web image
 * view, driven the way the screens drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * A new activity for each test, taken through setup to the resumed state, hosts every widget.
     */
    private Activity activity;
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty every
     * time.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Searches the dialog's whole decor view. The cast fails if the matching text belongs to a
     * view that is not a Button.
     */
    private Button button(Dialog dialog, String text) {
        return (Button) find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Walks the tree depth first, in child index order, and returns the first TextView whose text
     * equals the given string, or null. contentEquals compares against the CharSequence as it is,
     * spans included.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dialogButtonsReportTheirIndexAndToastShowsMessage() {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle("Clear history").setMessage("Really?")
                .setDialogButtons(new String[] {"OK", "Cancel"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        events.add("button " + which);
                        dialog.dismiss();
                    }
                });
        builder.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "Really?"));
        button(dialog, "Cancel").performClick();
        assertEquals("[button 1]", events.toString());
        assertFalse(dialog.isShowing());

        // The toast is made from a string resource id. Its text is read from the toast_msg view of
        // the toast's own view, not from the toast itself.
        TMToast.makeTextFailed(activity, PluginResources.StringIds.pull_to_refresh_pull_label, Toast.LENGTH_LONG).show();
        Toast toast = ShadowToast.getLatestToast();
        TextView message = (TextView) toast.getView().findViewById(PluginResources.ViewIds.toast_msg);
        assertEquals(activity.getString(PluginResources.StringIds.pull_to_refresh_pull_label), message.getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void singleDismissButtonOnlyClosesAndEmptyTitleHidesTitleBar() {
        // No title is set, and the test expects the title bar to be GONE.
        TmallDialog dialog = new TmallDialog.Builder(activity).setMessage("done").setSingleDismissButton("Close").create();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(com.tmall.wireless.plugin.R.id.tmDialog_titleBar).getVisibility());
        button(dialog, "Close").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void outsideTouchDismissalKeepsDialogOnATouchInside() {
        TmallDialog dialog = new TmallDialog.Builder(activity).setMessage("done").create();
        // With this flag the test expects a touch outside the dialog to dismiss it and a touch
        // inside to keep it.
        dialog.setDisabled(true);
        dialog.show();
        // The main looper's queued work runs before the message's position is read.
        shadowOf(Looper.getMainLooper()).idle();
        View message = find(dialog.getWindow().getDecorView(), "done");
        int[] at = new int[2];
        message.getLocationInWindow(at);
        // A point 5 pixels right of and below the message's top-left corner lies inside the
        // dialog.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(dialog.isShowing());
        // (-5, -5) lies above and to the left of the window, outside every view.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5, -5, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webImageFailureReportsFailedCodeAndBackgroundType() throws Exception {
        TMWebImageView image = new TMWebImageView(activity);
        image.setStateListener(new TMWebImageViewStateListener() {
            public void onFinished(int viewCode, int viewType) {
                events.add("code " + viewCode + " type " + viewType);
            }
        });
        // A URI with an unknown scheme cannot load, so the listener must report a failure for the
        // background.
        image.setBackgroundDrawable("no-such-scheme:picture.png");
        // Polls up to 100 times at 20 ms each, about 2 seconds. The main looper is idled each
        // round so a posted callback can run, and polling stops at the first event.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[code " + TMWebImageViewStateListener.VIEW_CODE_FAILED + " type "
                + TMWebImageViewStateListener.VIEW_TYPE_BACKGROUND + "]", events.toString());
    }

    @Test
    public void actionBarRunsLeftActionTitleListenerAndPlusMenu() {
        // the title comes from the layout's attribute
        ActionBar bar = new ActionBar(activity,
                Robolectric.buildAttributeSet().addAttribute(PluginResources.Attr.title, "Shine").build());
        // The bar becomes the activity's content view, at full width and 120 pixels high.
        activity.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        bar.setLeftAction(new ActionBar.AbstractAction(PluginResources.DrawableIds.tmall_btn_bar_back) {
            public void performAction(View view) {
                events.add("back");
            }
        });
        bar.setTitleBarListener(new View.OnClickListener() {
            public void onClick(View v) {
                events.add("title");
            }
        });
        bar.findViewById(PluginResources.ViewIds.actionbar_home_left).performClick();
        // The title's text view is found by the attribute's text, and clicking it runs the
        // title-bar listener rather than the left action.
        find(bar, "Shine").performClick();
        assertEquals("[back, title]", events.toString());

        View plus = bar.findViewById(PluginResources.ViewIds.actionbar_plus);
        // The plus button stays hidden until an action is added, and clearPlusAction hides it
        // again.
        assertEquals(View.GONE, plus.getVisibility());
        bar.addPlusAction(new ActionBar.AbstractAction(PluginResources.StringIds.pull_to_refresh_refreshing_label) {
            public void performAction(View view) {
                events.add("save");
            }
        });
        assertEquals(View.VISIBLE, plus.getVisibility());
        plus.performClick();
        // The popup's item is present only after the main looper runs. It is then found by its
        // label in the last window added.
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(lastWindow(), activity.getString(PluginResources.StringIds.pull_to_refresh_refreshing_label));
        item.performClick();
        assertEquals("[back, title, save]", events.toString());
        bar.clearPlusAction();
        assertEquals(View.GONE, plus.getVisibility());
    }

    /** The root view of the window added last (the popup). */
    private View lastWindow() {
        // The window manager's global view roots hold every window, and the last name in the list
        // is taken as the popup.
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        return global.getRootView(names[names.length - 1]);
    }

    @Test
    public void menuDrawerTogglesAndIndicatorFollowsPager() {
        MenuDrawer drawer = MenuDrawer.attach(activity, Position.RIGHT);
        drawer.setTouchMode(0);
        drawer.setContentView(PluginResources.LayoutIds.tm_dialog_message);
        drawer.setMenuView(PluginResources.LayoutIds.tm_dialog_button_area);
        // With a 200-pixel menu on the right, opening it moves the content view left by the full
        // menu size, so its translationX is -200.
        drawer.setMenuSize(200);
        assertFalse(drawer.isMenuVisible());
        drawer.toggleMenu();
        assertTrue(drawer.isMenuVisible());
        // The message text comes from the content layout, and its parent is the view that the
        // drawer moves.
        assertEquals(-200f, ((View) activity.findViewById(PluginResources.ViewIds.tm_dialog_messageText).getParent())
                .getTranslationX(), 0f);
        drawer.closeMenu();
        assertFalse(drawer.isMenuVisible());

        ViewPager pager = new ViewPager(activity);
        // A three-page adapter of blank views. instantiateItem returns the view itself, so
        // isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 3;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CirclePageIndicator indicator = new CirclePageIndicator(activity);
        indicator.setViewPager(pager);
        // The listener is set on the indicator, not the pager, so the indicator must pass the
        // pager's page changes on to it.
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                events.add("page " + position);
            }
        });
        // Jumping to page 2 without smooth scrolling must give exactly one onPageSelected.
        pager.setCurrentItem(2, false);
        assertEquals(2, indicator.getCurrentPage());
        assertEquals("[page 2]", events.toString());
    }
}
