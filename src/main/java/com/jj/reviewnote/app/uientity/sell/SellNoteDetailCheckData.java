package com.jj.reviewnote.app.uientity.sell;

/**
 * One part of a note on sale: its name, note count and the file that holds its notes.
 */
public class SellNoteDetailCheckData {

    private String itemID;
    private String name;
    private int sellCount;
    private String url;

    public String getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getUrl() {
        return url;
    }
}
