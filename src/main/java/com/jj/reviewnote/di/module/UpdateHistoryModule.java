/*
 * Dagger module for UpdateHistoryContract. It hands out the View instance passed to its
 * constructor and binds the Model interface to UpdateHistoryModel, which is imported from the
 * model.setting package and supplied by the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;
import com.jj.reviewnote.mvp.model.setting.UpdateHistoryModel;

import dagger.Provides;

@dagger.Module
public class UpdateHistoryModule {
    /**
     * Assigned once in the constructor and returned unchanged by the view provider, so every
     * injection sees this same instance.
     */
    private UpdateHistoryContract.View view;

    /**
     * 构建UpdateHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpdateHistoryModule(UpdateHistoryContract.View view) {
        this.view = view;
    }

    /**
     * With ActivityScope the first result is cached per component; the stored field already makes
     * every call return the same view.
     */
    @ActivityScope
    @Provides
    UpdateHistoryContract.View provideUpdateHistoryView() {
        return this.view;
    }


    /**
     * Binds UpdateHistoryModel to its contract type, so dependents see only
     * UpdateHistoryContract.Model; one instance is kept per scoped component.
     */
    @ActivityScope
    @Provides
    UpdateHistoryContract.Model provideUpdateHistoryModel(UpdateHistoryModel model) {
        return model;
    }
}
