/*
 * Supplies the attach-music screen's View by asking AttachMusicModule for the view it holds. Every
 * get() call rejects a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachMusicModule_ProvideAttachMusicViewFactory implements Factory<AttachMusicContract.View> {
    private final AttachMusicModule module;

    public AttachMusicModule_ProvideAttachMusicViewFactory(AttachMusicModule module) {
        this.module = module;
    }

    @Override
    public AttachMusicContract.View get() {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // with this message here.
        return Preconditions.checkNotNull(module.provideAttachMusicView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; the module is its only state.
     */
    public static Factory<AttachMusicContract.View> create(AttachMusicModule module) {
        return new AttachMusicModule_ProvideAttachMusicViewFactory(module);
    }

    /**
     * Proxies {@link AttachMusicModule#provideAttachMusicView()}.
     */
    public static AttachMusicContract.View proxyProvideAttachMusicView(AttachMusicModule instance) {
        // Returns the module's view directly, without the null check done in get().
        return instance.provideAttachMusicView();
    }
}
