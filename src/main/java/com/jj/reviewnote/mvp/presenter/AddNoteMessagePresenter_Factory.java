/*
 * Dagger factory that builds AddNoteMessagePresenter instances. It keeps one Provider per
 * constructor argument plus a MembersInjector. On each get() it asks every provider for a value,
 * calls the presenter's constructor with them in declaration order, and then runs member injection
 * on the new object. create() is the static entry point the generated component uses to obtain the
 * factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddNoteMessagePresenter_Factory implements Factory<AddNoteMessagePresenter> {
    private final MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector;
    private final Provider<AddNoteMessageContract.Model> modelProvider;
    private final Provider<AddNoteMessageContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddNoteMessagePresenter_Factory(
            MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector,
            Provider<AddNoteMessageContract.Model> modelProvider,
            Provider<AddNoteMessageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.addNoteMessagePresenterMembersInjector = addNoteMessagePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AddNoteMessagePresenter get() {
        // Each call builds a new presenter; any reuse within the activity scope comes from the
        // component wrapping this factory, not from this method. Member injection must come after
        // the constructor, because it needs the finished object.
        return MembersInjectors.injectMembers(
                addNoteMessagePresenterMembersInjector,
                new AddNoteMessagePresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Only forwards its arguments to the constructor; the argument order has to match the
     * constructor's, since several of the parameters would be easy to swap by mistake.
     */
    public static Factory<AddNoteMessagePresenter> create(
            MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector,
            Provider<AddNoteMessageContract.Model> modelProvider,
            Provider<AddNoteMessageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddNoteMessagePresenter_Factory(
                addNoteMessagePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
