/*
 * A plain holder filled through setters; type can be set but has no getter here.
 */
package com.jj.reviewnote.app.uientity;

/**
 * One entry of a share or operation sheet: icon resource, title and text.
 */
public class ShareNoteUrlEntity {

    private int type;
    private String title;
    private String content;
    /**
     * This is an int, not a string, so it holds a resource id rather than a web address.
     */
    private int imageUrl;

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
