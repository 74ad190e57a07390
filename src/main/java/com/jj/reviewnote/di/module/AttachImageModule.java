/*
 * Dagger module binding AttachImageContract under @ActivityScope: the view passed to the
 * constructor is stored and returned as is, and the injected AttachImageModel is returned as the
 * contract's Model without any change.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.attach.AttachImageModel;

import dagger.Provides;

@dagger.Module
//构建AttachImage类实例
public class AttachImageModule {
    private AttachImageContract.View view;

    /**
     * 构建AttachImageModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AttachImageModule(AttachImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachImageContract.View provideAttachImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachImageContract.Model provideAttachImageModel(AttachImageModel model) {
        return model;
    }

}
