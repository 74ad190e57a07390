package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

/**
 * One run in the history of a single test, shown like a row of the test history list; a tap asks
 * for the notes of that run by its position.
 */
public class TestHisDetailHolder extends TestNoteHisHolder {

    public TestHisDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onContentClick(View view) {
        // Reports index 0 and the position through onPositionOneClick, not the parent's
        // onImageUrlClick.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }
}
