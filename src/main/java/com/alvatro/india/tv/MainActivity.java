/*
 * Reads the bundled channels.json asset through Utils, parses it into channels, and in onCreate
 * fills two lists: every channel in catalogue order, and an index built from the titles' first
 * letters. setContentView must run before the two findViewById calls, or they find nothing.
 */
package com.alvatro.india.tv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.alvatro.india.tv.adapter.AlphabetListAdapter;
import com.alvatro.india.tv.adapter.ChannelListAdapter;
import com.alvatro.india.tv.item.Alphabet;
import com.alvatro.india.tv.item.Channel;
import com.alvatro.india.tv.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The launcher's screen: the alphabet index beside the list of the bundled catalogue's channels.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<Channel> channels = Utils.parseJson(Utils.readFileFromAsset(this, "channels.json"));
        // One entry for each distinct first letter of the titles, in order of first appearance.
        Set<String> letters = new LinkedHashSet<String>();
        ArrayList<Alphabet> alphabets = new ArrayList<Alphabet>();
        for (Channel channel : channels) {
            // Every title must be non-null and non-empty for this substring, and letters compare
            // case-sensitively, so "a" and "A" would make two entries.
            String letter = channel.getTitle().substring(0, 1);
            // add returns false for a letter already seen, so "Aaj Tak" then "Asianet" yield a
            // single "A".
            if (letters.add(letter)) {
                alphabets.add(new Alphabet(letter));
            }
        }

        ((ListView) findViewById(R.id.channel_list)).setAdapter(new ChannelListAdapter(channels, this));
        ((ListView) findViewById(R.id.alphabet_list)).setAdapter(new AlphabetListAdapter(alphabets, this));
    }
}
