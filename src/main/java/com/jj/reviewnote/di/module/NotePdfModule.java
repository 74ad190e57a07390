/*
 * Binds the PDF screen's contract for injection, both under ActivityScope. The View given to the
 * constructor is handed back unchanged, and the injected NotePdfModel is returned as the Model
 * interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NotePdfContract;
import com.jj.reviewnote.mvp.model.note.NotePdfModel;

import dagger.Provides;

@dagger.Module
public class NotePdfModule {
    /**
     * Assigned only in the constructor; the module itself never checks it for null.
     */
    private NotePdfContract.View view;

    /**
     * 构建NotePdfModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NotePdfModule(NotePdfContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotePdfContract.View provideNotePdfView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotePdfContract.Model provideNotePdfModel(NotePdfModel model) {
        return model;
    }
}
