/*
 * Holds one of the user's uploaded notes for listing. The fields are plain values with matching
 * getters and setters and no validation.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 我的上传笔记实体类，有id，图片，商品名和价格
 */
public class MySellNotesEntity {
    private String SellNoteDetailUrl;
    private String SellNoteDetailNmae;
    private int SellNotePrice;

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

    /**
     * The ID field is declared below its accessors and stays null until setID is called. setID
     * assigns it directly because the parameter name differs only by case.
     */
    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    private String ID;

    public int getSellNotePrice() {
        return SellNotePrice;
    }

    public void setSellNotePrice(int sellNotePrice) {
        SellNotePrice = sellNotePrice;
    }
}
