package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Publishes the view held by a TestHistoryDetailModule as a Dagger Factory. Every get() asks the
 * module again and receives the reference fixed when the module was constructed.
 */
public final class TestHistoryDetailModule_ProvideTestHistoryDetailViewFactory implements Factory<TestHistoryDetailContract.View> {
    private final TestHistoryDetailModule module;

    public TestHistoryDetailModule_ProvideTestHistoryDetailViewFactory(TestHistoryDetailModule module) {
        this.module = module;
    }

    @Override
    public TestHistoryDetailContract.View get() {
        // If that reference is null, checkNotNull throws a NullPointerException with the message,
        // so get() never returns null.
        return Preconditions.checkNotNull(module.provideTestHistoryDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryDetailContract.View> create(TestHistoryDetailModule module) {
        return new TestHistoryDetailModule_ProvideTestHistoryDetailViewFactory(module);
    }

    /**
     * Proxies {@link TestHistoryDetailModule#provideTestHistoryDetailView()}.
     */
    public static TestHistoryDetailContract.View proxyProvideTestHistoryDetailView(TestHistoryDetailModule instance) {
        return instance.provideTestHistoryDetailView();
    }
}
