/*
 * Supplies the file-display screen's Model by pulling an AttachShowFileModel from a provider and
 * passing it through AttachShowFileModule.provideAttachShowFileModel. The model is resolved lazily
 * on each get(), and a null result is rejected.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.model.note.AttachShowFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowFileModule_ProvideAttachShowFileModelFactory implements Factory<AttachShowFileContract.Model> {
    private final AttachShowFileModule module;
    /**
     * Queried on every get() rather than at construction. How often a new model is made depends on
     * the provider's own scope.
     */
    private final Provider<AttachShowFileModel> modelProvider;

    public AttachShowFileModule_ProvideAttachShowFileModelFactory(AttachShowFileModule module, Provider<AttachShowFileModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachShowFileContract.Model get() {
        // checkNotNull throws a NullPointerException with this message if the module method hands
        // back null. So get() never returns a null Model.
        return Preconditions.checkNotNull(module.provideAttachShowFileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it keeps the module and provider for later use by get().
     */
    public static Factory<AttachShowFileContract.Model> create(AttachShowFileModule module, Provider<AttachShowFileModel> modelProvider) {
        return new AttachShowFileModule_ProvideAttachShowFileModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachShowFileModule#provideAttachShowFileModel(AttachShowFileModel)}.
     */
    public static AttachShowFileContract.Model proxyProvideAttachShowFileModel(AttachShowFileModule instance, AttachShowFileModel model) {
        // Calls the module method with an existing model, with no provider lookup and no null
        // check.
        return instance.provideAttachShowFileModel(model);
    }
}
