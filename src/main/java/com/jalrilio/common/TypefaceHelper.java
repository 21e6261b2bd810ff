/*
 * Loads typefaces from the app's fonts/ asset folder and caches each by its path, so repeated
 * requests share one Typeface. A failed load returns null and is not cached, so the next call
 * tries again.
 */
package com.jalrilio.common;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceHelper {

    private static final SimpleArrayMap<String, Typeface> sTypefaceCache =
            new SimpleArrayMap<String, Typeface>();

    public static Typeface get(Context c, String assetPath) {
        try {

            // The lock guards the shared static map across threads.
            synchronized (sTypefaceCache) {
                if (!sTypefaceCache.containsKey(assetPath)) {

                    Typeface typeface = Typeface.createFromAsset(c.getAssets(),
                            "fonts/" + assetPath);

                    sTypefaceCache.put(assetPath, typeface);
                    return typeface;
                }
                return sTypefaceCache.get(assetPath);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
