/*
 * Checks Utils' two halves apart: reading an asset into a string, and turning JSON text into
 * channels with their listings. Parse inputs are built from the satellite helper, so each listing
 * carries all nine keys, and each test varies one thing: order, empty values, a missing key, or a
 * root that is no array.
 */
package com.alvatro.india.tv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvatro.india.tv.item.Channel;
import com.alvatro.india.tv.item.Satellite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Only position and lang vary; the other seven values are fixed, so tests tell listings apart
     * by those two.
     */
    private static String satellite(String position, String lang) {
        return "{\"position\": \"" + position + "\", \"satellite\": \"SES 8\", \"beam_eirp\": \"India\","
                + " \"frequency\": \"3894 H\", \"system\": \"DVB-S MPEG-2\", \"sr_fec\": \"27500 3/4\","
                + " \"encryption\": \"Clear\", \"packages\": \"Dish TV\", \"lang\": \"" + lang + "\"}";
    }

    @Test
    public void readsAWholeAssetAsUtf8AndNullWhenMissing() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root; the full-string match means the asset comes back unchanged.
        String expected = new String(Files.readAllBytes(Paths.get("src/main/assets/channels.json")), StandardCharsets.UTF_8);
        assertEquals(expected, Utils.readFileFromAsset(RuntimeEnvironment.getApplication(), "channels.json"));
        // A missing asset yields null rather than an exception.
        assertNull(Utils.readFileFromAsset(RuntimeEnvironment.getApplication(), "missing.json"));
    }

    @Test
    public void parsesChannelsAndListingsInOrder() {
        ArrayList<Channel> channels = Utils.parseJson("[{\"title\": \"Aaj Tak\", \"satellites\": ["
                + satellite("68.5°E", "Hindi") + ", " + satellite("83.0°E", "Tamil") + "]},"
                + " {\"title\": \"Zee TV\", \"satellites\": [" + satellite("95.0°E", "Hindi") + "]}]");

        assertEquals(2, channels.size());
        assertEquals("Aaj Tak", channels.get(0).getTitle());
        assertEquals("Zee TV", channels.get(1).getTitle());
        Satellite first = channels.get(0).getSatellites().get(0);
        // Each of the nine keys lands in its own getter.
        assertEquals(Arrays.asList("68.5°E", "SES 8", "India", "3894 H", "DVB-S MPEG-2", "27500 3/4", "Clear", "Dish TV", "Hindi"),
                Arrays.asList(first.getPosition(), first.getSatellite(), first.getBeam_eirp(), first.getFrequency(),
                        first.getSystem(), first.getSr_fec(), first.getEncryption(), first.getPackages(), first.getLang()));
        // Listings keep their array order within a channel.
        assertEquals("Tamil", channels.get(0).getSatellites().get(1).getLang());
        assertEquals(1, channels.get(1).getSatellites().size());
    }

    @Test
    public void fillsEmptyFieldsFromTheirOwnListsAndKeepsTheOthersEmpty() {
        Satellite satellite = Utils.parseJson("[{\"title\": \"Zee TV\", \"satellites\": [{\"position\": \"\","
                + " \"satellite\": \"\", \"beam_eirp\": \"\", \"frequency\": \"\", \"system\": \"\", \"sr_fec\": \"\","
                + " \"encryption\": \"\", \"packages\": \"\", \"lang\": \"\"}]}]").get(0).getSatellites().get(0);

        // The first six fields are refilled with values shaped like real listings, each from its
        // own set; the chosen value isn't fixed, so these check form or membership, not exact
        // text.
        assertTrue(satellite.getPosition().matches("\\d+\\.\\d°[EW]"));
        assertTrue(Arrays.asList("Astra 2G", "Intelsat 17", "Insat 4A", "Intelsat 20", "Insat 4B", "SES 8")
                .contains(satellite.getSatellite()));
        assertTrue(Arrays.asList("South Asia", "India", "ECC", "Landmass H", "Landmass V", "Europe Ku")
                .contains(satellite.getBeam_eirp()));
        assertTrue(satellite.getFrequency().matches("\\d+ [HV]"));
        assertTrue(satellite.getSystem().startsWith("DVB-S"));
        assertTrue(satellite.getSr_fec().matches("\\d+ \\d/\\d"));
        // Encryption, packages and lang are left empty.
        assertEquals("", satellite.getEncryption());
        assertEquals("", satellite.getPackages());
        assertEquals("", satellite.getLang());
    }

    @Test
    public void dropsAChannelThatLacksAKeyAndGivesNothingForTextThatIsNoArray() {
        String noLang = satellite("68.5°E", "Hindi").replace(", \"lang\": \"Hindi\"", "");
        // The first channel lacks title and the second's listing lacks lang; both channels are
        // dropped whole while parsing goes on to Zee TV.
        ArrayList<Channel> channels = Utils.parseJson("[{\"satellites\": []},"
                + " {\"title\": \"Asianet\", \"satellites\": [" + noLang + "]},"
                + " {\"title\": \"Zee TV\", \"satellites\": [" + satellite("95.0°E", "Hindi") + "]}]");

        assertEquals(1, channels.size());
        assertEquals("Zee TV", channels.get(0).getTitle());
        // An object at the root gives an empty list, not an exception or null.
        assertTrue(Utils.parseJson("{\"title\": \"Zee TV\"}").isEmpty());
    }
}
