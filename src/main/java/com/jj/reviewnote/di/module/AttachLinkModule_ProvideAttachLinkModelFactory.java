/*
 * Supplies the attach-link screen's Model by taking an AttachLinkModel from a provider and handing
 * it to AttachLinkModule.provideAttachLinkModel. Each get() call asks the provider again and
 * refuses to return null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.model.attach.AttachLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachLinkModule_ProvideAttachLinkModelFactory implements Factory<AttachLinkContract.Model> {
    private final AttachLinkModule module;
    private final Provider<AttachLinkModel> modelProvider;

    public AttachLinkModule_ProvideAttachLinkModelFactory(AttachLinkModule module, Provider<AttachLinkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachLinkContract.Model get() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so no caller ever receives a null Model.
        return Preconditions.checkNotNull(module.provideAttachLinkModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory. It stores the provider rather than a model, so the model is
     * only resolved when get() runs.
     */
    public static Factory<AttachLinkContract.Model> create(AttachLinkModule module, Provider<AttachLinkModel> modelProvider) {
        return new AttachLinkModule_ProvideAttachLinkModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachLinkModule#provideAttachLinkModel(AttachLinkModel)}.
     */
    public static AttachLinkContract.Model proxyProvideAttachLinkModel(AttachLinkModule instance, AttachLinkModel model) {
        // Calls the module method directly with a model that already exists. This skips both the
        // provider and the null check.
        return instance.provideAttachLinkModel(model);
    }
}
