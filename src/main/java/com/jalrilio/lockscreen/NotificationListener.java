/*
 * Runs as the system's notification listener and passes itself to the shared NotificationView,
 * which rebuilds its list from the active notifications. Connection, every post and every removal
 * all do the same hand-off. Disconnecting passes null, which clears the list.
 */
package com.jalrilio.lockscreen;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * The app's notification listener: the system binds it once the user grants notification access,
 * and it hands the current notifications to NotificationView whenever they change.
 */
public class NotificationListener extends NotificationListenerService {

    @Override
    public void onListenerConnected() {
        NotificationView.getInstance().setListener(this);
    }

    @Override
    public void onListenerDisconnected() {
        NotificationView.getInstance().setListener(null);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        NotificationView.getInstance().setListener(this);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        NotificationView.getInstance().setListener(this);
    }
}
