/*
 * Holds one member's progress as a completion-time string plus two counts, PerAllCount and
 * PerDoneCount. Nothing here ties the counts together, so PerDoneCount is not kept at or below
 * PerAllCount. A caller that computes a ratio from them must handle a PerAllCount of 0.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class GroupMemberCompleteEntity {
    /**
     * Kept as text exactly as set, with no parsing or format check here.
     */
    private String PerCompleteTime;
    private int PerAllCount;
    private int PerDoneCount;

    public String getPerCompleteTime() {
        return PerCompleteTime;
    }

    public void setPerCompleteTime(String PerCompleteTime) {
        this.PerCompleteTime = PerCompleteTime;
    }

    public int getPerAllCount() {
        return PerAllCount;
    }

    public void setPerAllCount(int PerAllCount) {
        this.PerAllCount = PerAllCount;
    }

    public int getPerDoneCount() {
        return PerDoneCount;
    }

    public void setPerDoneCount(int PerDoneCount) {
        this.PerDoneCount = PerDoneCount;
    }
}
