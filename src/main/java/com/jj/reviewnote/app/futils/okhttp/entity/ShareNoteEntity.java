package com.jj.reviewnote.app.futils.okhttp.entity;

/**
 * A shared note package found by its share code: who shared it, how many notes it holds and the URL
 * of its file. Field names are the JSON keys.
 */
public class ShareNoteEntity {
    private String Author;
    /**
     * The note count arrives as text and is kept as text, possibly null; parse it before doing any
     * arithmetic.
     */
    private String Size;
    private String Url;

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
