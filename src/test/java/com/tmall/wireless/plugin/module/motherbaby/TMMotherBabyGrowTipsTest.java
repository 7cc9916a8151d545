/*
 * Follows the whole path from entering a baby to seeing tips and discount rates. It signs in and
 * saves a baby born fourteen months ago through the editor and its date picker. It then opens the
 * mother and baby home to read the height range for that age, and follows the more cell into the
 * grow-need screen to read the weight range and the first item's discount. Each later screen is
 * built by hand from the intent the previous one started. waitUntil covers the asynchronous server
 * answers by advancing the main looper's clock as well as sleeping.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The growth tips for the saved baby's age and the items' discount rates reach the grow-need screen. */
@RunWith(RobolectricTestRunner.class)
public class TMMotherBabyGrowTipsTest {

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds, about ten seconds in all. Each round advances the looper's clock by 25
        // ms so that delayed posts come due, then sleeps 25 ms for background requests.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void tipsForTheBabysAgeAndDiscountRatesAreShown() throws Exception {
        StubServer.start();
        CoreInitializer.init();
        // The session is set first, and the account manager's SSO login then runs on it. Idling
        // delivers whatever that login posts.
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol");
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();

        // a baby of one year and two months
        final TMBadyInfoModifyActivity edit = Robolectric.buildActivity(TMBadyInfoModifyActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.bady_name)).setText("Lily");
        edit.findViewById(R.id.bady_gender_girl).performClick();
        edit.findViewById(R.id.bady_day_of_birth).performClick();
        // Fourteen months back from today gives an age of one year and two months, the age whose
        // height and weight ranges are asserted below.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -14);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, as DatePickerDialog expects, so the value is passed
        // straight through.
        date.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the date, and idling lets the chosen date reach the editor
        // before submit.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.submit).performClick();
        // The editor finishes once the baby is saved.
        waitUntil("baby saved", edit::isFinishing);

        final TMMotherBabyHomeActivity home = Robolectric.buildActivity(TMMotherBabyHomeActivity.class).setup().get();
        final TextView height = (TextView) home.findViewById(R.id.baby_info_body_height);
        waitUntil("baby on the home", () -> height.getText().length() > 0);
        assertEquals("75-87cm", height.getText().toString());

        home.findViewById(R.id.more_cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent more = shadowOf(home).getNextStartedActivity();
        // The next screen is built from the intent the more cell started, so its extras carry the
        // baby's info.
        TMMotherBabyGrowNeedExpandActivity need = Robolectric.buildActivity(TMMotherBabyGrowNeedExpandActivity.class, more).setup().get();
        assertEquals("9-12kg", ((TextView) need.findViewById(R.id.baby_info_body_weight)).getText().toString());
        final GridView grid = (GridView) need.findViewById(R.id.gridView1);
        waitUntil("items", () -> grid.getCount() > 0);
        // The adapter builds the first cell directly, with no layout pass. 599 / 899 is about
        // 0.666, which is 6.7 in tenths to one decimal.
        View first = grid.getAdapter().getView(0, null, grid);
        // 599.00 instead of 899.00
        assertEquals("6.7折", ((TextView) first.findViewById(R.id.item_full_price_discount)).getText().toString());
    }
}
