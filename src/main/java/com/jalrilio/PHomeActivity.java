/*
 * An Android home screen for a lock-screen app that gates first use behind a welcome panel and
 * then shows a drawer of lock, clock, status-text, status-bar, theme and misc settings. onCreate
 * checks runtime, overlay and write-settings permissions through askablePermission and
 * PermissionHelper, and the welcome button steps through whichever is still missing before
 * onAgreed enables the lock service. initSlider builds the drawer rows with numeric view ids, and
 * onClick and onCheckedChanged dispatch on those ids to PreferencesHelper setters.
 * onActivityResult handles the return from each settings screen, picker or crop by request code.
 * Subclasses supply the secure-lock and wallpaper screens.
 */
package com.jalrilio;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.jalrilio.common.ColorPickerDialog;
import com.jalrilio.common.EditDialog;
import com.jalrilio.common.FingerPrintManager;
import com.jalrilio.common.ImageHelper;
import com.jalrilio.common.LockUtils;
import com.jalrilio.common.MobileInfoUtils;
import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.lockscreen.NotificationView;
import com.jalrilio.services.LockActivity;
import com.jalrilio.services.RebootReceiver;
import com.jalrilio.services.ScreenRecieverService;
import com.jalrilio.views.AppNextBanner;
import com.fivehundredpx.android.blur.BlurTransform;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.yalantis.ucrop.Crop;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because getSecureIntent and getWallpaperIntent must come from a subclass; it is its own
 * click and checked-change listener for every drawer row built in initSlider.
 */
public abstract class PHomeActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private DrawerLayout mDrawerLayout;
    /**
     * Created in initSlider, so any code that reads it, including onActivityResult, depends on
     * onCreate having run initSlider first.
     */
    private PreferencesHelper preferenceHelper;
    private ImageView image;
    /**
     * Section containers filled by initSlider; changeCheck and changeSummary look rows up inside
     * them by the numeric ids given at creation.
     */
    private LinearLayout linLock;
    private LinearLayout linClock;
    private LinearLayout linStatus;
    private LinearLayout linTheme;
    private LinearLayout linStatusBar;
    private LinearLayout linOther;
    private ImageButton ibSettings;
    private ImageButton imageNotification;


    /**
     * Request code for the notification-listener settings screen, matched in onActivityResult and
     * started from handlerNotificationAlert.
     */
    private int REQUEST_OPEN_NOTIFICATIONSETTINGS = 0x10b;

    /**
     * Runtime permissions that can still be requested in-app (ASK or DENY); refilled by each
     * askablePermission call and left empty below API 23.
     */
    private final List<String> ask = new ArrayList<>();
    /**
     * Runtime permissions in the DISABLE state, which are sent to the app details settings page
     * instead of requestPermissions.
     */
    private final List<String> disabled = new ArrayList<>();

    /**
     * Starts true so that on devices below API 23, where askablePermission never updates it, the
     * overlay check counts as passed.
     */
    private boolean hasWindowPermission = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", false);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout must be set before AdContainer.init and initSlider, because both look up
        // views from it.
        setContentView(R.layout.activity_home);
        AdContainer.init(this);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        image = (ImageView) findViewById(R.id.image_icon);
        // Also creates preferenceHelper and fills every settings row, so it must precede anything
        // that reads preferences.
        initSlider();
        RebootReceiver.initNotification(getApplicationContext());

       // Fills ask and disabled and refreshes hasWindowPermission, which the isFirstTime test on
       // the next line reads.
       askablePermission();

        // True when any runtime permission is missing or overlay drawing is not allowed; the
        // write-settings permission is not part of this test.
        boolean isFirstTime = ask.size() > 0 || disabled.size() > 0 || !hasWindowPermission;

        boolean isPolicyAccepted =  PreferenceManager.getDefaultSharedPreferences(this).getBoolean("policy_accepted_new", false);
        // The welcome panel is skipped only when the policy was accepted earlier (stored by
        // onAgreed) and no permission is missing; otherwise it is shown with the agreement text.
        if (isPolicyAccepted && !isFirstTime) {
            findViewById(R.id.welcome).setVisibility(View.GONE);

            // The review prompt is built only on the path where the welcome panel is skipped, and
            // submitted feedback goes to onFeedback.
            new AppReviewDialog.Builder(this)
                    .threshold(4)
                    .session(5)
                    .onRatingBarFormSubmit(new AppReviewDialog.RatingDialogFormListener() {

                        @Override
                        public void onFormSubmitted(String feedback) {
                            onFeedback(PHomeActivity.this, feedback);
                        }

                    })
                    .build()
                    .show();

        } else {
            setText();
            // The permission explanation and the button label both depend on isFirstTime, so a
            // returning user with all permissions sees "Let's GO".
            findViewById(R.id.permission_text).setVisibility(isFirstTime ? View.VISIBLE : View.GONE);
            ((Button) findViewById(R.id.btn_done)).setText(isFirstTime ? "Allow Permssion" : "Let's GO");
            findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rechecks on every press so the state reflects anything granted in a settings
                    // screen since the last press.
                    askablePermission();
                    // Steps are handled one per press in priority order: disabled permissions,
                    // requestable permissions, overlay, write settings, and only when all pass
                    // does onAgreed enable the lock.
                    if (disabled.size() > 0) {
                        showPermissionAlert();
                        return;
                    }
                    if(ask.size()>0){
                        // Clears the first-time flag before requesting, so a later check on a
                        // permission that is still denied and shows no rationale yields DISABLE
                        // instead of ASK.
                        PermissionHelper.firstTimeAskingPermission(PHomeActivity.this, false);
                        ActivityCompat.requestPermissions(PHomeActivity.this, ask.toArray(new String[0]), 33331);
                    }else if(!hasWindowPermission){
                        showAlertWindow();
                   }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getApplicationContext())){
                        settingPermission();
                    }else{
                          onAgreed(view);
                   }
                }
            });
            findViewById(R.id.welcome).setVisibility(View.VISIBLE);

            ImageView blurImageGuide = (ImageView) findViewById(R.id.blur_image_guide);
            // Blurred wallpaper behind the welcome panel; onAgreed clears it when the panel fades
            // out.
            Glide.with(PHomeActivity.this).load(R.drawable.lock_wallpaper_16).asBitmap().transform(new BlurTransform(getApplicationContext())).into(blurImageGuide);
        }
    }

    /**
     * Shown when some permission is in the DISABLE state: Allow opens this app's details page in
     * system settings, and Cancel closes the activity.
     */
    private void showPermissionAlert(){
        new AlertDialog.Builder(this)
                .setTitle("Requires Permission!!")
                .setMessage("This Lock Screen App requires permissions that is only used for app functions,We do not save or store any personal data,Proceed to allow Permission from Settings.")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI with this app's package name makes the details
                            // screen open on this app.
                            i.setData(Uri.fromParts("package", PHomeActivity.this.getPackageName(), null));
                            startActivity(i);
                        }catch (Exception e){

                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .create().show();
    }
    /**
     * Explains the overlay and write-settings needs; Proceed opens the overlay screen with request
     * code 12, whose result in onActivityResult then chains into settingPermission, and Cancel
     * finishes the activity.
     */
    private void showAlertWindow(){
         new android.app.AlertDialog.Builder(PHomeActivity.this)
                .setTitle("Need \"Draw over other Apps\" & \"Modify settings\" Permission")
                .setMessage("You also need to permit drawing over other apps to show Lock Screen & write settings to for quick control,Please proceed by allow")
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 12);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialogInterface, int i) {
                  finish();
             }
         }).create().show();
    }

    /**
     * Rebuilds ask and disabled from scratch and, on API 23 and above, refreshes
     * hasWindowPermission; below API 23 both lists stay empty and the flag keeps its last value.
     */
    private void askablePermission(){
        ask.clear();
        disabled.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasWindowPermission =  android.provider.Settings.canDrawOverlays(getApplicationContext());
            String[] asks = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.CAMERA,
            };


            for (String s : asks) {
                PermissionHelper.PermissionState permissionState = PermissionHelper.checkPermission(this, s);
                // ASK and DENY both go to ask because both can still be shown the system dialog;
                // PERMITTED is dropped from both lists.
                if (permissionState == PermissionHelper.PermissionState.ASK || permissionState == PermissionHelper.PermissionState.DENY)
                    ask.add(s);
                else if(permissionState == PermissionHelper.PermissionState.DISABLE)
                       disabled.add(s);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (33331 == requestCode) {
            askablePermission();
           boolean isFirstTime = ask.size() > 0 || disabled.size() > 0 || !hasWindowPermission;
            showAlertWindow();
            ((Button) findViewById(R.id.btn_done)).setText(isFirstTime ? "Still Needs Permssion" : "Let's GO");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AppNextBanner) findViewById(R.id.banner)).reload();
    }

    /**
     * Opens the write-settings screen with request code 11 only on API 23 and above and only while
     * the permission is missing; otherwise it does nothing.
     */
    public void settingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 11);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (11 == requestCode) {
            // The label turns to "Let's GO" only when both write settings and overlay drawing are
            // allowed. Request 11 has no return here, so it also reaches the final else and shows
            // an ad.
            boolean isFirstTime =true;
            if (Settings.System.canWrite(getApplicationContext())
                    && Settings.canDrawOverlays(getApplicationContext())) {
                isFirstTime = false;
            }
            ((Button) findViewById(R.id.btn_done)).setText(isFirstTime ? "Still Needs Permssion" : "Let's GO");
        }
        // After the overlay screen the flag and label are refreshed, then the write-settings
        // screen is opened if still needed; the return keeps code 12 out of the chain below.
        if (12 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasWindowPermission = android.provider.Settings.canDrawOverlays(getApplicationContext());
                ((Button) findViewById(R.id.btn_done)).setText(hasWindowPermission ? "Let's GO" : "Still Needs Permssion");
                settingPermission();
            }
            return;
        }
        if (requestCode == 101) {
            // The secure-lock screen may have changed stored values, so preferences are reloaded
            // before the "On"/"Off" summary of row 5 is redrawn.
            preferenceHelper.reloadPref();
            changeSummary(linLock, 5, preferenceHelper.isSecuredLockEnabled());
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The crop aspect ratio is the screen size, so for example a 1080 by 1920 screen gives
            // a 9:16 crop that fills the lock screen; the result returns as request 102.
            int[] s = LockUtils.ScreenUtil.getScreenSize(this);
            Crop.of(data.getData(), Uri.fromFile(ImageHelper.createNewFile(this)))
                    .withAspectRatio(s[0], s[1])
                    .useInvertStatusBar().start(PHomeActivity.this, 102);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The cropped image's location comes from the Crop.EXTRA_OUTPUT_URI extra, and its
            // path is stored as the background.
            final Uri resultUri = Uri.parse(data.getExtras().get(Crop.EXTRA_OUTPUT_URI).toString());
            preferenceHelper.setBgPath(resultUri.getPath());
            ImageHelper.loadCache(this, ImageHelper.createNewFile(this).getAbsolutePath());
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // Plays the same frame_enable animation that onLockToggle uses when the lock is
            // switched off without a passcode.
            final AnimationDrawable anim = (AnimationDrawable) ContextCompat.getDrawable(PHomeActivity.this, R.drawable.frame_enable);
            image.setImageDrawable(anim);
            image.post(new Runnable() {
                public void run() {
                    anim.start();
                }
            });
        } else if (requestCode == REQUEST_OPEN_NOTIFICATIONSETTINGS) {
            // Stores whatever access the user actually left in the notification settings and syncs
            // checkbox 108 to it, so the stored value never claims access the system lacks.
            boolean isEnabled = NotificationView.isEnabled(getApplicationContext());
            preferenceHelper.setNotification(isEnabled);
            changeCheck(linLock, 8, isEnabled);
        }else{
            AdContainer.showAd(this);
        }
    }

    /**
     * Restarts the lock service when the lock is stored as on, using a foreground service on API
     * 26 and above, then copies each stored value into its row and sets up the alert icon.
     */
    private void initPref() {
        final Intent intent = new Intent(this, ScreenRecieverService.class);
        boolean lockEnabled = preferenceHelper.isLockEnabled();

        if (lockEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        image.setImageResource(lockEnabled ? R.drawable.lock_frame_1 : R.drawable.lock_frame_51);
        //up top switch

        changeCheck(linLock, 2, preferenceHelper.canLockHomeKey());

        changeCheck(linLock, 3, preferenceHelper.isEmergencyEnabled());
        // The fingerprint row is only updated when the device can use fingerprints.
        if (FingerPrintManager.canUseFingerprint(this))
            changeCheck(linLock, 9, preferenceHelper.canUseFingerprint());
        changeCheck(linLock, 6, preferenceHelper.isVibrate());
        changeCheck(linLock, 7, preferenceHelper.isSound());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The notification box is checked only when the stored setting is on and the system
            // also grants listener access.
            boolean isNotification = preferenceHelper.isNotificationEnabled() && NotificationView.isEnabled(getApplicationContext());
            changeCheck(linLock, 8, isNotification);
        }

        changeCheck(linClock, 11, preferenceHelper.isIs24());
        changeCheck(linStatus, 21, preferenceHelper.isCustomText());
        changeSummary(linLock, 5, preferenceHelper.isSecuredLockEnabled());
        //bottom
        boolean isStatusEnable = preferenceHelper.isStatusBarVisible();
        changeCheck(linStatusBar, 41, isStatusEnable);
        // Row 42 (custom status) is enabled only while the status bar is shown; onCheckedChanged
        // case 141 keeps this in sync later.
        linStatusBar.findViewById(42).setEnabled(isStatusEnable);
        changeCheck(linStatusBar, 42, preferenceHelper.isCustomStatus());
        // A positive result with the "need_start" flag still set arms isAdvance and shows the
        // alert icon untinted; a negative result hides the icon; otherwise it stays visible with a
        // cyan tint.
        final int advance = MobileInfoUtils.isAdvance(this, false);
        imageNotification.setImageResource(R.drawable.alert);
        imageNotification.setVisibility(View.VISIBLE);
        if (advance > 0 && getSharedPreferences("advance", MODE_PRIVATE).getBoolean("need_start", true)) {
            isAdvance = true;
            imageNotification.clearColorFilter();
        } else if (advance < 0) {
            imageNotification.setVisibility(View.INVISIBLE);
        } else {
            imageNotification.setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Set by initPref; onNotification reads it to choose between the device-specific alert and the
     * generic one (0).
     */
    boolean isAdvance = false;

    public void onNotification(View view) {
        if (isAdvance)
            showAdvanceAlert(MobileInfoUtils.isAdvance(this, false));
        else
            showAdvanceAlert(0);
    }

    /**
     * The positive label depends on a fresh isAdvance(this, false) call, not on the advance
     * argument. Its handler clears "need_start", so initPref stops arming isAdvance, and calls
     * isAdvance with true only when that fresh check was positive; "Later" only dismisses.
     */
    private void showAdvanceAlert(final int advance) {
        final boolean allowAdvance = MobileInfoUtils.isAdvance(this, false) > 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(MobileInfoUtils.getTitle(advance))
                .setMessage(MobileInfoUtils.getMessage(advance)).setPositiveButton(allowAdvance ? "Allow" : "Got it", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            getSharedPreferences("advance", MODE_PRIVATE).edit().putBoolean("need_start", false).commit();
                            if (allowAdvance) MobileInfoUtils.isAdvance(PHomeActivity.this, true);
                        } catch (Exception e) {
                        }
                    }
                });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();

    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Ids are the row ids given in initSlider. Switch rows call changeCheckState, whose toggle
        // fires onCheckedChanged with the row id plus 100, where the value is saved.
        switch (v.getId()) {
//Slider
            case 1:
                LockActivity.startLock(this, true);
                break;
            case 2:
                changeCheckState(linLock, 2);
                break;

            case 3:
                changeCheckState(linLock, 3);
                break;
            case 4:
                try {
                    // Opens the system security settings and shows a hint about disabling the
                    // built-in lock; failure to open is ignored.
                    startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
                    Toast.makeText(PHomeActivity.this, R.string.disable_lock_screen_summary, Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                }
                break;
            case 5:


                // The secure-lock setup screen comes from the subclass and returns as request 101.
                startActivityForResult(getSecureIntent(), 101);
                break;
            case 6:
                changeCheckState(linLock, 6);
                break;
            case 7:
                changeCheckState(linLock, 7);
                break;
            case 9:
                changeCheckState(linLock, 9);
                break;

            case 8:
                changeCheckState(linLock, 8);
                break;

            case 11:
                changeCheckState(linClock, 11);
                break;
            case 13:
                changeColor(13);
                break;
            case 14:
                changeColor(14);
                break;
            case 21:
                changeCheckState(linStatus, 21);
                break;
            case 22:
                showStatusText();
                break;
            case 23:
                changeColor(23);
                break;
            case 24:
                showSlideText();
                break;

            case 31:
                // The wallpaper screen comes from the subclass; code 333 has no branch in
                // onActivityResult, so its return shows an ad.
                startActivityForResult(getWallpaperIntent(), 333);
                break;
            case 33:
                try {
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType("image/*");
                    // The picked image returns as request 100 and is then sent to the cropper.
                    startActivityForResult(i, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 41:
                changeCheckState(linStatusBar, 41);
                break;
            case 42:
                changeCheckState(linStatusBar, 42);
                break;
            case 43:
                changeColor(43);
                break;

            case 51:
                onRateApp(v);
                break;
            case 52:
                onShareApp(v);
                break;
            case 53:
                showAlert(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case 102:
                preferenceHelper.setCanLockHomeKey(checked);
                break;
            case 111:
                preferenceHelper.setIs24(checked);
                break;
            case 108:
                final boolean isEnabled = NotificationView.isEnabled(getApplicationContext());
                // Checking the box without listener access prompts for it instead of saving; the
                // box stays checked until the settings result or "Later" resets it through
                // changeCheck.
                if (isEnabled == false && checked) {
                    handlerNotificationAlert();
                } else {
                    // Saves true only when the system grants access and the box is checked.
                    final boolean notificationEnabled = isEnabled && checked;
                    preferenceHelper.setNotification(notificationEnabled);
                    changeSummary(linLock, 8, notificationEnabled ? "Enabled" : "Disabled");
                }
                break;
            case 106:
                preferenceHelper.setVibrate(checked);
                changeSummary(linLock, 6, checked ? "Enabled" : "Disabled");
                break;
            case 107:
                preferenceHelper.setSound(checked);
                changeSummary(linLock, 7, checked ? "Enabled" : "Disabled");
                break;
            case 109:
                preferenceHelper.setCanUseFingerprint(checked);
                break;
            case 103:
                preferenceHelper.setEmergencyEnabled(checked);
                changeSummary(linLock, 3, checked ? "Enabled" : "Disabled");
                break;
            case 141:
                preferenceHelper.setStatusVisible(checked);
                linStatusBar.findViewById(42).setEnabled(checked);
                break;
            case 142:
                preferenceHelper.setCustomStatus(checked);
                break;
            case 121:
                preferenceHelper.setCustomTextEnable(checked);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the lock as on, starts the lock service, plays the enable animation, fades the
     * welcome panel and records the policy as accepted; the view argument is unused, so showAlert
     * can pass null.
     */
    public void onAgreed(View view) {
        final Intent intent = new Intent(this, ScreenRecieverService.class);
        preferenceHelper.setLockEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        final AnimationDrawable anim = (AnimationDrawable) ContextCompat.getDrawable(this, R.drawable.frame_disable);
        image.setImageDrawable(anim);
        image.post(new Runnable() {
            public void run() {
                anim.start();
            }
        });
        showMessage("Lock Enabled");

        ((ImageView) findViewById(R.id.blur_image_guide)).setImageResource(0);
        final View welcome = findViewById(R.id.welcome);
        // Fades alpha from 1 to 0 over 300 ms, then sets GONE so the hidden panel no longer takes
        // layout space or touches.
        ObjectAnimator animator = ObjectAnimator.ofFloat(welcome, "alpha", 1, 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                welcome.setVisibility(View.GONE);
            }
        });
        animator.start();
       // With this stored and no missing permissions, the next onCreate skips the welcome panel.
       PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("policy_accepted_new",true).commit();


    }

    /**
     * When the lock is on and a secure lock is set, the passcode or pattern must be checked first
     * through request 103. When it is on without one, the lock is turned off at once. When it is
     * off, it is turned on and a com.lock.ENABLE broadcast limited to this package is sent.
     */
    public void onLockToggle(View view) {
        boolean lockEnabled = preferenceHelper.isLockEnabled();
        final Intent intent = new Intent(this, ScreenRecieverService.class);
        if (lockEnabled) {
            if (preferenceHelper.isSecuredLockEnabled()) {

                startActivityForResult(getSecureIntent().putExtra("unlock", true), 103);
                showMessage("Verify Passcode/Pattern to disable lock");
            } else {
                preferenceHelper.setLockEnabled(false);
                stopService(intent);
                showMessage("Lock Disabled");
                final AnimationDrawable anim = (AnimationDrawable) ContextCompat.getDrawable(PHomeActivity.this, R.drawable.frame_enable);
                image.setImageDrawable(anim);
                image.post(new Runnable() {
                    public void run() {
                        anim.start();
                    }
                });
            }
        } else {
            preferenceHelper.setLockEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            showMessage("Lock Enabled");
            sendBroadcast(new Intent("com.lock.ENABLE").setPackage(getPackageName()));
            final AnimationDrawable anim = (AnimationDrawable) ContextCompat.getDrawable(PHomeActivity.this, R.drawable.frame_disable);
            image.setImageDrawable(anim);
            image.post(new Runnable() {
                public void run() {
                    anim.start();
                }
            });
        }
    }

    /**
     * Opens the drawer from the end edge, swaps the settings icon and stores that the settings
     * were opened.
     */
    public void onSlider(View view) {
        mDrawerLayout.openDrawer(GravityCompat.END);
        ibSettings.setImageResource(R.drawable.home_settings);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("settings_clicked",true).commit();
    }


    /**
     * The review dialog's form submission is sent on through onFeedback.
     */
    public void onRateApp(View view) {
        new AppReviewDialog
                .Builder(this)
                .title("How is your experience, Does this app deserve a 5-star?")
                .positiveButtonText("Later")
                .threshold(5).session(1)
                .onRatingBarFormSubmit(new AppReviewDialog.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        onFeedback(PHomeActivity.this, feedback);
                    }
                }).build().show();
    }

    /**
     * Static so other activities can reuse it; it returns at once for a null activity, builds an
     * email intent with the user's text, opens a chooser with request code 200 and ignores any
     * failure.
     */
    public static void onFeedback(Activity _context, String feedback) {
        if (_context == null) return;
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setType("message/rfc822");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + _context.getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, feedback);
            _context.startActivityForResult(Intent.createChooser(sendIntent, "Share via"), 200);
        } catch (Exception e) {

        }
    }

    public void onShareApp(View view) {
        share(this);
    }

    public void onMoreApp(View view) {
        moreApps(this);
    }

    protected abstract Intent getSecureIntent();

    protected abstract Intent getWallpaperIntent();

    /**
     * Rows get ids grouped by section: 1 to 9 lock, 11 to 14 clock, 21 to 24 status text, 31 and
     * 33 theme, 41 to 43 status bar, and 51 to 53 other. initPref runs last because it finds rows
     * by those ids.
     */
    private void initSlider() {
        preferenceHelper = PreferencesHelper.getInstance(this);
        imageNotification = (ImageButton) findViewById(R.id.image_notification);
        linLock = (LinearLayout) findViewById(R.id.general_list);
        linClock = (LinearLayout) findViewById(R.id.clock_list);
        linStatus = (LinearLayout) findViewById(R.id.status_list);
        linStatusBar = ((LinearLayout) findViewById(R.id.statusbar_list));
        linTheme = (LinearLayout) findViewById(R.id.theme_list);
        linOther = ((LinearLayout) findViewById(R.id.other_list));
        ibSettings = (ImageButton) findViewById(R.id.ib_setting);

        linLock.addView(initItem(1, R.string.preview));
        linLock.addView(initItemSwitch(2, R.string.home_key));
        changeSummary(linLock, 2, getString(R.string.home_key_summary));
        linLock.addView(initItemSwitch(3, R.string.quick_unlock));
        linLock.addView(initItem(4, R.string.disable_lock_sreen));
        changeSummary(linLock, 4, "Disable other lock to avoid multiple LockScreen");

        linLock.addView(initItem(5, R.string.security_lock_title));
        linLock.addView(initItemSwitch(6, R.string.vibrater));
        linLock.addView(initItemSwitch(7, R.string.sound));
        // Row 8 is added only on API 18 and above, matching the same guard in initPref.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            linLock.addView(initItemSwitch(8, R.string.notification));

        linClock.addView(initItemSwitch(11, R.string.hr_format));
        linClock.addView(initItem(13, R.string.time_color));
        linClock.addView(initItem(14, R.string.date_color));

        linStatusBar.addView(initItemSwitch(41, R.string.show_status_bar));
        linStatusBar.addView(initItemSwitch(42, R.string.show_custom_status));
        linStatusBar.addView(initItem(43, R.string.color_status_bar));

        linStatus.addView(initItemSwitch(21, R.string.show_my_status));
        linStatus.addView(initItem(22, R.string.change_status));
        linStatus.addView(initItem(23, R.string.color_status));
        linStatus.addView(initItem(24, R.string.slide_text));

        linTheme.addView(initItem(31, R.string.wallpaper));
        linTheme.addView(initItem(33, R.string.custom_wallpaper));

        linOther.addView(initItem(51, R.string.rate_app));
        linOther.addView(initItem(52, R.string.share_app));
        linOther.addView(initItem(53, R.string.title_privacy));

        initPref();
    }

    /**
     * The R.id.cb_item lookup fails on rows from initItemSwitch, which renamed the checkbox, so it
     * falls back to the id plus 100; for example row 2 finds checkbox 102, whose toggle saves the
     * home-key setting. Rows without a checkbox are left alone.
     */
    private void changeCheckState(LinearLayout linearLayout, int id) {
        View view = linearLayout.findViewById(id);
        if (view == null) return;
        CheckBox cbItem = (CheckBox) view.findViewById(R.id.cb_item);
        if (cbItem == null)
            cbItem = (CheckBox) findViewById(id + 100);
        if (cbItem != null) {
            cbItem.setVisibility(View.VISIBLE);
            cbItem.toggle();
        }
    }

    /**
     * Sets the box without toggling, yet onCheckedChanged still runs if the state changes. Only
     * rows 3 to 8 get an "Enabled"/"Disabled" summary here: row 2 keeps its fixed summary and rows
     * 9 and up have none.
     */
    private void changeCheck(LinearLayout linearLayout, int id, boolean checked) {
        View view = linearLayout.findViewById(id);
        if (view == null) return;
        CheckBox cbItem = (CheckBox) view.findViewById(R.id.cb_item);
        if (cbItem == null)
            cbItem = (CheckBox) findViewById(id + 100);
        if (cbItem != null) {
            cbItem.setVisibility(View.VISIBLE);
            cbItem.setChecked(checked);
            if (id != 2 && id <= 8)
                changeSummary(linearLayout, id, checked ? "Enabled" : "Disabled");
        }
    }

    /**
     * Writes "On" or "Off" to the row's subtitle; used for the secure-lock row 5.
     */
    private void changeSummary(LinearLayout linearLayout, int id, boolean checked) {
        View view = linearLayout.findViewById(id);
        if (view == null) return;
        TextView cbItem = (TextView) view.findViewById(R.id.subtitle);
        if (cbItem != null) {
            cbItem.setVisibility(View.VISIBLE);
            cbItem.setText(checked ? "On" : "Off");
        }
    }

    private void changeSummary(LinearLayout linearLayout, int id, String summary) {
        View view = linearLayout.findViewById(id);
        if (view == null) return;
        TextView cbItem = (TextView) view.findViewById(R.id.subtitle);
        if (cbItem != null) {
            cbItem.setVisibility(View.VISIBLE);
            cbItem.setText(summary);
        }
    }

    private View initItem(int id, int title) {
        return initItem(id, getString(title));
    }

    /**
     * Inflated with no parent, so the caller adds it to a section; the row id is also the onClick
     * case value.
     */
    private View initItem(int id, String title) {
        View view = getLayoutInflater().inflate(R.layout.item_setting, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        view.setId(id);
        view.setOnClickListener(this);
        return view;
    }

    private View initItemSwitch(int id, int title) {
        return initItemSwitch(id, getString(title));
    }

    /**
     * Renames the checkbox to id plus 100 so each box has its own id across all sections and
     * onCheckedChanged can tell them apart from the row clicks.
     */
    private View initItemSwitch(int id, String title) {
        View view = getLayoutInflater().inflate(R.layout.item_setting_switch, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        CheckBox cbItem = (CheckBox) view.findViewById(R.id.cb_item);
        if (cbItem != null) {
            cbItem.setId(id + 100);
            cbItem.setOnCheckedChangeListener(this);
        }
        textView.setText(title);
        view.setId(id);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Maps a row id to its stored color, dialog title and setter; the color the user picks is
     * saved by the listener under the same id.
     */
    public void changeColor(final int id) {
        ColorPicker.OnColorSelectedListener lsn = new ColorPicker.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                switch (id) {
                    case 23:
                        preferenceHelper.setStatusTextColor(color);
                        break;
                    case 13:
                        preferenceHelper.setTimeTextColor(color);
                        break;
                    case 14:
                        preferenceHelper.setDateTextColor(color);
                        break;
                    case 43:
                        preferenceHelper.setStatusColor(color);
                        break;
                    default:
                        break;
                }

            }
        };

        // White for unmatched ids, which keep the time-color title.
        int color = Color.WHITE;
        int title = R.string.time_color;
        switch (id) {
            case 23:
                title = R.string.color_status;
                color = preferenceHelper.getStatusTextColor();
                break;
            case 13:
                color = preferenceHelper.getTimeTextColor();
                break;
            case 14:
                title = R.string.date_color;
                color = preferenceHelper.getDateTextColor();
                break;
            case 43:
                title = R.string.color_status_bar;
                color = preferenceHelper.getStatusBgColor();
                break;
            default:
                break;
        }
        showColorDialog(color, title, lsn);
    }

    /**
     * Edits the custom lock-screen text; blank or whitespace-only input is rejected by returning
     * false, and accepted text is saved trimmed.
     */
    private void showStatusText() {
        EditDialog editDialog = new EditDialog(this).builder();
        editDialog.setTitle(getString(R.string.change_lock_name));
        editDialog.setMsg(preferenceHelper.getLockScreenText());
        editDialog.setPositiveButton(getString(R.string.btn_set), new EditDialog.IOnUpdateListener() {
            @Override
            public boolean onOKClick(CharSequence c) {
                if (c != null && c.toString().trim().length() > 0) {
                    preferenceHelper.setCustomText(c.toString().trim());
                    return true;
                }
                return false;
            }
        });
        editDialog.setNegativeButton(getString(R.string.keypad_cancel), null);
        editDialog.show();


    }

    /**
     * Same pattern as showStatusText, for the slide-to-unlock text.
     */
    private void showSlideText() {
        EditDialog editDialog = new EditDialog(this).builder();
        editDialog.setTitle(getString(R.string.change_slider));
        editDialog.setMsg(preferenceHelper.getSliderLock());
        editDialog.setPositiveButton(getString(R.string.btn_set), new EditDialog.IOnUpdateListener() {
            @Override
            public boolean onOKClick(CharSequence sequence) {
                if (sequence != null && sequence.toString().trim().length() > 0) {
                    preferenceHelper.setSlideText(sequence.toString().trim());
                    return true;
                }
                return false;
            }
        });
        editDialog.setNegativeButton(getString(R.string.keypad_cancel), null);
        editDialog.show();


    }

    /**
     * Opens the picker on the current color; Set passes the choice to the listener and Cancel has
     * no handler.
     */
    private void showColorDialog(int color, int title, ColorPicker.OnColorSelectedListener lsn) {
        ColorPickerDialog dialog = ColorPickerDialog.with(this);
        dialog.builder(color);
        dialog.setTitle(getString(title));
        dialog.setPositiveButton(getString(R.string.btn_set), lsn);
        dialog.setNegativeButton(getString(R.string.keypad_cancel), null);
        dialog.show();
    }


    /**
     * Tries the store app through a market: URI; if that start throws, for example when no app
     * handles the scheme, it opens the web store page instead.
     */
    public static void rate(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps" +
                    "/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Searches the store app for the publisher's apps, with the web developer page as fallback; a
     * null activity does nothing.
     */
    public static void moreApps(final Activity activity) {
         if(activity == null)return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Example Publisher")));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example Publisher")));
        }
    }

    /**
     * Shares a plain-text store link to this package through a chooser with request code 200;
     * failures are ignored.
     */
    public static void share(Activity activity) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Have a look a new Lock Screen ");
            String shareText = "Hey Check out this new Lock Screen App - "
                    + activity.getString(R.string.app_name)
                    + " \nAvailable on Google play store,You can also download it from " +
                    "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\"";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            activity.startActivityForResult(Intent.createChooser(sharingIntent, "Share via"), 200);
        } catch (Exception e) {

        }

    }


    /**
     * Appends a clickable " Privacy Policy" to the agreement text that opens showAlert(false), so
     * accepting there runs onAgreed.
     */
    private void setText() {

        String texts = getString(R.string.welcome_agreement_text);
        TextView textView = (TextView) findViewById(R.id.text_agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder(texts);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showAlert(false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in light grey instead of the theme's link color.
                ds.setColor(0xffcfcfcf);
            }
        };
        builder.append(" Privacy Policy");
        // The bold-italic span covers all 15 appended characters, including the leading space.
        builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), texts.length(), builder.length(), 0);
        // The clickable span covers only the last 14 characters, which are "Privacy Policy"
        // without the space.
        builder.setSpan(clickableSpan, builder.length() - 14, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);

    }


    /**
     * Shows the bundled policy page in a WebView; already is true from drawer row 53, giving "Got
     * It", and false from the welcome link, giving "I Agree", which also calls onAgreed.
     */
    protected void showAlert(final boolean already) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Privacy Policy");
        WebView wv = new WebView(this);

        dialog.setView(wv);
        wv.setWebChromeClient(new WebChromeClient());
        wv.loadUrl("file:///android_asset/diy_privacy_new.html");
        dialog.setPositiveButton(already ? "Got It" : "I Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if(!already)
                  onAgreed(null);
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Showing through runOnUiThread lets callers outside the main thread use this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                dialog.create().show();
            }
        });

    }

    /**
     * Does nothing if listener access is already granted. The dialog cannot be cancelled, so the
     * user must choose Allow, which opens the listener settings for a result, or Later, which
     * resets the stored value and box to the actual access.
     */
    private void handlerNotificationAlert() {
        if (!NotificationView.isEnabled(getApplicationContext())) {
            new AlertDialog.Builder(this).setTitle(R.string.dialog_notification_title)
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.dialog_notification_message))
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent i = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                                startActivityForResult(i, REQUEST_OPEN_NOTIFICATIONSETTINGS);
                            }catch (Exception e){

                            }
                        }
                    })
                    .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final boolean isEnabled = NotificationView.isEnabled(getApplicationContext());
                            preferenceHelper.setNotification(isEnabled);
                            changeCheck(linLock, 8, isEnabled);
                        }
                    }).create().show();
        }
    }

    /**
     * Classifies a runtime permission using the system rationale flag plus a stored "asked before"
     * flag, since the system alone does not separate never-asked from permanently refused.
     */
    public static class PermissionHelper {
        public static boolean shouldAskPermission() {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
        }

        /**
         * On API 23 and above, true while the permission is not granted; below that always false.
         */
        private static boolean shouldAskPermission(Context context, String permission) {
            return shouldAskPermission() && (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
        }
        /**
         * ASK means never requested, DENY means refused but the rationale may be shown, DISABLE
         * means refused with no rationale after an earlier request, and PERMITTED means granted or
         * below API 23.
         */
        public enum PermissionState
        {
            ASK,
            DENY,
            DISABLE,
            PERMITTED
        }
        public static PermissionState checkPermission( Context context,  String permission){
            if(shouldAskPermission(context, permission)){
                // The context must be an Activity, because shouldShowRequestPermissionRationale is
                // called on the cast.
                if (((Activity)context).shouldShowRequestPermissionRationale(permission)) {
                    return PermissionState.DENY;
                } else {
                    // With no rationale, the stored flag separates the never-asked case (ASK) from
                    // a request that was refused for good (DISABLE).
                    if (isFirstTimeAskingPermission(context)){
                        return PermissionState.ASK;
                    }else{
                        return PermissionState.DISABLE;
                    }
                }
            }else{
                return PermissionState.PERMITTED;
            }
        }
        public static void firstTimeAskingPermission(Context context, boolean firstTime){
            // Stored in the "lock_permission" preferences; the welcome button sets it to false
            // just before requesting permissions.
            context.getSharedPreferences("lock_permission", Activity.MODE_PRIVATE).edit().putBoolean("ask_isFirstTime", firstTime).apply();
        }

        public static boolean isFirstTimeAskingPermission(Context context){
            // Defaults to true, so a fresh install treats every missing permission as ASK.
            return context.getSharedPreferences("lock_permission", Activity.MODE_PRIVATE).getBoolean("ask_isFirstTime", true);
        }

    }

}
