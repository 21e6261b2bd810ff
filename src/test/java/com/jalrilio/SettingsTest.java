/*
 * Drives HomeActivity's settings drawer under Robolectric and checks what each row leaves behind:
 * started activities and services, broadcasts, dialogs, toasts and values stored through
 * PreferencesHelper. Each test starts from TestSupport.newProcess and then returningUser, so
 * singletons from earlier tests are gone and the policy screen is already passed. Rows are found
 * by plain numeric view ids, and a row's checkbox has the row's id plus 100. Tests that must prove
 * a value survives a restart call both helpers again and read the new activity.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.StateSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.services.LockActivity;
import com.jalrilio.services.ScreenRecieverService;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the settings screen, for a user past the welcome overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private HomeActivity activity;
    /**
     * Fetched after newProcess cleared the singleton, so it is a new instance and not one left
     * from an earlier test.
     */
    private PreferencesHelper preferences;

    @Before
    public void setUp() throws Exception {
        // Must run before returningUser, or the activity would pick up the PreferencesHelper and
        // lock-screen singletons left by the previous test.
        TestSupport.newProcess();
        activity = TestSupport.returningUser();
        preferences = PreferencesHelper.getInstance(activity);
    }

    @Test
    public void ratingPromptShowsOnEveryFifthStart() throws Exception {
        // setUp was the first start.
        for (int start = 2; start <= 4; start++) {
            // Each call builds a new HomeActivity, which counts as one more start; nothing is
            // reset in between, so starts two to four must show no review dialog.
            TestSupport.returningUser();
            assertFalse(ShadowDialog.getLatestDialog() instanceof AppReviewDialog);
        }
        TestSupport.returningUser();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppReviewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateAppHighRatingOpensStoreLowRatingSendsFeedback() {
        // Row 51 opens the rating dialog. Setting the stars alone acts, with no button press: five
        // stars opens the store page and closes the dialog, while four stars shows the feedback
        // field instead.
        activity.findViewById(51).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Later", ((TextView) dialog.findViewById(R.id.dialog_rating_button_positive)).getText().toString());
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(5);
        assertEquals("market://details?id=com.jalrilio", shadowOf(activity).getNextStartedActivity().getData().toString());
        assertFalse(dialog.isShowing());

        activity.findViewById(51).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(4);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_rating_feedback).getVisibility());
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("More clocks please");
        dialog.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        // The mail is wrapped in a chooser, so it is read from EXTRA_INTENT of the started intent
        // rather than from the started intent itself.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("More clocks please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareMoreAppsAndPrivacyPolicy() {
        // Row 52 shares through a chooser too; onMoreApp is called directly with a null view,
        // which it must accept without failing.
        activity.findViewById(52).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jalrilio"));
        activity.onMoreApp(null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://search"));
        activity.findViewById(53).performClick();
        // Row 53's policy dialog is read only after idle runs its posted work; the second idle
        // lets the Got It click finish, and accepting must leave the lock off.
        TestSupport.idle();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Got It", policy.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(preferences.isLockEnabled());
    }

    @Test
    public void lockButtonTogglesLockServiceAndAnimation() {
        // The first tap stores the flag, starts ScreenRecieverService, sends the enable broadcast
        // limited to the app's own package, shows a toast and swaps in a 51-frame animation.
        // get(0) holds only while this is the test's first broadcast.
        ImageView icon = activity.findViewById(R.id.image_icon);
        icon.performClick();
        assertTrue(preferences.isLockEnabled());
        assertEquals(ScreenRecieverService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        Intent enable = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals("com.lock.ENABLE", enable.getAction());
        assertEquals("com.jalrilio", enable.getPackage());
        assertEquals("Lock Enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(51, ((AnimationDrawable) icon.getDrawable()).getNumberOfFrames());

        icon.performClick();
        assertFalse(preferences.isLockEnabled());
        assertEquals(ScreenRecieverService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals("Lock Disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerSwitchesAreStoredAndShownAfterRestart() throws Exception {
        activity.onSlider(null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("settings_clicked", false));
        // Each box is read just before its row is tapped, so after the restart every box must show
        // the opposite. Row 42 comes before 41 so it is tapped while the status bar is still on;
        // swapped, its tap would land on a disabled row.
        int[] switches = {2, 3, 6, 7, 11, 21, 42, 41};
        boolean[] before = new boolean[switches.length];
        for (int i = 0; i < switches.length; i++) {
            before[i] = ((CheckBox) activity.findViewById(switches[i] + 100)).isChecked();
            activity.findViewById(switches[i]).performClick();
        }
        assertEquals("Disabled", ((TextView) activity.findViewById(6).findViewById(R.id.subtitle)).getText().toString());

        // A new process and activity, so the boxes can show only what was stored.
        TestSupport.newProcess();
        HomeActivity restarted = TestSupport.returningUser();
        for (int i = 0; i < switches.length; i++) {
            assertEquals("row " + switches[i], !before[i], ((CheckBox) restarted.findViewById(switches[i] + 100)).isChecked());
        }
        // Status bar (41) was on, so it is off now and its custom status row (42) takes no tap and looks disabled.
        View row = restarted.findViewById(42);
        CheckBox box = restarted.findViewById(142);
        TextView title = row.findViewById(R.id.title);
        int enabledColour = ((TextView) restarted.findViewById(41).findViewById(R.id.title)).getCurrentTextColor();
        // With row 42 disabled, neither a tap at the row's centre nor one on its box may change
        // the box or the stored flag. getLeft and getTop are relative to the box's parent, so the
        // second tap hits the box only while it sits directly in the row.
        tap(row, row.getWidth() / 2f, row.getHeight() / 2f);
        tap(row, box.getLeft() + box.getWidth() / 2f, box.getTop() + box.getHeight() / 2f);
        assertEquals(!before[6], box.isChecked());
        assertEquals(!before[6], PreferencesHelper.getInstance(restarted).isCustomStatus());
        // Disabled is shown by a lower title alpha than row 41's enabled title and by the box's
        // drawable state lacking state_enabled.
        assertTrue(Color.alpha(title.getCurrentTextColor()) < Color.alpha(enabledColour));
        assertFalse(StateSet.stateSetMatches(new int[]{android.R.attr.state_enabled}, box.getDrawableState()));

        // With the status bar back on, a tap on the box flips it and the stored custom status back
        // to their values before the test.
        restarted.findViewById(41).performClick();
        assertEquals(enabledColour, title.getCurrentTextColor());
        tap(row, box.getLeft() + box.getWidth() / 2f, box.getTop() + box.getHeight() / 2f);
        assertEquals(before[6], box.isChecked());
        assertEquals(before[6], PreferencesHelper.getInstance(restarted).isCustomStatus());
    }

    /** A finger's tap at (x, y) on a row, handed on as the touch system does. */
    private static void tap(View row, float x, float y) {
        // Both events share the down time, and the up comes 50 ms later so it reads as a tap. They
        // go to the row, not the box, so the row's own touch handling is tested; idle then runs
        // the click that View posts on ACTION_UP.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
    }

    @Test
    public void systemSecurityRowAndPreviewRow() {
        // Row 4 opens the system security settings and shows the disable_lock_screen_summary
        // toast; row 1 opens LockActivity with the preview extra set.
        activity.findViewById(4).performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(activity.getString(R.string.disable_lock_screen_summary), ShadowToast.getTextOfLatestToast());
        activity.findViewById(1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("preview", false));
    }

    @Test
    public void colourRowsOpenOnStoredColourAndStoreThePickedOne() {
        // Four distinct colours, so a row opening on another row's colour fails. Rows 13, 14, 23
        // and 43 map in order to time, date, status text and status background; the last opens on
        // setStatusColor's value and saves to what getStatusBgColor returns.
        preferences.setTimeTextColor(0xFF00FF00);
        preferences.setDateTextColor(0xFF0000FF);
        preferences.setStatusTextColor(0xFFFFFF00);
        preferences.setStatusColor(0xFFFF0000);
        int[] rows = {13, 14, 23, 43};
        int[] stored = {0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFFFF0000};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ColorPicker picker = dialog.findViewById(R.id.color_picker);
            assertEquals("row " + rows[i], stored[i], picker.getColor());
            // Row i picks 0xFF112233 + i, giving 0xFF112233 to 0xFF112236; only the blue byte
            // changes, so the four stay distinct.
            picker.setColor(0xFF112233 + i);
            dialog.findViewById(R.id.btn_pos).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(0xFF112233, preferences.getTimeTextColor());
        assertEquals(0xFF112234, preferences.getDateTextColor());
        assertEquals(0xFF112235, preferences.getStatusTextColor());
        assertEquals(0xFF112236, preferences.getStatusBgColor());

        // The bar under the ring gives white at one end and black at the other, after any colour.
        int[] ends = {Color.WHITE, Color.BLACK};
        // Reuses the time row (left end) and the date row (right end). The bar is taken as the
        // view right after the picker in their parent, so reordering that layout breaks the
        // lookup; idle first lets the dialog lay out, so the bar has a real width.
        for (int i = 0; i < ends.length; i++) {
            activity.findViewById(rows[i]).performClick();
            TestSupport.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewGroup parent = (ViewGroup) dialog.findViewById(R.id.color_picker).getParent();
            View bar = parent.getChildAt(parent.indexOfChild(dialog.findViewById(R.id.color_picker)) + 1);
            LockScreenTest.swipe(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, i == 0 ? 0 : bar.getWidth(), bar.getHeight() / 2f);
            dialog.findViewById(R.id.btn_pos).performClick();
        }
        assertEquals(Color.WHITE, preferences.getTimeTextColor());
        assertEquals(Color.BLACK, preferences.getDateTextColor());
    }

    @Test
    public void textRowsStoreTrimmedTextAndKeepDialogOpenOnBlank() {
        // Row 22 opens on the stored text. An all-space entry keeps the dialog open and the
        // default My Locker; a padded one is stored trimmed, so "  Back at 5  " becomes "Back at
        // 5", and the dialog closes.
        activity.findViewById(22).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.txt_msg);
        assertEquals(preferences.getLockScreenText(), text.getText().toString());
        text.setText("   ");
        dialog.findViewById(R.id.btn_pos).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("My Locker", preferences.getLockScreenText());
        text.setText("  Back at 5  ");
        dialog.findViewById(R.id.btn_pos).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Back at 5", preferences.getLockScreenText());

        // Row 24's negative button closes without storing the edit.
        activity.findViewById(24).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_msg)).setText("swipe");
        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("slide to unlock", preferences.getSliderLock());
    }

    @Test
    public void autoStartAdviceOpensMakersScreen() throws Exception {
        activity.onNotification(null);
        AlertDialog general = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Got it", general.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The activity is registered before the restart, so the activity created next sees it. The
        // advice title must name the maker, and its positive button opens exactly that component
        // and sets need_start in the advance preferences to false.
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(autoStart);
        TestSupport.newProcess();
        HomeActivity restarted = TestSupport.returningUser();
        assertNull(((ImageView) restarted.findViewById(R.id.image_notification)).getColorFilter());
        restarted.onNotification(null);
        AlertDialog advice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(advice).getTitle().toString().contains("Xiaomi"));
        advice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(autoStart, shadowOf(app()).getNextStartedActivity().getComponent());
        assertFalse(restarted.getSharedPreferences("advance", 0).getBoolean("need_start", true));
    }
}
