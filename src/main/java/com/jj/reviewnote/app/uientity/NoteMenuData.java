/*
 * Note menu entry holding a tag, a clicked flag, a no-dismiss flag, a Note, a list of
 * NoteMenuItemData, showData text and two ints, resIcon and dataColor. isNoDissMiss, note,
 * itemList, resIcon and dataColor are public as well as having accessors, so callers can write
 * them directly without the setters.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class NoteMenuData {

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String tag;

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    /**
     * Private and false until setClicked runs.
     */
    private boolean isClicked;

    public boolean isNoDissMiss() {
        return isNoDissMiss;
    }

    public void setNoDissMiss(boolean noDissMiss) {
        isNoDissMiss = noDissMiss;
    }

    /**
     * Public, so callers can change it directly without setNoDissMiss.
     */
    public boolean isNoDissMiss;

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public Note note;
    /**
     * Public and stored by reference, so changes made through either route affect the same list.
     */
    public List<NoteMenuItemData> itemList;

    public List<NoteMenuItemData> getItemList() {
        return itemList;
    }

    public void setItemList(List<NoteMenuItemData> itemList) {
        this.itemList = itemList;
    }

    //以下为几项主要属性
    private String showData;

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }
    /**
     * A public int stored as given; 0 until set.
     */
    public int resIcon;

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }
    /**
     * A public int stored as given; 0 until set.
     */
    public int dataColor;


    public int getDataColor() {
        return dataColor;
    }

    public void setDataColor(int dataColor) {
        this.dataColor = dataColor;
    }
}
