/*
 * Robolectric tests that drive the lock screen the way the app does. openLock starts LockActivity
 * through startLock and builds it from the started intent, after the test has set the preferences.
 * The tests cover the screen-off service and boot receiver, swipe, passcode, pattern and
 * volume-key unlocks, the main page's clock and quick controls, the status bar, and the Home key.
 * Delayed work runs by moving the main looper forward with wait. The helpers swipe, page, centre,
 * contrast and createdFrom do the touch, pixel and resource checks.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.common.TypefaceHelper;
import com.jalrilio.lockscreen.Locker;
import com.jalrilio.services.LockActivity;
import com.jalrilio.services.RebootReceiver;
import com.jalrilio.services.ScreenRecieverService;
import com.jalrilio.views.TouchViewPager;
import com.jalrilio.widget.PasscodeView;
import com.jalrilio.widget.PatternLocker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The lock screen: the service that shows it, unlocking, its main page and status bar, keys.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * Changes made through this helper before openLock are what the lock screen reads when it
     * opens.
     */
    private PreferencesHelper preferences;
    /**
     * This is the controller of the most recently opened lock; the Home-key test calls userLeaving
     * on it.
     */
    private ActivityController<LockActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        preferences = PreferencesHelper.getInstance(app());
        // Every media source reports a 100 ms length and no preparation delay, so unlock sounds
        // can be created and played.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(100, 0);
            }
        });
    }

    /** Opens the lock as LockActivity.startLock() asks for it. */
    private LockActivity openLock(boolean preview) {
        LockActivity.startLock(app(), preview);
        // Building the activity from the started intent passes the preview extra exactly as
        // startLock set it.
        controller = Robolectric.buildActivity(LockActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        TestSupport.idle();
        return controller.get();
    }

    private static void wait(int milliseconds) {
        // Runs the main-looper tasks due within the given time, moving the clock forward.
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    @Test
    public void serviceRunsInForegroundAndShowsLockOnScreenOff() {
        preferences.setLockEnabled(true);
        ScreenRecieverService service = Robolectric.setupService(ScreenRecieverService.class);
        // setupService runs onCreate, which must already have gone foreground on a channel that
        // exists.
        String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
        assertNotNull(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle();
        Intent lock = shadowOf(app()).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        // The default is true, so a missing extra also fails; the screen-off lock must be a real
        // one.
        assertFalse(lock.getBooleanExtra("preview", true));

        preferences.setLockEnabled(false);
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle();
        // With the lock turned off, the service still runs but starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void rebootReceiverStartsServiceOnlyWhileLockIsOn() {
        new RebootReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app()).getNextStartedService());
        preferences.setLockEnabled(true);
        // The broadcast is sent to the app's package so that it reaches the app's own receiver for
        // this action.
        app().sendBroadcast(new Intent("com.lock.ENABLE").setPackage(app().getPackageName()));
        TestSupport.idle();
        assertEquals(ScreenRecieverService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void swipeToEitherSideUnlocksWithSoundAndVibration() {
        final List<MediaPlayer> played = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                played.add(player);
            }
        });
        // Pages 0 and 2 lie on either side of the main page, and moving to either one unlocks.
        for (int side : new int[]{0, 2}) {
            LockActivity lock = openLock(false);
            ((TouchViewPager) lock.findViewById(R.id.viewpager)).setCurrentItem(side);
            // The unlock is delayed: the activity is not finishing right after the page change,
            // but it is after 600 ms.
            assertFalse(lock.isFinishing());
            wait(600);
            assertTrue(lock.isFinishing());
        }
        // One sound is played per unlock, and the vibration lasts 100 ms, with both switches at
        // their starting values.
        assertEquals(2, played.size());
        assertEquals(100, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        preferences.setSound(false);
        preferences.setVibrate(false);
        played.clear();
        LockActivity silent = openLock(true);
        ((TouchViewPager) silent.findViewById(R.id.viewpager)).setCurrentItem(2);
        wait(600);
        assertTrue(silent.isFinishing());
        // With sound and vibration off, a preview still unlocks but creates no player.
        assertTrue(played.isEmpty());
    }

    @Test
    public void passcodePageUnlocksOnlyWithTheRightCode() {
        preferences.setPinPassword("4321");
        // Lock style 0 puts the passcode keypad on page 0.
        preferences.setLockStyle(0);
        LockActivity lock = openLock(false);
        TouchViewPager pager = lock.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        // With a secure lock set, asking for page 2 leaves the pager on page 1.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        PasscodeView keypad = page(pager, PasscodeView.class);
        assertTrue(keypad.findViewById(R.id.keypad_title).isShown());
        SecureLockTest.typeCode(keypad, "1111");
        TextView dots = keypad.findViewById(R.id.keypad_indicate);
        // A wrong code leaves empty dots, and even after the shake's time the lock stays.
        assertEquals("○ ○ ○ ○", dots.getText().toString());
        wait(600);
        assertFalse(lock.isFinishing());
        SecureLockTest.typeCode(keypad, "4321");
        // The right code finishes the activity at once, with no wait.
        assertTrue(lock.isFinishing());
    }

    /** One finger moved across a view from (fromX, fromY) to (toX, toY), as the touch system hands it on. */
    static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        // Sends ten moves 10 ms apart, then an up at 110 ms, all sharing the down time t.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void patternPageStopsPagingWhileDrawingAndUnlocksOnRightPattern() {
        // The pattern 1-4-7-8-9 runs down the left column and then along the bottom row.
        preferences.setPattern("14789".toCharArray());
        preferences.setLockStyle(1);
        LockActivity lock = openLock(false);
        TouchViewPager pager = lock.findViewById(R.id.viewpager);
        pager.setCurrentItem(0, false);
        TestSupport.idle();
        PatternLocker pattern = page(pager, PatternLocker.class);
        float cell = Math.min(pattern.getWidth(), pattern.getHeight()) / 3f;
        // This is the first row's centre line: centerY(0) is h/2 - 1.5c + 0.5c, which is h/2 - c.
        float firstRow = pattern.getHeight() / 2f - cell;
        // The stroke runs from the centre of dot 3 (w/2 + c) to dot 1 (w/2 - c). It starts on a
        // dot, so paging is off and the pager stays on page 0.
        swipe(pager, pattern.getWidth() / 2f + cell, firstRow, pattern.getWidth() / 2f - cell, firstRow);
        assertEquals(0, pager.getCurrentItem());

        // A pending intent is set before the next unlock, and the last assertion checks that no
        // activity was started.
        Locker.getInstance().setPendingIntent(PendingIntent.getActivity(app(), 0, new Intent(app(), HomeActivity.class), PendingIntent.FLAG_IMMUTABLE));
        // At y = 2, near the top edge, the down misses every dot, so PatternLocker gives up the
        // gesture and the pager moves to page 1.
        swipe(pager, pattern.getWidth() * 0.9f, 2, pattern.getWidth() * 0.1f, 2);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        TestSupport.idle();
        // A pattern one dot short does not unlock, and the full one does.
        SecureLockTest.drawPattern(pattern, "1478");
        assertFalse(lock.isFinishing());
        SecureLockTest.drawPattern(pattern, "14789");
        assertTrue(lock.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void mainPageShowsClockDateStatusAndSlideText() {
        preferences.setIs24(false);
        preferences.setTimeTextColor(0xFFFF0000);
        preferences.setDateTextColor(0xFF00FF00);
        preferences.setCustomText("Back at 5");
        preferences.setStatusTextColor(0xFF0000FF);
        preferences.setSlideText("swipe");
        LockActivity lock = openLock(true);
        TextView clock = lock.findViewById(R.id.tv_clock);
        // With the 12-hour setting the time uses hh:mm, and the typeface is the same object
        // TypefaceHelper returns for clock.ttf.
        assertEquals(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date()), clock.getText().toString());
        assertEquals(0xFFFF0000, clock.getCurrentTextColor());
        assertSame(TypefaceHelper.get(app(), "clock.ttf"), clock.getTypeface());
        TextView date = lock.findViewById(R.id.tv_date);
        // The date uses EEEE, MMMM dd, the pattern the preferences hold in this test.
        assertEquals(new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(new Date()), date.getText().toString());
        assertEquals(0xFF00FF00, date.getCurrentTextColor());
        TextView status = lock.findViewById(R.id.tv_lockName);
        assertEquals("Back at 5", status.getText().toString());
        assertEquals(0xFF0000FF, status.getCurrentTextColor());
        assertEquals("swipe", ((TextView) lock.findViewById(R.id.tv_slide_text)).getText().toString());

        preferences.setIs24(true);
        preferences.setCustomTextEnable(false);
        // A new lock picks up the 24-hour and custom-text changes, and the status line is then
        // gone.
        lock = openLock(true);
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), ((TextView) lock.findViewById(R.id.tv_clock)).getText().toString());
        assertEquals(View.GONE, lock.findViewById(R.id.tv_lockName).getVisibility());
    }

    @Test
    public void quickControlsShowAndChangeWifiVolumeAndMusic() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        wifi.setWifiEnabled(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        // Wifi is off, music volume is 4 and music is playing before the lock opens, so the page
        // must show each state.
        shadowOf(audio).setIsMusicActive(true);
        LockActivity lock = openLock(true);
        ToggleButton wifiToggle = lock.findViewById(R.id.cb_slideup_wifi);
        assertFalse(wifiToggle.isChecked());
        wifiToggle.performClick();
        assertTrue(wifi.isWifiEnabled());

        SeekBar volume = lock.findViewById(R.id.sb_slideup_volumn);
        // The bar shows 4 because openLock calls TestSupport.idle(), which runs the posted volume
        // update.
        assertEquals(4, volume.getProgress());
        // Calling the listener with fromUser true acts as a user drag to 7.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 7, true);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        assertEquals(View.VISIBLE, lock.findViewById(R.id.rll_layout_slideup__music).getVisibility());
        lock.findViewById(R.id.btn_slide_music_next).performClick();
        // The first dispatched event is the down half of the next-key press.
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, shadowOf(audio).getDispatchedMediaKeyEvents().get(0).getKeyCode());
        shadowOf(audio).setIsMusicActive(false);
        // Music has stopped, so the refresh after the play tap hides the controls.
        lock.findViewById(R.id.tbtn_slide_music_play).performClick();
        assertEquals(View.GONE, lock.findViewById(R.id.rll_layout_slideup__music).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void statusBarShowsBatteryNetworkAndIcons() {
        // The broadcast is sticky, so the lock reads a battery level of 77% when it opens; later
        // changes arrive as plain broadcasts.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 77)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setNetworkOperatorName("Jal Mobile");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // Auto-rotate on shows the rotate icon, and the normal ringer mode hides the silent icon.
        Settings.System.putInt(app().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        LockActivity lock = openLock(true);
        assertEquals("Jal Mobile", ((TextView) lock.findViewById(R.id.tv_stat_network)).getText().toString());
        assertEquals(R.drawable.ic_stat_4g, createdFrom(lock, R.id.im_stat_inernet));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.im_stat_rotate).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.im_stat_silent).getVisibility());
        assertEquals("77%", ((TextView) lock.findViewById(R.id.tv_stat_battery)).getText().toString());
        // 77% maps to ic_battery4, 60% to ic_battery3, and charging at 20% to the charging icon.
        assertEquals(R.drawable.ic_battery4, createdFrom(lock, R.id.im_stat_battery));

        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 60)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        TestSupport.idle();
        assertEquals("60%", ((TextView) lock.findViewById(R.id.tv_stat_battery)).getText().toString());
        assertEquals(R.drawable.ic_battery3, createdFrom(lock, R.id.im_stat_battery));
        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 20)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TestSupport.idle();
        assertEquals(R.drawable.ic_battery_charging, createdFrom(lock, R.id.im_stat_battery));

        ServiceState outOfService = new ServiceState();
        outOfService.setState(ServiceState.STATE_OUT_OF_SERVICE);
        // Being out of service replaces the operator name with the no_service text.
        shadowOf(telephony).setServiceState(outOfService);
        TestSupport.idle();
        assertEquals(app().getString(R.string.no_service), ((TextView) lock.findViewById(R.id.tv_stat_network)).getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
        // A disconnected mobile network hides the internet icon but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.im_stat_inernet).getVisibility());
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.im_stat_inernet).getVisibility());
        assertEquals(R.drawable.ic_stat_wifi, createdFrom(lock, R.id.im_stat_inernet));

        int wifi = centre(lock.findViewById(R.id.im_stat_inernet));
        int bluetooth = centre(lock.findViewById(R.id.im_stat_bluetooth));
        // Both icons must stand out from the status background by a contrast ratio above 3. They
        // must also differ from each other by more than 150 summed over red, green and blue.
        assertTrue(contrast(wifi, preferences.getStatusBgColor()) > 3 && contrast(bluetooth, preferences.getStatusBgColor()) > 3);
        assertTrue(Math.abs(Color.red(wifi) - Color.red(bluetooth)) + Math.abs(Color.green(wifi) - Color.green(bluetooth))
                + Math.abs(Color.blue(wifi) - Color.blue(bluetooth)) > 150);
    }

    /** The colour at the middle of the image an ImageView shows (native graphics). */
    static int centre(ImageView view) {
        // Requires a BitmapDrawable; any other drawable throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** WCAG contrast ratio of two opaque colours, 1 (same) to 21 (black on white). */
    static double contrast(int a, int b) {
        // Each relative luminance gets 0.05 added; luminance 0.2 against black gives 0.25 / 0.05 =
        // 5.
        double la = Color.luminance(a) + 0.05, lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    @Test
    public void statusBarSwitchesHideItOrShowOnlyItsColour() {
        preferences.setCustomStatus(false);
        preferences.setStatusColor(0xFF336699);
        LockActivity lock = openLock(true);
        ViewGroup tray = lock.findViewById(R.id.notification_tray);
        // With custom status off, the tray keeps one child at alpha 0.5, and the battery text is
        // not built.
        assertEquals(1, tray.getChildCount());
        assertNull(lock.findViewById(R.id.tv_stat_battery));
        assertEquals(0.5f, tray.getChildAt(0).getAlpha(), 0.001f);

        preferences.setStatusVisible(false);
        lock = openLock(true);
        // A hidden status bar leaves the tray empty.
        assertEquals(0, ((ViewGroup) lock.findViewById(R.id.notification_tray)).getChildCount());
    }

    @Test
    public void twoVolumePressesUnlockOnlyWithQuickUnlock() {
        LockActivity lock = openLock(false);
        // Volume up then down on a real lock unlocks it with the settings at their starting
        // values.
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(lock.isFinishing());
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(lock.isFinishing());

        // After setEmergencyEnabled(false), the same presses do not unlock.
        preferences.setEmergencyEnabled(false);
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        lock = openLock(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        TestSupport.idle();
        assertFalse(lock.isFinishing());
        // The bar still shows 9 after the presses have been handled.
        assertEquals(9, ((SeekBar) lock.findViewById(R.id.sb_slideup_volumn)).getProgress());
    }

    @Test
    public void homeKeyBringsRealLockBackButNotThePreview() {
        preferences.setCanLockHomeKey(true);
        LockActivity lock = openLock(false);
        // userLeaving triggers onUserLeaveHint, which starts a new real lock.
        controller.userLeaving();
        assertEquals(LockActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

        LockActivity preview = openLock(true);
        controller.userLeaving();
        // controller now drives the preview, and its user-leave starts nothing.
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    /**
     * Returns the first direct child of the pager with the given type, or null if none is
     * attached.
     */
    static <T> T page(ViewGroup pager, Class<T> type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) return type.cast(pager.getChildAt(i));
        }
        return null;
    }

    private static int createdFrom(LockActivity lock, int imageId) {
        // Robolectric records the resource id that each drawable was created from.
        return shadowOf(((ImageView) lock.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }
}
