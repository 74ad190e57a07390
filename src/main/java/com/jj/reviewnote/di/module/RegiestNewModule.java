/*
 * Binds the RegiestNew screen's View and Model under activity scope: the constructor's View and
 * the injected RegiestNewModel are both returned as contract types.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.RegiestNewContract;
import com.jj.reviewnote.mvp.model.RegiestNewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegiestNewModule {
    private RegiestNewContract.View view;

    /**
     * 构建RegiestNewModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public RegiestNewModule(RegiestNewContract.View view) {
        // Kept as given; the View factory's get() rejects it later if it is null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegiestNewContract.View provideRegiestNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegiestNewContract.Model provideRegiestNewModel(RegiestNewModel model) {
        return model;
    }
}
