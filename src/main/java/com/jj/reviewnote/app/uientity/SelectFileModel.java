package com.jj.reviewnote.app.uientity;

/**
 * One sort option of the file picker: its name, whether it is the chosen one and whether it sorts
 * descending.
 */
public class SelectFileModel {

    private int code;
    private String name;
    private boolean selected;
    /**
     * true for descending order, false for ascending.
     */
    private boolean des;

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDes() {
        return des;
    }

    public void setDes(boolean des) {
        this.des = des;
    }
}
