/*
 * Small device queries for the lock screen: screen size, status-bar height, and whether Bluetooth,
 * auto-rotation and the silent ringer are on. Each method reads the current value when it is
 * called. Only API is fixed, read once when the class loads.
 */
package com.jalrilio.common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class LockUtils {
    public static final int API = Build.VERSION.SDK_INT;

    public static class ScreenUtil {

        /**
         * The screen's width and height in pixels.
         */
        public static int[] getScreenSize(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Index 0 is the width and index 1 the height, for the display's current orientation.
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }

        /**
         * The system's status bar height, or 24dp where the system does not say.
         */
        public static int getStatusBarHeight(Context context) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) return resources.getDimensionPixelSize(id);
            // On a screen with density 2.0 the fallback is 48 px.
            return (int) (24 * resources.getDisplayMetrics().density);
        }
    }

    public static class SystemUtil {

        /**
         * True while the Bluetooth adapter is on.
         */
        public static boolean getBluetooth() {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                return adapter != null && adapter.isEnabled();
            } catch (SecurityException e) {
                // A SecurityException, for example from a missing Bluetooth permission, is
                // reported as off.
                return false;
            }
        }

        public static boolean isAutoOrientationEnable(Context context) {
            // Reads the system rotation setting. 1 means on, and a missing setting counts as 0,
            // which is off.
            return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }

        /**
         * True when the ringer is silent or on vibrate.
         */
        public static boolean isSilentEnable(Context context) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Any mode but normal ringing returns true, so both silent and vibrate count.
            return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        }
    }
}
