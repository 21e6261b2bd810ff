/*
 * Checks, without asking for a scan, whether fingerprint authentication could be used right now.
 */
package com.jalrilio.common;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public class FingerPrintManager {

    /**
     * True from API 23 when the device has fingerprint hardware and at least one fingerprint is
     * enrolled.
     */
    public static boolean canUseFingerprint(Context context) {
        // FingerprintManager exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        try {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }
}
