/*
 * Shows the lock screen in a full-screen window over the keyguard, built from a Locker and a
 * LockerView created in onCreate. Callers start it through startLock, and its preview flag decides
 * the rest. A real lock restarts itself when the user leaves with Home while the preference allows
 * it, and it ignores Back. A preview acts as a normal activity. The view's registrations are
 * released in onDestroy.
 */
package com.jalrilio.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.jalrilio.lockscreen.Locker;
import com.jalrilio.widget.LockerView;

/**
 * Hosts the lock screen. The preview (from the settings) just closes when unlocked; the real lock
 * comes back when left with Home while the "home key" switch is on, and Back does not close it.
 */
public class LockActivity extends Activity {
    private static final String EXTRA_PREVIEW = "preview";

    private LockerView lockerView;
    private Locker locker;
    private boolean preview;

    public static void startLock(Context context, boolean preview) {
        // NEW_TASK is added because the callers include the service and receivers, which have no
        // activity task of their own.
        context.startActivity(new Intent(context, LockActivity.class)
                .putExtra(EXTRA_PREVIEW, preview)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preview = getIntent().getBooleanExtra(EXTRA_PREVIEW, false);
        locker = new Locker(this);
        lockerView = LockerView.fromXml(this);
        setContentView(lockerView);
        // The view takes focus so that key events (quick unlock by volume keys) pass through it.
        lockerView.setFocusableInTouchMode(true);
        lockerView.requestFocus();
        lockerView.openLayout();
        lockerView.start();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // The isFinishing() check keeps an unlock, which finishes the activity, from starting the
        // lock again.
        if (!preview && !isFinishing() && locker.getPreferenceHelper().canLockHomeKey()) {
            startLock(this, false);
        }
    }

    @Override
    public void onBackPressed() {
        if (preview) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        lockerView.unRegister();
        super.onDestroy();
    }
}
