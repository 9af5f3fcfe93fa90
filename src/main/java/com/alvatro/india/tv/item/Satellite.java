/*
 * Holds one satellite listing for a channel as nine strings: position, satellite, beam_eirp,
 * frequency, system, sr_fec, encryption, packages and lang. Utils.parseJson builds instances
 * through the no-argument constructor and the setters, while the nine-argument constructor sets
 * the same fields in one step. Values are stored exactly as given, with no checking or conversion,
 * so null or empty strings stay as they are. Implementing Serializable with a fixed id lets
 * instances go through Java serialization.
 */
package com.alvatro.india.tv.item;

import java.io.Serializable;

public class Satellite implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after changes to the class that would
     * otherwise alter the id the compiler computes by default.
     */
    private static final long serialVersionUID = -5151003214307691510L;
    private String position;
    private String satellite;
    private String beam_eirp;
    private String frequency;
    private String system;
    private String sr_fec;
    private String encryption;
    private String packages;
    private String lang;

    public Satellite() {
    }

    /**
     * Arguments follow the field order; since all nine are Strings, swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public Satellite(String position, String satellite, String beam_eirp, String frequency, String system, String sr_fec, String encryption, String packages, String lang) {
        this.position = position;
        this.satellite = satellite;
        this.beam_eirp = beam_eirp;
        this.frequency = frequency;
        this.system = system;
        this.sr_fec = sr_fec;
        this.encryption = encryption;
        this.packages = packages;
        this.lang = lang;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSatellite() {
        return satellite;
    }

    public void setSatellite(String satellite) {
        this.satellite = satellite;
    }

    public String getBeam_eirp() {
        return beam_eirp;
    }

    public void setBeam_eirp(String beam_eirp) {
        this.beam_eirp = beam_eirp;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getSr_fec() {
        return sr_fec;
    }

    public void setSr_fec(String sr_fec) {
        this.sr_fec = sr_fec;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
