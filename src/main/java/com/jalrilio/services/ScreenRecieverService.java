/*
 * Keeps a foreground notification up and, while it runs, starts a non-preview LockActivity each
 * time the screen turns off. onCreate creates the channel, goes foreground and then registers the
 * receiver. onDestroy undoes these steps in reverse order. The service is only started, never
 * bound.
 */
package com.jalrilio.services;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.jalrilio.R;
import com.jalrilio.common.PreferencesHelper;

/**
 * Foreground service that shows the lock screen each time the screen turns off, while the lock
 * is enabled.
 */
public class ScreenRecieverService extends Service {
    private static final int NOTIFICATION_ID = 1;

    /**
     * The lock flag is read on each broadcast, so turning the lock off stops new locks without
     * stopping the service.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PreferencesHelper.getInstance(context).isLockEnabled()) {
                LockActivity.startLock(context, false);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        RebootReceiver.initNotification(this);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, RebootReceiver.CHANNEL_ID) : new Notification.Builder(this);
        startForeground(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.ic_lock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.enable_lockscreen_title))
                .build());
        // Screen-off broadcasts reach only receivers registered at run time, so the lock works
        // only while this service is alive.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
