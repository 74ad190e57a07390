/*
 * Dagger factory that builds TypeDetailPresenter from six providers and then runs the members
 * injector on the new instance. The constructor or create only stores the providers; they are read
 * solely in get, so each get call constructs a new presenter from whatever the providers return at
 * that moment.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument of TypeDetailPresenter, in the same order the
 * constructor takes them.
 */
public final class TypeDetailPresenter_Factory implements Factory<TypeDetailPresenter> {
   /**
    * Applied after construction in get, so any injected members are set on top of the constructor
    * arguments.
    */
   private final MembersInjector<TypeDetailPresenter> typeDetailPresenterMembersInjector;

   private final Provider<TypeDetailContract.Model> modelProvider;

   private final Provider<TypeDetailContract.View> rootViewProvider;

   private final Provider<RxErrorHandler> handlerProvider;

   private final Provider<Application> applicationProvider;

   private final Provider<ImageLoader> imageLoaderProvider;

   private final Provider<AppManager> appManagerProvider;

   public TypeDetailPresenter_Factory(
           MembersInjector<TypeDetailPresenter> typeDetailPresenterMembersInjector,
           Provider<TypeDetailContract.Model> modelProvider,
           Provider<TypeDetailContract.View> rootViewProvider,
           Provider<RxErrorHandler> handlerProvider,
           Provider<Application> applicationProvider,
           Provider<ImageLoader> imageLoaderProvider,
           Provider<AppManager> appManagerProvider) {
      this.typeDetailPresenterMembersInjector = typeDetailPresenterMembersInjector;
      this.modelProvider = modelProvider;
      this.rootViewProvider = rootViewProvider;
      this.handlerProvider = handlerProvider;
      this.applicationProvider = applicationProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.appManagerProvider = appManagerProvider;
   }

   /**
    * Each call pulls a value from every provider and creates a new presenter; the arguments are
    * positional, so their order must match the TypeDetailPresenter constructor. injectMembers runs
    * the injector on that instance and returns the same instance.
    */
   @Override
   public TypeDetailPresenter get() {
      return MembersInjectors.injectMembers(
              typeDetailPresenterMembersInjector,
              new TypeDetailPresenter(
                      modelProvider.get(),
                      rootViewProvider.get(),
                      handlerProvider.get(),
                      applicationProvider.get(),
                      imageLoaderProvider.get(),
                      appManagerProvider.get()));
   }

   /**
    * Static entry point equivalent to the constructor, taking the injector and the providers in
    * the same order.
    */
   public static Factory<TypeDetailPresenter> create(
           MembersInjector<TypeDetailPresenter> typeDetailPresenterMembersInjector,
           Provider<TypeDetailContract.Model> modelProvider,
           Provider<TypeDetailContract.View> rootViewProvider,
           Provider<RxErrorHandler> handlerProvider,
           Provider<Application> applicationProvider,
           Provider<ImageLoader> imageLoaderProvider,
           Provider<AppManager> appManagerProvider) {
      return new TypeDetailPresenter_Factory(
              typeDetailPresenterMembersInjector,
              modelProvider,
              rootViewProvider,
              handlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
   }
}
