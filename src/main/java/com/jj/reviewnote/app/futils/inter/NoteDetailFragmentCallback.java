/*
 * Listener with two no-argument notifications, and every implementor must supply both.
 */
package com.jj.reviewnote.app.futils.inter;

public interface NoteDetailFragmentCallback {
    void onFlagCallback();
    void updateMessageView();
}
