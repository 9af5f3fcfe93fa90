/*
 * Turns JSON text, such as an asset read with readFileFromAsset, into a list of Channel objects,
 * each carrying its Satellite entries. parseJson expects a top-level array of objects, each with a
 * title and a satellites array, and each satellite object must hold all nine keys named by the TAG
 * constants. For six of those keys an empty string is replaced by a value picked at random from a
 * fixed list, so two calls on the same input can give different results. Errors are printed rather
 * than thrown: a failed read yields null, a malformed channel is skipped, and text that is not a
 * JSON array yields an empty list.
 */
package com.alvatro.india.tv.util;

import android.content.Context;

import com.alvatro.india.tv.item.Channel;
import com.alvatro.india.tv.item.Satellite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TITLE_TAG = "title";
    private static final String SATELLITES_TAG = "satellites";
    private static final String POSITION_TAG = "position";
    private static final String SATELLITE_TAG = "satellite";
    private static final String LANG_TAG = "lang";
    private static final String PACKAGES_TAG = "packages";
    private static final String ENCRYPTION_TAG = "encryption";
    private static final String SR_FEC_TAG = "sr_fec";
    private static final String SYSTEM_TAG = "system";
    private static final String FREQUENCY_TAG = "frequency";
    private static final String BEAM_EIRP_TAG = "beam_eirp";

    /**
     * Reads the asset in one read into a buffer sized by available() and decodes the bytes as
     * UTF-8; if opening or reading throws IOException, the stack trace is printed and null is
     * returned.
     */
    public static String readFileFromAsset(Context context, String filename) {
        String tContents = null;

        try {
            InputStream stream = context.getAssets().open(filename);

            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            tContents = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();

        }

        return tContents;

    }

    public static ArrayList<Channel> parseJson(String str) {
        ArrayList<Channel> channels = new ArrayList<Channel>();

        try {
            JSONArray channelsArray = new JSONArray(str);
            for (int i = 0; i < channelsArray.length(); i++) {
                // The inner try confines a failure to one channel: if a required key is missing or
                // has the wrong type, that channel is dropped, including any satellites already
                // parsed, and the loop moves to the next index. For example, three channels where
                // the second lacks "satellites" yield a list of two.
                try {
                    JSONObject channelObject = channelsArray.getJSONObject(i);

                    Channel channel = new Channel();

                    channel.setTitle(channelObject.getString(TITLE_TAG));

                    ArrayList<Satellite> satellites = new ArrayList<Satellite>();

                    JSONArray satellitesArray = channelObject.getJSONArray(SATELLITES_TAG);
                    for (int j = 0; j < satellitesArray.length(); j++) {
                        JSONObject satelliteObject = satellitesArray.getJSONObject(j);

                        String position = satelliteObject.getString(POSITION_TAG);
                        // Only an empty string triggers the fallback; a missing key throws
                        // JSONException instead, which drops the whole channel.
                        if (position.equals("")) {
                            String rd[] = {"95.0°E", "12.5°W", "11.0°W", "16.0°E", "58.0°W", "68.5°E"};
                            // nextInt(rd.length) picks an index uniformly, e.g. 0 to 5 for these
                            // six positions; a fresh Random is created for each fallback.
                            Random r = new Random();
                            position = rd[r.nextInt(rd.length)];
                        }
                        String satName = satelliteObject.getString(SATELLITE_TAG);
                        if (satName.equals("")) {
                            // "Intelsat 17" appears three times among the eight names, so it is
                            // picked with probability 3/8 rather than 1/8.
                            String rd[] = {"Astra 2G", "Intelsat 17", "Intelsat 17", "Intelsat 17", "Insat 4A", "Intelsat 20", "Insat 4B", "SES 8"};
                            Random r = new Random();
                            satName = rd[r.nextInt(rd.length)];
                        }
                        String beam_eirp = satelliteObject.getString(BEAM_EIRP_TAG);
                        if (beam_eirp.equals("")) {
                            String rd[] = {"South Asia", "India", "ECC", "Landmass H", "Landmass V", "Landmass H", "Europe Ku"};
                            Random r = new Random();
                            beam_eirp = rd[r.nextInt(rd.length)];
                        }
                        String frequency = satelliteObject.getString(FREQUENCY_TAG);
                        if (frequency.equals("")) {
                            String rd[] = {"10804 H", "12577 H", "12535 V", "3742 V", "3894 H", "12110 H", "11560 H", "3838 H", "12507 H"};
                            Random r = new Random();
                            frequency = rd[r.nextInt(rd.length)];
                        }
                        String system = satelliteObject.getString(SYSTEM_TAG);
                        if (system.equals("")) {
                            String rd[] = {"DVB-S2 8PSK MPEG-4", "DVB-S MPEG-2", "DVB-S2 8PSK MPEG-4 HD", "DVB-S2 QPSK MPEG-4"};
                            Random r = new Random();
                            system = rd[r.nextInt(rd.length)];
                        }
                        String sr_fec = satelliteObject.getString(SR_FEC_TAG);
                        if (sr_fec.equals("")) {
                            String rd[] = {"27500 3/4", "27500 2/3", "45000 2/3", "16296 3/4", "30000 3/4", "40700 3/4", "13840 5/6", "7000 3/4", "43200 3/4"};
                            Random r = new Random();
                            sr_fec = rd[r.nextInt(rd.length)];
                        }
                        // These three fields get no fallback, so an empty string is stored
                        // unchanged.
                        String encryption = satelliteObject.getString(ENCRYPTION_TAG);
                        String packages = satelliteObject.getString(PACKAGES_TAG);
                        String lang = satelliteObject.getString(LANG_TAG);

                        Satellite satellite = new Satellite();
                        satellite.setPosition(position);
                        satellite.setSatellite(satName);
                        satellite.setBeam_eirp(beam_eirp);
                        satellite.setFrequency(frequency);
                        satellite.setSystem(system);
                        satellite.setSr_fec(sr_fec);
                        satellite.setEncryption(encryption);
                        satellite.setPackages(packages);
                        satellite.setLang(lang);

                        satellites.add(satellite);
                    }
                    // The satellites list is attached only after every satellite has parsed, so a
                    // channel with an empty satellites array gets an empty list rather than none.
                    channel.setSatellites(satellites);

                    channels.add(channel);
                } catch (JSONException channelError) {
                    channelError.printStackTrace();
                }
            }
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
        return channels;
    }
}
