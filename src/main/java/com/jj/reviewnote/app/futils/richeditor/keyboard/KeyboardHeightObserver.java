package com.jj.reviewnote.app.futils.richeditor.keyboard;

/**
 * Told when the soft keyboard's height changes (0 when it closes), with the screen orientation.
 */
public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
