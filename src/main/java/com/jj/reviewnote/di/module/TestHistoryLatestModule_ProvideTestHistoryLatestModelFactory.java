package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryLatestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Links TestHistoryLatestModule.provideTestHistoryLatestModel to Dagger's Factory interface. Each
 * get() draws a TestHistoryLatestModel from modelProvider, runs it through the module method and
 * returns it typed as TestHistoryLatestContract.Model.
 */
public final class TestHistoryLatestModule_ProvideTestHistoryLatestModelFactory implements Factory<TestHistoryLatestContract.Model> {
    private final TestHistoryLatestModule module;
    /**
     * Provides the concrete model on each get(); whether that is a fresh or shared instance
     * depends on this provider, not on the factory.
     */
    private final Provider<TestHistoryLatestModel> modelProvider;

    public TestHistoryLatestModule_ProvideTestHistoryLatestModelFactory(TestHistoryLatestModule module, Provider<TestHistoryLatestModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TestHistoryLatestContract.Model get() {
        // The provider is consulted before the module method. A null from the module method makes
        // checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTestHistoryLatestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryLatestContract.Model> create(TestHistoryLatestModule module, Provider<TestHistoryLatestModel> modelProvider) {
        return new TestHistoryLatestModule_ProvideTestHistoryLatestModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TestHistoryLatestModule#provideTestHistoryLatestModel(TestHistoryLatestModel)}.
     */
    public static TestHistoryLatestContract.Model proxyProvideTestHistoryLatestModel(TestHistoryLatestModule instance, TestHistoryLatestModel model) {
        return instance.provideTestHistoryLatestModel(model);
    }
}
