package com.jj.reviewnote.app.futils.homefast;

/**
 * One home shortcut: its id (which screen it opens), title, description, icon and whether the user
 * shows it on the home page.
 */
public class HomeFastEntity {

    private String id;
    private String title;
    private String content;
    private int icon;
    private boolean open;

    public HomeFastEntity(String id, String title, String content, int icon, boolean open) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.open = open;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * This is the only setter. Id, title, description and icon are fixed once made; only whether
     * the shortcut is shown can change.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
