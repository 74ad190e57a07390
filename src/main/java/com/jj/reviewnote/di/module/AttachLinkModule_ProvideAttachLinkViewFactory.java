/*
 * Supplies the attach-link screen's View by asking AttachLinkModule for the view it was built
 * with. The result is checked for null on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachLinkModule_ProvideAttachLinkViewFactory implements Factory<AttachLinkContract.View> {
    private final AttachLinkModule module;

    public AttachLinkModule_ProvideAttachLinkViewFactory(AttachLinkModule module) {
        this.module = module;
    }

    @Override
    public AttachLinkContract.View get() {
        // A null view makes checkNotNull throw a NullPointerException. So a module built with a
        // null view fails here, not later in the presenter.
        return Preconditions.checkNotNull(module.provideAttachLinkView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it only holds the module.
     */
    public static Factory<AttachLinkContract.View> create(AttachLinkModule module) {
        return new AttachLinkModule_ProvideAttachLinkViewFactory(module);
    }

    /**
     * Proxies {@link AttachLinkModule#provideAttachLinkView()}.
     */
    public static AttachLinkContract.View proxyProvideAttachLinkView(AttachLinkModule instance) {
        // Returns the module's view directly, without the null check that get() applies.
        return instance.provideAttachLinkView();
    }
}
