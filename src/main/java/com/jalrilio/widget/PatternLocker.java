/*
 * Draws a 3×3 grid of dots in the largest centred square. Each dot a finger passes over is
 * recorded as one character, from 1 to 9 in row order. A touch down on a dot starts a pattern and
 * turns the pager's paging off. A lift or cancel turns paging back on, and a lifted pattern is
 * handed to the listener or checked through Locker. onDraw shows chosen dots larger, joined by a
 * line that ends at the finger.
 */
package com.jalrilio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.jalrilio.R;
import com.jalrilio.lockscreen.Locker;
import com.jalrilio.views.TouchViewPager;

/**
 * 3×3 pattern, drawn with one finger from a dot; cells are the digits '1' to '9'. The pager does not
 * page while a finger draws; a swipe that starts off the dots pages. With a listener the drawn
 * pattern is handed on (secure-lock setup); without one, on the lock screen, the right pattern
 * unlocks and a wrong one is cleared.
 */
public class PatternLocker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private TouchViewPager pager;
    private PasscodeView.OnCodeListener listener;
    private float touchX, touchY;

    public PatternLocker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(12);
    }

    public static PatternLocker fromXml(Context context, TouchViewPager pager) {
        PatternLocker view = (PatternLocker) LayoutInflater.from(context).inflate(R.layout.layout_patternlocker, null);
        view.pager = pager;
        return view;
    }

    public void setOnCodeListener(PasscodeView.OnCodeListener listener) {
        this.listener = listener;
    }

    private float cellSize() {
        // This is the side of one cell; a 900×1200 view has 300 px cells and a 150 px margin above
        // and below the grid.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        // Cells are numbered 0 to 8 by row; in that 900×1200 view, cell 4 (the digit 5) is centred
        // at (450, 600).
        return (getWidth() - 3 * cellSize()) / 2 + (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (getHeight() - 3 * cellSize()) / 2 + (cell / 3 + 0.5f) * cellSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.setLength(0);
                addCellAt(touchX, touchY);
                // Returning false for a down that misses every dot gives up the gesture, so the
                // pager gets it and a swipe there pages.
                if (pattern.length() == 0) return false;
                if (pager != null) pager.setPagingEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pager != null) pager.setPagingEnabled(true);
                // Only a lift counts; a cancel just clears the pattern.
                finish(event.getAction() == MotionEvent.ACTION_UP);
                break;
        }
        invalidate();
        return true;
    }

    private void addCellAt(float x, float y) {
        // A touch must come within a third of a cell from a dot's centre, which is 100 px for 300
        // px cells. A dot already in the pattern is not added twice.
        float radius = cellSize() / 3;
        for (int cell = 0; cell < 9; cell++) {
            char c = (char) ('1' + cell);
            if (Math.hypot(x - centerX(cell), y - centerY(cell)) < radius && pattern.indexOf(String.valueOf(c)) < 0) {
                pattern.append(c);
            }
        }
    }

    private void finish(boolean drawn) {
        String entered = pattern.toString();
        pattern.setLength(0);
        // A cancel or an empty pattern is dropped, and a wrong pattern on the lock screen is only
        // cleared.
        if (!drawn || entered.isEmpty()) return;
        if (listener != null) {
            listener.onCode(entered);
        } else if (Locker.getInstance().getPreferenceHelper().isPattern(entered)) {
            Locker.getInstance().unlockScreen(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        for (int cell = 0; cell < 9; cell++) {
            boolean chosen = pattern.indexOf(String.valueOf((char) ('1' + cell))) >= 0;
            // Chosen dots get radius cellSize/5 and the others cellSize/10, which is 60 and 30 px
            // for 300 px cells.
            canvas.drawCircle(centerX(cell), centerY(cell), cellSize() / (chosen ? 5 : 10), paint);
        }
        paint.setColor(Color.CYAN);
        for (int i = 0; i < pattern.length(); i++) {
            int cell = pattern.charAt(i) - '1';
            // Each segment runs to the next chosen dot, and the last one runs to the finger's last
            // position.
            float toX = i + 1 < pattern.length() ? centerX(pattern.charAt(i + 1) - '1') : touchX;
            float toY = i + 1 < pattern.length() ? centerY(pattern.charAt(i + 1) - '1') : touchY;
            canvas.drawLine(centerX(cell), centerY(cell), toX, toY, paint);
        }
    }
}
