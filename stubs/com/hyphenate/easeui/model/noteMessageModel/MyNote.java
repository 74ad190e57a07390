package com.hyphenate.easeui.model.noteMessageModel;

/**
 * Stand-in for the chat module's MyNote: the id, title and content of a note carried in a chat
 * message (read and written with Gson).
 */
public class MyNote {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
