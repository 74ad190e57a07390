/*
 * Receives the note filter's type-analysis tap, sort tap and final selection.
 */
package com.jj.reviewnote.app.view.flowlayoutview;

public interface OnNoteFilterCallback {

    void onTypeAnaClick();
    void onSortClick();
    void onSelectSuccess(FilterSelectModel filterSelectModel);

}
