/*
 * Carries one summary of review results for display: counts of tasks, history tasks, review days,
 * skips, forgets and mistakes, and text for a statue name, its author, an image string and a
 * personal description. Each value is set on its own through a setter and starts as 0 or null.
 */
package com.jj.reviewnote.app.uientity;

public class TodayResultEntity {
    private int allTask;  //完成的任务数
    /**
     * Kept apart from allTask, and nothing in this class links the two counts.
     */
    private int allHisTask;

    private int allDays; //总复习天数
    /**
     * skip, forget and mistake are plain counts with no range checks, so negative values are
     * stored as given.
     */
    private int skip;
    private int forget;
    private int mistake;

    private String statue; //形象名称
    private String statueAuthor;
    /**
     * Held as a String, unlike the int image in TopItemData.
     */
    private String statueImage;
    private String myResult; //个性化描述

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public int getAllHisTask() {
        return allHisTask;
    }

    public void setAllHisTask(int allHisTask) {
        this.allHisTask = allHisTask;
    }

    public int getAllDays() {
        return allDays;
    }

    public void setAllDays(int allDays) {
        this.allDays = allDays;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getForget() {
        return forget;
    }

    public void setForget(int forget) {
        this.forget = forget;
    }

    public int getMistake() {
        return mistake;
    }

    public void setMistake(int mistake) {
        this.mistake = mistake;
    }

    public String getMyResult() {
        return myResult;
    }

    public void setMyResult(String myResult) {
        this.myResult = myResult;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getStatueAuthor() {
        return statueAuthor;
    }

    public void setStatueAuthor(String statueAuthor) {
        this.statueAuthor = statueAuthor;
    }

    public String getStatueImage() {
        return statueImage;
    }

    public void setStatueImage(String statueImage) {
        this.statueImage = statueImage;
    }
}
