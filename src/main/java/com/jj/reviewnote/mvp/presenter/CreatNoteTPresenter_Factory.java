/*
 * Dagger factory for CreatNoteTPresenter. It stores a members injector and six providers: contract
 * Model, contract View, RxErrorHandler, Application, ImageLoader and AppManager. Each get()
 * resolves all six and passes them to the presenter's constructor in that fixed order. It then
 * runs member injection on the new presenter before returning it. Nothing is cached, so every call
 * yields a separate presenter, and any scoping depends on the providers themselves.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatNoteTPresenter_Factory implements Factory<CreatNoteTPresenter> {
    private final MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector;
    private final Provider<CreatNoteTContract.Model> modelProvider;
    private final Provider<CreatNoteTContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Each argument is checked against null by an assert, which has effect only when the JVM runs
     * with assertions enabled.
     */
    public CreatNoteTPresenter_Factory(MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector, Provider<CreatNoteTContract.Model> modelProvider, Provider<CreatNoteTContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        assert creatNoteTPresenterMembersInjector != null;
        this.creatNoteTPresenterMembersInjector = creatNoteTPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CreatNoteTPresenter get() {
        // The provider values must match the presenter constructor's parameter order, because the
        // arguments are passed by position; members are injected only after the object exists.
        return MembersInjectors.injectMembers(this.creatNoteTPresenterMembersInjector, new CreatNoteTPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Static creation method taking the same seven arguments as the constructor; it returns a new
     * factory each time it is called.
     */
    public static Factory<CreatNoteTPresenter> create(MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector, Provider<CreatNoteTContract.Model> modelProvider, Provider<CreatNoteTContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CreatNoteTPresenter_Factory(creatNoteTPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
