/*
 * Supplies the attach-manager screen's View by returning what AttachManagerModule was built with,
 * after checking it is not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachManagerModule_ProvideAttachManagerViewFactory implements Factory<AttachManagerContract.View> {
    private final AttachManagerModule module;

    public AttachManagerModule_ProvideAttachManagerViewFactory(AttachManagerModule module) {
        this.module = module;
    }

    @Override
    public AttachManagerContract.View get() {
        // A null view, for example one passed to the module's constructor, throws a
        // NullPointerException here with this message.
        return Preconditions.checkNotNull(module.provideAttachManagerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it only holds on to the module.
     */
    public static Factory<AttachManagerContract.View> create(AttachManagerModule module) {
        return new AttachManagerModule_ProvideAttachManagerViewFactory(module);
    }

    /**
     * Proxies {@link AttachManagerModule#provideAttachManagerView()}.
     */
    public static AttachManagerContract.View proxyProvideAttachManagerView(AttachManagerModule instance) {
        // Direct call to the module method. Unlike get(), it passes a null view through unchecked.
        return instance.provideAttachManagerView();
    }
}
