/*
 * Connects the dependencies for HomeGuiderActivity through a GuiderComponent. A Builder takes a
 * GuiderModule and an AppComponent, and build refuses to proceed until both are set. initialize
 * then links the AppComponent-backed adapters into the model, the module's Contract.Model and
 * View, and finally the presenter, each memoised per component instance. inject gives the activity
 * to a members injector that draws on the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GuiderModule;
import com.jj.reviewnote.di.module.GuiderModule_ProvideGuiderModelFactory;
import com.jj.reviewnote.di.module.GuiderModule_ProvideGuiderViewFactory;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;
import com.jj.reviewnote.mvp.model.GuiderModel_Factory;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GuiderComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerGuiderComponent implements GuiderComponent {
  /**
   * This and the next two fields hold adapters that re-query the AppComponent on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model, reached by the presenter only through the module's Contract.Model
   * provider.
   */
  private Provider<GuiderModel> guiderModelProvider;

  private Provider<GuiderContract.Model> provideGuiderModelProvider;

  /**
   * Its factory takes only the module, so this View is the one cached per component.
   */
  private Provider<GuiderContract.View> provideGuiderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GuiderPresenter> guiderPresenterProvider;

  /**
   * The injector targets HomeGuiderActivity, although component, module and presenter are all
   * named for the guider.
   */
  private MembersInjector<HomeGuiderActivity> homeGuiderActivityMembersInjector;

  /**
   * Invoked only from Builder.build, once both inputs have passed the null checks.
   */
  private DaggerGuiderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given at create time, so these assignments
   * must stay in dependency order. For example, guiderPresenterProvider is set last among
   * providers because it takes six of the fields above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck returns the first constructed model on every later request; noOp skips member
    // injection after construction.
    this.guiderModelProvider =
        DoubleCheck.provider(
            GuiderModel_Factory.create(
                MembersInjectors.<GuiderModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model method receives the cached GuiderModel, and its own result is cached too.
    this.provideGuiderModelProvider =
        DoubleCheck.provider(
            GuiderModule_ProvideGuiderModelFactory.create(
                builder.guiderModule, guiderModelProvider));

    this.provideGuiderViewProvider =
        DoubleCheck.provider(GuiderModule_ProvideGuiderViewFactory.create(builder.guiderModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The factory receives model, view, error handler, application, image loader and app manager
    // in that order, and the presenter is created once per component.
    this.guiderPresenterProvider =
        DoubleCheck.provider(
            GuiderPresenter_Factory.create(
                MembersInjectors.<GuiderPresenter>noOp(),
                provideGuiderModelProvider,
                provideGuiderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Its only input is the presenter provider.
    this.homeGuiderActivityMembersInjector =
        HomeGuiderActivity_MembersInjector.create(guiderPresenterProvider);
  }

  /**
   * Injecting more than once through the same component reuses the cached presenter.
   */
  @Override
  public void inject(HomeGuiderActivity activity) {
    homeGuiderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Private constructor; obtain it through builder(). Setter order is free, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private GuiderModule guiderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names GuiderModule.
     */
    public GuiderComponent build() {
      if (guiderModule == null) {
        throw new IllegalStateException(GuiderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuiderComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, before build is reached.
     */
    public Builder guiderModule(GuiderModule guiderModule) {
      this.guiderModule = Preconditions.checkNotNull(guiderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent on every get() without keeping the value, and turns a null result into
   * a NullPointerException with the message below. The adapters that follow repeat this pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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

  /**
   * Final adapter; its provider feeds only the presenter factory.
   */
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
