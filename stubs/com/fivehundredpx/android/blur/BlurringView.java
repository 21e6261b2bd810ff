package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in written for this project (the 500px blurringview library is not served): draws a
 * blurred copy of the view given to setBlurredView().
 */
public class BlurringView extends View {
    private View blurredView;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() == 0 || blurredView.getHeight() == 0) return;
        Bitmap copy = Bitmap.createBitmap(blurredView.getWidth(), blurredView.getHeight(), Bitmap.Config.ARGB_8888);
        blurredView.draw(new Canvas(copy));
        // Unlike the 500px library's BlurringView, which blurs with RenderScript, aligns the blur
        // with the view's position and paints an overlay colour, this stretches the whole view.
        canvas.drawBitmap(BlurTransform.blur(copy, getWidth(), getHeight()), 0, 0, null);
    }
}
