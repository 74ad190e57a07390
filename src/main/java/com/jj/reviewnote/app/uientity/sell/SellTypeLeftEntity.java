package com.jj.reviewnote.app.uientity.sell;

/**
 * One entry of the mall's left type column; position is the index of the chosen entry.
 */
public class SellTypeLeftEntity {

    private String showName;
    private int position;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
