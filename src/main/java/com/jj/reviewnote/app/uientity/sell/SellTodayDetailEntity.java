/*
 * Holds one of today's wallet orders: the buyer's head url and name, the note title, an order time
 * and a note price.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 我的钱包今日详情
 */
public class SellTodayDetailEntity {
    private String OrderBuyHeadUrl;
    private String OrderBuyName;
    private String OrderNoteTitle;

    public String getOrderBuyHeadUrl() {
        return OrderBuyHeadUrl;
    }

    public void setOrderBuyHeadUrl(String orderBuyHeadUrl) {
        OrderBuyHeadUrl = orderBuyHeadUrl;
    }

    public String getOrderBuyName() {
        return OrderBuyName;
    }

    public void setOrderBuyName(String orderBuyName) {
        OrderBuyName = orderBuyName;
    }

    public String getOrderNoteTitle() {
        return OrderNoteTitle;
    }

    public void setOrderNoteTitle(String orderNoteTitle) {
        OrderNoteTitle = orderNoteTitle;
    }

    /**
     * Returns the stored Long as is; no formatting or conversion happens here.
     */
    public Long getOrderLongTime() {
        return OrderLongTime;
    }

    public void setOrderLongTime(Long orderLongTime) {
        OrderLongTime = orderLongTime;
    }

    public Long getOrderNotePrice() {
        return OrderNotePrice;
    }

    public void setOrderNotePrice(Long orderNotePrice) {
        OrderNotePrice = orderNotePrice;
    }

    /**
     * OrderLongTime and OrderNotePrice are boxed Longs. They are null until set, and a caller that
     * unboxes them while unset gets a NullPointerException.
     */
    private Long OrderLongTime;
    private Long OrderNotePrice;

}
