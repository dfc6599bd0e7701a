/*
 * Plain holder of a banner's title and image URL, written through its setters and read through its
 * getters; both stay null until set.
 */
package com.user.telocure.model;

/**
 * A dashboard banner from the banner endpoint.
 */
public class Banner {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
