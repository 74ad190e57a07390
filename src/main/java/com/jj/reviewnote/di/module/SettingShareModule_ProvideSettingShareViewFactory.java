package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps SettingShareModule.provideSettingShareView() in a Dagger Factory, so each get() hands back
 * the view stored in the module when it was constructed.
 */
public final class SettingShareModule_ProvideSettingShareViewFactory implements Factory<SettingShareContract.View> {
    private final SettingShareModule module;

    public SettingShareModule_ProvideSettingShareViewFactory(SettingShareModule module) {
        this.module = module;
    }

    @Override
    public SettingShareContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideSettingShareView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingShareContract.View> create(SettingShareModule module) {
        return new SettingShareModule_ProvideSettingShareViewFactory(module);
    }

    /**
     * Proxies {@link SettingShareModule#provideSettingShareView()}.
     */
    public static SettingShareContract.View proxyProvideSettingShareView(SettingShareModule instance) {
        return instance.provideSettingShareView();
    }
}
