/*
 * Turns system broadcasts and telephony callbacks into calls on an ILockerDelegate while the lock
 * screen shows. registerReceiver and unregisterReceiver must be paired. The first listens for
 * battery, connectivity, Wi-Fi and time broadcasts, and also for signal strength and service state
 * if the delegate shows a status bar; the second stops both. The last signal strength and service
 * state are kept, so each telephony callback can report both together.
 */
package com.jalrilio.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Feeds the lock screen with the battery, network, time and phone signal while it shows.
 */
public class LockerHelper {

    public interface ILockerDelegate {
        void onBatteryUpdate(int status, int level);

        void onNetworkChange();

        void onTimeUpdate();

        /**
         * strength from 0 to 100; serviceState as in ServiceState (1 is out of service).
         */
        void onSignalStrengthChange(int strength, int serviceState);

        boolean isStatusEnabled();
    }

    private final Context context;
    private final ILockerDelegate delegate;
    private final TelephonyManager telephonyManager;
    /**
     * Assumed to be in service until the first service-state callback arrives.
     */
    private int serviceState = ServiceState.STATE_IN_SERVICE;
    /**
     * Ranges from 0 to 100 in steps of 25, and is reported as 0 until the first strength callback.
     */
    private int strength = 0;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // The level is scaled to a percent: level 45 with scale 50 gives 90. A scale of 0
                // or less passes the raw level on.
                delegate.onBatteryUpdate(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0), scale > 0 ? level * 100 / scale : level);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) || WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                delegate.onNetworkChange();
            } else {
                delegate.onTimeUpdate();
            }
        }
    };

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            // getLevel() runs from 0 to 4, so level 3 becomes 75.
            strength = signalStrength.getLevel() * 25;
            delegate.onSignalStrengthChange(strength, serviceState);
        }

        @Override
        public void onServiceStateChanged(ServiceState state) {
            serviceState = state.getState();
            delegate.onSignalStrengthChange(strength, serviceState);
        }
    };

    public LockerHelper(Context context, ILockerDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public TelephonyManager getTelephonyManager() {
        return telephonyManager;
    }

    /**
     * The phone's signal is only followed while the lock's status bar shows it.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // Battery-changed is a sticky broadcast, so the current state is delivered right after
        // registering, not only on the next change.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // The time tick arrives once a minute, and only to receivers registered in code, like this
        // one.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(receiver, filter);
        if (delegate.isStatusEnabled()) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
        }
    }

    public void unregisterReceiver() {
        // Must come after registerReceiver, because Android throws for a receiver that is not
        // registered. Stopping the phone listener is harmless even if it never started.
        context.unregisterReceiver(receiver);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
}
