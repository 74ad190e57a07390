/*
 * Carries one listing from an author's sale list: SellNoteDetailNmae, subtitle and
 * SellNoteDetailUrl strings, an int price and an ID. All are plain fields with matching accessors
 * and no checks.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 查看作者所有的加载实体类
 */
public class AuthorSellEntity {
    private String SellNoteDetailNmae;
    private String SellNoteDetailSubTitle;
    /**
     * Kept as an int, so it reads 0 when unset and holds no fractional part.
     */
    private int SellNotePrice;
    private String SellNoteDetailUrl;
    private String ID;
    public String getID() {
        return ID;
    }

    /**
     * The parameter differs from the field only by case, which is why the assignment needs no this
     * qualifier.
     */
    public void setID(String iD) {
        ID = iD;
    }

    public String getSellNoteDetailNmae() {
        return SellNoteDetailNmae;
    }

    public void setSellNoteDetailNmae(String sellNoteDetailNmae) {
        SellNoteDetailNmae = sellNoteDetailNmae;
    }

    public String getSellNoteDetailSubTitle() {
        return SellNoteDetailSubTitle;
    }

    public void setSellNoteDetailSubTitle(String sellNoteDetailSubTitle) {
        SellNoteDetailSubTitle = sellNoteDetailSubTitle;
    }

    public String getSellNoteDetailUrl() {
        return SellNoteDetailUrl;
    }

    public void setSellNoteDetailUrl(String sellNoteDetailUrl) {
        SellNoteDetailUrl = sellNoteDetailUrl;
    }

    public int getSellNotePrice() {
        return SellNotePrice;
    }

    public void setSellNotePrice(int sellNotePrice) {
        SellNotePrice = sellNotePrice;
    }
}
