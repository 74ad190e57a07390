/*
 * Binds the plan-scan screen's contract under ActivityScope. The View handed to the constructor is
 * stored and returned unchanged, and the injected NotePlanScanModel is exposed as
 * NotePlanScanContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanScanModel;

import dagger.Provides;

@dagger.Module
public class NotePlanScanModule {
    /**
     * Set only by the constructor, with no null check in this module.
     */
    private NotePlanScanContract.View view;

    /**
     * 构建NotePlanScanModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.internal.Factory}的子类
     */
    public NotePlanScanModule(NotePlanScanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotePlanScanContract.View provideNotePlanScanView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotePlanScanContract.Model provideNotePlanScanModel(NotePlanScanModel model) {
        return model;
    }
}
