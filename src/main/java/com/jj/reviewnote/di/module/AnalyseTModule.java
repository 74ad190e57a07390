/*
 * Dagger module for AnalyseT: it keeps the view given to its constructor and offers it, along with
 * the injected AnalyseTModel, through two @ActivityScope providers that return each object
 * unchanged as an AnalyseTContract type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.model.AnalyseTModel;

import dagger.Provides;

@dagger.Module
//构建 AnalyseT 类实例
public class AnalyseTModule {
    private AnalyseTContract.View view;

    /**
     * 构建 AnalyseTModule 时,将View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
     *
     * @param view
     */
    public AnalyseTModule(AnalyseTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnalyseTContract.View provideAnalyseTView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnalyseTContract.Model provideAnalyseTModel(AnalyseTModel model) {
        return model;
    }

}
