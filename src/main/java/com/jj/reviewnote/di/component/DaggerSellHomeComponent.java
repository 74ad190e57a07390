/*
 * Builds the object graph for the sell home screen. The Builder must receive both a SellHomeModule
 * and an AppComponent before build() will construct the component, whose constructor wires all
 * providers in initialize(). Services such as the repository manager, Gson, Application, error
 * handler, image loader and app manager are read from the AppComponent through adapter providers.
 * The model, contract model, view and presenter sit behind DoubleCheck, so each is made at most
 * once per component. inject() then fills a SellHomeActivity from that cached presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellHomeModule;
import com.jj.reviewnote.di.module.SellHomeModule_ProvideSellHomeModelFactory;
import com.jj.reviewnote.di.module.SellHomeModule_ProvideSellHomeViewFactory;
import com.jj.reviewnote.mvp.contract.SellHomeContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeModel;
import com.jj.reviewnote.mvp.model.sell.SellHomeModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellHomePresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellHomePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellHomeComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSellHomeComponent implements SellHomeComponent {
  /**
   * Reads the AppComponent on each get() and stores nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() constructs the model from the repository manager, Gson and Application;
   * DoubleCheck returns that same object afterwards.
   */
  private Provider<SellHomeModel> sellHomeModelProvider;

  /**
   * Contract-typed model that the presenter receives, produced by the module's factory from the
   * concrete model provider.
   */
  private Provider<SellHomeContract.Model> provideSellHomeModelProvider;

  private Provider<SellHomeContract.View> provideSellHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: repeated inject() calls on the same component reuse it, and a new
   * component builds a new one.
   */
  private Provider<SellHomePresenter> sellHomePresenterProvider;

  private MembersInjector<SellHomeActivity> sellHomeActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs have passed their null checks.
   */
  private DaggerSellHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order because each factory keeps the provider references
   * it is given at create time. A provider used before its field is set would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp() injector leaves the model with only what its constructor set.
    this.sellHomeModelProvider =
        DoubleCheck.provider(
            SellHomeModel_Factory.create(
                MembersInjectors.<SellHomeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSellHomeModelProvider =
        DoubleCheck.provider(
            SellHomeModule_ProvideSellHomeModelFactory.create(
                builder.sellHomeModule, sellHomeModelProvider));

    this.provideSellHomeViewProvider =
        DoubleCheck.provider(
            SellHomeModule_ProvideSellHomeViewFactory.create(builder.sellHomeModule));

    // Needed only by the presenter step further down, so these adapters just have to precede it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // First get() pulls from the contract model, view and the four AppComponent-backed providers.
    // The contract model in turn reaches the repository manager, Gson and Application. Subsequent
    // calls hand back the stored presenter.
    this.sellHomePresenterProvider =
        DoubleCheck.provider(
            SellHomePresenter_Factory.create(
                MembersInjectors.<SellHomePresenter>noOp(),
                provideSellHomeModelProvider,
                provideSellHomeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Building the injector calls no get(), so the graph stays unbuilt until inject() is called.
    this.sellHomeActivityMembersInjector =
        SellHomeActivity_MembersInjector.create(sellHomePresenterProvider);
  }

  /**
   * A second activity injected by this component receives the same presenter as the first.
   */
  @Override
  public void inject(SellHomeActivity activity) {
    sellHomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SellHomeModule sellHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, the module before the
     * AppComponent. Each successful call returns an independent component.
     */
    public SellHomeComponent build() {
      if (sellHomeModule == null) {
        throw new IllegalStateException(SellHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellHomeComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder sellHomeModule(SellHomeModule sellHomeModule) {
      this.sellHomeModule = Preconditions.checkNotNull(sellHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider. The other adapters do the same for their own
   * AppComponent method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent every time and throws NullPointerException with the message below on
     * null, so a missing service fails at the first get().
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model factory and the presenter factory read Application through this adapter.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
