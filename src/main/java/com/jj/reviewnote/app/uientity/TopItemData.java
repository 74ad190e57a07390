/*
 * Holds the text and image for one top list item: a top message, a bottom message and an int left
 * image, all given together through the constructor.
 */
package com.jj.reviewnote.app.uientity;

public class TopItemData {
    private String topMsg;
    private String bottomMsg;
    /**
     * Stored as an int with no check on what it refers to.
     */
    private int leftImage;

    public TopItemData(String topMsg, String bottomMsg, int leftImage) {
        this.topMsg = topMsg;
        this.bottomMsg = bottomMsg;
        this.leftImage = leftImage;
    }

    public String getTopMsg() {
        return topMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(int leftImage) {
        this.leftImage = leftImage;
    }
}
