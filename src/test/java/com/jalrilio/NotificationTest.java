/*
 * Covers settings switch 8 and the notification list on the lock screen. setAccess grants or
 * revokes listener access through the secure setting. connectListener grants access, turns the
 * preference on and binds NotificationListener as a Robolectric service, and it must run before
 * post because post reads the shadow of that bound listener. post adds an active notification on
 * the shadow and then calls onNotificationPosted with null, so whatever the lock screen lists can
 * only come from the shadow's active notifications. openLock starts a fresh LockActivity each
 * time, and the tests check listing, live updates, layout, taps with and without a passcode, and
 * updates after destroy.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.lockscreen.NotificationListener;
import com.jalrilio.services.LockActivity;
import com.jalrilio.views.TouchViewPager;
import com.jalrilio.widget.PasscodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.concurrent.TimeUnit;

/**
 * Switch 8 and the notifications listed on the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private PreferencesHelper preferences;
    /**
     * Stays null until connectListener sets it. post dereferences it, so a test must connect
     * before posting.
     */
    private NotificationListener listener;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        preferences = PreferencesHelper.getInstance(app());
    }

    private static void setAccess(boolean granted) {
        // The granted value is the package and listener class joined by '/'. An empty string
        // removes the app from the list and so revokes access.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                granted ? "com.jalrilio/com.jalrilio.lockscreen.NotificationListener" : "");
    }

    private CheckBox notificationSwitch(HomeActivity home) {
        // The CheckBox under id 108; the tests compare its checked state with the stored
        // preference.
        return home.findViewById(108);
    }

    @Test
    public void switchWithoutAccessAsksForItAndFollowsTheRealAccess() {
        HomeActivity home = TestSupport.returningUser();
        // Tapping row 8 without access shows a dialog, and its positive button opens the system
        // listener settings for a result.
        home.findViewById(8).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.getAction());
        assertEquals(267, settings.requestCode);
        // Access is granted before the result arrives, and the result code is 0 (RESULT_CANCELED).
        // The switch still ends up on, which shows that the screen reads the real access state and
        // not the result code.
        setAccess(true);
        shadowOf(home).receiveResult(settings.intent, 0, null);
        assertTrue(notificationSwitch(home).isChecked());
        assertTrue(preferences.isNotificationEnabled());

        // With access already present, tapping again turns the preference off and shows no dialog.
        home.findViewById(8).performClick();
        assertFalse(preferences.isNotificationEnabled());
        setAccess(false);
        home.findViewById(8).performClick();
        // After access is revoked, the tap asks again. Declining with the negative button must
        // leave both the switch and the preference off.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(notificationSwitch(home).isChecked());
        assertFalse(preferences.isNotificationEnabled());
    }

    /** Access granted, switch 8 on, and the system has bound the app's listener. */
    private void connectListener() {
        setAccess(true);
        preferences.setNotification(true);
        listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
    }

    /** A notification posted to the app's listener, with the content intent that opens HomeActivity. */
    private void post(int id, String title) {
        Notification notification = new Notification.Builder(app(), "mail").setSmallIcon(R.drawable.ic_lock)
                .setContentTitle(title).setContentText("text of " + title)
                .setContentIntent(PendingIntent.getActivity(app(), id, new Intent(app(), HomeActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .build();
        ShadowNotificationListenerService shadow = Shadow.extract(listener);
        shadow.addActiveNotification("com.example.mail", id, notification);
        listener.onNotificationPosted(null);
    }

    private LockActivity openLock() {
        LockActivity.startLock(app(), false);
        return Robolectric.buildActivity(LockActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
    }

    private ViewGroup listed(LockActivity lock) {
        return lock.findViewById(R.id.list_noti);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listenerHandsPostedNotificationsToTheLockScreen() {
        connectListener();
        post(1, "Mail");
        // The notification was posted before the lock opened, so the single child proves the lock
        // screen reads notifications that are already active when it starts.
        LockActivity lock = openLock();
        assertEquals(1, listed(lock).getChildCount());
        // Posting while the lock is open must update the list that is already shown.
        post(2, "Chat");
        assertEquals(2, listed(lock).getChildCount());
        // The newer notification is added at index 1, after the older one, along with its title
        // and text.
        assertEquals("Chat", ((TextView) listed(lock).getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("text of Chat", ((TextView) listed(lock).getChildAt(1).findViewById(R.id.text)).getText().toString());
        View card = listed(lock).getChildAt(0);
        int icon = LockScreenTest.centre((ImageView) card.findViewById(R.id.icon));
        // OR with 0xFF000000 makes the card colour opaque (0x80FFFFFF becomes 0xFFFFFFFF), so that
        // the icon's contrast against it must be above 3.
        assertTrue(LockScreenTest.contrast(icon, ((ColorDrawable) card.getBackground()).getColor() | 0xFF000000) > 3);

        for (int id = 3; id <= 6; id++) post(id, "Note " + id);
        // Six items in total. Idling 100 ms lets the layout passes run before heights are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ViewGroup list = listed(lock);
        for (int i = 0; i < 6; i++) {
            View item = list.getChildAt(i);
            int height = item.getHeight();
            // Each item is remeasured at its laid-out width with no height limit. If that height
            // equals the laid-out height, no item is clipped.
            item.measure(View.MeasureSpec.makeMeasureSpec(item.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertEquals(item.getMeasuredHeight(), height);
        }
        // The list's parent is the scrolling container. canScrollVertically(1) confirms that six
        // items overflow it.
        View scroller = (View) list.getParent();
        assertTrue(scroller.canScrollVertically(1));
        scroller.scrollTo(0, list.getHeight());
        Rect shown = new Rect();
        assertTrue(list.getChildAt(5).getLocalVisibleRect(shown));
        // After scrolling to the end, the visible part of the last item must be its full height.
        assertEquals(list.getChildAt(5).getHeight(), shown.height());

        // Turning the preference off means a newly opened lock lists nothing, even though the
        // listener still holds the notifications.
        preferences.setNotification(false);
        assertEquals(0, listed(openLock()).getChildCount());
    }

    @Test
    public void tapUnlocksAndOpensTheNotificationOrWaitsForThePasscode() {
        connectListener();
        post(1, "Mail");
        LockActivity lock = openLock();
        // With no secure lock, a tap finishes the lock and fires the notification's content
        // intent, which opens HomeActivity.
        listed(lock).getChildAt(0).performClick();
        assertTrue(lock.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        preferences.setPinPassword("1234");
        // Style 0 is the passcode style, the value SecureLockTest sees stored after a passcode is
        // set.
        preferences.setLockStyle(0);
        lock = openLock();
        TouchViewPager pager = lock.findViewById(R.id.viewpager);
        listed(lock).getChildAt(0).performClick();
        // With a passcode, the tap does not finish the lock. The notification waits until the
        // correct code is typed on page 0.
        assertFalse(lock.isFinishing());
        pager.setCurrentItem(0);
        SecureLockTest.typeCode(LockScreenTest.page(pager, PasscodeView.class), "1234");
        assertTrue(lock.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        lock = openLock();
        pager = lock.findViewById(R.id.viewpager);
        listed(lock).getChildAt(0).performClick();
        pager.setCurrentItem(0);
        // Leaving the passcode page and coming back drops the waiting tap, so unlocking then
        // starts no activity.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        SecureLockTest.typeCode(LockScreenTest.page(pager, PasscodeView.class), "1234");
        assertTrue(lock.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void endedLockScreenGetsNoMoreUpdates() {
        connectListener();
        LockActivity.startLock(app(), false);
        ActivityController<LockActivity> controller =
                Robolectric.buildActivity(LockActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        ViewGroup list = listed(controller.get());
        // The activity is destroyed before anything is posted. The list captured earlier must stay
        // empty, so a destroyed lock screen gets no updates.
        controller.destroy();
        post(1, "Mail");
        assertEquals(0, list.getChildCount());
    }
}
