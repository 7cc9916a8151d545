/*
 * Drives TMBadyInfoModifyActivity through a single chain of submit taps. Each tap fills in one
 * more field and then reads the toast that the submit check shows. The order of the checks
 * matters: name first, then gender, then birthday. The next message can only appear once the field
 * before it passes. Both helpers read Android resources and views through Robolectric, and the
 * test ends by confirming that the screen never closed.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The baby editor refuses incomplete input, one check after the other, and posts nothing. */
@RunWith(RobolectricTestRunner.class)
public class TMBadyInfoModifyActivityTest {

    /**
     * The toasts carry their own view, so the message is read from that view's toast_msg TextView.
     * This fails if no toast has been shown yet.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(PluginResources.ViewIds.toast_msg)).getText().toString();
    }

    private static String str(int id) {
        // Resolves a string resource through the test application, so the expected text is
        // whatever the resources hold.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void babyInfoRefusesEmptyNameThenMissingGenderThenMissingOrTooLateBirthday() {
        // No field is filled in yet, so the first submit stops at the name check.
        TMBadyInfoModifyActivity activity = Robolectric.buildActivity(TMBadyInfoModifyActivity.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        assertEquals(str(PluginResources.StringIds.tm_bady_info_name_empty), lastToast());

        ((EditText) activity.findViewById(R.id.bady_name)).setText("  ");
        // A name of spaces only is refused the same way as an empty one.
        activity.findViewById(R.id.submit).performClick();
        assertEquals(str(PluginResources.StringIds.tm_bady_info_name_empty), lastToast());

        ((EditText) activity.findViewById(R.id.bady_name)).setText("Lily");
        activity.findViewById(R.id.submit).performClick();
        // With a name present, the next check to fail is gender.
        assertEquals(str(PluginResources.StringIds.tm_bady_info_gender_desc_empty), lastToast());

        activity.findViewById(R.id.bady_gender_girl).performClick();
        activity.findViewById(R.id.submit).performClick();
        // With name and gender set, only the birthday is missing.
        assertEquals(str(PluginResources.StringIds.tm_bady_info_day_of_birth_empty), lastToast());

        // a date past the allowed bound is refused and sets no birthday
        activity.findViewById(R.id.bady_day_of_birth).performClick();
        // Tapping the birthday field opens a DatePickerDialog, taken here as the latest dialog
        // shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, so this is January 1st two years ahead.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 0, 1);
        // Confirming the dialog runs the activity's date check on the picked date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(str(PluginResources.StringIds.tm_bady_info_birth_invaild), lastToast());
        activity.findViewById(R.id.submit).performClick();
        // The refused date left the birthday unset, so submit still reports it as missing.
        assertEquals(str(PluginResources.StringIds.tm_bady_info_day_of_birth_empty), lastToast());
        // No check passed, so the screen stays open and nothing was submitted.
        assertFalse(activity.isFinishing());
    }
}
