package com.jj.reviewnote.app.uientity.sell;

/**
 * One order of a sold note; the price is in cents.
 */
public class OrderDetailEntity {

    private String title;
    private String time;
    private String author;
    private String orderID;
    private long price;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getAuthor() {
        return author;
    }

    public String getOrderID() {
        return orderID;
    }

    public long getPrice() {
        return price;
    }
}
