/*
 * Dagger module for SetMyShareContract. It returns the constructor's View as is, and meets the
 * Model binding with the SetMyShareModel the graph supplies.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetMyShareContract;
import com.jj.reviewnote.mvp.model.setting.SetMyShareModel;

import dagger.Provides;

@dagger.Module
public class SetMyShareModule {
    private SetMyShareContract.View view;

    /**
     * 构建SetMyShareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetMyShareModule(SetMyShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetMyShareContract.View provideSetMyShareView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetMyShareContract.Model provideSetMyShareModel(SetMyShareModel model) {
        return model;
    }

}
