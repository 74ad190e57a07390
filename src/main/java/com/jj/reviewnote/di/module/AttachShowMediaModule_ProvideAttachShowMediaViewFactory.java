/*
 * Supplies the media-display screen's View by returning the view AttachShowMediaModule holds,
 * after checking that it is not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowMediaModule_ProvideAttachShowMediaViewFactory implements Factory<AttachShowMediaContract.View> {
    private final AttachShowMediaModule module;

    public AttachShowMediaModule_ProvideAttachShowMediaViewFactory(AttachShowMediaModule module) {
        this.module = module;
    }

    @Override
    public AttachShowMediaContract.View get() {
        // A module constructed with a null view causes a NullPointerException with this message
        // here. The problem surfaces early instead of inside the presenter.
        return Preconditions.checkNotNull(module.provideAttachShowMediaView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; the module is the only thing it keeps.
     */
    public static Factory<AttachShowMediaContract.View> create(AttachShowMediaModule module) {
        return new AttachShowMediaModule_ProvideAttachShowMediaViewFactory(module);
    }

    /**
     * Proxies {@link AttachShowMediaModule#provideAttachShowMediaView()}.
     */
    public static AttachShowMediaContract.View proxyProvideAttachShowMediaView(AttachShowMediaModule instance) {
        // Direct call to the module method. Unlike get(), it can return null without complaint.
        return instance.provideAttachShowMediaView();
    }
}
