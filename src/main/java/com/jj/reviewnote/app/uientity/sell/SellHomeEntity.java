package com.jj.reviewnote.app.uientity.sell;

/**
 * One item of the mall home list.
 */
public class SellHomeEntity {

    private String id;
    private String title;
    private String shortContent;
    private String handleShowImage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getHandleShowImage() {
        return handleShowImage;
    }
}
