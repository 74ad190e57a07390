/*
 * Assembles the objects behind the sell scan screen. Builder gathers a SellScanModule and an
 * AppComponent, and build() stops with IllegalStateException if either is missing. initialize()
 * wires AppComponent-backed providers into a memoized SellScanModel, then into the module's
 * contract model and view, and then into one memoized SellScanPresenter. inject() hands a
 * SellScanActivity to a members injector that holds the presenter provider. App-wide services are
 * re-read from the AppComponent on each request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellScanModule;
import com.jj.reviewnote.di.module.SellScanModule_ProvideSellScanModelFactory;
import com.jj.reviewnote.di.module.SellScanModule_ProvideSellScanViewFactory;
import com.jj.reviewnote.mvp.contract.SellScanContract;
import com.jj.reviewnote.mvp.model.sell.SellScanModel;
import com.jj.reviewnote.mvp.model.sell.SellScanModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellScanPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellScanPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellScanActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellScanActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellScanComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSellScanComponent implements SellScanComponent {
  /**
   * One of three AppComponent adapters that must exist before the model provider is built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so one SellScanModel is built per component on the first get().
   */
  private Provider<SellScanModel> sellScanModelProvider;

  /**
   * The contract-typed model the presenter depends on, produced by the module from the concrete
   * model provider.
   */
  private Provider<SellScanContract.Model> provideSellScanModelProvider;

  /**
   * Only the module supplies the view; DoubleCheck keeps that object for this component's
   * lifetime.
   */
  private Provider<SellScanContract.View> provideSellScanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * At most one SellScanPresenter per component.
   */
  private Provider<SellScanPresenter> sellScanPresenterProvider;

  private MembersInjector<SellScanActivity> sellScanActivityMembersInjector;

  /**
   * Only Builder.build() calls this, once both inputs are known to be non-null.
   */
  private DaggerSellScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the provider fields as they are at that point, so an input must be
   * assigned before it is used; otherwise the factory gets null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp performs no field injection; constructor arguments come from the repository manager,
    // Gson and Application adapters.
    this.sellScanModelProvider =
        DoubleCheck.provider(
            SellScanModel_Factory.create(
                MembersInjectors.<SellScanModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.sellScanModule cannot be null here, because build() checked it.
    this.provideSellScanModelProvider =
        DoubleCheck.provider(
            SellScanModule_ProvideSellScanModelFactory.create(
                builder.sellScanModule, sellScanModelProvider));

    this.provideSellScanViewProvider =
        DoubleCheck.provider(
            SellScanModule_ProvideSellScanViewFactory.create(builder.sellScanModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Holding providers lets the presenter factory defer the app-wide lookups until the presenter
    // is first requested.
    this.sellScanPresenterProvider =
        DoubleCheck.provider(
            SellScanPresenter_Factory.create(
                MembersInjectors.<SellScanPresenter>noOp(),
                provideSellScanModelProvider,
                provideSellScanViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, so it is created last.
    this.sellScanActivityMembersInjector =
        SellScanActivity_MembersInjector.create(sellScanPresenterProvider);
  }

  @Override
  public void inject(SellScanActivity activity) {
    sellScanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters chain in any order and a second call overwrites the first; each build() gives a new
   * component with its own memoized objects.
   */
  public static final class Builder {
    private SellScanModule sellScanModule;

    private AppComponent appComponent;

    private Builder() {}

    public SellScanComponent build() {
      // For instance, setting only appComponent(c) and calling build() throws
      // IllegalStateException with SellScanModule's canonical name followed by "must be set".
      if (sellScanModule == null) {
        throw new IllegalStateException(SellScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellScanComponent(this);
    }

    public Builder sellScanModule(SellScanModule sellScanModule) {
      // NullPointerException is raised here for a null argument, before build().
      this.sellScanModule = Preconditions.checkNotNull(sellScanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-asks the AppComponent, with no caching, and a null result becomes
   * NullPointerException.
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

    /**
     * Same delegation for Gson, called fresh each time.
     */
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

    /**
     * Requested by both the model and presenter factories, and each request reaches the
     * AppComponent.
     */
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

    /**
     * Read when the presenter is first constructed; a null handler fails at that point.
     */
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

    /**
     * Any reuse of the image loader depends on the AppComponent, not on this adapter.
     */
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

    /**
     * Rejects a null AppManager with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
