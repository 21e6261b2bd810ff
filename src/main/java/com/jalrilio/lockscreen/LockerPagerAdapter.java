/*
 * Pages a fixed array of prebuilt views through a ViewPager. Each page's key object is its own
 * view, added when the pager asks for it and removed when the pager lets it go, so the same views
 * are reused rather than rebuilt.
 */
package com.jalrilio.lockscreen;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The lock screen's fixed pages: left (unlock or secure input), main and right.
 */
public class LockerPagerAdapter extends PagerAdapter {
    private final View[] views;

    public LockerPagerAdapter(View[] views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent at this point, or addView throws.
        container.addView(views[position]);
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
