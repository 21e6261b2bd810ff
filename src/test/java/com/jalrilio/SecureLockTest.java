/*
 * Drives the settings screen through secure-lock setup and wallpaper choice, then checks what ends
 * up stored in the preferences. openSecurity taps row 5, records the request intent in
 * securityRequest and builds SecurityActivity from it. returnToHome later hands that activity's
 * result back to the home screen, so the row's subtitle can be checked. typeCode and drawPattern
 * press keypad buttons and send pattern touch events; both are static so that NotificationTest can
 * reuse them. Other tests cover turning the lock off through the lock button, the built-in
 * wallpaper grid and a picked image going through crop.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilio.common.ImageHelper;
import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.services.ScreenRecieverService;
import com.jalrilio.widget.PatternLocker;
import com.yalantis.ucrop.CropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;

/**
 * Secure lock setup and verification, built-in and custom wallpapers.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureLockTest {
    private HomeActivity home;
    private PreferencesHelper preferences;
    /**
     * Only openSecurity sets this. Tests pass it to returnToHome after calling openSecurity.
     */
    private Intent securityRequest;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        home = TestSupport.returningUser();
        preferences = PreferencesHelper.getInstance(home);
    }

    /** Taps row 5 and starts the secure-lock screen it asks for. */
    private SecurityActivity openSecurity() {
        home.findViewById(5).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The test fixes the request code 101 that row 5 uses.
        assertEquals(101, started.requestCode);
        securityRequest = started.intent;
        return Robolectric.buildActivity(SecurityActivity.class, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to the settings screen. */
    private void returnToHome(Activity finished, Intent request) {
        ShadowActivity shadow = shadowOf(finished);
        // The result is delivered only after checking that the screen has finished. It passes the
        // code and data that the activity set, in the same way the system would.
        assertTrue(finished.isFinishing());
        shadowOf(home).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    static void typeCode(View root, String code) {
        int[] keys = {R.id.btn_key_0, R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4,
                R.id.btn_key_5, R.id.btn_key_6, R.id.btn_key_7, R.id.btn_key_8, R.id.btn_key_9};
        // Each character is turned into a key index, for example '7' - '0' = 7 selects btn_key_7.
        // A non-digit character falls outside the array and throws.
        for (char c : code.toCharArray()) root.findViewById(keys[c - '0']).performClick();
    }

    /** One prompt, the screen's own, and every key of the keypad whole on the screen. */
    private static void assertWholeKeypad(View content) {
        // The keypad's own title is hidden, so the only prompt visible is the screen's.
        assertFalse(content.findViewById(R.id.keypad_title).isShown());
        int[] keys = {R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4, R.id.btn_key_5, R.id.btn_key_6,
                R.id.btn_key_7, R.id.btn_key_8, R.id.btn_key_9, R.id.btn_key_0, R.id.btn_back};
        for (int key : keys) {
            View button = content.findViewById(key);
            Rect shown = new Rect();
            assertTrue(button.getGlobalVisibleRect(shown));
            // The visible rectangle must exist and be as tall as the button, so no key, including
            // back, is cut off by the screen edge.
            assertEquals(button.getHeight(), shown.height());
        }
    }

    /** Draws through the given cells ('1' to '9', row by row) with one finger. */
    static void drawPattern(PatternLocker view, String cells) {
        // One cell is a third of the shorter side, and the 3 × 3 grid is centred in the view.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int cell = cells.charAt(i) - '1';
            float x = (view.getWidth() - 3 * size) / 2 + (cell % 3 + 0.5f) * size;
            // Example: in a 200 × 300 view the cell size is 66.7. Cell '5' is index 4, which is
            // column 1, row 1, giving x = 0 + 1.5 × 66.7 = 100 and y = (300 − 200) / 2 + 100 =
            // 150.
            float y = (view.getHeight() - 3 * size) / 2 + (cell / 3 + 0.5f) * size;
            // The first cell sends DOWN and every later cell sends MOVE, all with the same time.
            // The UP event at the last point ends the gesture so that the view can judge the
            // pattern.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length() - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private String subtitle(int row) {
        return ((TextView) home.findViewById(row).findViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void passcodeEnteredTwiceIsStoredAndRowReadsOn() {
        SecurityActivity security = openSecurity();
        // item2 chooses the passcode.
        security.findViewById(R.id.item2).performClick();
        View content = security.findViewById(R.id.frame_content);
        // Idling lets the keypad lay out before its keys' visible rectangles are measured.
        TestSupport.idle();
        assertWholeKeypad(content);
        typeCode(content, "1234");
        typeCode(content, "5678");
        // Two different codes give the mismatch toast and leave the lock off. The title goes back
        // to the create prompt, so entry starts over from the first code.
        assertEquals(security.getString(R.string.pin_not_match), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.isSecuredLockEnabled());
        assertEquals(security.getString(R.string.create_pass), ((TextView) security.findViewById(R.id.txt_title)).getText().toString());

        typeCode(content, "1234");
        typeCode(content, "1234");
        // The matching code is stored so that it still verifies, but the plain "1234" appears
        // nowhere among the stored preference values.
        assertFalse(storedValues().contains("1234"));
        assertTrue(preferences.isPinPassword("1234"));
        assertEquals(0, preferences.getLockStyle());
        assertEquals(Activity.RESULT_OK, shadowOf(security).getResultCode());
        returnToHome(security, securityRequest);
        assertEquals("On", subtitle(5));

        // A passcode that an older version kept in plain text is hashed when the settings load.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("pref_passcode", "2580").commit();
        preferences.reloadPref();
        // After reloading, the plain "2580" is gone from storage but still verifies.
        assertFalse(storedValues().contains("2580"));
        assertTrue(preferences.isPinPassword("2580"));
    }

    private Collection<?> storedValues() {
        // Holds every value in the default shared preferences, so that a plain code can be
        // searched for as a stored value.
        return PreferenceManager.getDefaultSharedPreferences(home).getAll().values();
    }

    @Test
    public void patternDrawnTwiceIsStoredAndNoneTurnsItOff() {
        SecurityActivity security = openSecurity();
        security.findViewById(R.id.item3).performClick();
        TestSupport.idle();
        // The pattern view is the first child that the screen puts in frame_content.
        PatternLocker pattern = (PatternLocker) ((android.view.ViewGroup) security.findViewById(R.id.frame_content)).getChildAt(0);
        drawPattern(pattern, "1235");
        // "1235" is the top row left to right and then the centre. Drawing it twice confirms it
        // and stores lock style 1.
        drawPattern(pattern, "1235");
        assertFalse(storedValues().contains("1235"));
        assertTrue(preferences.isPattern("1235"));
        assertEquals(1, preferences.getLockStyle());
        returnToHome(security, securityRequest);
        assertEquals("On", subtitle(5));

        security = openSecurity();
        // item1 turns the secure lock off: the style becomes -1, the screen finishes and the row
        // reads "Off".
        security.findViewById(R.id.item1).performClick();
        assertEquals(-1, preferences.getLockStyle());
        returnToHome(security, securityRequest);
        assertEquals("Off", subtitle(5));
    }

    @Test
    public void lockButtonWithSecureLockAsksForPasscodeBeforeTurningOff() {
        preferences.setLockEnabled(true);
        preferences.setPinPassword("2580");
        preferences.setLockStyle(0);
        // With the lock on and a passcode set, the lock button does not turn the lock off
        // directly. It starts SecurityActivity for result 103 with "unlock" set to true.
        home.findViewById(R.id.image_icon).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(103, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("unlock", false));
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class, started.intent).setup().get();
        // In this mode R.id.ll is hidden, which leaves only the keypad.
        assertEquals(View.GONE, security.findViewById(R.id.ll).getVisibility());
        View content = security.findViewById(R.id.frame_content);
        assertWholeKeypad(content);

        // A wrong code leaves the lock on and the screen open.
        typeCode(content, "0000");
        assertTrue(preferences.isLockEnabled());
        assertFalse(security.isFinishing());

        typeCode(content, "2580");
        assertFalse(preferences.isLockEnabled());
        // The correct code turns the lock off and stops ScreenRecieverService.
        assertEquals(ScreenRecieverService.class.getName(), shadowOf(security).getNextStoppedService().getComponent().getClassName());
        returnToHome(security, started.intent);
        // Once the result is back, the lock button's image is an AnimationDrawable.
        assertTrue(((ImageView) home.findViewById(R.id.image_icon)).getDrawable() instanceof AnimationDrawable);
    }

    @Test
    public void wallpaperTapStoresIndexAndClearsCustomPath() {
        // An earlier custom path is set first so that the test can see it being cleared.
        preferences.setBgPath("/data/old.jpg");
        home.findViewById(31).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(333, started.requestCode);
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class, started.intent).setup().get();
        GridView grid = wallpapers.findViewById(R.id.main_content);
        // The grid offers 22 built-in wallpapers. Position 4 is passed as both position and id.
        assertEquals(22, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 4);
        assertEquals(4, preferences.getBgId());
        // Choosing a built-in wallpaper stores its index and leaves getBgIdPath null.
        assertNull(preferences.getBgIdPath());
        assertTrue(wallpapers.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customWallpaperIsCroppedToScreenRatioAndStored() throws Exception {
        home.findViewById(33).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A cancelled pick starts no crop screen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A successful pick of the 800 × 600 PNG starts the crop screen with request code 102.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(102, crop.requestCode);

        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // A cancelled crop result stores no path.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertNull(preferences.getBgIdPath());
        // CropActivity has already finished during setup. Its real result must store the path that
        // ImageHelper.createNewFile gives for home.
        returnToHome(cropActivity, crop.intent);
        File file = ImageHelper.createNewFile(home);
        assertEquals(file.getAbsolutePath(), preferences.getBgIdPath());
        Bitmap cropped = BitmapFactory.decodeFile(file.getAbsolutePath());
        android.util.DisplayMetrics screen = home.getResources().getDisplayMetrics();
        assertEquals((float) screen.widthPixels / screen.heightPixels, (float) cropped.getWidth() / cropped.getHeight(), 0.01f);
        // The crop keeps the full 600 px source height and fits the width to the screen's ratio,
        // for example 600 × 9 / 16 = 337.5 px on a 9:16 screen.
        assertEquals(600, cropped.getHeight());
    }
}
