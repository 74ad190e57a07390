/*
 * Dagger factory for AttachShowMediaPresenter. The constructor saves a members injector and six
 * providers. get() fetches one value from each provider, constructs a fresh presenter and runs the
 * injector over it before returning, so repeated calls produce distinct presenters. create is a
 * static shorthand for the constructor.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowMediaPresenter_Factory implements Factory<AttachShowMediaPresenter> {
	/**
	 * Runs after construction on each new presenter, for injection that the constructor does not
	 * cover.
	 */
	private final MembersInjector<AttachShowMediaPresenter> attachShowMediaPresenterMembersInjector;

	private final Provider<AttachShowMediaContract.Model> modelProvider;

	private final Provider<AttachShowMediaContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> handlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Holding providers rather than values defers creating the model, view and other dependencies
	 * until get() is called.
	 */
	public AttachShowMediaPresenter_Factory(MembersInjector<AttachShowMediaPresenter> attachShowMediaPresenterMembersInjector, Provider<AttachShowMediaContract.Model> modelProvider, Provider<AttachShowMediaContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		this.attachShowMediaPresenterMembersInjector = attachShowMediaPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}  
	
	@Override
	public AttachShowMediaPresenter get() {  
		// Provider order mirrors the presenter constructor: model, view, error handler,
		// application, image loader, app manager.
		return MembersInjectors.injectMembers(attachShowMediaPresenterMembersInjector, new AttachShowMediaPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	public static Factory<AttachShowMediaPresenter> create(MembersInjector<AttachShowMediaPresenter> attachShowMediaPresenterMembersInjector, Provider<AttachShowMediaContract.Model> modelProvider, Provider<AttachShowMediaContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		// Returns a new factory wired to the given injector and providers.
		return new AttachShowMediaPresenter_Factory(attachShowMediaPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}  
}
