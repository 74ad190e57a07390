package com.jj.reviewnote.app.uientity;

/**
 * One completion status the user posted: its text, picture, date and review counts. "publis" is the
 * published flag: isChecked reads it and setPublis writes it.
 */
public class MyStatueEntity {

    private String id;
    private String statue;
    private String imageUrl;
    private String addTime;
    /**
     * Day and review counts, kept as the server sends them.
     */
    private int allDay;
    private int allCount;
    private int curDayComplete;

    public String getId() {
        return id;
    }

    public String getStatue() {
        return statue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getAllDay() {
        return allDay;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getCurDayComplete() {
        return curDayComplete;
    }

    /**
     * The getter is named isChecked, not isPublis; both it and setPublis use this one flag.
     */
    private boolean publis;

    public boolean isChecked() {
        return publis;
    }

    public void setPublis(boolean publis) {
        this.publis = publis;
    }
}
