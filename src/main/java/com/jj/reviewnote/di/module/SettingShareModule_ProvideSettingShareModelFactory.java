package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.jj.reviewnote.mvp.model.setting.SettingShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts SettingShareModule.provideSettingShareModel to Dagger's Factory interface: each get()
 * pulls a SettingShareModel from modelProvider, passes it through the module method and returns
 * the result.
 */
public final class SettingShareModule_ProvideSettingShareModelFactory implements Factory<SettingShareContract.Model> {
    private final SettingShareModule module;
    /**
     * Source of the concrete model; the factory keeps no instance itself, so any reuse across
     * get() calls comes from this provider.
     */
    private final Provider<SettingShareModel> modelProvider;

    public SettingShareModule_ProvideSettingShareModelFactory(SettingShareModule module, Provider<SettingShareModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingShareContract.Model get() {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message, so get() never yields null.
        return Preconditions.checkNotNull(module.provideSettingShareModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingShareContract.Model> create(SettingShareModule module, Provider<SettingShareModel> modelProvider) {
        return new SettingShareModule_ProvideSettingShareModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SettingShareModule#provideSettingShareModel(SettingShareModel)}.
     */
    public static SettingShareContract.Model proxyProvideSettingShareModel(SettingShareModule instance, SettingShareModel model) {
        return instance.provideSettingShareModel(model);
    }
}
