/*
 * Describes one purchase order for display: the order id, buy time, note name and note image
 * strings, plus whether the order has been commented on.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 购买订单实体类
 */

public class BuyNoteOrderEntity {
    private String orderid;
    /**
     * Kept as a string, so no time parsing or ordering happens in this class.
     */
    private String buyTime;

    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    /**
     * A primitive flag, so an order reads as not commented until setHasComment(true) is called.
     */
    private boolean hasComment;

    public String getNoteImage() {
        return noteImage;
    }

    public void setNoteImage(String noteImage) {
        this.noteImage = noteImage;
    }

    private String noteImage;
    private String noteName;

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
