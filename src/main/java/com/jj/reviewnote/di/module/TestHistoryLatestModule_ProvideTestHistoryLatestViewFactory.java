package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presents the view stored in a TestHistoryLatestModule as a Dagger Factory. Each get() calls the
 * module and returns the reference set when the module was constructed.
 */
public final class TestHistoryLatestModule_ProvideTestHistoryLatestViewFactory implements Factory<TestHistoryLatestContract.View> {
    private final TestHistoryLatestModule module;

    public TestHistoryLatestModule_ProvideTestHistoryLatestViewFactory(TestHistoryLatestModule module) {
        this.module = module;
    }

    @Override
    public TestHistoryLatestContract.View get() {
        // A null stored view makes checkNotNull throw a NullPointerException with this message
        // rather than pass null on.
        return Preconditions.checkNotNull(module.provideTestHistoryLatestView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryLatestContract.View> create(TestHistoryLatestModule module) {
        return new TestHistoryLatestModule_ProvideTestHistoryLatestViewFactory(module);
    }

    /**
     * Proxies {@link TestHistoryLatestModule#provideTestHistoryLatestView()}.
     */
    public static TestHistoryLatestContract.View proxyProvideTestHistoryLatestView(TestHistoryLatestModule instance) {
        return instance.provideTestHistoryLatestView();
    }
}
