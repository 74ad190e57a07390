/*
 * Dagger module that exposes the BlockStyleContract.View handed to its constructor and binds
 * BlockStyleModel as BlockStyleContract.Model, both scoped with ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.BlockStyleContract;
import com.jj.reviewnote.mvp.model.note.BlockStyleModel;

import dagger.Provides;

@dagger.Module
public class BlockStyleModule {
    private BlockStyleContract.View view;

    /**
     * 构造函数,view不能为null
     *
     */
    public BlockStyleModule(BlockStyleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlockStyleContract.View provideBlockStyleView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BlockStyleContract.Model provideBlockStyleModel(BlockStyleModel model) {
        return model;
    }
}
