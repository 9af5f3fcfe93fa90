/*
 * Drives ChannelListAdapter and AlphabetListAdapter directly, with no ListView, by calling getView
 * with and without a row to recycle. Each check reads the row's text and the background colour of
 * its item_rl view, showing that even positions use item_bg, odd ones item_bg_2, and that a
 * passed-in row is reused.
 */
package com.alvatro.india.tv.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.alvatro.india.tv.R;
import com.alvatro.india.tv.item.Alphabet;
import com.alvatro.india.tv.item.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The cast requires item_rl's background to be a plain ColorDrawable; any other drawable fails
     * here.
     */
    private void assertRow(View row, int textId, String text, int colour) {
        assertEquals(text, ((TextView) row.findViewById(textId)).getText().toString());
        assertEquals(context.getColor(colour), ((ColorDrawable) row.findViewById(R.id.item_rl).getBackground()).getColor());
    }

    @Test
    public void channelRowsShowTitlesInAlternatingColoursAndRebind() {
        ArrayList<Channel> channels = new ArrayList<Channel>();
        for (String title : new String[] {"Aaj Tak", "Zee TV"}) {
            Channel channel = new Channel();
            channel.setTitle(title);
            channels.add(channel);
        }
        ChannelListAdapter adapter = new ChannelListAdapter(channels, context);

        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, null);
        assertRow(row, R.id.title_txt, "Aaj Tak", R.color.item_bg);
        // Passing the first row back as convertView must return that same object, rebound to the
        // second title and colour.
        assertSame(row, adapter.getView(1, row, null));
        assertRow(row, R.id.title_txt, "Zee TV", R.color.item_bg_2);
    }

    @Test
    public void alphabetRowsShowContentInAlternatingColoursAndANullEntryKeepsTheRow() {
        AlphabetListAdapter adapter = new AlphabetListAdapter(
                new ArrayList<Alphabet>(Arrays.asList(new Alphabet("A"), new Alphabet("Z"), null)), context);

        assertEquals(3, adapter.getCount());
        // Binding position 1 first shows the colour follows the position, not the order of calls.
        View row = adapter.getView(1, null, null);
        assertRow(row, R.id.content_txt, "Z", R.color.item_bg_2);
        assertSame(row, adapter.getView(0, row, null));
        assertRow(row, R.id.content_txt, "A", R.color.item_bg);
        // For a null entry the recycled row stays as it was; position 2 is even, so only the text
        // "A" shows nothing was rebound.
        assertSame(row, adapter.getView(2, row, null));
        assertRow(row, R.id.content_txt, "A", R.color.item_bg);
    }
}
