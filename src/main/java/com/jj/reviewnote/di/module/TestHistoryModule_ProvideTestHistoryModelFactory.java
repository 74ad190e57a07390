package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps TestHistoryModule.provideTestHistoryModel as a Dagger Factory. Each get() takes a
 * TestHistoryModel from modelProvider, passes it to the module and returns the module's result as
 * TestHistoryContract.Model.
 */
public final class TestHistoryModule_ProvideTestHistoryModelFactory implements Factory<TestHistoryContract.Model> {
    private final TestHistoryModule module;
    /**
     * Supplies the concrete model; the factory stores no instance, so this provider is asked again
     * on every get().
     */
    private final Provider<TestHistoryModel> modelProvider;

    public TestHistoryModule_ProvideTestHistoryModelFactory(TestHistoryModule module, Provider<TestHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TestHistoryContract.Model get() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never see null.
        return Preconditions.checkNotNull(module.provideTestHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryContract.Model> create(TestHistoryModule module, Provider<TestHistoryModel> modelProvider) {
        return new TestHistoryModule_ProvideTestHistoryModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TestHistoryModule#provideTestHistoryModel(TestHistoryModel)}.
     */
    public static TestHistoryContract.Model proxyProvideTestHistoryModel(TestHistoryModule instance, TestHistoryModel model) {
        return instance.provideTestHistoryModel(model);
    }
}
