/*
 * Fills the `mPresenter` field of a `NoteCreatTActivity` from the stored `Provider`. The
 * assignment is delegated to the base activity's injector. A null activity is rejected with a
 * `NullPointerException` before anything is assigned.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCreatTActivity_MembersInjector implements MembersInjector<NoteCreatTActivity> {
    /**
     * Source of the presenter handed to the base injector on each injectMembers call.
     */
    private final Provider<CreatNoteTPresenter> mPresenterProvider;

    public NoteCreatTActivity_MembersInjector(Provider<CreatNoteTPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NoteCreatTActivity> create(Provider<CreatNoteTPresenter> mPresenterProvider) {
        return new NoteCreatTActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoteCreatTActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MyBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
