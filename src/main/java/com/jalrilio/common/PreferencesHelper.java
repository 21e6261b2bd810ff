/*
 * Keeps the app's lock screen settings in one process-wide instance whose fields mirror the
 * default SharedPreferences. The constructor reads install data and fingerprint support, then
 * reloadPref() copies each stored value into its field and migrates older stored forms. Each
 * stored value falls back to the field's current value when its key is absent. Every setter writes
 * its field and commits the matching key at once, so getters never need a reload. The passcode and
 * pattern are stored only as salted PBKDF2 strings made by hashSecret() and checked by
 * matchesSecret().
 */
package com.jalrilio.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;

import com.jalrilio.R;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PreferencesHelper implements PrefConstants {

    private SharedPreferences mPref;

    private Context context;

    /**
     * Created by the first getInstance() call and kept for the life of the process.
     */
    private static PreferencesHelper _instance;

    /**
     * These initial values are the defaults reloadPref() passes to each getBoolean, getInt and
     * getString call, so they apply only while a key has never been stored.
     */
    private boolean isLockEnabled = false, isEmergencyEnabled = true, isCustomStatusBar = true, isStatusBarVisible = true, is24 = true, isSound = true, isVibrate = true,
            isCustomText = true, isRandomLock = false, isNotification = false;

    private int timeTextColor = Color.WHITE, dateTextColor = Color.WHITE, statusTextColor = Color.WHITE, lockTextColor = Color.WHITE, passcodeThemeColor = Color.WHITE;

    /**
     * lockScreenText is replaced by the app title string in the constructor before reloadPref()
     * runs, so the title, not "My Locker", is the effective default.
     */
    private String lockScreenText = "My Locker", bg_path = null, formatName = "EEEE, MMMM dd";
    private int bgId = 0;

    private int statusBarBgColor = Color.BLACK;

    private String lockSlider = "slide to unlock", pinPassword = "";

    private boolean isUpgrade = false;
    private boolean hasFingerPrint = false;

    private boolean lockHomeKey = false;
    /**
     * -1 means no secure lock style has been chosen; isSecuredLockEnabled() treats any value of 0
     * or more as set.
     */
    int lockStyle = -1;

    private boolean useFingerprint = false;

    private PreferencesHelper(Context context) {

        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        this.lockScreenText = context
                .getString(R.string.app_title);
        // Read once here; it becomes the default for the fingerprint preference in reloadPref().
        hasFingerPrint = FingerPrintManager.canUseFingerprint(context);


        // If the package lookup throws, isUpgrade stays false, which makes the home-key lock
        // default to off.
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // an app updated since install counts as an upgrade
            isUpgrade = pinfo.firstInstallTime < pinfo.lastUpdateTime;
        } catch (Exception e) {
        }

        // Must run after isUpgrade and hasFingerPrint are set, since both serve as defaults inside
        // reloadPref().
        reloadPref();

    }

    public static PreferencesHelper getInstance(Context context) {
        if (_instance == null) {
            // Only the application context is stored; a context passed to any later call is
            // ignored.
            _instance = new PreferencesHelper(context.getApplicationContext());
        }
        return _instance;
    }

    public void reloadPref() {
        // Seeds the home-key default from isUpgrade. An updated install locks the home key and a
        // fresh one does not, unless pref_lock_homekey has been stored.
        lockHomeKey = isUpgrade;
        useFingerprint = mPref.getBoolean("pref_use_fingerprint", hasFingerPrint);
        isLockEnabled = mPref.getBoolean("pref_lock", isLockEnabled);


        boolean oldPinScreen = mPref.getBoolean("pref_pin_lock_screen", false);

        this.lockStyle = mPref.getInt("pref_sec_lock_style",
                -1);

        // migrate the old PIN lock setting to lock style 0
        if (oldPinScreen) {
            this.lockStyle = 0;
            // Writes the migrated style back so later loads read it from pref_sec_lock_style.
            setLockStyle(lockStyle);
        }

        lockHomeKey = mPref.getBoolean(
                "pref_lock_homekey", lockHomeKey);

        isEmergencyEnabled = mPref.getBoolean("pref_emergency_exit",
                isEmergencyEnabled);

        isCustomStatusBar = mPref
                .getBoolean("pref_custom_status_bar", isCustomStatusBar);

        isStatusBarVisible = mPref.getBoolean("pref_show_status_bar",
                isStatusBarVisible);

        isRandomLock = mPref.getBoolean("pref_isRandomLock", isRandomLock);

        is24 = mPref.getBoolean("pref_format", is24);
        formatName = mPref.getString("pref_dateFormat", formatName);

        bgId = mPref.getInt("pref_bg", bgId);

        passcodeThemeColor = mPref.getInt("pref_passcodeThemeColor",
                passcodeThemeColor);
        statusBarBgColor = mPref.getInt("pref_status_bg_color",
                statusBarBgColor);
        lockScreenText = mPref.getString("pref_lock_screen_text", lockScreenText);
        isCustomText = mPref.getBoolean("pref_key_status",
                isCustomText);
        timeTextColor = mPref.getInt("pref_timeTextColor", timeTextColor);
        dateTextColor = mPref.getInt("pref_dateTextColor", dateTextColor);
        lockTextColor = mPref.getInt("pref_lockTextColor", lockTextColor);
        statusTextColor = mPref.getInt("pref_statusTextColor", statusTextColor);

        isNotification = mPref.getBoolean("pref_show_notification", isNotification);

        bg_path = mPref.getString("pref_bg_path", bg_path);

        lockSlider = mPref.getString("pref_lock_slider", lockSlider);

        pinPassword = mPref.getString("pref_passcode", pinPassword);
        // A passcode or pattern stored in plain text by an older version is hashed in place.
        if (!pinPassword.isEmpty() && pinPassword.indexOf(':') < 0) setPinPassword(pinPassword);
        String pattern = mPref.getString("pref_pattern", null);
        // The check relies on the colon. Base64 never produces ':', so a stored "salt:hash" always
        // has one, while a plain value without ':' is rehashed. For example, plain "1234" becomes
        // a 24-character salt, ':', and a 44-character hash.
        if (pattern != null && pattern.indexOf(':') < 0) setPattern(pattern.toCharArray());

        isSound = mPref.getBoolean("pref_sound", isSound);

        isVibrate = mPref.getBoolean("pref_vibrate", isVibrate);
    }

    public boolean isNotificationEnabled() {
        return isNotification;
    }

    public void setNotification(boolean isNotification) {
        this.isNotification = isNotification;
        // commit() writes synchronously before returning, and every setter here follows the same
        // pattern of updating the field and then committing.
        mPref.edit().putBoolean("pref_show_notification", this.isNotification).commit();
    }

    public void setSlideText(String lockSlider) {
        this.lockSlider = lockSlider;
        mPref.edit().putString("pref_lock_slider", this.lockSlider).commit();
    }

    public String getSliderLock() {
        return lockSlider;
    }

    public boolean isLockEnabled() {
        // On API 23 and later the stored flag counts only while the app may write system settings.
        // The stored value itself is left as it is, so the lock applies again once that permission
        // is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return isLockEnabled && Settings.System.canWrite(context);
        else return isLockEnabled;
    }


    public boolean isSound() {
        return isSound;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean isVibrate) {
        this.isVibrate = isVibrate;
        mPref.edit().putBoolean("pref_vibrate", this.isVibrate).commit();

    }

    public void setSound(boolean isSound) {
        this.isSound = isSound;
        mPref.edit().putBoolean("pref_sound", this.isSound).commit();
    }

    public void setLockEnabled(boolean isLockEnabled) {
        this.isLockEnabled = isLockEnabled;
        mPref.edit().putBoolean("pref_lock", this.isLockEnabled).commit();
    }

    public boolean canLockHomeKey() {
        return lockHomeKey;
    }

    public void setCanLockHomeKey(boolean lockHomeKey) {
        this.lockHomeKey = lockHomeKey;
        mPref.edit().putBoolean("pref_lock_homekey",
                this.lockHomeKey).commit();
    }

    public boolean isSecuredLockEnabled() {
        return lockStyle >= 0;
    }

    public boolean isPatternHidden() {
        return false;
    }

    public int getLockStyle() {
        return lockStyle;
    }

    public void setLockStyle(int lockStyle) {
        this.lockStyle = lockStyle;
        // Clearing the old PIN flag in the same commit keeps reloadPref() from migrating it again
        // on the next load.
        mPref.edit().putInt("pref_sec_lock_style", this.lockStyle)
                .putBoolean("pref_pin_lock_screen", false).commit();
    }

    public boolean isEmergencyEnabled() {
        return isEmergencyEnabled;
    }

    public void setEmergencyEnabled(boolean isEmergencyEnabled) {
        this.isEmergencyEnabled = isEmergencyEnabled;
        mPref.edit()
                .putBoolean("pref_emergency_exit", this.isEmergencyEnabled)
                .commit();
    }

    public boolean isCustomStatus() {
        return isCustomStatusBar;
    }

    public void setCustomStatus(boolean isCustomStatusBar) {
        this.isCustomStatusBar = isCustomStatusBar;
        mPref.edit()
                .putBoolean("pref_custom_status_bar", this.isCustomStatusBar)
                .commit();
    }

    public boolean isStatusBarVisible() {
        return isStatusBarVisible;
    }

    public void setStatusVisible(boolean isStatusBarVisible) {
        this.isStatusBarVisible = isStatusBarVisible;
        mPref.edit()
                .putBoolean("pref_show_status_bar", this.isStatusBarVisible)
                .commit();
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
        mPref.edit().putBoolean("pref_format", is24).commit();
    }

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        mPref.edit().putString("pref_dateFormat", formatName).commit();
    }

    public int getBgId() {
        return bgId;
    }

    public void setStatusColor(int color) {
        statusBarBgColor = color;
        mPref.edit().putInt("pref_status_bg_color", color).commit();
    }

    public int getStatusBgColor() {
        return statusBarBgColor;
    }

    public void setPasscodeThemeColor(int color) {
        passcodeThemeColor = color;
        mPref.edit().putInt("pref_passcodeThemeColor", color).commit();
    }

    public int getPasscodeThemeColor() {
        return passcodeThemeColor;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
        // Choosing a built-in background clears the custom path both in memory and in storage. The
        // cache is loaded only after the commit, and setBgPath() does not reset bgId in turn.
        bg_path = null;
        mPref.edit().putInt("pref_bg", this.bgId).putString("pref_bg_path", null)
                .commit();
        ImageHelper.loadCache(context, this.bgId);
    }

    public String getBgIdPath() {
        return bg_path;
    }

    public void setBgPath(String path) {
        this.bg_path = path;
        mPref.edit().putString("pref_bg_path", this.bg_path).commit();
        ImageHelper.loadCache(context, this.bg_path);
    }

    public boolean isCustomText() {
        return isCustomText;
    }

    public void setCustomTextEnable(boolean isCustomText) {
        this.isCustomText = isCustomText;
        mPref.edit()
                .putBoolean("pref_key_status", this.isCustomText)
                .commit();
    }

    public String getLockScreenText() {
        return lockScreenText;
    }

    public void setCustomText(String lockScreenText) {
        this.lockScreenText = lockScreenText;
        mPref.edit().putString("pref_lock_screen_text", this.lockScreenText).commit();
    }

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getStatusTextColor() {
        return statusTextColor;
    }

    public void setDateTextColor(int color) {
        this.dateTextColor = color;
        mPref.edit().putInt("pref_dateTextColor", this.dateTextColor).commit();
    }

    public void setTimeTextColor(int color) {
        this.timeTextColor = color;
        mPref.edit().putInt("pref_timeTextColor", this.timeTextColor).commit();
    }

    public void setStatusTextColor(int color) {
        this.statusTextColor = color;
        mPref.edit()
                .putInt("pref_statusTextColor", this.statusTextColor).commit();
    }

    public int getLockTextColor() {
        return lockTextColor;
    }

    public void setLockTextColor(int color) {
        this.lockTextColor = color;
        mPref.edit().putInt("pref_lockTextColor", this.lockTextColor).commit();
    }

    public boolean isRandomLock() {
        return isRandomLock;
    }

    public void setRandomLock(boolean isRandomLock) {
        this.isRandomLock = isRandomLock;
        mPref.edit().putBoolean("pref_isRandomLock", this.isRandomLock).commit();
    }

    /**
     * Returns the stored salted hash ("salt:hash"), never the passcode; isPinPassword() checks one.
     */
    public String getPinPassword() {
        return pinPassword;
    }

    public void setPinPassword(String pinPassword) {
        // A new random salt is drawn on every call, so storing the same passcode twice gives
        // different strings; only matchesSecret() can compare them.
        this.pinPassword = hashSecret(pinPassword, null);
        mPref.edit().putString("pref_passcode", this.pinPassword).commit();
    }

    public boolean isPinPassword(String entered) {
        // The default stored passcode is empty and has no colon, so every entry is rejected until
        // a passcode is set.
        return matchesSecret(entered, pinPassword);
    }

    /**
     * Returns the stored salted hash of the pattern, or null when no pattern has been stored.
     */
    public char[] getPattern() {
        // Read straight from storage each time; no field caches the pattern.
        String p = mPref.getString("pref_pattern", null);
        return p != null ? p.toCharArray() : null;
    }

    public void setPattern(char[] pattern) {
        // A null pattern removes the key, after which isPattern() rejects every entry.
        mPref.edit().putString("pref_pattern", pattern != null ? hashSecret(new String(pattern), null) : null).commit();

    }

    public boolean isPattern(String entered) {
        return matchesSecret(entered, mPref.getString("pref_pattern", null));
    }

    /**
     * PBKDF2 of the secret as "salt:hash" in Base64; a null salt takes a new random one.
     */
    private static String hashSecret(String secret, byte[] salt) {
        // 16 random salt bytes encode to 24 Base64 characters in the result.
        if (salt == null) {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
        }
        try {
            // 10000 iterations of HMAC-SHA1 derive a 256-bit (32-byte) hash that encodes to 44
            // characters. NO_WRAP keeps both parts free of line breaks, so the string splits
            // cleanly at ':'.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(secret.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            // Turns checked key-factory failures into an unchecked exception, so setters and
            // reloadPref() propagate it instead of storing a value.
            throw new IllegalStateException(e);
        }
    }

    private static boolean matchesSecret(String entered, String stored) {
        // A null or colon-less stored value counts as no secret, and the match fails.
        int colon = stored == null ? -1 : stored.indexOf(':');
        if (colon < 0) return false;
        // Re-derives the entry with the stored salt, which reproduces the stored "salt:hash"
        // exactly when the entry is correct.
        String expected = hashSecret(entered, Base64.decode(stored.substring(0, colon), Base64.NO_WRAP));
        // MessageDigest.isEqual compares the full byte arrays without stopping at the first
        // difference.
        return MessageDigest.isEqual(expected.getBytes(), stored.getBytes());
    }

    public boolean canUseFingerprint() {
        return useFingerprint;
    }

    public void setCanUseFingerprint(boolean canUse) {
        this.useFingerprint = canUse;
        mPref.edit().putBoolean("pref_use_fingerprint", this.useFingerprint).commit();
    }
}
