/*
 * Starts the lock screen in preview mode and reads back the bitmap its background view shows, with
 * native graphics so that pixels are really drawn. setUp resets the process and fetches the
 * preferences; each test then writes a wallpaper choice before calling lockWallpaper, which starts
 * the lock, builds the activity and polls until the image arrives. One test picks a built-in
 * wallpaper by index. The other stores a half-black, half-white PNG as a custom path and also
 * renders the blur view to check that it softens the edge between the halves.
 */
package com.jalrilio;

import static com.jalrilio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalrilio.common.PreferencesHelper;
import com.jalrilio.services.LockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The wallpaper chosen in the settings behind the lock screen's pages, and its blurred copy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockWallpaperTest {
    private PreferencesHelper preferences;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        preferences = PreferencesHelper.getInstance(app());
    }

    /** Opens the preview and waits until Glide has put the wallpaper in place. */
    private Bitmap lockWallpaper(LockActivity[] opened) throws InterruptedException {
        LockActivity.startLock(app(), true);
        // startLock only records an intent on the shadow application, so the activity is built
        // from that intent to keep the extras startLock put on it.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        // The one-element array hands the activity back to the caller, since the method's return
        // value is already the bitmap.
        opened[0] = lock;
        ImageView background = lock.findViewById(R.id.lock_bg);
        // The image is loaded off the main thread, so idling the looper once is not enough. This
        // loop tries at most 250 times with 20 ms sleeps, about 5 seconds, before the cast below
        // fails on a null drawable.
        for (int i = 0; i < 250 && background.getDrawable() == null; i++) {
            TestSupport.idle();
            Thread.sleep(20);
        }
        return ((BitmapDrawable) background.getDrawable()).getBitmap();
    }

    @Test
    public void builtInWallpaperShowsBehindThePages() throws Exception {
        // The test expects index 4 to show R.drawable.lock_wallpaper_5, so the stored index counts
        // from zero.
        preferences.setBgId(4);
        Bitmap shown = lockWallpaper(new LockActivity[1]);
        int expected = BitmapFactory.decodeResource(app().getResources(), R.drawable.lock_wallpaper_5).getPixel(0, 0);
        // The loop below compares red, green and blue separately (shifts 16, 8 and 0, masked to
        // 0xff) with a tolerance of 8, which is the step of a 5-bit channel (256 / 32 = 8).
        int actual = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Glide decodes to RGB 565, which keeps 5 or 6 bits a channel.
        for (int shift : new int[]{16, 8, 0}) assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 8);
    }

    @Test
    public void customWallpaperShowsAndTheBlurViewBlursIt() throws Exception {
        Bitmap halves = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.WHITE);
        // Columns 0 to 99 are black and 100 to 199 are white, so the boundary falls at x = 100.
        for (int x = 0; x < 100; x++) for (int y = 0; y < 200; y++) halves.setPixel(x, y, Color.BLACK);
        File file = new File(app().getFilesDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the file keeps pure black and
            // white.
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        preferences.setBgPath(file.getAbsolutePath());
        LockActivity[] lock = new LockActivity[1];
        Bitmap shown = lockWallpaper(lock);
        // x = 10 and x = 190 each lie 90 px inside their half, well away from the boundary.
        assertEquals(Color.BLACK, shown.getPixel(10, 100));
        assertEquals(Color.WHITE, shown.getPixel(190, 100));

        View blur = lock[0].findViewById(R.id.blurr_view);
        Bitmap drawn = Bitmap.createBitmap(blur.getWidth(), blur.getHeight(), Bitmap.Config.ARGB_8888);
        // The blur view is drawn into its own bitmap because its blurred copy is not part of the
        // background bitmap read above.
        blur.draw(new Canvas(drawn));
        int edge = Color.red(drawn.getPixel(blur.getWidth() / 2, blur.getHeight() / 2));
        // Black has red 0 and white has red 255, so a centre value strictly between 40 and 215
        // shows the two halves mixed there.
        assertTrue("blurred edge " + edge, edge > 40 && edge < 215);
        // Two pixels in from the left edge the value must stay dark, so the blur only softens the
        // edge and does not turn the whole image grey.
        assertTrue(Color.red(drawn.getPixel(2, blur.getHeight() / 2)) < 40);
    }
}
