/*
 * Dagger module for SetCheckOutContract. The View given to the constructor is returned unchanged,
 * and the Model binding is met by whatever SetCheckOutModel the graph injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;
import com.jj.reviewnote.mvp.model.setting.SetCheckOutModel;

import dagger.Provides;

@dagger.Module
public class SetCheckOutModule {
    private SetCheckOutContract.View view;

    /**
     * 构建SetCheckOutModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetCheckOutModule(SetCheckOutContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetCheckOutContract.View provideSetCheckOutView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetCheckOutContract.Model provideSetCheckOutModel(SetCheckOutModel model) {
        return model;
    }

}
