package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TagSortContract;
import com.jj.reviewnote.mvp.model.type.TagSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts TagSortModule.provideTagSortModel to Dagger's Factory interface. get() first obtains a
 * TagSortModel from modelProvider, then routes it through the module, so the binding comes back
 * typed as TagSortContract.Model.
 */
public final class TagSortModule_ProvideTagSortModelFactory implements Factory<TagSortContract.Model> {
    private final TagSortModule module;
    private final Provider<TagSortModel> modelProvider;

    public TagSortModule_ProvideTagSortModelFactory(TagSortModule module, Provider<TagSortModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TagSortContract.Model get() {
        // The provider runs before the module method. A null result from that method raises a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTagSortModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TagSortContract.Model> create(TagSortModule module, Provider<TagSortModel> modelProvider) {
        return new TagSortModule_ProvideTagSortModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link TagSortModule#provideTagSortModel(TagSortModel)}.
     */
    public static TagSortContract.Model proxyProvideTagSortModel(TagSortModule instance, TagSortModel model) {
        return instance.provideTagSortModel(model);
    }
}
