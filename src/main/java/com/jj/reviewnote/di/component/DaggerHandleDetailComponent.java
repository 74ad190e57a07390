/*
 * Builds the dependency graph for HandleDetailActivity. A Builder collects a HandleDetailModule
 * and an AppComponent, and the private constructor wires every provider once in initialize.
 * Adapters read the app-wide services (repository manager, Gson, application, error handler, image
 * loader, app manager) from the AppComponent. A cached HandleDetailModel is built from these, and
 * the module turns it into the contract Model. The module also supplies the View, and both go into
 * a cached HandleDetailPresenter, which inject hands to the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HandleDetailModule;
import com.jj.reviewnote.di.module.HandleDetailModule_ProvideHandleDetailModelFactory;
import com.jj.reviewnote.di.module.HandleDetailModule_ProvideHandleDetailViewFactory;
import com.jj.reviewnote.mvp.contract.HandleDetailContract;
import com.jj.reviewnote.mvp.model.sell.HandleDetailModel;
import com.jj.reviewnote.mvp.model.sell.HandleDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.HandleDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.HandleDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.HandleDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.HandleDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HandleDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerHandleDetailComponent implements HandleDetailComponent {
  /**
   * The three adapter-backed fields here and the three below ask the AppComponent again on every
   * get, so nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and each later get from this
   * component returns that same instance.
   */
  private Provider<HandleDetailModel> handleDetailModelProvider;

  /**
   * This is the contract-typed model the presenter receives. The module derives it from the
   * instance held by handleDetailModelProvider.
   */
  private Provider<HandleDetailContract.Model> provideHandleDetailModelProvider;

  private Provider<HandleDetailContract.View> provideHandleDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached per component: two inject calls on one component share a presenter,
   * while a component from a fresh build() creates its own.
   */
  private Provider<HandleDetailPresenter> handleDetailPresenterProvider;

  /**
   * Sets the activity's injected fields from handleDetailPresenterProvider, so it is created last
   * in initialize.
   */
  private MembersInjector<HandleDetailActivity> handleDetailActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already rejected missing dependencies, so
   * initialize reads the builder fields without checks.
   */
  private DaggerHandleDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order because each factory keeps the provider objects handed
   * to it. A field still null at that point would be stored as null and fail only at a later get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model gets its three dependencies only as factory
    // arguments, with no field injection after construction.
    this.handleDetailModelProvider =
        DoubleCheck.provider(
            HandleDetailModel_Factory.create(
                MembersInjectors.<HandleDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The factory holds the builder's module instance and calls its provide method on the first
    // get.
    this.provideHandleDetailModelProvider =
        DoubleCheck.provider(
            HandleDetailModule_ProvideHandleDetailModelFactory.create(
                builder.handleDetailModule, handleDetailModelProvider));

    this.provideHandleDetailViewProvider =
        DoubleCheck.provider(
            HandleDetailModule_ProvideHandleDetailViewFactory.create(builder.handleDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes model and view from the module-backed providers and the other four
    // straight from AppComponent adapters, in the order the factory's create expects.
    this.handleDetailPresenterProvider =
        DoubleCheck.provider(
            HandleDetailPresenter_Factory.create(
                MembersInjectors.<HandleDetailPresenter>noOp(),
                provideHandleDetailModelProvider,
                provideHandleDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.handleDetailActivityMembersInjector =
        HandleDetailActivity_MembersInjector.create(handleDetailPresenterProvider);
  }

  /**
   * Nothing is built at construction: the first inject triggers creation of the presenter, model
   * and view through the DoubleCheck providers.
   */
  @Override
  public void inject(HandleDetailActivity activity) {
    handleDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HandleDetailModule handleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder given only appComponent throws
     * IllegalStateException naming HandleDetailModule.
     */
    public HandleDetailComponent build() {
      if (handleDetailModule == null) {
        throw new IllegalStateException(
            HandleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHandleDetailComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build's checks only catch a
     * setter that was never called; repeated calls keep the last value.
     */
    public Builder handleDetailModule(HandleDetailModule handleDetailModule) {
      this.handleDetailModule = Preconditions.checkNotNull(handleDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes an AppComponent method as a Provider without caching, so every get calls
   * repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below, raised
     * when the model is first built.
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
   * Both the model factory and the presenter factory draw from this one adapter.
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
   * The presenter factory is the only consumer of this adapter and the two that follow.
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
