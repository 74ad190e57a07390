/*
 * Dagger members injector for NoteDetailMsgNewFragment. It keeps a provider of
 * NoteDetailMsgNewPresenter and, on each injectMembers call, passes that provider to
 * MyBaseFragment_MembersInjector.injectPresenter for the given fragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.note.NoteDetailMsgNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NoteDetailMsgNewFragment_MembersInjector implements MembersInjector<NoteDetailMsgNewFragment> {
    /**
     * Supplied at construction and passed on unchanged on every injection, rather than as a
     * resolved instance.
     */
    private final Provider<NoteDetailMsgNewPresenter> mPresenterProvider;

    public NoteDetailMsgNewFragment_MembersInjector(
            Provider<NoteDetailMsgNewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<NoteDetailMsgNewFragment> create(
            Provider<NoteDetailMsgNewPresenter> mPresenterProvider) {
        return new NoteDetailMsgNewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoteDetailMsgNewFragment instance) {
        // A null instance is rejected with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
