/*
 * A ViewPager whose touch handling can be turned off with setPagingEnabled. PatternLocker turns it
 * off while a finger draws and turns it back on when the finger lifts.
 */
package com.jalrilio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging can be switched off, e.g. while a pattern is drawn on a page.
 */
public class TouchViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public TouchViewPager(Context context) {
        super(context);
    }

    public TouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, both methods return false without running the ViewPager code.
        // Touches then go to the page's child views and no drag starts.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
