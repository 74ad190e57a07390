package com.jj.reviewnote.app.uientity;

import android.content.Intent;

/**
 * A notice posted on the event bus for the home screen: its text and the screen a tap opens (may be null).
 */
public class NoticeEntity {

    private String data;
    /**
     * Null when the notice opens no screen, so readers must check it.
     */
    private Intent intent;

    public NoticeEntity(String data, Intent intent) {
        this.data = data;
        this.intent = intent;
    }

    public String getData() {
        return data;
    }

    public Intent getIntent() {
        return intent;
    }
}
