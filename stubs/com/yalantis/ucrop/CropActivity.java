package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in written for this project (uCrop is not served): crops the middle of the source image
 * to the asked aspect ratio, writes it as JPEG to the destination and finishes with RESULT_OK, or
 * RESULT_CANCELED when the image can't be read or written.
 */
public class CropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(Crop.EXTRA_INVERT_STATUS_BAR, false)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Uri source = intent.getParcelableExtra(Crop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(Crop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            float ratio = intent.getFloatExtra(Crop.EXTRA_ASPECT_RATIO_X, bitmap.getWidth()) / intent.getFloatExtra(Crop.EXTRA_ASPECT_RATIO_Y, bitmap.getHeight());
            int w = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * ratio));
            int h = Math.min(bitmap.getHeight(), Math.round(w / ratio));
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(Crop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
