/*
 * Starts MainActivity the way the launcher would and checks the rows each list shows, so it fails
 * if the launcher entry moves or the bundled catalogue changes. Robolectric's setup() runs the
 * activity through create, start and resume before any view is read.
 */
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
        // Proves the launch intent itself resolves to MainActivity, not just that the class can
        // start.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertRows(activity.findViewById(R.id.channel_list), R.id.title_txt,
                "Aaj Tak", "Asianet", "DD National", "NDTV India", "Zee TV");
        // Only four letters, because "Aaj Tak" and "Asianet" share one "A" entry.
        assertRows(activity.findViewById(R.id.alphabet_list), R.id.content_txt, "A", "D", "N", "Z");
    }

    private static void assertRows(ListView list, int textId, String... texts) {
        // getChildCount counts only rows laid out on screen, so this holds only while the whole
        // catalogue fits.
        assertEquals(texts.length, list.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
    }
}
