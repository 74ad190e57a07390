/*
 * Supplies the text-display screen's View by asking AttachShowTextModule for the view it was built
 * with. A null view is rejected on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowTextModule_ProvideAttachShowTextViewFactory implements Factory<AttachShowTextContract.View> {
    private final AttachShowTextModule module;

    public AttachShowTextModule_ProvideAttachShowTextViewFactory(AttachShowTextModule module) {
        this.module = module;
    }

    @Override
    public AttachShowTextContract.View get() {
        // If the module received a null view, checkNotNull throws a NullPointerException with this
        // message here, before any presenter uses it.
        return Preconditions.checkNotNull(module.provideAttachShowTextView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory; it holds only the module.
     */
    public static Factory<AttachShowTextContract.View> create(AttachShowTextModule module) {
        return new AttachShowTextModule_ProvideAttachShowTextViewFactory(module);
    }

    /**
     * Proxies {@link AttachShowTextModule#provideAttachShowTextView()}.
     */
    public static AttachShowTextContract.View proxyProvideAttachShowTextView(AttachShowTextModule instance) {
        // Returns the module's view directly, without the null check, so a null view passes
        // through.
        return instance.provideAttachShowTextView();
    }
}
