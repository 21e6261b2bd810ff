/*
 * Fills in PHomeActivity's two hooks with this app's screens: SecurityActivity for the secure lock
 * and WallpaperActivity for wallpapers.
 */
package com.jalrilio;

import android.content.Intent;

/**
 * The launcher: the settings screen with this app's secure-lock and wallpaper screens.
 */
public class HomeActivity extends PHomeActivity {

    @Override
    protected Intent getSecureIntent() {
        return new Intent(this, SecurityActivity.class);
    }

    @Override
    protected Intent getWallpaperIntent() {
        return new Intent(this, WallpaperActivity.class);
    }
}
