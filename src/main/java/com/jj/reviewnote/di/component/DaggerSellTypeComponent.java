/*
 * Builds the object graph for SellTypeActivity: a Builder collects a SellTypeModule and an
 * AppComponent, initialize wires providers from them, and inject hands the activity its presenter.
 * Shared services come from the AppComponent through small adapter providers that reject null
 * results. The model, the module's contract Model and View, and the presenter are each wrapped in
 * DoubleCheck, so one component instance creates each of them at most once. The presenter draws on
 * the model and view providers plus four AppComponent services.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellTypeModule;
import com.jj.reviewnote.di.module.SellTypeModule_ProvideSellTypeModelFactory;
import com.jj.reviewnote.di.module.SellTypeModule_ProvideSellTypeViewFactory;
import com.jj.reviewnote.mvp.contract.SellTypeContract;
import com.jj.reviewnote.mvp.model.sell.SellTypeModel;
import com.jj.reviewnote.mvp.model.sell.SellTypeModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellTypePresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellTypePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellTypeComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSellTypeComponent implements SellTypeComponent {
  /**
   * Not cached: each get() asks the AppComponent again, so any caching is up to the AppComponent
   * itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete SellTypeModel; it feeds only the module's provide method, never the
   * presenter directly.
   */
  private Provider<SellTypeModel> sellTypeModelProvider;

  /**
   * The contract-typed model the presenter receives, produced by SellTypeModule from the concrete
   * model provider.
   */
  private Provider<SellTypeContract.Model> provideSellTypeModelProvider;

  private Provider<SellTypeContract.View> provideSellTypeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every get() on this component returns the presenter built on the first call.
   */
  private Provider<SellTypePresenter> sellTypePresenterProvider;

  private MembersInjector<SellTypeActivity> sellTypeActivityMembersInjector;

  /**
   * Private so the only way in is Builder.build(), which has already checked that both inputs are
   * set.
   */
  private DaggerSellTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters in this method: each field is read as an argument further down, so a provider
    // must be assigned before any factory that takes it, or that factory would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Takes three AppComponent services; noOp means no extra field injection runs after the model
    // is constructed.
    this.sellTypeModelProvider =
        DoubleCheck.provider(
            SellTypeModel_Factory.create(
                MembersInjectors.<SellTypeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method gets the model provider, not a model, so the model is built only
    // when this provider is first asked.
    this.provideSellTypeModelProvider =
        DoubleCheck.provider(
            SellTypeModule_ProvideSellTypeModelFactory.create(
                builder.sellTypeModule, sellTypeModelProvider));

    // Depends on the module alone; caching means the presenter and any later caller share one View
    // from the module.
    this.provideSellTypeViewProvider =
        DoubleCheck.provider(
            SellTypeModule_ProvideSellTypeViewFactory.create(builder.sellTypeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six inputs in factory order: contract Model, contract View, then the error handler,
    // application, image loader and app manager from the AppComponent.
    this.sellTypePresenterProvider =
        DoubleCheck.provider(
            SellTypePresenter_Factory.create(
                MembersInjectors.<SellTypePresenter>noOp(),
                provideSellTypeModelProvider,
                provideSellTypeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector sets the activity's presenter from the cached presenter provider.
    this.sellTypeActivityMembersInjector =
        SellTypeActivity_MembersInjector.create(sellTypePresenterProvider);
  }

  @Override
  public void inject(SellTypeActivity activity) {
    sellTypeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SellTypeModule sellTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException naming the
     * class, rather than later as a null inside a provider.
     */
    public SellTypeComponent build() {
      if (sellTypeModule == null) {
        throw new IllegalStateException(SellTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellTypeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder sellTypeModule(SellTypeModule sellTypeModule) {
      this.sellTypeModule = Preconditions.checkNotNull(sellTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from an AppComponent method to a Provider; the five classes below follow the same
   * pattern for other services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException carrying this message, at the
     * moment a factory asks for the value.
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
   * Used only by the presenter factory, like the error handler and image loader adapters.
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
