/*
 * Finds which maker's auto-start settings screen the device has and words a prompt for it.
 * isAdvance returns a 1-based code in the same order as MAKERS. getTitle and getMessage turn that
 * code back into text, falling back to general wording for 0 or any other out-of-range code.
 */
package com.jalrilio.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Some makers stop apps from starting by themselves unless the user allows it in a screen of
 * their own; the lock service needs that to come back after a reboot.
 */
public class MobileInfoUtils {

    /**
     * Kept in the same order as AUTO_START_SCREENS; the two arrays must stay aligned.
     */
    private static final String[] MAKERS = {"Xiaomi", "Huawei", "Oppo", "Vivo"};

    private static final ComponentName[] AUTO_START_SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    };

    /**
     * 1 + the index of the maker whose auto-start screen this device has (opened when open is
     * true), or 0 when there is none.
     */
    public static int isAdvance(Context context, boolean open) {
        for (int i = 0; i < AUTO_START_SCREENS.length; i++) {
            // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context that is not an
            // activity.
            Intent intent = new Intent().setComponent(AUTO_START_SCREENS[i]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first component that resolves wins. For example, if only the second resolves,
            // the result is 2 and MAKERS[1] is named in the texts.
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                if (open) context.startActivity(intent);
                return i + 1;
            }
        }
        return 0;
    }

    public static String getTitle(int advance) {
        // Codes outside 1 to MAKERS.length get the general text instead of indexing past the
        // array.
        if (advance > 0 && advance <= MAKERS.length) return "Allow auto-start on " + MAKERS[advance - 1];
        return "Keep the lock screen running";
    }

    public static String getMessage(int advance) {
        if (advance > 0 && advance <= MAKERS.length)
            return "Your " + MAKERS[advance - 1] + " phone stops apps from starting by themselves. Allow this app to auto-start, so the lock screen comes back after a reboot.";
        return "If the lock screen stops showing, exclude this app from battery optimization and keep it in the recent apps, so the system does not close it.";
    }
}
