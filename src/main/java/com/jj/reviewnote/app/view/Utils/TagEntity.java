package com.jj.reviewnote.app.view.Utils;

/**
 * One tag chip: its text, fill, border and text colour, and its state in the fill-in game of
 * NoteWriteView (Top_ tiles are the answer row, Bottom_ tiles the choices).
 */
public class TagEntity {

    private String content;
    private int solidColor;
    private int strokeColor;
    private int textColor;
    private TagStatue tagStatue;

    public enum TagStatue {
        Top_Hid, Top_Input, Top_Right, Top_Error, Top_Remind, Bottom_Normal, Bottom_Click, Bottom_NeedUse
    }

    public TagEntity() {
    }

    public TagEntity(String content, int solidColor, int strokeColor, int textColor) {
        this.content = content;
        this.solidColor = solidColor;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public TagStatue getTagStatue() {
        return tagStatue;
    }

    public void setTagStatue(TagStatue tagStatue) {
        this.tagStatue = tagStatue;
    }
}
