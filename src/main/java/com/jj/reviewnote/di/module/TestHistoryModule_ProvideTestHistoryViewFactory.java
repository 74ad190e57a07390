package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view stored in a TestHistoryModule through Dagger's Factory interface. Every get()
 * returns the same reference that was given to the module's constructor.
 */
public final class TestHistoryModule_ProvideTestHistoryViewFactory implements Factory<TestHistoryContract.View> {
    private final TestHistoryModule module;

    public TestHistoryModule_ProvideTestHistoryViewFactory(TestHistoryModule module) {
        this.module = module;
    }

    @Override
    public TestHistoryContract.View get() {
        // Throws a NullPointerException with the message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideTestHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestHistoryContract.View> create(TestHistoryModule module) {
        return new TestHistoryModule_ProvideTestHistoryViewFactory(module);
    }

    /**
     * Proxies {@link TestHistoryModule#provideTestHistoryView()}.
     */
    public static TestHistoryContract.View proxyProvideTestHistoryView(TestHistoryModule instance) {
        return instance.provideTestHistoryView();
    }
}
