/*
 * Dagger module binding AttachLastContract: it stores the view handed to its constructor and,
 * through two @ActivityScope providers, returns that view and the injected AttachLastModel
 * unchanged as the contract's View and Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachLastContract;
import com.jj.reviewnote.mvp.model.fragment.AttachLastModel;

import dagger.Provides;

@dagger.Module
//构建AttachLast类实例
public class AttachLastModule {
    private AttachLastContract.View view;

    /**
     * 构建AttachLastModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AttachLastModule(AttachLastContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachLastContract.View provideAttachLastView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachLastContract.Model provideAttachLastModel(AttachLastModel model) {
        return model;
    }

}
