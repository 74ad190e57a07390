/*
 * Plain holder pairing an int delay value, required by the only constructor, with optional text
 * content.
 */
package com.jj.reviewnote.app.uientity;

public class ReviewDelayEntity {
    private int delayData;
    /**
     * Stays null until setContent is called.
     */
    private String content;

    public ReviewDelayEntity(int delayData) {
        this.delayData = delayData;
    }

    public int getDelayData() {
        return delayData;
    }

    public void setDelayData(int delayData) {
        this.delayData = delayData;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
