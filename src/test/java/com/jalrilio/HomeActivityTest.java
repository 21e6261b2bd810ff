package com.jalrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void firstStartShowsWelcomeOverlayAndSettingsRows() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome).getVisibility());
        LinearLayout general = activity.findViewById(R.id.general_list);
        for (int id : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) assertNotNull("row " + id, general.findViewById(id));
        assertNotNull(activity.findViewById(R.id.other_list).findViewById(53));
    }
}
