/*
 * Binds the PlayMedia screen's View and Model under activity scope: the View is the object given
 * to the constructor, and the Model is the injected PlayMediaModel exposed only as its contract
 * interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.PlayMediaContract;
import com.jj.reviewnote.mvp.model.PlayMediaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayMediaModule {
    private PlayMediaContract.View view;

    /**
     * 构建PlayMediaModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public PlayMediaModule(PlayMediaContract.View view) {
        // Stored without a check; a null View only fails later, when the View factory's get()
        // rejects it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayMediaContract.View providePlayMediaView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlayMediaContract.Model providePlayMediaModel(PlayMediaModel model) {
        return model;
    }
}
