/*
 * Supplies the file-display screen's View by returning the view AttachShowFileModule was
 * constructed with, after checking it is not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowFileModule_ProvideAttachShowFileViewFactory implements Factory<AttachShowFileContract.View> {
    private final AttachShowFileModule module;

    public AttachShowFileModule_ProvideAttachShowFileViewFactory(AttachShowFileModule module) {
        this.module = module;
    }

    @Override
    public AttachShowFileContract.View get() {
        // A module built with a null view makes this line throw a NullPointerException with the
        // message shown. The failure shows here instead of inside the presenter.
        return Preconditions.checkNotNull(module.provideAttachShowFileView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it holds only the module.
     */
    public static Factory<AttachShowFileContract.View> create(AttachShowFileModule module) {
        return new AttachShowFileModule_ProvideAttachShowFileViewFactory(module);
    }

    /**
     * Proxies {@link AttachShowFileModule#provideAttachShowFileView()}.
     */
    public static AttachShowFileContract.View proxyProvideAttachShowFileView(AttachShowFileModule instance) {
        // Direct call to the module method; a null view is passed through unchecked here.
        return instance.provideAttachShowFileView();
    }
}
