/*
 * Group list row holding a title, a today-complete value and a rank value, both numbers as longs.
 */
package com.jj.reviewnote.app.uientity;

public class GroupListEntity {
    private String groupTitle;
    /**
     * A long that stays 0 until set.
     */
    private long todayComplete;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public long getTodayComplete() {
        return todayComplete;
    }

    public void setTodayComplete(long todayComplete) {
        this.todayComplete = todayComplete;
    }

    public long getMyRand() {
        return myRand;
    }

    public void setMyRand(long myRand) {
        this.myRand = myRand;
    }

    /**
     * Declared after its accessors; a long that stays 0 until setMyRand runs.
     */
    private long myRand;

}
