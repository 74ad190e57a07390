/*
 * Builds the object graph for the custom web view screen and fills the injected members of
 * CustomWebViewActivity. The Builder collects a CustomWebViewModule and an AppComponent, and
 * initialize then wires providers in dependency order. AppComponent adapters for the repository
 * manager, Gson and Application feed the concrete model. The module's factory receives that model
 * to supply the contract Model, and the module alone supplies the contract View. Those two, plus
 * the error handler, image loader and app manager, feed the presenter. The model, both module
 * bindings and the presenter are wrapped in DoubleCheck, so one component instance hands out one
 * of each, and inject passes the activity to a members injector that reads the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.CustomWebViewModule;
import com.jj.reviewnote.di.module.CustomWebViewModule_ProvideCustomWebViewModelFactory;
import com.jj.reviewnote.di.module.CustomWebViewModule_ProvideCustomWebViewViewFactory;
import com.jj.reviewnote.mvp.contract.CustomWebViewContract;
import com.jj.reviewnote.mvp.model.note.CustomWebViewModel;
import com.jj.reviewnote.mvp.model.note.CustomWebViewModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.CustomWebViewPresenter;
import com.jj.reviewnote.mvp.presenter.note.CustomWebViewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link CustomWebViewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerCustomWebViewComponent implements CustomWebViewComponent {
  /**
   * Adapter around AppComponent.repositoryManager(); it is not memoized, so each get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the model from the three AppComponent-backed
   * providers, and later calls return that same instance.
   */
  private Provider<CustomWebViewModel> customWebViewModelProvider;

  /**
   * Contract-typed binding whose module factory receives customWebViewModelProvider; the presenter
   * depends on this provider, not on the concrete model provider.
   */
  private Provider<CustomWebViewContract.Model> provideCustomWebViewModelProvider;

  /**
   * Comes from the module instance alone, with no other providers as inputs.
   */
  private Provider<CustomWebViewContract.View> provideCustomWebViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance because of DoubleCheck, so every inject call on this
   * component receives the same presenter.
   */
  private Provider<CustomWebViewPresenter> customWebViewPresenterProvider;

  /**
   * Assigned last in initialize because it captures customWebViewPresenterProvider, which must
   * already hold its provider.
   */
  private MembersInjector<CustomWebViewActivity> customWebViewActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerCustomWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment hands earlier fields to a factory, so the order is fixed: moving a line above
   * a field it reads would give that factory a null provider. No AppComponent method is called
   * here; the adapters only store the reference until their get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means nothing is injected into the model after its constructor runs; every input
    // arrives through the three providers.
    this.customWebViewModelProvider =
        DoubleCheck.provider(
            CustomWebViewModel_Factory.create(
                MembersInjectors.<CustomWebViewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideCustomWebViewModelProvider =
        DoubleCheck.provider(
            CustomWebViewModule_ProvideCustomWebViewModelFactory.create(
                builder.customWebViewModule, customWebViewModelProvider));

    this.provideCustomWebViewViewProvider =
        DoubleCheck.provider(
            CustomWebViewModule_ProvideCustomWebViewViewFactory.create(
                builder.customWebViewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Reuses applicationProvider, so the model and the presenter both read the same AppComponent
    // method for the Application.
    this.customWebViewPresenterProvider =
        DoubleCheck.provider(
            CustomWebViewPresenter_Factory.create(
                MembersInjectors.<CustomWebViewPresenter>noOp(),
                provideCustomWebViewModelProvider,
                provideCustomWebViewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.customWebViewActivityMembersInjector =
        CustomWebViewActivity_MembersInjector.create(customWebViewPresenterProvider);
  }

  /**
   * The first call runs the chain of get() calls that creates view, model and presenter; later
   * calls on the same component reuse those instances.
   */
  @Override
  public void inject(CustomWebViewActivity activity) {
    customWebViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CustomWebViewModule customWebViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public CustomWebViewComponent build() {
      if (customWebViewModule == null) {
        throw new IllegalStateException(
            CustomWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomWebViewComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so that mistake fails here
     * rather than later in build.
     */
    public Builder customWebViewModule(CustomWebViewModule customWebViewModule) {
      this.customWebViewModule = Preconditions.checkNotNull(customWebViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent method to a Provider, keeping only the AppComponent reference.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls through on every request and throws NullPointerException with this message if the
     * AppComponent returns null.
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
   * Last adapter; the AppManager it returns is passed only to the presenter factory.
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
