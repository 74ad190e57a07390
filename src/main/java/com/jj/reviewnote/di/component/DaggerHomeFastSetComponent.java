/*
 * Wires the object graph for HomeFastSetActivity from a HomeFastSetModule and an AppComponent
 * supplied through the Builder. initialize runs once per component. It wraps AppComponent
 * accessors as providers and builds a cached HomeFastSetModel from three of them. The module turns
 * that model into the contract Model and supplies the View. Both feed a cached
 * HomeFastSetPresenter, together with four app-wide services, and inject passes the presenter to
 * the activity through its members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeFastSetModule;
import com.jj.reviewnote.di.module.HomeFastSetModule_ProvideHomeFastSetModelFactory;
import com.jj.reviewnote.di.module.HomeFastSetModule_ProvideHomeFastSetViewFactory;
import com.jj.reviewnote.mvp.contract.HomeFastSetContract;
import com.jj.reviewnote.mvp.model.home.HomeFastSetModel;
import com.jj.reviewnote.mvp.model.home.HomeFastSetModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.HomeFastSetPresenter;
import com.jj.reviewnote.mvp.presenter.home.HomeFastSetPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeFastSetActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeFastSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HomeFastSetComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerHomeFastSetComponent implements HomeFastSetComponent {
  /**
   * This adapter field and the five like it (Gson, application, error handler, image loader, app
   * manager) hold no instance and query the AppComponent on each get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this lazy and single-instance per component: nothing is built until the
   * first get, and later gets return the same model.
   */
  private Provider<HomeFastSetModel> homeFastSetModelProvider;

  /**
   * The contract-typed model handed to the presenter, produced by the module from
   * homeFastSetModelProvider's instance.
   */
  private Provider<HomeFastSetContract.Model> provideHomeFastSetModelProvider;

  private Provider<HomeFastSetContract.View> provideHomeFastSetViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A second inject on the same component reuses this presenter; only a new component from build()
   * creates another one.
   */
  private Provider<HomeFastSetPresenter> homeFastSetPresenterProvider;

  private MembersInjector<HomeFastSetActivity> homeFastSetActivityMembersInjector;

  /**
   * Private so that construction goes through build(), which guarantees both builder fields are
   * set before initialize reads them.
   */
  private DaggerHomeFastSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects passed in. Assigning a
   * consumer before its inputs would capture null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // A no-op members injector: the model's dependencies arrive solely as factory arguments, with
    // no field injection afterwards.
    this.homeFastSetModelProvider =
        DoubleCheck.provider(
            HomeFastSetModel_Factory.create(
                MembersInjectors.<HomeFastSetModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Calls the builder's module on first get to obtain the contract Model.
    this.provideHomeFastSetModelProvider =
        DoubleCheck.provider(
            HomeFastSetModule_ProvideHomeFastSetModelFactory.create(
                builder.homeFastSetModule, homeFastSetModelProvider));

    this.provideHomeFastSetViewProvider =
        DoubleCheck.provider(
            HomeFastSetModule_ProvideHomeFastSetViewFactory.create(builder.homeFastSetModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers are passed in the parameter order of the presenter factory's create:
    // model, view, error handler, application, image loader, app manager.
    this.homeFastSetPresenterProvider =
        DoubleCheck.provider(
            HomeFastSetPresenter_Factory.create(
                MembersInjectors.<HomeFastSetPresenter>noOp(),
                provideHomeFastSetModelProvider,
                provideHomeFastSetViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last since it needs the presenter provider.
    this.homeFastSetActivityMembersInjector =
        HomeFastSetActivity_MembersInjector.create(homeFastSetPresenterProvider);
  }

  /**
   * The presenter and its model and view are first built during this call, because all three
   * providers are lazy.
   */
  @Override
  public void inject(HomeFastSetActivity activity) {
    homeFastSetActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeFastSetModule homeFastSetModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the AppComponent.
     */
    public HomeFastSetComponent build() {
      if (homeFastSetModule == null) {
        throw new IllegalStateException(
            HomeFastSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFastSetComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. build's checks therefore only detect a
     * setter never called.
     */
    public Builder homeFastSetModule(HomeFastSetModule homeFastSetModule) {
      this.homeFastSetModule = Preconditions.checkNotNull(homeFastSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to a Provider, calling repositoryManager() anew on every get
   * rather than caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null result into a NullPointerException with the message below instead of passing
     * null to the model factory.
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
   * Shared by the model factory and the presenter factory.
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
   * Used only by the presenter factory, as are the image loader and app manager adapters below.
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
