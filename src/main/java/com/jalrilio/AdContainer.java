/*
 * Two hooks for interstitial ads. Each only writes a debug log line that names the calling
 * activity. Neither loads, shows or keeps anything.
 */
package com.jalrilio;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the interstitial ad service (the ad network is not rebuilt): it shows nothing and
 * reaches no network.
 */
public class AdContainer {
    private static final String TAG = "AdContainer";

    public static void init(Activity activity) {
        Log.d(TAG, "interstitial ad stand-in: nothing to load for " + activity.getLocalClassName());
    }

    public static void showAd(Activity activity) {
        Log.d(TAG, "interstitial ad stand-in: nothing to show for " + activity.getLocalClassName());
    }
}
