/*
 * Holds a skip count and an add time kept as a long, each with a plain getter and setter and both
 * 0 until set.
 */
package com.jj.reviewnote.app.uientity;

public class CompleteDetail {

    private int skipTimes;
    private long addTimeLong;

    public int getSkipTimes() {
        return skipTimes;
    }

    public void setSkipTimes(int skipTimes) {
        this.skipTimes = skipTimes;
    }

    public long getAddTimeLong() {
        return addTimeLong;
    }

    public void setAddTimeLong(long addTimeLong) {
        this.addTimeLong = addTimeLong;
    }
}
