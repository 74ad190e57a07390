package com.jj.reviewnote.app.uientity.sell;

/**
 * One day of a seller's income: the day, the total in cents and the number of sales.
 */
public class MoneyHistoryEntity {

    private String time;
    private long allMoney;
    private int count;

    public String getTime() {
        return time;
    }

    public long getAllMoney() {
        return allMoney;
    }

    public int getCount() {
        return count;
    }
}
