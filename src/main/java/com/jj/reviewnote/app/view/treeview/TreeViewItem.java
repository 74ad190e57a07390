/*
 * Row data held by each tree node and read by the type row holders. It carries the title text and
 * the Type whose id and flags choose the row's color and subtitle, plus an optional icon,
 * subtitle, note, id and parent id. The holders read type without a null check, so items given to
 * them need a constructor that sets it. getId() stays null unless the five- or six-argument
 * constructor or setId set it.
 */
package com.jj.reviewnote.app.view.treeview;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

public class TreeViewItem {
    public int icon;
    public String text;
    private String id;
    private String pid;
    public Type type;
    public String subText;
    public Note note;

    public TreeViewItem(int icon, String text, String id, String pid, Type type) {
        this.icon = icon;
        this.text = text;
        this.id = id;
        this.pid = pid;
        this.type = type;
    }

    public TreeViewItem(int icon, String text, String id, String pid, Type type, String subText) {
        this.icon = icon;
        this.text = text;
        this.id = id;
        this.pid = pid;
        this.type = type;
        this.subText = subText;
    }

    public TreeViewItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public TreeViewItem(int icon, String text, String subText) {
        this.icon = icon;
        this.text = text;
        this.subText = subText;
    }

    public TreeViewItem(int icon, String text, String subText, Type type) {
        this.icon = icon;
        this.text = text;
        this.subText = subText;
        this.type = type;
    }

    /**
     * Note rows leave icon at 0 and type null.
     */
    public TreeViewItem(String text, Note note) {
        this.text = text;
        this.note = note;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
