/*
 * Dagger factory for AttachShowFilePresenter. The constructor only stores one members injector and
 * six providers. Each get() asks every provider for a value, builds a new presenter from them and
 * runs the injector on it before returning. Nothing is cached here, so each call to get() yields a
 * separate instance.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowFilePresenter_Factory implements Factory<AttachShowFilePresenter> {
	/**
	 * Applied to each new presenter after construction, for injection on fields or methods rather
	 * than through the constructor.
	 */
	private final MembersInjector<AttachShowFilePresenter> attachShowFilePresenterMembersInjector;

	private final Provider<AttachShowFileContract.Model> modelProvider;

	private final Provider<AttachShowFileContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> handlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Stores the providers without calling them, so no dependency is created until get() runs.
	 */
	public AttachShowFilePresenter_Factory(MembersInjector<AttachShowFilePresenter> attachShowFilePresenterMembersInjector, Provider<AttachShowFileContract.Model> modelProvider, Provider<AttachShowFileContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		this.attachShowFilePresenterMembersInjector = attachShowFilePresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}  
	
	@Override
	public AttachShowFilePresenter get() {  
		// Argument order follows the presenter's constructor: model, view, error handler,
		// application, image loader, app manager.
		return MembersInjectors.injectMembers(attachShowFilePresenterMembersInjector, new AttachShowFilePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Static entry point equivalent to calling the constructor with the same arguments.
	 */
	public static Factory<AttachShowFilePresenter> create(MembersInjector<AttachShowFilePresenter> attachShowFilePresenterMembersInjector, Provider<AttachShowFileContract.Model> modelProvider, Provider<AttachShowFileContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		return new AttachShowFilePresenter_Factory(attachShowFilePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}  
}
