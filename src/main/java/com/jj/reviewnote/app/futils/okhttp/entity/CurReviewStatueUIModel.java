/*
 * Carries one note's review state as plain values for display: its id, title and type, counters
 * for skips, delay and reviews, a forget flag, an operation code, two preformatted time strings,
 * and the day distances to the last and next review. Every field is public, so callers may write
 * fields directly or through the accessors, and both routes reach the same storage. Nothing here
 * checks, clamps or derives any value. toString prints all thirteen fields in declaration order.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class CurReviewStatueUIModel {
    public String noteID;
    public String noteTitle;
    public String typeName;
    public String typeID;
    public int skipTimes;
    public int delayDays;
    public boolean isForget;
    /**
     * Nothing in this class gives meaning to particular operateCode values. It stays 0 unless
     * setOperateCode or a direct write assigns it, because neither constructor sets it.
     */
    public int operateCode;
    public String reviewTimeStringDay;
    public String addTimeString;
    /*上次复习距离现在的天数*/
    public int lastReviewDays;
    /**
     * 下次复习距离现在的天数
     */
    public int nextReviewDays;
    public int reviewTimes;

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getAddTimeString() {
        return addTimeString;
    }

    public void setAddTimeString(String addTimeString) {
        this.addTimeString = addTimeString;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    /**
     * Leaves every String null, every int 0 and isForget false. A caller that fills the object
     * field by field must set each value it later reads.
     */
    public CurReviewStatueUIModel() {
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null, so a null noteID prints as
        // noteID='null'. That output looks the same as a title whose text is literally null.
        return "CurReviewStatueUIModel{" +
                "noteID='" + noteID + '\'' +
                ", noteTitle='" + noteTitle + '\'' +
                ", typeName='" + typeName + '\'' +
                ", typeID='" + typeID + '\'' +
                ", skipTimes=" + skipTimes +
                ", delayDays=" + delayDays +
                ", isForget=" + isForget +
                ", operateCode=" + operateCode +
                ", reviewTimeStringDay='" + reviewTimeStringDay + '\'' +
                ", addTimeString='" + addTimeString + '\'' +
                ", lastReviewDays=" + lastReviewDays +
                ", nextReviewDays=" + nextReviewDays +
                ", reviewTimes=" + reviewTimes +
                '}';
    }

    public String getReviewTimeStringDay() {
        return reviewTimeStringDay;
    }

    public void setReviewTimeStringDay(String reviewTimeStringDay) {
        this.reviewTimeStringDay = reviewTimeStringDay;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Sets eight of the thirteen fields. typeName, typeID, reviewTimeStringDay and addTimeString
     * stay null and operateCode stays 0, so a caller using this constructor must set those
     * afterwards.
     */
    public CurReviewStatueUIModel(String noteID, String noteTitle, int skipTimes, int delayDays, boolean isForget, int lastReviewDays, int nextReviewDays, int reviewTimes) {
        this.noteID = noteID;
        this.noteTitle = noteTitle;
        this.skipTimes = skipTimes;
        this.delayDays = delayDays;
        this.isForget = isForget;
        this.lastReviewDays = lastReviewDays;
        this.nextReviewDays = nextReviewDays;
        this.reviewTimes = reviewTimes;
    }

    public String getNoteID() {
        return noteID;
    }

    public void setNoteID(String noteID) {
        this.noteID = noteID;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public int getSkipTimes() {
        return skipTimes;
    }

    public void setSkipTimes(int skipTimes) {
        this.skipTimes = skipTimes;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    /**
     * The public field and this getter share the name isForget. The matching setter is setForget,
     * and both accessors reach the same boolean.
     */
    public boolean isForget() {
        return isForget;
    }

    public void setForget(boolean forget) {
        isForget = forget;
    }

    public int getLastReviewDays() {
        return lastReviewDays;
    }

    public void setLastReviewDays(int lastReviewDays) {
        this.lastReviewDays = lastReviewDays;
    }

    public int getNextReviewDays() {
        return nextReviewDays;
    }

    public void setNextReviewDays(int nextReviewDays) {
        this.nextReviewDays = nextReviewDays;
    }

    public int getReviewTimes() {
        return reviewTimes;
    }

    public void setReviewTimes(int reviewTimes) {
        this.reviewTimes = reviewTimes;
    }
}
