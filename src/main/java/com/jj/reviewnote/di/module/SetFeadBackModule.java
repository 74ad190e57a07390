/*
 * Dagger module for SetFeadBackContract. It hands back the constructor's View unchanged and
 * satisfies the Model binding with whatever SetFeadBackModel the graph injects.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;
import com.jj.reviewnote.mvp.model.setting.SetFeadBackModel;

import dagger.Provides;

@dagger.Module
public class SetFeadBackModule {
    private SetFeadBackContract.View view;

    /**
     * 构建SetFeadBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetFeadBackModule(SetFeadBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetFeadBackContract.View provideSetFeadBackView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SetFeadBackContract.Model provideSetFeadBackModel(SetFeadBackModel model) {
        return model;
    }

}
