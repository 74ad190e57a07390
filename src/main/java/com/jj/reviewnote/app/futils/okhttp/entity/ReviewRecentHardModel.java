/*
 * Pairs a day value with a count, size, and a display string for that day. All three fields are
 * public, and the accessors add nothing beyond direct access.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class ReviewRecentHardModel {
    public long day;
    public long size;
    /**
     * Set separately from day, so nothing keeps this text in agreement with the numeric value.
     */
    public String dayString;

    public String getDayString() {
        return dayString;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
