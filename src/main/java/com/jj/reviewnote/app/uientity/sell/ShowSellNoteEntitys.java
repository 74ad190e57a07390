/*
 * Holds one note card for the home listing: name, subtitle, url, int price, int sales count and
 * two separate id strings.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 首页展示商品信息实体类
 */
public class ShowSellNoteEntitys {
    private String SellNoteDetailNmae;
    private String SellNoteDetailSubTitle;

    public int getSellNotePrice() {
        return SellNotePrice;
    }

    public void setSellNotePrice(int sellNotePrice) {
        SellNotePrice = sellNotePrice;
    }

    /**
     * The price is an int, so it reads 0 when unset and has no fractional part.
     */
    private int SellNotePrice;
    private String SellNoteDetailUrl;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    /**
     * ID and NoteID are independent strings with their own setters; nothing here keeps them equal.
     */
    private String ID;
    /**
     * An int sales count that reads 0 until setSells is called.
     */
    private int sells;

    public int getSells() {
        return sells;
    }

    public void setSells(int sells) {
        this.sells = sells;
    }

    public String getSellNoteDetailSubTitle() {
        return SellNoteDetailSubTitle;
    }

    public void setSellNoteDetailSubTitle(String sellNoteDetailSubTitle) {
        SellNoteDetailSubTitle = sellNoteDetailSubTitle;
    }

    public String getSellNoteDetailNmae() {
        return SellNoteDetailNmae;
    }

    public void setSellNoteDetailNmae(String sellNoteDetailNmae) {
        SellNoteDetailNmae = sellNoteDetailNmae;
    }

    public String getSellNoteDetailUrl() {
        return SellNoteDetailUrl;
    }

    public void setSellNoteDetailUrl(String sellNoteDetailUrl) {
        SellNoteDetailUrl = sellNoteDetailUrl;
    }

    public String getNoteID() {
        return NoteID;
    }

    public void setNoteID(String noteID) {
        NoteID = noteID;
    }

    private String NoteID;
}
