/*
 * Resolves and preloads the lock wallpaper with Glide, choosing between the custom file path and
 * the built-in index stored in PreferencesHelper. A stored path always wins over the index.
 * Built-in index n maps to the drawable lock_wallpaper_(n+1). File requests carry a signature made
 * of the path plus the modification time, so Glide's cache treats each rewrite as a new image.
 */
package com.jalrilio.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import java.io.File;

/**
 * Wallpaper loading through Glide. The custom wallpaper always lives in the same file, so its
 * requests are keyed by the file's modification time: a new crop is not served from the cache.
 */
public class ImageHelper {

    /**
     * The one file in app storage that holds the cropped custom wallpaper. It is not created or
     * emptied here, so calling this again after a crop keeps what the crop wrote.
     */
    public static File createNewFile(Context context) {
        return new File(context.getFilesDir(), "custom_wallpaper.jpg");
    }

    public static void loadCache(Context context, int bgId) {
        // preload() only fills Glide's cache so that a later display is quick.
        Glide.with(context).load(wallpaperId(context, bgId)).preload();
    }

    public static void loadCache(Context context, String path) {
        File file = new File(path);
        Glide.with(context).load(file).signature(signature(file)).preload();
    }

    public static void loadCache(Context context, PreferencesHelper preferences) {
        if (preferences.getBgIdPath() != null) loadCache(context, preferences.getBgIdPath());
        else loadCache(context, preferences.getBgId());
    }

    /**
     * A bitmap request for the current wallpaper: the custom file when one is set, with the
     * built-in wallpaper as placeholder, else built-in wallpaper bgId + 1.
     */
    public static GenericRequestBuilder<?, ?, ?, Bitmap> loadImageWithPlaceHolder(Context context, PreferencesHelper preferences) {
        int builtIn = wallpaperId(context, preferences.getBgId());
        String path = preferences.getBgIdPath();
        if (path != null) {
            File file = new File(path);
            return Glide.with(context).load(file).asBitmap().signature(signature(file)).placeholder(builtIn);
        }
        return Glide.with(context).load(builtIn).asBitmap();
    }

    private static int wallpaperId(Context context, int bgId) {
        // bgId 0 gives lock_wallpaper_1. The result is 0 when the name does not resolve.
        return context.getResources().getIdentifier("lock_wallpaper_" + (bgId + 1), "drawable", context.getPackageName());
    }

    private static StringSignature signature(File file) {
        // lastModified is 0 for a missing file, so a file that appears later still gets a new key.
        return new StringSignature(file.getPath() + file.lastModified());
    }
}
