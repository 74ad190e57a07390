/*
 * Builds NoteTagSettingPresenter instances for dependency injection. Construction only stores one
 * members injector and six providers. Each get() call reads every constructor provider once,
 * creates a new presenter, and runs the members injector on it before returning it. No instance is
 * cached, so repeated get() calls produce separate presenters. The static create() method forwards
 * its arguments unchanged to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTagSettingPresenter_Factory implements Factory<NoteTagSettingPresenter> {
    /**
     * Applied to each presenter after it is constructed, through MembersInjectors.injectMembers in
     * get(), to fill anything the presenter declares for injection outside its constructor.
     */
    private final MembersInjector<NoteTagSettingPresenter> noteTagSettingPresenterMembersInjector;

    private final Provider<NoteTagSettingContract.Model> modelProvider;

    private final Provider<NoteTagSettingContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps each provider as given. Dependencies are resolved only later, inside get().
     */
    public NoteTagSettingPresenter_Factory(
            MembersInjector<NoteTagSettingPresenter> noteTagSettingPresenterMembersInjector,
            Provider<NoteTagSettingContract.Model> modelProvider,
            Provider<NoteTagSettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.noteTagSettingPresenterMembersInjector = noteTagSettingPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NoteTagSettingPresenter get() {
        // The argument order must match NoteTagSettingPresenter's constructor: model, view, error
        // handler, application, image loader, app manager. Changing that constructor requires
        // changing this call and the provider fields to match.
        return MembersInjectors.injectMembers(
                noteTagSettingPresenterMembersInjector,
                new NoteTagSettingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns a new factory, typed as the Factory interface, built from exactly the seven
     * arguments in the same order as the constructor.
     */
    public static Factory<NoteTagSettingPresenter> create(
            MembersInjector<NoteTagSettingPresenter> noteTagSettingPresenterMembersInjector,
            Provider<NoteTagSettingContract.Model> modelProvider,
            Provider<NoteTagSettingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoteTagSettingPresenter_Factory(
                noteTagSettingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
