package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestCreatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the view held by a TestCreatModule through Dagger's Factory interface. Each get() returns
 * the reference stored when the module was constructed.
 */
public final class TestCreatModule_ProvideTestCreatViewFactory implements Factory<TestCreatContract.View> {
    private final TestCreatModule module;

    public TestCreatModule_ProvideTestCreatViewFactory(TestCreatModule module) {
        this.module = module;
    }

    @Override
    public TestCreatContract.View get() {
        // Throws a NullPointerException with the message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideTestCreatView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestCreatContract.View> create(TestCreatModule module) {
        return new TestCreatModule_ProvideTestCreatViewFactory(module);
    }

    /**
     * Proxies {@link TestCreatModule#provideTestCreatView()}.
     */
    public static TestCreatContract.View proxyProvideTestCreatView(TestCreatModule instance) {
        return instance.provideTestCreatView();
    }
}
