/*
 * Builds the lock screen's main page from layout_lockerempty and keeps it in step with the device.
 * It shows clock and date text, texts and colours from the preferences, a wifi toggle, a
 * media-volume bar and previous, play and next buttons that control the active player through
 * media key events. fromXml inflates the page and keeps the last one in a static field. initViews
 * must run before the update methods do anything, because each of them returns early while its
 * fields are null. reset refreshes every part and is shared by initViews and enable.
 */
package com.jalrilio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalrilio.R;
import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.common.TypefaceHelper;
import com.jalrilio.lockscreen.Locker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The lock screen's main page: clock, date, my status, slide text, and quick controls for wifi,
 * media volume and the music that plays.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the last page inflated by fromXml for getInstance. destroy clears it only if it still
     * points at this view.
     */
    private static EmptyLayout instance;

    private PreferencesHelper preferences;
    private AudioManager audioManager;
    private WifiManager wifiManager;
    private TextView tvClock;
    private TextView tvDate;
    private ToggleButton wifiToggle;
    private SeekBar volumeBar;
    private View musicLayout;
    private ToggleButton playToggle;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static EmptyLayout fromXml(Context context, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the view itself, and the parent only
        // supplies layout parameters.
        instance = (EmptyLayout) LayoutInflater.from(context).inflate(R.layout.layout_lockerempty, parent, false);
        return instance;
    }

    public static EmptyLayout getInstance() {
        return instance;
    }

    public void initViews(Locker locker) {
        preferences = locker.getPreferenceHelper();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        tvClock = (TextView) findViewById(R.id.tv_clock);
        tvDate = (TextView) findViewById(R.id.tv_date);
        Typeface typeface = TypefaceHelper.get(getContext(), "clock.ttf");
        if (typeface != null) tvClock.setTypeface(typeface);
        tvClock.setTextColor(preferences.getTimeTextColor());
        tvDate.setTextColor(preferences.getDateTextColor());

        TextView tvLockName = (TextView) findViewById(R.id.tv_lockName);
        // The status line is hidden unless the custom-text switch is on, but its text and colour
        // are set in both cases.
        tvLockName.setVisibility(preferences.isCustomText() ? View.VISIBLE : View.GONE);
        tvLockName.setText(preferences.getLockScreenText());
        tvLockName.setTextColor(preferences.getStatusTextColor());
        ((TextView) findViewById(R.id.tv_slide_text)).setText(preferences.getSliderLock());

        wifiToggle = (ToggleButton) findViewById(R.id.cb_slideup_wifi);
        wifiToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // updateWifi calls setChecked with the current state, which fires this listener.
                // The comparison turns that call into a no-op, so only a user's change reaches
                // setWifiEnabled.
                if (wifiManager.isWifiEnabled() != isChecked) wifiManager.setWifiEnabled(isChecked);
            }
        });

        volumeBar = (SeekBar) findViewById(R.id.sb_slideup_volumn);
        // The bar runs from 0 to the music stream's top index, so progress equals the volume
        // index; a progress of 7 sets index 7.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write the volume. setProgress from updateSeekbarVolume also
                // lands here with fromUser false and must not write the value back.
                if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        musicLayout = findViewById(R.id.rll_layout_slideup__music);
        playToggle = (ToggleButton) findViewById(R.id.tbtn_slide_music_play);
        playToggle.setOnClickListener(this);
        findViewById(R.id.btn_slide_music_prev).setOnClickListener(this);
        findViewById(R.id.btn_slide_music_next).setOnClickListener(this);
        reset();
    }

    /**
     * The music buttons send media keys to whatever player is playing.
     */
    @Override
    public void onClick(View v) {
        // Any view other than previous or next, which here is the play toggle, sends play/pause.
        int keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        if (v.getId() == R.id.btn_slide_music_prev) keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        else if (v.getId() == R.id.btn_slide_music_next) keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
        // A full press is sent as a down event followed by an up event with the same key code.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // The toggle and layout are refreshed from isMusicActive at once, so they show what the
        // audio manager reports at this moment.
        updateMusicLayout();
    }

    public void onTimeUpdate() {
        if (preferences == null) return;
        Date now = new Date();
        // In 12-hour mode, 13:05 shows as 01:05 with no AM/PM marker.
        tvClock.setText(new SimpleDateFormat(preferences.isIs24() ? "HH:mm" : "hh:mm", Locale.getDefault()).format(now));
        // The date pattern is read from the preferences; for example, EEEE, MMMM dd gives the
        // weekday, the month name and the day.
        tvDate.setText(new SimpleDateFormat(preferences.getFormatName(), Locale.getDefault()).format(now));
    }

    public void updateWifi() {
        if (wifiToggle != null) wifiToggle.setChecked(wifiManager.isWifiEnabled());
    }

    /**
     * Posted, so that a volume key that is still being handled has changed the volume first.
     */
    public void updateSeekbarVolume() {
        if (volumeBar == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        });
    }

    public void updateMusicLayout() {
        if (musicLayout == null) return;
        boolean playing = audioManager.isMusicActive();
        musicLayout.setVisibility(playing ? View.VISIBLE : View.GONE);
        playToggle.setChecked(playing);
    }

    public void enable() {
        reset();
    }

    public void reset() {
        // Each update checks its own fields for null, so calling reset before initViews does
        // nothing.
        onTimeUpdate();
        updateWifi();
        updateSeekbarVolume();
        updateMusicLayout();
    }

    public void destroy() {
        if (instance == this) instance = null;
    }
}
