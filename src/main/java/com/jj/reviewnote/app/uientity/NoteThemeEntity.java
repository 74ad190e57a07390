package com.jj.reviewnote.app.uientity;

/**
 * One colour theme for note blocks: background and text colour and its label.
 */
public class NoteThemeEntity {

    /**
     * Colours are int values, not "#RRGGBB" strings.
     */
    private int bgColor;
    private int textColor;
    private String text;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
