/*
 * Carries three int totals for the wallet home screen: TodayMoney, TodaySellCount and TodayBack.
 * Each is 0 until its setter runs.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 用户钱包打开主页数据实体类
 */

public class MoneyHomeEntity {
    /**
     * Money is an int here, so amounts hold no fractional part.
     */
    private int  TodayMoney;
    private int TodaySellCount;
    private int TodayBack;

    public int getTodayMoney() {
        return TodayMoney;
    }

    public void setTodayMoney(int todayMoney) {
        TodayMoney = todayMoney;
    }

    public int getTodaySellCount() {
        return TodaySellCount;
    }

    public void setTodaySellCount(int todaySellCount) {
        TodaySellCount = todaySellCount;
    }

    public int getTodayBack() {
        return TodayBack;
    }

    public void setTodayBack(int todayBack) {
        TodayBack = todayBack;
    }
}
