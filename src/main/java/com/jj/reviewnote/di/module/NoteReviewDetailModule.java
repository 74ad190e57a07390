/*
 * Binds the review-detail screen's contract under ActivityScope. The constructor stores the View
 * implementation, which is later returned unchanged, and the injected NoteReviewDetailModel is
 * exposed as NoteReviewDetailContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;
import com.jj.reviewnote.mvp.model.note.NoteReviewDetailModel;

import dagger.Provides;

@dagger.Module
public class NoteReviewDetailModule {
    /**
     * Assigned once in the constructor; the module never validates it.
     */
    private NoteReviewDetailContract.View view;

    /**
     * 构建NoteReviewDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NoteReviewDetailModule(NoteReviewDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteReviewDetailContract.View provideNoteReviewDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteReviewDetailContract.Model provideNoteReviewDetailModel(NoteReviewDetailModel model) {
        return model;
    }
}
