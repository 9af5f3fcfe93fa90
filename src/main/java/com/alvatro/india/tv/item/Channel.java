/*
 * A plain bean that Utils.parseJson fills through its setters, and that MainActivity and
 * ChannelListAdapter read back by title.
 */
package com.alvatro.india.tv.item;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one channel of the catalogue: its title and its satellite listings, stored as given.
 */
public class Channel implements Serializable {

    /**
     * Held fixed so serialized instances stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 4386425104427914251L;
    private String title;
    private ArrayList<Satellite> satellites;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Satellite> getSatellites() {
        return satellites;
    }

    public void setSatellites(ArrayList<Satellite> satellites) {
        this.satellites = satellites;
    }
}
