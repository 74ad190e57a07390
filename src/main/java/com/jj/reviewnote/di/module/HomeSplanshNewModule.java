/*
 * Binds this screen's view and model for Dagger: the constructor's view is handed back unchanged,
 * and the concrete HomeSplanshNewModel is exposed under the contract's Model interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;
import com.jj.reviewnote.mvp.model.HomeSplanshNewModel;

import dagger.Provides;

@dagger.Module
public class HomeSplanshNewModule {
    /**
     * Written only by the constructor, so each view request returns this same reference.
     */
    private HomeSplanshNewContract.View view;

    /**
     * 构建HomeSplanshNewModule时,将View的实现类传进来,这样就可以提供View的实现类给外部使用
     *
     * @param view
     */
    public HomeSplanshNewModule(HomeSplanshNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeSplanshNewContract.View provideHomeSplanshNewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeSplanshNewContract.Model provideHomeSplanshNewModel(HomeSplanshNewModel model) {
        return model;
    }
}
