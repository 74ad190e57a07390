/*
 * Holds one invite detail row: regiestTime and email strings, an int money amount and a buy flag,
 * each with a plain getter and setter.
 */
package com.jj.reviewnote.app.uientity.invite;

public class MyInviteDetailItem {
    private String regiestTime;
    private String email;
    private int money;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getRegiestTime() {
        return regiestTime;
    }

    public void setRegiestTime(String regiestTime) {
        this.regiestTime = regiestTime;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Declared last but used like the other fields; it reads false until setBuy is called.
     */
    private boolean buy;
}
