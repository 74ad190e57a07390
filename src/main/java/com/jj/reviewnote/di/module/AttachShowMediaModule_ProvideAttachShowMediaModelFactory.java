/*
 * Supplies the media-display screen's Model by pulling an AttachShowMediaModel from a provider and
 * passing it through AttachShowMediaModule.provideAttachShowMediaModel. Resolution is lazy,
 * happening on each get(), and a null result is rejected.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.model.note.AttachShowMediaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowMediaModule_ProvideAttachShowMediaModelFactory implements Factory<AttachShowMediaContract.Model> {
    private final AttachShowMediaModule module;
    /**
     * Consulted when get() runs, not at construction. How many models result from repeated calls
     * depends on the provider's own scope.
     */
    private final Provider<AttachShowMediaModel> modelProvider;

    public AttachShowMediaModule_ProvideAttachShowMediaModelFactory(AttachShowMediaModule module, Provider<AttachShowMediaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AttachShowMediaContract.Model get() {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null. So a Model returned from get() is never null.
        return Preconditions.checkNotNull(module.provideAttachShowMediaModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it stores the module and provider for later use by get().
     */
    public static Factory<AttachShowMediaContract.Model> create(AttachShowMediaModule module, Provider<AttachShowMediaModel> modelProvider) {
        return new AttachShowMediaModule_ProvideAttachShowMediaModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AttachShowMediaModule#provideAttachShowMediaModel(AttachShowMediaModel)}.
     */
    public static AttachShowMediaContract.Model proxyProvideAttachShowMediaModel(AttachShowMediaModule instance, AttachShowMediaModel model) {
        // Calls the module method with an existing model. There is no provider lookup and no null
        // check on the result.
        return instance.provideAttachShowMediaModel(model);
    }
}
