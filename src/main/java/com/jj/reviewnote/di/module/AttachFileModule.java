/*
 * Dagger module binding AttachFileContract: the constructor stores the view, and two
 * @ActivityScope providers return that view and the injected AttachFileModel unchanged, typed as
 * the contract's View and Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.model.attach.AttachFileModel;

import dagger.Provides;

@dagger.Module
//构建AttachFile类实例
public class AttachFileModule {
    private AttachFileContract.View view;

    /**
     * 构建AttachFileModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AttachFileModule(AttachFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachFileContract.View provideAttachFileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachFileContract.Model provideAttachFileModel(AttachFileModel model) {
        return model;
    }

}
