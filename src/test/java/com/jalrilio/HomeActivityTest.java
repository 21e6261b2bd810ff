/*
 * Robolectric tests of HomeActivity's first-run flow. They cover the welcome overlay, its chain of
 * runtime permissions, the overlay and write-settings screens, the privacy-policy agreement, and
 * the state these lead to. Each test starts with TestSupport.newProcess(). assertAgreed holds the
 * checks shared by both paths that enable the lock.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.services.ScreenRecieverService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The welcome overlay and its permission chain.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
    }

    @Test
    public void firstStartShowsWelcomeOverlayAndSettingsRows() {
        // With no grants, a first start shows both the overlay and the permission text.
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permission_text).getVisibility());
        // Rows 1 to 8 are looked up only inside general_list, and the other ids anywhere in the
        // activity.
        for (int id : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) assertNotNull("row " + id, activity.findViewById(R.id.general_list).findViewById(id));
        for (int id : new int[]{11, 13, 14, 21, 22, 23, 24, 31, 33, 41, 42, 43, 51, 52, 53}) assertNotNull("row " + id, activity.findViewById(id));
    }

    @Test
    public void welcomeButtonAsksPermissionsThenOverlayThenWriteSettingsThenEnablesLock() {
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        // Write-settings access is refused at the start, so the chain cannot skip its last step.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ERRORED);
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        Button done = activity.findViewById(R.id.btn_done);
        assertEquals("Allow Permssion", done.getText().toString());

        done.performClick();
        // 33331 is the request code the activity uses for its runtime permission request.
        assertEquals(33331, shadow.getLastRequestedPermission().requestCode);
        // Earlier starts are dropped, so the next started activity read below is the overlay
        // screen.
        shadow.clearNextStartedActivities();
        TestSupport.grantAll();
        // The permissions are now granted but overlays are not allowed, so the result must lead to
        // the overlay step through a dialog, whose positive button is pressed.
        ShadowSettings.setCanDrawOverlays(false);
        activity.onRequestPermissionsResult(33331, shadow.getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // The overlay screen uses request code 12 and write settings uses 11, so the two results
        // arrive under different codes.
        assertEquals(12, overlay.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        // A result code of 0 still moves the chain on, so each step is decided by reading the
        // setting again, not by the result code.
        shadow.receiveResult(overlay.intent, 0, null);
        ShadowActivity.IntentForResult write = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.intent.getAction());
        assertEquals(11, write.requestCode);

        // With write settings allowed before the result, the button turns into Let's GO, and its
        // tap enables the lock.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadow.receiveResult(write.intent, 0, null);
        assertEquals("Let's GO", done.getText().toString());
        done.performClick();
        assertAgreed(activity);
    }

    @Test
    public void permanentlyDeniedPermissionsLeadToAppDetails() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The first tap only requests the permissions, and no result is delivered.
        activity.findViewById(R.id.btn_done).performClick();
        shadowOf(activity).clearNextStartedActivities();
        // Refused without the system dialog showing again: the next tap can only send the user to settings.
        activity.findViewById(R.id.btn_done).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Requires Permission!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The settings screen that opens is the app's own details page.
        assertEquals("package:com.jalrilio", details.getData().toString());
    }

    @Test
    public void privacyLinkIAgreeEnablesLock() {
        TestSupport.grantAll();
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // With every permission granted before the start, the permission text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.permission_text).getVisibility());
        TextView agreement = activity.findViewById(R.id.text_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The first clickable span in the agreement is the Privacy Policy link. Clicking it opens
        // a dialog whose positive button agrees.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(agreement);
        TestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("I Agree", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertAgreed(activity);
    }

    @Test
    public void laterStartWithAllGrantedSkipsOverlay() {
        HomeActivity activity = TestSupport.returningUser();
        // A later start with everything granted, as set up by TestSupport.returningUser(), keeps
        // the overlay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.welcome).getVisibility());
    }

    /**
     * Both agreeing paths must leave the lock enabled, ScreenRecieverService started,
     * policy_accepted_new stored as true, the overlay hidden, its blurred guide image cleared, and
     * the secure lock still off.
     */
    private static void assertAgreed(HomeActivity activity) {
        TestSupport.idle();
        assertTrue(PreferencesHelper.getInstance(activity).isLockEnabled());
        assertEquals(ScreenRecieverService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("policy_accepted_new", false));
        assertEquals(View.GONE, activity.findViewById(R.id.welcome).getVisibility());
        assertNull(((android.widget.ImageView) activity.findViewById(R.id.blur_image_guide)).getDrawable());
        assertFalse(PreferencesHelper.getInstance(activity).isSecuredLockEnabled());
    }
}
