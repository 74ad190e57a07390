package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestCreatContract;
import com.jj.reviewnote.mvp.model.home.TestCreatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bridges TestCreatModule.provideTestCreatModel to Dagger's Factory interface. A get() call
 * fetches a TestCreatModel from modelProvider, hands it to the module and returns the module's
 * answer as TestCreatContract.Model.
 */
public final class TestCreatModule_ProvideTestCreatModelFactory implements Factory<TestCreatContract.Model> {
    private final TestCreatModule module;
    /**
     * Source of the concrete model; this factory adds no caching of its own, so each get() calls
     * it again.
     */
    private final Provider<TestCreatModel> modelProvider;

    public TestCreatModule_ProvideTestCreatModelFactory(TestCreatModule module, Provider<TestCreatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TestCreatContract.Model get() {
        // A null return from the module method throws a NullPointerException with this message, so
        // get() never yields null.
        return Preconditions.checkNotNull(module.provideTestCreatModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestCreatContract.Model> create(TestCreatModule module, Provider<TestCreatModel> modelProvider) {
        return new TestCreatModule_ProvideTestCreatModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TestCreatModule#provideTestCreatModel(TestCreatModel)}.
     */
    public static TestCreatContract.Model proxyProvideTestCreatModel(TestCreatModule instance, TestCreatModel model) {
        return instance.provideTestCreatModel(model);
    }
}
