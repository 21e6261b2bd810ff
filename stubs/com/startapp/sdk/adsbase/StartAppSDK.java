package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK (not served, and ads are not rebuilt): init() only notes the
 * call; nothing is shown and no network is reached.
 */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        // appId and returnAds are ignored here, while the real SDK uses them to set up ads.
        Log.d("StartAppSDK", "ad SDK stand-in: init for " + context.getPackageName());
    }
}
