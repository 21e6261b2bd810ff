/*
 * Builds a one-shot frame animation from the drawables lock_frame_1 to lock_frame_51, played
 * forward or, when isReverse is true, from last to first. Each frame lasts 30 ms, so a full run
 * takes 1530 ms.
 */
package com.jalrilio.common;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ReverseAnimationDrawable extends AnimationDrawable {
    public ReverseAnimationDrawable(Context context, boolean isReverse) {
        if (isReverse) {
            for (int i = 50; i >= 0; i--) {
                addFrame(getDrawableFrame(context, i), 30);
            }
        } else {
            for (int i = 0; i < 51; i++) {
                addFrame(getDrawableFrame(context, i), 30);
            }
        }
        setOneShot(true);
        setVisible(true, true);
    }

    private Drawable getDrawableFrame(Context context, int number) {
        // Indexes run 0 to 50 and resource names are offset by one, so index 0 loads lock_frame_1.
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier("lock_frame_" + (number + 1), "drawable", context.getPackageName()));
    }
}
