/*
 * Supplies HomeLeftFragment with its presenter. The Builder takes a HomeLeftModule and an
 * AppComponent, and initialize links the providers once. AppComponent accessors feed a cached
 * HomeLeftModel, which the module exposes as the contract Model next to the View it provides.
 * Both, with four app-wide services, build a cached HomeLeftPresenter, and inject sets it on the
 * fragment through the members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeLeftModule;
import com.jj.reviewnote.di.module.HomeLeftModule_ProvideHomeLeftModelFactory;
import com.jj.reviewnote.di.module.HomeLeftModule_ProvideHomeLeftViewFactory;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;
import com.jj.reviewnote.mvp.model.home.HomeLeftModel;
import com.jj.reviewnote.mvp.model.home.HomeLeftModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.HomeLeftPresenter;
import com.jj.reviewnote.mvp.presenter.home.HomeLeftPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeLeftFragment;
import com.jj.reviewnote.mvp.ui.activity.home.HomeLeftFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HomeLeftComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerHomeLeftComponent implements HomeLeftComponent {
  /**
   * Like the other adapter-backed fields, this one caches nothing and calls the AppComponent on
   * every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazy and single-instance per component through DoubleCheck: the first get builds the model and
   * later gets return it.
   */
  private Provider<HomeLeftModel> homeLeftModelProvider;

  /**
   * The contract-typed model passed to the presenter, obtained from the module using the instance
   * in homeLeftModelProvider.
   */
  private Provider<HomeLeftContract.Model> provideHomeLeftModelProvider;

  private Provider<HomeLeftContract.View> provideHomeLeftViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Repeated inject calls on the same component share this presenter; a new component from build()
   * creates another.
   */
  private Provider<HomeLeftPresenter> homeLeftPresenterProvider;

  private MembersInjector<HomeLeftFragment> homeLeftFragmentMembersInjector;

  /**
   * Private, so every instance comes from build() with both dependencies already verified
   * non-null.
   */
  private DaggerHomeLeftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ordered by dependency, because each factory stores the provider objects it receives and a
   * still-null field would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With a no-op members injector, the model receives its dependencies only as factory
    // arguments.
    this.homeLeftModelProvider =
        DoubleCheck.provider(
            HomeLeftModel_Factory.create(
                MembersInjectors.<HomeLeftModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Calls the builder's module on first get to produce the contract Model.
    this.provideHomeLeftModelProvider =
        DoubleCheck.provider(
            HomeLeftModule_ProvideHomeLeftModelFactory.create(
                builder.homeLeftModule, homeLeftModelProvider));

    this.provideHomeLeftViewProvider =
        DoubleCheck.provider(
            HomeLeftModule_ProvideHomeLeftViewFactory.create(builder.homeLeftModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers in the factory's parameter order: model and view from the module, then error
    // handler, application, image loader and app manager from AppComponent adapters.
    this.homeLeftPresenterProvider =
        DoubleCheck.provider(
            HomeLeftPresenter_Factory.create(
                MembersInjectors.<HomeLeftPresenter>noOp(),
                provideHomeLeftModelProvider,
                provideHomeLeftViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it depends on the presenter provider.
    this.homeLeftFragmentMembersInjector =
        HomeLeftFragment_MembersInjector.create(homeLeftPresenterProvider);
  }

  /**
   * The presenter, model and view are first built during this call, since their providers are
   * lazy.
   */
  @Override
  public void inject(HomeLeftFragment fragment) {
    homeLeftFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeLeftModule homeLeftModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing dependency, module before AppComponent,
     * e.g. naming HomeLeftModule when only appComponent was set.
     */
    public HomeLeftComponent build() {
      if (homeLeftModule == null) {
        throw new IllegalStateException(HomeLeftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeLeftComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException, so build's checks only catch a setter
     * that was never called.
     */
    public Builder homeLeftModule(HomeLeftModule homeLeftModule) {
      this.homeLeftModule = Preconditions.checkNotNull(homeLeftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts repositoryManager() to a Provider without caching, so each get queries the AppComponent
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException with the message below rather than reaching the
     * model factory.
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
   * Consumed only by the presenter factory, as are the two adapters that follow.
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
