/*
 * Supplies the text-display screen's Model by taking an AttachShowTextModel from a provider and
 * routing it through AttachShowTextModule.provideAttachShowTextModel. The model is resolved on
 * each get() call, and null is refused.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.model.note.AttachShowTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowTextModule_ProvideAttachShowTextModelFactory implements Factory<AttachShowTextContract.Model> {
    private final AttachShowTextModule module;
    /**
     * Only asked for a model when get() runs. Whether repeated calls share an instance depends on
     * the provider's scope.
     */
    private final Provider<AttachShowTextModel> modelProvider;

    public AttachShowTextModule_ProvideAttachShowTextModelFactory(AttachShowTextModule module, Provider<AttachShowTextModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachShowTextContract.Model get() {
        // Throws a NullPointerException with this message when the module method returns null.
        // That way callers of get() never see a null Model.
        return Preconditions.checkNotNull(module.provideAttachShowTextModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it captures the module and model provider for get() to use
     * later.
     */
    public static Factory<AttachShowTextContract.Model> create(AttachShowTextModule module, Provider<AttachShowTextModel> modelProvider) {
        return new AttachShowTextModule_ProvideAttachShowTextModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachShowTextModule#provideAttachShowTextModel(AttachShowTextModel)}.
     */
    public static AttachShowTextContract.Model proxyProvideAttachShowTextModel(AttachShowTextModule instance, AttachShowTextModel model) {
        // Passes an already built model straight to the module method, skipping the provider and
        // the null check.
        return instance.provideAttachShowTextModel(model);
    }
}
