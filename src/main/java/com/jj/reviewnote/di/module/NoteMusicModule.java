/*
 * Dagger module for NoteMusicContract: it returns the View given to its constructor and binds
 * NoteMusicModel as NoteMusicContract.Model, both scoped with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteMusicContract;
import com.jj.reviewnote.mvp.model.note.NoteMusicModel;

import dagger.Provides;

@dagger.Module
public class NoteMusicModule {
    private NoteMusicContract.View view;

    /**
     * 构建 NoteMusicModule 时,将 View 的实现类传进来,这样就可以通过 {@link #provideNoteMusicView} 提供 View 的实现类
     */
    public NoteMusicModule(NoteMusicContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    NoteMusicContract.View provideNoteMusicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteMusicContract.Model provideNoteMusicModel(NoteMusicModel model) {
        return model;
    }
}
