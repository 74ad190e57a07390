/*
 * Home side-panel row holding a current type code, a Note, a star Type, a sub message, a
 * RecentNote, a resourece int and a showMore string. There is no constructor, so object fields
 * start null and ints start 0 until their setters run.
 */
package com.jj.reviewnote.app.uientity;

import com.jj.reviewnote.app.utils.RecentNoteOfConstant;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

public class HomeLeftData {
    /**
     * An int code with no range check, starting at 0 until setCurType runs.
     */
    private int curType;
    /**
     * The Note this row shows; null until setShowNote runs.
     */
    private Note showNote;
    public Type getStarType() {
        return starType;
    }

    public void setStarType(Type starType) {
        this.starType = starType;
    }

    private Type starType;

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    private String subMsg;

    public int getCurType() {
        return curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    public Note getShowNote() {
        return showNote;
    }

    public void setShowNote(Note showNote) {
        this.showNote = showNote;
    }

    public RecentNoteOfConstant.RecentNote getRecentNote() {
        return recentNote;
    }

    public void setRecentNote(RecentNoteOfConstant.RecentNote recentNote) {
        this.recentNote = recentNote;
    }

    /**
     * Of the type RecentNoteOfConstant.RecentNote; null until setRecentNote runs.
     */
    private RecentNoteOfConstant.RecentNote recentNote;

    public int getResourece() {
        return resourece;
    }

    public void setResourece(int resourece) {
        this.resourece = resourece;
    }

    /**
     * A plain int stored as given; 0 until set.
     */
    private int resourece;

    public String getShowMore() {
        return showMore;
    }

    public void setShowMore(String showMore) {
        this.showMore = showMore;
    }

    /**
     * A String that stays null until setShowMore runs.
     */
    private String showMore;

}
