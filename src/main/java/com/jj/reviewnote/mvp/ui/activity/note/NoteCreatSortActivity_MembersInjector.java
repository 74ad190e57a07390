/*
 * A Dagger members injector for NoteCreatSortActivity. It keeps a presenter provider, and
 * injectMembers rejects a null instance and then fills the presenter field the activity inherits
 * from MyBaseActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteCreatSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCreatSortActivity_MembersInjector implements MembersInjector<NoteCreatSortActivity> {
    private final Provider<NoteCreatSortPresenter> mPresenterProvider;

    public NoteCreatSortActivity_MembersInjector(Provider<NoteCreatSortPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NoteCreatSortActivity> create(Provider<NoteCreatSortPresenter> mPresenterProvider) {
        return new NoteCreatSortActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoteCreatSortActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mPresenter is declared in MyBaseActivity, so the base injector sets it from the
        // provider.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
