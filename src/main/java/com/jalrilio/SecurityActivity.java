/*
 * Lets the user choose how the lock is secured and, in unlock mode, checks the current secret.
 * Styles, stored through PreferencesHelper, are -1 for none, 0 for passcode and 1 for pattern.
 * showInput puts a keypad or a pattern view into the content frame, and onCode receives what the
 * user enters there. Setup needs the same entry twice: the first is held in first, a match saves
 * it together with the style, and a mismatch starts over.
 */
package com.jalrilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.services.ScreenRecieverService;
import com.jalrilio.widget.PasscodeView;
import com.jalrilio.widget.PatternLocker;

/**
 * Secure-lock setup: None, or a passcode or pattern entered twice. Started with "unlock" = true it
 * only asks for the current passcode or pattern, and on the right one turns the lock off.
 */
public class SecurityActivity extends Activity implements View.OnClickListener, PasscodeView.OnCodeListener {
    private PreferencesHelper preferences;
    private TextView title;
    private ViewGroup content;
    private boolean unlock;
    /**
     * The input now showing: 0 is the passcode, and any other value is the pattern.
     */
    private int style;
    /**
     * The first entry during setup. Null means the next onCode call is a first entry.
     */
    private String first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        preferences = PreferencesHelper.getInstance(this);
        title = (TextView) findViewById(R.id.txt_title);
        content = (ViewGroup) findViewById(R.id.frame_content);
        unlock = getIntent().getBooleanExtra("unlock", false);
        findViewById(R.id.item1).setOnClickListener(this);
        findViewById(R.id.item2).setOnClickListener(this);
        findViewById(R.id.item3).setOnClickListener(this);
        // Unlock mode hides the chooser and opens straight on the stored style's input. Any stored
        // style other than 0, even -1, shows the pattern.
        if (unlock) {
            findViewById(R.id.ll).setVisibility(View.GONE);
            showInput(preferences.getLockStyle());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item1) {
            // None only writes style -1; it leaves the lock-enabled flag as it is.
            preferences.setLockStyle(-1);
            setResult(RESULT_OK);
            finish();
        } else {
            // item2 picks the passcode; any other item that is not item1 picks the pattern.
            showInput(v.getId() == R.id.item2 ? 0 : 1);
        }
    }

    private void showInput(int style) {
        this.style = style;
        // Clearing first here is what makes a mismatch, which calls back into this method, restart
        // the two-step entry.
        first = null;
        content.removeAllViews();
        if (style == 0) {
            View keypad = PasscodeView.fromXml(this, this);
            // The title above asks already; without the keypad's own prompt and margins all keys fit.
            keypad.findViewById(R.id.keypad_title).setVisibility(View.GONE);
            keypad.setPadding(keypad.getPaddingLeft(), 0, keypad.getPaddingRight(), 0);
            content.addView(keypad);
            title.setText(unlock ? R.string.keypad_enter_passcode : R.string.create_pass);
        } else {
            PatternLocker patternLocker = PatternLocker.fromXml(this, null);
            patternLocker.setOnCodeListener(this);
            content.addView(patternLocker);
            title.setText(unlock ? R.string.alp_42447968_msg_draw_pattern_to_unlock : R.string.alp_42447968_msg_draw_an_unlock_pattern);
        }
    }

    @Override
    public void onCode(String code) {
        if (unlock) {
            // A wrong entry only changes the title, so the user can keep trying.
            if (style == 0 ? preferences.isPinPassword(code) : preferences.isPattern(code)) {
                preferences.setLockEnabled(false);
                // With the lock disabled, the screen service is stopped as well.
                stopService(new Intent(this, ScreenRecieverService.class));
                setResult(RESULT_OK);
                finish();
            } else {
                title.setText(R.string.alp_42447968_msg_try_again);
            }
        } else if (first == null) {
            first = code;
            title.setText(style == 0 ? R.string.confirm_pass : R.string.alp_42447968_msg_redraw_pattern_to_confirm);
        } else if (first.equals(code)) {
            if (style == 0) {
                preferences.setPinPassword(code);
            } else {
                // A pattern is stored as the characters of its string form.
                preferences.setPattern(code.toCharArray());
            }
            preferences.setLockStyle(style);
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.pin_not_match, Toast.LENGTH_SHORT).show();
            showInput(style);
        }
    }
}
