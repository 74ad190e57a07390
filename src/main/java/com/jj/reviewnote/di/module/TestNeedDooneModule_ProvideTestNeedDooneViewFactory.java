package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FNeedDooneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the view held by a TestNeedDooneModule through Dagger's Factory interface. Each get()
 * returns the FNeedDooneContract.View reference passed to that module's constructor.
 */
public final class TestNeedDooneModule_ProvideTestNeedDooneViewFactory implements Factory<FNeedDooneContract.View> {
    private final TestNeedDooneModule module;

    public TestNeedDooneModule_ProvideTestNeedDooneViewFactory(TestNeedDooneModule module) {
        this.module = module;
    }

    @Override
    public FNeedDooneContract.View get() {
        // If the module's view is null, checkNotNull throws a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideTestNeedDooneView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FNeedDooneContract.View> create(TestNeedDooneModule module) {
        return new TestNeedDooneModule_ProvideTestNeedDooneViewFactory(module);
    }

    /**
     * Proxies {@link TestNeedDooneModule#provideTestNeedDooneView()}.
     */
    public static FNeedDooneContract.View proxyProvideTestNeedDooneView(TestNeedDooneModule instance) {
        return instance.provideTestNeedDooneView();
    }
}
