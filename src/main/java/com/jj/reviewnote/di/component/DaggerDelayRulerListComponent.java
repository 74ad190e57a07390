/*
 * Assembles the dependencies for the delay ruler list screen and injects the
 * DelayRulerListActivity. Builder.build demands both a DelayRulerListModule and an AppComponent
 * before the constructor runs initialize. initialize creates AppComponent adapters, builds a
 * memoized DelayRulerListModel from three of them, and lets the module's factories supply the
 * contract Model from that model and the contract View. A memoized presenter then combines those
 * bindings with the error handler, Application, image loader and app manager. Because of
 * DoubleCheck, each of these objects exists once per component instance, and inject only delegates
 * to the members injector built on the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.DelayRulerListModule;
import com.jj.reviewnote.di.module.DelayRulerListModule_ProvideDelayRulerListModelFactory;
import com.jj.reviewnote.di.module.DelayRulerListModule_ProvideDelayRulerListViewFactory;
import com.jj.reviewnote.mvp.contract.DelayRulerListContract;
import com.jj.reviewnote.mvp.model.type.DelayRulerListModel;
import com.jj.reviewnote.mvp.model.type.DelayRulerListModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.DelayRulerListPresenter;
import com.jj.reviewnote.mvp.presenter.type.DelayRulerListPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.DelayRulerListActivity;
import com.jj.reviewnote.mvp.ui.activity.type.DelayRulerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link DelayRulerListComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerDelayRulerListComponent implements DelayRulerListComponent {
  /**
   * Unmemoized view of AppComponent.repositoryManager(); the AppComponent is asked again on each
   * get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built, so the contract Model binding below always wraps the
   * same instance within this component.
   */
  private Provider<DelayRulerListModel> delayRulerListModelProvider;

  /**
   * The module factory takes delayRulerListModelProvider as its input; the presenter is given this
   * contract-typed provider.
   */
  private Provider<DelayRulerListContract.Model> provideDelayRulerListModelProvider;

  /**
   * Only the module feeds this binding; no other provider is passed to its factory.
   */
  private Provider<DelayRulerListContract.View> provideDelayRulerListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every activity injected by this component shares one presenter.
   */
  private Provider<DelayRulerListPresenter> delayRulerListPresenterProvider;

  /**
   * Depends on delayRulerListPresenterProvider, which is why it is the final assignment in
   * initialize.
   */
  private MembersInjector<DelayRulerListActivity> delayRulerListActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerDelayRulerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each factory is given the fields assigned before
   * it, so reordering would pass it a null provider. The adapters only remember the AppComponent
   * and call none of its methods until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector leaves the model as its constructor made it, with nothing set
    // afterwards.
    this.delayRulerListModelProvider =
        DoubleCheck.provider(
            DelayRulerListModel_Factory.create(
                MembersInjectors.<DelayRulerListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideDelayRulerListModelProvider =
        DoubleCheck.provider(
            DelayRulerListModule_ProvideDelayRulerListModelFactory.create(
                builder.delayRulerListModule, delayRulerListModelProvider));

    this.provideDelayRulerListViewProvider =
        DoubleCheck.provider(
            DelayRulerListModule_ProvideDelayRulerListViewFactory.create(
                builder.delayRulerListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Shares applicationProvider with the model factory, so both take the Application from the
    // same AppComponent method.
    this.delayRulerListPresenterProvider =
        DoubleCheck.provider(
            DelayRulerListPresenter_Factory.create(
                MembersInjectors.<DelayRulerListPresenter>noOp(),
                provideDelayRulerListModelProvider,
                provideDelayRulerListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.delayRulerListActivityMembersInjector =
        DelayRulerListActivity_MembersInjector.create(delayRulerListPresenterProvider);
  }

  /**
   * The first call builds view, model and presenter through their providers; further calls on this
   * component reuse them.
   */
  @Override
  public void inject(DelayRulerListActivity activity) {
    delayRulerListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both inputs; setters can come in any order, and calling one twice keeps the later
   * value.
   */
  public static final class Builder {
    private DelayRulerListModule delayRulerListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so if neither input was set the error names the module.
     */
    public DelayRulerListComponent build() {
      if (delayRulerListModule == null) {
        throw new IllegalStateException(
            DelayRulerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDelayRulerListComponent(this);
    }

    /**
     * A null argument throws NullPointerException right here instead of surfacing later in build.
     */
    public Builder delayRulerListModule(DelayRulerListModule delayRulerListModule) {
      this.delayRulerListModule = Preconditions.checkNotNull(delayRulerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to the Provider interface, storing just the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and throws NullPointerException with this message when
     * it returns null.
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
   * Final adapter; only the presenter factory consumes the AppManager it supplies.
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
