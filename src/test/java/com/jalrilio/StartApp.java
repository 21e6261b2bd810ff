/*
 * Renders HomeActivity with native graphics into two PNGs, before and after the settings drawer
 * opens, then prints each drawer row as its id, title, checkbox state and visible subtitle. start
 * drives the activity and save does the capture.
 */
package com.jalrilio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command: launches HomeActivity as the launcher does, saves its screen to
 * target/home.png, opens the settings drawer, saves target/home-settings.png and prints the rows.
 * Not part of the test suite (run it with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        save(activity, "target/home.png");
        activity.onSlider(null);
        // Advancing the clock by a second lets the drawer's opening run before the second capture.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        save(activity, "target/home-settings.png");
        for (int list : new int[]{R.id.general_list, R.id.clock_list, R.id.status_list, R.id.statusbar_list, R.id.theme_list, R.id.other_list}) {
            ViewGroup group = activity.findViewById(list);
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = group.getChildAt(i);
                TextView subtitle = row.findViewById(R.id.subtitle);
                // A row's checkbox has its id plus 100; rows without one give null and print no
                // on/off mark.
                CheckBox box = row.findViewById(row.getId() + 100);
                // Every row must contain R.id.subtitle, since its visibility is read without a
                // null check.
                System.out.println("row " + row.getId() + ": " + ((TextView) row.findViewById(R.id.title)).getText()
                        + (box != null ? (box.isChecked() ? " [on]" : " [off]") : "")
                        + (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
            }
        }
    }

    private static void save(HomeActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at the window's current size gives the decor view real bounds;
        // a zero width or height would make createBitmap throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist or opening the stream throws; PNG is lossless, so
        // the quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
