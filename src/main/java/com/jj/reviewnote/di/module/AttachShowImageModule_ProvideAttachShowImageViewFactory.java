/*
 * Supplies the image-display screen's View by asking AttachShowImageModule for the view it was
 * built with. Each get() call rejects a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowImageModule_ProvideAttachShowImageViewFactory implements Factory<AttachShowImageContract.View> {
    private final AttachShowImageModule module;

    public AttachShowImageModule_ProvideAttachShowImageViewFactory(AttachShowImageModule module) {
        this.module = module;
    }

    @Override
    public AttachShowImageContract.View get() {
        // If the module's constructor received null, checkNotNull throws a NullPointerException
        // with this message at this point.
        return Preconditions.checkNotNull(module.provideAttachShowImageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; its only state is the module.
     */
    public static Factory<AttachShowImageContract.View> create(AttachShowImageModule module) {
        return new AttachShowImageModule_ProvideAttachShowImageViewFactory(module);
    }

    /**
     * Proxies {@link AttachShowImageModule#provideAttachShowImageView()}.
     */
    public static AttachShowImageContract.View proxyProvideAttachShowImageView(AttachShowImageModule instance) {
        // Returns the module's view directly, skipping the null check get() performs, so null can
        // come back from here.
        return instance.provideAttachShowImageView();
    }
}
