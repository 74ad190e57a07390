/*
 * Dagger module binding one AddSell view and model: the constructor keeps the view it is given,
 * and both @ActivityScope providers hand back their object unchanged, typed as the AddSellContract
 * interfaces.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AddSellContract;
import com.jj.reviewnote.mvp.model.sell.AddSellModel;

import dagger.Provides;

@dagger.Module
//构建AddSell类实例
public class AddSellModule {
    private AddSellContract.View view;

    /**
     * 构建AddSellModule时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AddSellModule(AddSellContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddSellContract.View provideAddSellView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddSellContract.Model provideAddSellModel(AddSellModel model) {
        return model;
    }

}
