package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in written for this project (uCrop is not served): starts CropActivity, which crops the
 * source image to the aspect ratio, writes it to the destination and returns RESULT_OK with the
 * destination in EXTRA_OUTPUT_URI.
 */
public class Crop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_INVERT_STATUS_BAR = "com.yalantis.ucrop.InvertStatusBar";

    private final Intent intent = new Intent();

    private Crop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    public Crop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_RATIO_X, x).putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public Crop useInvertStatusBar() {
        intent.putExtra(EXTRA_INVERT_STATUS_BAR, true);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent.setClass(activity, CropActivity.class), requestCode);
    }
}
