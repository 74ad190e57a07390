package com.jj.reviewnote.app.uientity;

/**
 * One purchase in the user's buy history, as the server lists it; the price is in cents.
 */
public class BuyHisEntity {

    private String sellName;
    /**
     * In cents: 1990 means 19.90.
     */
    private int sellPrice;
    private String sellTime;

    public String getSellName() {
        return sellName;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public String getSellTime() {
        return sellTime;
    }
}
