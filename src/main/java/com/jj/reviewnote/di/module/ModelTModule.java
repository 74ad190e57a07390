/*
 * Dagger module for the ModelT screen. It keeps the View from its constructor and binds it and an
 * injected ModelTModel to the ModelTContract interfaces, each as an ActivityScope binding.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.ModelTContract;
import com.jj.reviewnote.mvp.model.ModelTModel;

import dagger.Provides;

@dagger.Module
public class ModelTModule {

    private ModelTContract.View view;

    /**
     * 构建ModelTModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ModelTModule(ModelTContract.View view) {
        this.view = view;
    }

    //注册_提供自己本来的实现类
    @ActivityScope
    @Provides
    ModelTContract.View provideModelTView() {
        // Returns the stored constructor argument. A null only fails later, in the view factory's
        // check.
        return this.view;
    }

    //注册_提供Model的实现类
    @ActivityScope
    @Provides
    ModelTContract.Model provideModelTModel(ModelTModel model) {
        // Passes the graph-supplied ModelTModel through unchanged as the contract Model.
        return model;
    }

}
