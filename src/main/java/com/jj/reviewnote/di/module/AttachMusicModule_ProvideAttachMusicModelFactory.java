/*
 * Supplies the attach-music screen's Model by taking an AttachMusicModel from a provider and
 * routing it through AttachMusicModule.provideAttachMusicModel. The provider is consulted on each
 * get(), and a null result is refused.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.attach.AttachMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachMusicModule_ProvideAttachMusicModelFactory implements Factory<AttachMusicContract.Model> {
    private final AttachMusicModule module;
    /**
     * Resolved only when get() runs, so building the factory does not create a model.
     */
    private final Provider<AttachMusicModel> modelProvider;

    public AttachMusicModule_ProvideAttachMusicModelFactory(AttachMusicModule module, Provider<AttachMusicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachMusicContract.Model get() {
        // Throws a NullPointerException with this message if the module method returns null. So a
        // Model obtained through get() is never null.
        return Preconditions.checkNotNull(module.provideAttachMusicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory from a module and a model provider.
     */
    public static Factory<AttachMusicContract.Model> create(AttachMusicModule module, Provider<AttachMusicModel> modelProvider) {
        return new AttachMusicModule_ProvideAttachMusicModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachMusicModule#provideAttachMusicModel(AttachMusicModel)}.
     */
    public static AttachMusicContract.Model proxyProvideAttachMusicModel(AttachMusicModule instance, AttachMusicModel model) {
        // Passes a ready-made model straight to the module method, skipping the provider and the
        // null check.
        return instance.provideAttachMusicModel(model);
    }
}
