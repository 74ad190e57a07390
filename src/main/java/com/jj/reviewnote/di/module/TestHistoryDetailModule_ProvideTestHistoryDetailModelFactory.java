package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects TestHistoryDetailModule.provideTestHistoryDetailModel to Dagger's Factory interface.
 * get() obtains a TestHistoryDetailModel from modelProvider, passes it through the module method
 * and returns it as TestHistoryDetailContract.Model.
 */
public final class TestHistoryDetailModule_ProvideTestHistoryDetailModelFactory implements Factory<TestHistoryDetailContract.Model> {
    private final TestHistoryDetailModule module;
    /**
     * Supplies the concrete model; any reuse of instances comes from this provider, since the
     * factory itself keeps no instance.
     */
    private final Provider<TestHistoryDetailModel> modelProvider;

    public TestHistoryDetailModule_ProvideTestHistoryDetailModelFactory(TestHistoryDetailModule module, Provider<TestHistoryDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TestHistoryDetailContract.Model get() {
        // The provider is called first, then the module method. If the module method returns null,
        // checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTestHistoryDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryDetailContract.Model> create(TestHistoryDetailModule module, Provider<TestHistoryDetailModel> modelProvider) {
        return new TestHistoryDetailModule_ProvideTestHistoryDetailModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TestHistoryDetailModule#provideTestHistoryDetailModel(TestHistoryDetailModel)}.
     */
    public static TestHistoryDetailContract.Model proxyProvideTestHistoryDetailModel(TestHistoryDetailModule instance, TestHistoryDetailModel model) {
        return instance.provideTestHistoryDetailModel(model);
    }
}
