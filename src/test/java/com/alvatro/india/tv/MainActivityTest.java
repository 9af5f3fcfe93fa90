package com.alvatro.india.tv;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheCatalogueInBothLists() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ListView channels = activity.findViewById(R.id.channel_list);
        String[] titles = {"Aaj Tak", "Asianet", "DD National", "NDTV India", "Zee TV"};
        assertEquals(titles.length, channels.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) channels.getChildAt(i).findViewById(R.id.title_txt)).getText().toString());
        }
        ListView alphabet = activity.findViewById(R.id.alphabet_list);
        String[] letters = {"A", "D", "N", "Z"};
        assertEquals(letters.length, alphabet.getChildCount());
        for (int i = 0; i < letters.length; i++) {
            assertEquals(letters[i], ((TextView) alphabet.getChildAt(i).findViewById(R.id.content_txt)).getText().toString());
        }
    }
}
