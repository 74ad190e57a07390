/*
 * Dagger factory that produces AnalyseTPresenter. It keeps a Provider for each constructor
 * argument, namely the model, view, error handler, application, image loader and app manager, plus
 * a MembersInjector. get() builds a new presenter from a fresh value of each provider and then
 * applies member injection to it. The static create() method lets the generated component build
 * this factory from the same inputs.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalyseTPresenter_Factory implements Factory<AnalyseTPresenter> {
    /**
     * Handles any injection the presenter needs after its constructor; it is run on each newly
     * built instance.
     */
    private final MembersInjector<AnalyseTPresenter> analyseTPresenterMembersInjector;
    private final Provider<AnalyseTContract.Model> modelProvider;
    private final Provider<AnalyseTContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AnalyseTPresenter_Factory(
            MembersInjector<AnalyseTPresenter> analyseTPresenterMembersInjector,
            Provider<AnalyseTContract.Model> modelProvider,
            Provider<AnalyseTContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.analyseTPresenterMembersInjector = analyseTPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AnalyseTPresenter get() {
        // Builds a new presenter on every call; an activity-scoped component gets a single
        // instance by caching this factory's result, not through anything done here.
        return MembersInjectors.injectMembers(
                analyseTPresenterMembersInjector,
                new AnalyseTPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * The argument order mirrors the constructor exactly; reordering the providers would pass the
     * wrong dependency into the presenter.
     */
    public static Factory<AnalyseTPresenter> create(
            MembersInjector<AnalyseTPresenter> analyseTPresenterMembersInjector,
            Provider<AnalyseTContract.Model> modelProvider,
            Provider<AnalyseTContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AnalyseTPresenter_Factory(
                analyseTPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
