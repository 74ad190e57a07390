/*
 * Plain row data for a tree: an icon resource, a title and optional subtitle, plus the Type or
 * Note the row stands for and an id and parent id. Each constructor sets only the fields it takes
 * and leaves the rest null or 0. Readers of type, note, subText or id must allow for null, and pid
 * has no getter.
 */
package com.jj.reviewnote.app.view.treeview;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

public class NoteTreeViewItem {
    public int icon;
    public String text;
    private String id;
    private String pid;
    public Type type;
    public String subText;
    public Note note;

    public NoteTreeViewItem(int icon, String text, String id, String pid, Type type) {
        this.icon = icon;
        this.text = text;
        this.id = id;
        this.pid = pid;
        this.type = type;
    }

    public NoteTreeViewItem(int icon, String text, String id, String pid, Type type, String subText) {
        this.icon = icon;
        this.text = text;
        this.id = id;
        this.pid = pid;
        this.type = type;
        this.subText = subText;
    }

    public NoteTreeViewItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public NoteTreeViewItem(int icon, String text, String subText) {
        this.icon = icon;
        this.text = text;
        this.subText = subText;
    }

    public NoteTreeViewItem(int icon, String text, String subText, Type type) {
        this.icon = icon;
        this.text = text;
        this.subText = subText;
        this.type = type;
    }

    /**
     * Note rows leave icon at 0 and type, id and subText null.
     */
    public NoteTreeViewItem(String text, Note note) {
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
