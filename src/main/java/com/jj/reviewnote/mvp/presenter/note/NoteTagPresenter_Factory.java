/*
 * Builds NoteTagPresenter instances for dependency injection. The constructor stores seven
 * providers. Each get() call reads one value from each of the six constructor providers,
 * constructs a new presenter from them, and then passes it through the members injector before
 * returning it. Nothing is cached, so every get() returns a fresh presenter. create() is a static
 * route to the same constructor and takes the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTagContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTagPresenter_Factory implements Factory<NoteTagPresenter> {
    /**
     * Runs after construction to fill the presenter's injectable fields and methods; get() applies
     * it through MembersInjectors.injectMembers.
     */
    private final MembersInjector<NoteTagPresenter> noteTagPresenterMembersInjector;

    private final Provider<NoteTagContract.Model> modelProvider;

    private final Provider<NoteTagContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given; none is called here, so no dependency is resolved until get()
     * runs.
     */
    public NoteTagPresenter_Factory(
            MembersInjector<NoteTagPresenter> noteTagPresenterMembersInjector,
            Provider<NoteTagContract.Model> modelProvider,
            Provider<NoteTagContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.noteTagPresenterMembersInjector = noteTagPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NoteTagPresenter get() {
        // The arguments must follow NoteTagPresenter's constructor order: model, view, error
        // handler, application, image loader, app manager. Each provider is queried again on every
        // call.
        return MembersInjectors.injectMembers(
                noteTagPresenterMembersInjector,
                new NoteTagPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns the factory typed as the Factory interface, wrapping a new NoteTagPresenter_Factory
     * built from the same seven arguments.
     */
    public static Factory<NoteTagPresenter> create(
            MembersInjector<NoteTagPresenter> noteTagPresenterMembersInjector,
            Provider<NoteTagContract.Model> modelProvider,
            Provider<NoteTagContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoteTagPresenter_Factory(
                noteTagPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
