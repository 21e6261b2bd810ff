/*
 * A four-digit keypad. Key taps build the code in a StringBuilder, the indicator shows one filled
 * dot per digit, and the fourth digit ends the entry. fromXml sets the listener after inflation,
 * and onFinishInflate wires every key. With a listener the code is only handed on; without one it
 * is checked against the PIN through Locker.
 */
package com.jalrilio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrilio.R;
import com.jalrilio.lockscreen.Locker;

/**
 * 4-digit keypad. With a listener it hands each entered code on (secure-lock setup); without one,
 * on the lock screen, the right code unlocks and a wrong one is cleared with a shake.
 */
public class PasscodeView extends LinearLayout implements View.OnClickListener {
    private static final int LENGTH = 4;
    private static final int[] KEYS = {R.id.btn_key_0, R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3,
            R.id.btn_key_4, R.id.btn_key_5, R.id.btn_key_6, R.id.btn_key_7, R.id.btn_key_8, R.id.btn_key_9};

    public interface OnCodeListener {
        void onCode(String code);
    }

    private final StringBuilder code = new StringBuilder();
    private OnCodeListener listener;
    private TextView indicator;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static PasscodeView fromXml(Context context, OnCodeListener listener) {
        PasscodeView view = (PasscodeView) LayoutInflater.from(context).inflate(R.layout.layout_passcodeview, null);
        view.listener = listener;
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indicator = (TextView) findViewById(R.id.keypad_indicate);
        // The key ids come from KEYS, where a key's index is the digit it types.
        for (int key : KEYS) findViewById(key).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Back on an empty code changes nothing, but the dots are still redrawn.
            if (code.length() > 0) code.deleteCharAt(code.length() - 1);
        } else {
            for (int digit = 0; digit < KEYS.length; digit++) {
                if (KEYS[digit] == v.getId()) code.append(digit);
            }
        }
        showDots();
        if (code.length() < LENGTH) return;
        String entered = code.toString();
        // The buffer and the dots are cleared before the check, so every entry, right or wrong,
        // starts fresh. For example, typing 1,1,1,1 against 4321 leaves four empty dots and a
        // shake.
        code.setLength(0);
        showDots();
        if (listener != null) {
            listener.onCode(entered);
        } else if (Locker.getInstance().getPreferenceHelper().isPinPassword(entered)) {
            Locker.getInstance().unlockScreen(true);
        } else {
            // The shake moves the indicator 30 px each way, then 20 and 10, and ends at 0 after
            // 400 ms.
            ObjectAnimator.ofFloat(indicator, "translationX", 0, 30, -30, 20, -20, 10, -10, 0).setDuration(400).start();
        }
    }

    private void showDots() {
        StringBuilder dots = new StringBuilder();
        // With two digits typed this gives ● ● ○ ○, after the last space is trimmed.
        for (int i = 0; i < LENGTH; i++) dots.append(i < code.length() ? "● " : "○ ");
        indicator.setText(dots.toString().trim());
    }
}
