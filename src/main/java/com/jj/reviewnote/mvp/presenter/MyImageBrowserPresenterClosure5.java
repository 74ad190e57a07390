package com.jj.reviewnote.mvp.presenter;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Background step that deletes images linked through deleted-link records and the images of
 * deleted notes, then emits one value.
 */
class MyImageBrowserPresenterClosure5 implements ObservableOnSubscribe<String> {
    final MyImageBrowserPresenter presenter;

    MyImageBrowserPresenterClosure5(MyImageBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        List<NotewithImage> deletetionData = presenter.queryManager.getNoteWithImageQuery().getDeleteNoteWithImage();
        // Each deleteImage call removes both the Image rows and their link rows.
        presenter.deleteImage(deletetionData);
        List<Note> note = presenter.queryManager.getNoteQuery().getDeletedNote();
        for (Note note1 : note) {
            List<NotewithImage> noteWithImages = presenter.queryManager.getNoteWithImageQuery().getNoteShowData(note1.getId());
            presenter.deleteImage(noteWithImages);
        }
        emitter.onNext("next");
    }
}
