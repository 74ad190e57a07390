/*
 * Supplies the image-display screen's Model by taking an AttachShowImageModel from a provider and
 * handing it to AttachShowImageModule.provideAttachShowImageModel. Nothing is created until get()
 * is called, and each call refuses a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.note.AttachShowImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowImageModule_ProvideAttachShowImageModelFactory implements Factory<AttachShowImageContract.Model> {
    private final AttachShowImageModule module;
    /**
     * Read on each get(), so building the factory does not build a model. Whether repeated calls
     * share one model depends on the provider's scope.
     */
    private final Provider<AttachShowImageModel> modelProvider;

    public AttachShowImageModule_ProvideAttachShowImageModelFactory(AttachShowImageModule module, Provider<AttachShowImageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachShowImageContract.Model get() {
        // Throws a NullPointerException carrying this message when the module method returns null.
        // This guarantees get() yields a non-null Model.
        return Preconditions.checkNotNull(module.provideAttachShowImageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it captures the module and the model provider as they are.
     */
    public static Factory<AttachShowImageContract.Model> create(AttachShowImageModule module, Provider<AttachShowImageModel> modelProvider) {
        return new AttachShowImageModule_ProvideAttachShowImageModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachShowImageModule#provideAttachShowImageModel(AttachShowImageModel)}.
     */
    public static AttachShowImageContract.Model proxyProvideAttachShowImageModel(AttachShowImageModule instance, AttachShowImageModel model) {
        // Hands a model the caller already holds straight to the module method, bypassing the
        // provider and the null check.
        return instance.provideAttachShowImageModel(model);
    }
}
