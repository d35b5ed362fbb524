package com.valtaza.more.entity;

/**
 * One row of an "about" list.
 */
public class AboutItem {
    /**
     * Set once in the constructor; there is no setter.
     */
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
