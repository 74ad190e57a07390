package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TagSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view stored in a TagSortModule through Dagger's Factory interface. Each get() calls
 * provideTagSortView and returns that same stored reference.
 */
public final class TagSortModule_ProvideTagSortViewFactory implements Factory<TagSortContract.View> {
    private final TagSortModule module;

    public TagSortModule_ProvideTagSortViewFactory(TagSortModule module) {
        this.module = module;
    }

    @Override
    public TagSortContract.View get() {
        // A null stored view makes this throw a NullPointerException with the given message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideTagSortView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor with the same module.
     */
    public static Factory<TagSortContract.View> create(TagSortModule module) {
        return new TagSortModule_ProvideTagSortViewFactory(module);
    }

    /**
     * Proxies {@link TagSortModule#provideTagSortView()}.
     */
    public static TagSortContract.View proxyProvideTagSortView(TagSortModule instance) {
        return instance.provideTagSortView();
    }
}
