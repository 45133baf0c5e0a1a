package com.fendavel.filmhot;

import java.io.Serializable;

/**
 * One video of a feed, filled by the list screens and read by PlayerVideo; Serializable so that
 * VideoAdapterView can put it in a Bundle.
 */
public class Video implements Serializable {

    /**
     * All fields stay null until a setter runs. Every field is a String, so default Java
     * serialization covers the class; a field of a type that is not Serializable would make
     * writing the Bundle fail.
     */
    private String title;
    private String description;
    private String author;
    private String imageUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
