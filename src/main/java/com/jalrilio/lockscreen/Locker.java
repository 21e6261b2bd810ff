/*
 * Holds the current lock session for the lock screen's views: the hosting activity, its settings
 * and an intent to fire after unlocking. Each new Locker replaces the static instance, so
 * getInstance() returns the most recent one, or null before any is made. unlockScreen plays the
 * optional feedback, finishes the activity, then sends the waiting intent and clears it.
 */
package com.jalrilio.lockscreen;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.jalrilio.R;
import com.jalrilio.common.PreferencesHelper;

/**
 * The lock that is showing: made by the activity that hosts the lock screen, and reached by the
 * lock screen's views through getInstance().
 */
public class Locker {
    private static Locker instance;

    private final Activity activity;
    private final PreferencesHelper preferencesHelper;
    /**
     * Set by a notification tap. At most one intent waits; a later tap replaces it.
     */
    private PendingIntent pendingIntent;

    public Locker(Activity activity) {
        this.activity = activity;
        this.preferencesHelper = PreferencesHelper.getInstance(activity);
        instance = this;
    }

    public static Locker getInstance() {
        return instance;
    }

    public PreferencesHelper getPreferenceHelper() {
        return preferencesHelper;
    }

    /**
     * Sent once the screen is unlocked, e.g. to open a notification that was tapped on the lock.
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Closes the lock screen; with feedback, the unlock sound and vibration play as the settings
     * say.
     */
    public void unlockScreen(boolean feedback) {
        if (feedback) {
            if (preferencesHelper.isSound()) {
                // create returns null when the sound cannot be prepared, and then no sound plays.
                // Each player releases itself when it finishes.
                MediaPlayer player = MediaPlayer.create(activity, R.raw.sound);
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    player.start();
                }
            }
            if (preferencesHelper.isVibrate()) {
                ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        }
        activity.finish();
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
            }
            // Cleared after one try, whether it was sent or cancelled, so a later unlock does not
            // send it again.
            pendingIntent = null;
        }
    }
}
