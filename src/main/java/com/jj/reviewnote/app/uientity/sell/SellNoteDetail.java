/*
 * Collects what a product detail view shows for one note on sale: name, subtitle, url, type,
 * author and author id, int price, creation time, sale and comment statistics, one featured
 * comment with its author, and a list of check data. Fields are plain values with direct getters
 * and setters, with no validation or derived values.
 */
package com.jj.reviewnote.app.uientity.sell;

import java.util.List;

/**
 * 展示商品详细信息实体类
 */
public class SellNoteDetail {


    public String getSellNoteAuthorID() {
        return SellNoteAuthorID;
    }

    public void setSellNoteAuthorID(String sellNoteAuthorID) {
        SellNoteAuthorID = sellNoteAuthorID;
    }

    /**
     * Kept apart from SellNoteAuthor, which holds a separate author string.
     */
    private String SellNoteAuthorID;//id

    /**
     * SllRate is a double; this overload stores the value unchanged.
     */
    public void setSllRate(double sllRate) {
        this.SllRate = sllRate;
    }

    public double getSllRate() {

        return SllRate;
    }

    private double SllRate;// 成功率


    /**
     * A second overload that takes an int. A call with an int argument picks this one, and the
     * value widens to double, so 95 is stored as 95.0.
     */
    public void setSllRate(int sllRate) {
        SllRate = sllRate;
    }

    public int getSellCount() {
        return SellCount;
    }

    public void setSellCount(int sellCount) {
        SellCount = sellCount;
    }

    /**
     * SellCount, SellAllRate and SellCommentRate are separate ints filled by their own setters;
     * none is computed from another here.
     */
    private int SellCount;//售出数


    public int getSellAllRate() {
        return SellAllRate;
    }

    public void setSellAllRate(int sellAllRate) {
        SellAllRate = sellAllRate;
    }

    private int SellAllRate;//好评数


    public String getSellShowComment() {
        return SellShowComment;
    }

    public void setSellShowComment(String sellShowComment) {
        SellShowComment = sellShowComment;
    }

    public String getSellShowCommentAuthor() {
        return SellShowCommentAuthor;
    }

    public void setSellShowCommentAuthor(String sellShowCommentAuthor) {
        SellShowCommentAuthor = sellShowCommentAuthor;
    }

    /**
     * One featured comment and its author as plain strings, both null until set.
     */
    private String SellShowComment;
    private String SellShowCommentAuthor;

    public int getSellCommentRate() {
        return SellCommentRate;
    }

    public void setSellCommentRate(int sellCommentRate) {
        SellCommentRate = sellCommentRate;
    }

    private int SellCommentRate;//总评论数

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getSellNoteType() {
        return SellNoteType;
    }

    public void setSellNoteType(String sellNoteType) {
        SellNoteType = sellNoteType;
    }

    public String getSellNoteAuthor() {
        return SellNoteAuthor;
    }

    public void setSellNoteAuthor(String sellNoteAuthor) {
        SellNoteAuthor = sellNoteAuthor;
    }

    public int getSellNotePrice() {
        return SellNotePrice;
    }

    public void setSellNotePrice(int sellNotePrice) {
        SellNotePrice = sellNotePrice;
    }

    private String SellNoteDetailNmae;
    private String SellNoteDetailSubTitle;
    private String SellNoteDetailUrl;
    private String SellNoteType;
    private String SellNoteAuthor;
    /**
     * An int, so prices hold no fractional part.
     */
    private int SellNotePrice;

    public String getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(String creatTime) {
        CreatTime = creatTime;
    }

    /**
     * Stored as a string, so this class does no date parsing.
     */
    private String CreatTime;


    public List<SellNoteDetailCheckData> getCheckData() {
        return checkData;
    }

    public void setCheckData(List<SellNoteDetailCheckData> checkData) {
        this.checkData = checkData;
    }

    /**
     * Null until setCheckData is called; the setter keeps the caller's list reference.
     */
    private List<SellNoteDetailCheckData> checkData;

}
