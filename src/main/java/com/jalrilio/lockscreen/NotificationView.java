/*
 * Keeps the lock screen's notification list in step with the listener service through one shared
 * instance. init binds a list and a Locker for the current lock. The listener service calls
 * setListener on every change, and refresh rebuilds every row from the active notifications.
 * unregister drops the list and the Locker, so later updates do nothing.
 */
package com.jalrilio.lockscreen;

import android.app.Notification;
import android.content.Context;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilio.R;
import com.jalrilio.widget.EmptyLayout;

/**
 * Lists the notifications on the lock screen's main page while the lock shows and the
 * "notification" switch is on. A tap hands the notification's intent to the Locker; without a
 * secure lock it also unlocks, with one the intent waits for the passcode or pattern.
 */
public class NotificationView {
    private static NotificationView instance;

    private NotificationListenerService listener;
    private ViewGroup list;
    private Locker locker;

    /**
     * Created on first use, by either the lock screen or the listener service, so that both reach
     * the same object.
     */
    public static NotificationView getInstance() {
        if (instance == null) instance = new NotificationView();
        return instance;
    }

    /**
     * True while this app holds notification-listener access.
     */
    public static boolean isEnabled(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The setting holds the enabled listener components as text. This only checks that the
        // package name appears in it.
        return listeners != null && listeners.contains(context.getPackageName());
    }

    public void init(Context context, EmptyLayout emptyLayout, Locker locker) {
        this.locker = locker;
        list = null;
        // With the switch off or access missing, list stays null and every refresh is skipped.
        if (locker.getPreferenceHelper().isNotificationEnabled() && isEnabled(context)) {
            list = (ViewGroup) emptyLayout.findViewById(R.id.list_noti);
        }
        refresh();
    }

    public void unregister(Context context) {
        list = null;
        locker = null;
    }

    /**
     * Called by the listener service when it connects and whenever a notification comes or goes.
     */
    void setListener(NotificationListenerService listener) {
        this.listener = listener;
        refresh();
    }

    private void refresh() {
        if (list == null) return;
        // The whole list is rebuilt each time rather than updated row by row.
        list.removeAllViews();
        // With no connected listener the list stays empty.
        if (listener == null) return;
        for (final StatusBarNotification sbn : listener.getActiveNotifications()) {
            final Notification notification = sbn.getNotification();
            View item = LayoutInflater.from(list.getContext()).inflate(R.layout.layout_notification_item, list, false);
            if (notification.getSmallIcon() != null) {
                ((ImageView) item.findViewById(R.id.icon)).setImageIcon(notification.getSmallIcon());
            }
            ((TextView) item.findViewById(R.id.title)).setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
            ((TextView) item.findViewById(R.id.text)).setText(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row built before unregister does nothing when tapped.
                    if (locker == null) return;
                    // contentIntent can be null, and the Locker then has nothing to send.
                    locker.setPendingIntent(notification.contentIntent);
                    // Without a secure lock, the tap unlocks at once and sends the intent. With
                    // one, the intent waits in the Locker until an unlock happens.
                    if (!locker.getPreferenceHelper().isSecuredLockEnabled()) locker.unlockScreen(true);
                }
            });
            list.addView(item);
        }
    }
}
