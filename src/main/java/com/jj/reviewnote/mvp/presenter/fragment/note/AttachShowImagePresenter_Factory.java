/*
 * Dagger factory that builds AttachShowImagePresenter on demand. It keeps a members injector and
 * six providers. Every get() draws one value from each provider, calls the presenter constructor,
 * then hands the result to the injector before returning it. Nothing is cached, so every get()
 * yields a separate presenter, and each construction also calls QueryManager.getManager().
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowImagePresenter_Factory implements Factory<AttachShowImagePresenter> {
	/**
	 * Finishes each presenter after its constructor returns, covering any field or method
	 * injection.
	 */
	private final MembersInjector<AttachShowImagePresenter> attachShowImagePresenterMembersInjector;

	private final Provider<AttachShowImageContract.Model> modelProvider;

	private final Provider<AttachShowImageContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> handlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Only stores references; the providers are first called inside get().
	 */
	public AttachShowImagePresenter_Factory(MembersInjector<AttachShowImagePresenter> attachShowImagePresenterMembersInjector, Provider<AttachShowImageContract.Model> modelProvider, Provider<AttachShowImageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		this.attachShowImagePresenterMembersInjector = attachShowImagePresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.handlerProvider = handlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}  
	
	@Override
	public AttachShowImagePresenter get() {  
		// Values are requested in the constructor's parameter order: model, view, error handler,
		// application, image loader, app manager.
		return MembersInjectors.injectMembers(attachShowImagePresenterMembersInjector, new AttachShowImagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	public static Factory<AttachShowImagePresenter> create(MembersInjector<AttachShowImagePresenter> attachShowImagePresenterMembersInjector, Provider<AttachShowImageContract.Model> modelProvider, Provider<AttachShowImageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
		// Static helper that forwards to the constructor.
		return new AttachShowImagePresenter_Factory(attachShowImagePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}  
}
