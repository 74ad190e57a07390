package com.jj.reviewnote.app.uientity;

/**
 * One icon button of the note menu's head row.
 */
public class NoteMenuItemData {

    /**
     * Icon as an int id; text is the button's label.
     */
    private int icon;
    private String text;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
