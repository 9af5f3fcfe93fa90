/*
 * Wraps the one string an alphabet-index row shows, fixed once constructed.
 */
package com.alvatro.india.tv.item;

/**
 * One entry of the alphabet index.
 */
public class Alphabet {
    private String content;

    public Alphabet(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
