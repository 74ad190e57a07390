/*
 * Note block record holding an item position, a block count and a block begin value for that
 * position, and a content string. The ints start at 0 and content starts null.
 */
package com.jj.reviewnote.app.uientity;

public class NoteBlockEntity {
    public int getItemPositon() {
        return itemPositon;
    }

    public void setItemPositon(int itemPositon) {
        this.itemPositon = itemPositon;
    }

    /**
     * Declared after its accessors; an int that stays 0 until set.
     */
    private int itemPositon;

    public int getCurPositionBlockCount() {
        return curPositionBlockCount;
    }

    public void setCurPositionBlockCount(int curPositionBlockCount) {
        this.curPositionBlockCount = curPositionBlockCount;
    }

    private int curPositionBlockCount;

    public int getCurPositionBlockBegin() {
        return curPositionBlockBegin;
    }

    public void setCurPositionBlockBegin(int curPositionBlockBegin) {
        this.curPositionBlockBegin = curPositionBlockBegin;
    }

    /**
     * An int stored as given with no range check.
     */
    private int curPositionBlockBegin;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;
}
