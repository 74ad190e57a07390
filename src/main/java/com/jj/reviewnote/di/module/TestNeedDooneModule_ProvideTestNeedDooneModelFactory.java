package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts TestNeedDooneModule.provideTestNeedDooneModel to Dagger's Factory interface. get() takes
 * an FNeedDooneModel from modelProvider, runs it through the module method and returns it typed as
 * FNeedDooneContract.Model.
 */
public final class TestNeedDooneModule_ProvideTestNeedDooneModelFactory implements Factory<FNeedDooneContract.Model> {
    private final TestNeedDooneModule module;
    /**
     * Source of the concrete FNeedDooneModel; this factory keeps nothing between calls, so each
     * get() consults the provider.
     */
    private final Provider<FNeedDooneModel> modelProvider;

    public TestNeedDooneModule_ProvideTestNeedDooneModelFactory(TestNeedDooneModule module, Provider<FNeedDooneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FNeedDooneContract.Model get() {
        // The provider runs first, then the module method. A null result makes checkNotNull throw
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTestNeedDooneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FNeedDooneContract.Model> create(TestNeedDooneModule module, Provider<FNeedDooneModel> modelProvider) {
        return new TestNeedDooneModule_ProvideTestNeedDooneModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TestNeedDooneModule#provideTestNeedDooneModel(FNeedDooneModel)}.
     */
    public static FNeedDooneContract.Model proxyProvideTestNeedDooneModel(TestNeedDooneModule instance, FNeedDooneModel model) {
        return instance.provideTestNeedDooneModel(model);
    }
}
