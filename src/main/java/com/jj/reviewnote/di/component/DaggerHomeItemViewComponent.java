/*
 * Assembles the dependencies of HomeItemViewActivity from a HomeItemViewModule and an AppComponent
 * collected by the Builder. initialize links the providers once: AppComponent accessors feed a
 * cached HomeItemViewModel. The module wraps that model as the contract Model and provides the
 * View. These go with four app-wide services into a cached HomeItemViewPresenter, which inject
 * sets on the activity through its members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeItemViewModule;
import com.jj.reviewnote.di.module.HomeItemViewModule_ProvideHomeItemViewModelFactory;
import com.jj.reviewnote.di.module.HomeItemViewModule_ProvideHomeItemViewViewFactory;
import com.jj.reviewnote.mvp.contract.HomeItemViewContract;
import com.jj.reviewnote.mvp.model.home.HomeItemViewModel;
import com.jj.reviewnote.mvp.model.home.HomeItemViewModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.HomeItemViewPresenter;
import com.jj.reviewnote.mvp.presenter.home.HomeItemViewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HomeItemViewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerHomeItemViewComponent implements HomeItemViewComponent {
  /**
   * This adapter-backed field and the five like it hold no value of their own; each get calls the
   * matching AppComponent method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model on the first get and returns the same instance for every later
   * get from this component.
   */
  private Provider<HomeItemViewModel> homeItemViewModelProvider;

  /**
   * The contract-typed model given to the presenter, which the module derives from the instance in
   * homeItemViewModelProvider.
   */
  private Provider<HomeItemViewContract.Model> provideHomeItemViewModelProvider;

  private Provider<HomeItemViewContract.View> provideHomeItemViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component: repeated inject calls on one component share this presenter, while a
   * freshly built component makes a new one.
   */
  private Provider<HomeItemViewPresenter> homeItemViewPresenterProvider;

  private MembersInjector<HomeItemViewActivity> homeItemViewActivityMembersInjector;

  /**
   * Reached only via build(), after both dependencies have been checked, so initialize uses them
   * unguarded.
   */
  private DaggerHomeItemViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that use them, because the factories store the
   * provider references given at create time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model gets its dependencies only through the factory's
    // constructor arguments.
    this.homeItemViewModelProvider =
        DoubleCheck.provider(
            HomeItemViewModel_Factory.create(
                MembersInjectors.<HomeItemViewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The factory keeps the builder's module and calls its provide method on first get.
    this.provideHomeItemViewModelProvider =
        DoubleCheck.provider(
            HomeItemViewModule_ProvideHomeItemViewModelFactory.create(
                builder.homeItemViewModule, homeItemViewModelProvider));

    this.provideHomeItemViewViewProvider =
        DoubleCheck.provider(
            HomeItemViewModule_ProvideHomeItemViewViewFactory.create(builder.homeItemViewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Model and view come from the module-backed providers and the other four from AppComponent
    // adapters, in the order the factory's create declares.
    this.homeItemViewPresenterProvider =
        DoubleCheck.provider(
            HomeItemViewPresenter_Factory.create(
                MembersInjectors.<HomeItemViewPresenter>noOp(),
                provideHomeItemViewModelProvider,
                provideHomeItemViewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, hence it is the last assignment.
    this.homeItemViewActivityMembersInjector =
        HomeItemViewActivity_MembersInjector.create(homeItemViewPresenterProvider);
  }

  /**
   * Because the providers are lazy, the first inject is where the presenter, model and view are
   * actually constructed.
   */
  @Override
  public void inject(HomeItemViewActivity activity) {
    homeItemViewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeItemViewModule homeItemViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder with only appComponent set
     * throws IllegalStateException naming HomeItemViewModule.
     */
    public HomeItemViewComponent build() {
      if (homeItemViewModule == null) {
        throw new IllegalStateException(
            HomeItemViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeItemViewComponent(this);
    }

    /**
     * A null argument throws NullPointerException here; calling the setter again replaces the
     * earlier module.
     */
    public Builder homeItemViewModule(HomeItemViewModule homeItemViewModule) {
      this.homeItemViewModule = Preconditions.checkNotNull(homeItemViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider with no caching, so each get asks the AppComponent
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException carrying the message below, surfacing when the
     * model is first built.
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
   * Both the model factory and the presenter factory read from this adapter.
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
   * Only the presenter factory uses this adapter and the two after it.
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
