/*
 * Resets and prepares the app for each test: newProcess nulls the app's singletons by reflection,
 * and returningUser then grants every permission, marks the policy accepted and builds
 * HomeActivity through its lifecycle. Call newProcess first so the new activity does not reuse old
 * singletons.
 */
package com.jalrilio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.preference.PreferenceManager;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.lockscreen.Locker;
import com.jalrilio.lockscreen.NotificationView;
import com.jalrilio.widget.EmptyLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;

/**
 * Shared test set-up: a fresh process (the app's singletons dropped) and a user who has granted
 * everything and accepted the policy.
 */
public final class TestSupport {

    /**
     * Robolectric keeps the app's static fields from test to test; a real process start has none.
     */
    public static void newProcess() throws Exception {
        // Each pair is a class and its static field name; a renamed field makes getDeclaredField
        // throw and stops every test at once. set(null, null) works here only because the fields
        // are static.
        for (Object[] holder : new Object[][]{{PreferencesHelper.class, "_instance"}, {Locker.class, "instance"},
                {EmptyLayout.class, "instance"}, {NotificationView.class, "instance"}}) {
            Field field = ((Class<?>) holder[0]).getDeclaredField((String) holder[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantAll() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.CAMERA);
        // Drawing over other apps is a setting, not a runtime permission, so it is granted
        // separately.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * HomeActivity as a user sees it after the welcome overlay was done once.
     */
    public static HomeActivity returningUser() {
        grantAll();
        // Stored with commit before the activity exists; default preferences survive newProcess,
        // which clears only static fields.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("policy_accepted_new", true).commit();
        return Robolectric.setupActivity(HomeActivity.class);
    }

    public static void idle() {
        // Runs the tasks due now on the main looper without moving the clock.
        ShadowLooper.idleMainLooper();
    }
}
