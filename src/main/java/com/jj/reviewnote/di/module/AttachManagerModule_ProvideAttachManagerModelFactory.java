/*
 * Supplies the attach-manager screen's Model by pulling an AttachManagerModel from a provider and
 * passing it through AttachManagerModule.provideAttachManagerModel. Nothing is built until get()
 * is called, and each call rejects a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.attach.AttachManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachManagerModule_ProvideAttachManagerModelFactory implements Factory<AttachManagerContract.Model> {
    private final AttachManagerModule module;
    /**
     * Resolved on each get(); whether that yields a fresh model depends on how the provider itself
     * is scoped.
     */
    private final Provider<AttachManagerModel> modelProvider;

    public AttachManagerModule_ProvideAttachManagerModelFactory(AttachManagerModule module, Provider<AttachManagerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachManagerContract.Model get() {
        // checkNotNull throws a NullPointerException carrying this message when the module method
        // returns null. This keeps a null Model from reaching the presenter.
        return Preconditions.checkNotNull(module.provideAttachManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory. The module and provider are captured as they are and used
     * later by get().
     */
    public static Factory<AttachManagerContract.Model> create(AttachManagerModule module, Provider<AttachManagerModel> modelProvider) {
        return new AttachManagerModule_ProvideAttachManagerModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachManagerModule#provideAttachManagerModel(AttachManagerModel)}.
     */
    public static AttachManagerContract.Model proxyProvideAttachManagerModel(AttachManagerModule instance, AttachManagerModel model) {
        // Calls the module method with a model the caller already has. There is no provider lookup
        // and no null check.
        return instance.provideAttachManagerModel(model);
    }
}
