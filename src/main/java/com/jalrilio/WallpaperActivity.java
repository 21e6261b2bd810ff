/*
 * Shows the app's numbered wallpaper drawables in a grid and stores the index of the tapped one as
 * the lock background. The count is found once at start by probing lock_wallpaper_1, _2 and so on
 * until a name does not resolve. The adapter maps grid position p to lock_wallpaper_(p+1), the
 * same mapping ImageHelper uses to turn the stored index back into a drawable.
 */
package com.jalrilio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalrilio.common.PreferencesHelper;

/**
 * The built-in wallpapers lock_wallpaper_1 and up; a tap makes one the lock screen's wallpaper.
 */
public class WallpaperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        int found = 0;
        while (wallpaper(found) != 0) found++;
        final int count = found;
        GridView grid = (GridView) findViewById(R.id.main_content);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return wallpaper(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as it is, and only its image changes.
                ImageView view = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.layout_wallpaper_item, parent, false));
                view.setImageResource(wallpaper(position));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored, not the resource id, so position 2 is saved as 2 and
                // later read back as lock_wallpaper_3.
                PreferencesHelper.getInstance(WallpaperActivity.this).setBgId(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Returns 0 when no drawable has that name.
     */
    private int wallpaper(int index) {
        return getResources().getIdentifier("lock_wallpaper_" + (index + 1), "drawable", getPackageName());
    }
}
