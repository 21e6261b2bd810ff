/*
 * An empty FrameLayout that holds the banner's place in inflated layouts. reload() only writes a
 * debug log line, so callers can call it at any time with no effect on the screen.
 */
package com.jalrilio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner ad view (the ad network is not rebuilt): it takes the banner's place in
 * the layout, shows nothing and reaches no network.
 */
public class AppNextBanner extends FrameLayout {

    public AppNextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reload() {
        Log.d("AppNextBanner", "banner ad stand-in: nothing to load");
    }
}
