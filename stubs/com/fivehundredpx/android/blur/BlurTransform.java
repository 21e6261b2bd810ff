package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Stand-in written for this project (the 500px blurringview library is not served): a Glide 3
 * transformation that blurs the loaded bitmap.
 */
public class BlurTransform extends BitmapTransformation {
    static final int DOWNSAMPLE = 8;
    static final int RADIUS = 2;

    public BlurTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return blur(toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        return "BlurTransform(" + DOWNSAMPLE + "," + RADIUS + ")";
    }

    /**
     * Scales the bitmap down, box-blurs it in both directions and scales it back up to w × h.
     */
    static Bitmap blur(Bitmap source, int w, int h) {
        int sw = Math.max(1, w / DOWNSAMPLE), sh = Math.max(1, h / DOWNSAMPLE);
        Bitmap small = Bitmap.createScaledBitmap(source, sw, sh, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[sw * sh];
        small.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        pixels = boxBlur(boxBlur(pixels, sw, sh, 1, sw), sh, sw, sw, 1);
        small.setPixels(pixels, 0, sw, 0, 0, sw, sh);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }

    /**
     * Averages each pixel with its RADIUS neighbours along one direction: lines of length n,
     * step apart inside a line, lineStep apart from line to line.
     */
    private static int[] boxBlur(int[] in, int n, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(n - 1, i + RADIUS); k++) {
                    int p = in[line * lineStep + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[line * lineStep + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
        return out;
    }
}
