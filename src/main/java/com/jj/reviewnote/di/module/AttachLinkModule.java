/*
 * Dagger module binding AttachLinkContract: the view given to the constructor is kept and returned
 * by one @ActivityScope provider, while the other returns the injected AttachLinkModel unchanged
 * as the contract's Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.model.attach.AttachLinkModel;

import dagger.Provides;

@dagger.Module
//构建AttachLink类实例
public class AttachLinkModule {
    private AttachLinkContract.View view;

    /**
     * 构建AttachLinkModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AttachLinkModule(AttachLinkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttachLinkContract.View provideAttachLinkView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttachLinkContract.Model provideAttachLinkModel(AttachLinkModel model) {
        return model;
    }

}
