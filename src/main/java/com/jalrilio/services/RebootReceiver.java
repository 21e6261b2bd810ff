/*
 * Creates the notification channel used by the lock service. On any broadcast it gets, it starts
 * that service if PreferencesHelper reports the lock as enabled. The intent's action is not
 * checked.
 */
package com.jalrilio.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrilio.R;
import com.jalrilio.common.PreferencesHelper;

/**
 * Starts the lock service after boot and on the app's own com.lock.ENABLE broadcast, while the
 * lock is enabled.
 */
public class RebootReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "lock_service";

    /**
     * The channel of the lock service's foreground notification (API 26 and up).
     */
    public static void initNotification(Context context) {
        // Channels exist only from API 26. Creating a channel with an existing id again adds no
        // second channel, so every service start may call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PreferencesHelper.getInstance(context).isLockEnabled()) return;
        Intent service = new Intent(context, ScreenRecieverService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a service started this way must go foreground quickly, and
            // ScreenRecieverService does so in its onCreate.
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
