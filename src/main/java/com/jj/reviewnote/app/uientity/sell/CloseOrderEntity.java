package com.jj.reviewnote.app.uientity.sell;

/**
 * One settlement of a seller's income: the total in cents, the share in percent paid out, when it was
 * asked for and when it was paid (null while open).
 */
public class CloseOrderEntity {

    private long allClosePrce;
    private int percent;
    private String closeTime;
    private String completeTime;

    public long getAllClosePrce() {
        return allClosePrce;
    }

    public int getPercent() {
        return percent;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
