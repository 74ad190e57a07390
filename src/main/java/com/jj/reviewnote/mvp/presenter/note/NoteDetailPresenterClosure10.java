/*
 * Dialog listener bound to one NoteDetailPresenter. On confirm it sets the operation to 3, records
 * review data for 3 and then forgets the note, in that order. On decline it switches the review
 * mode.
 */
package com.jj.reviewnote.mvp.presenter.note;

import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;

class NoteDetailPresenterClosure10 extends MyDialogueUtilsListenser {

    final NoteDetailPresenter noteDetailPresenter;

    NoteDetailPresenterClosure10(NoteDetailPresenter noteDetailPresenter) {
        super();
        this.noteDetailPresenter = noteDetailPresenter;
    }

    @Override
    public void onPositiveClick(String message) {
        //记录当前操作类型
        NoteDetailPresenter.curOperate = 3;
        //更新复习记录
        noteDetailPresenter.addAnaReviewNoteData(3);
        //执行忘记操作
        noteDetailPresenter.forgetNote();
    }

    @Override
    public void onNegetiveClick(String message) {
        //切换复习模式
        noteDetailPresenter.switchReviewMode();
    }
}
