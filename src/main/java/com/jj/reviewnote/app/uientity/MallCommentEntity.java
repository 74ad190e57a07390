package com.jj.reviewnote.app.uientity;

/**
 * One buyer comment on a mall note, with its star rate.
 */
public class MallCommentEntity {

    private String authorName;
    private String commentContent;
    /**
     * Star rate as the server sends it; no range is checked here.
     */
    private int commentRate;

    public String getAuthorName() {
        return authorName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentRate() {
        return commentRate;
    }
}
