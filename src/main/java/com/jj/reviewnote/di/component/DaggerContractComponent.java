/*
 * Wires the contract screen's model, view and presenter into ContractActivity. A ContractModule
 * provides the contract-typed model and view, and an AppComponent provides six shared services
 * through forwarding adapters. The Builder requires both before build, and the constructor runs
 * initialize once to link adapters into a memoized model, the module's memoized model and view,
 * and a memoized presenter. inject passes the activity to a members injector built on that
 * presenter provider. Per component there is one model, view and presenter, while AppComponent
 * values are requested again on each get.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractModule;
import com.jj.reviewnote.di.module.ContractModule_ProvideContractModelFactory;
import com.jj.reviewnote.di.module.ContractModule_ProvideContractViewFactory;
import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.model.im.ContractModel;
import com.jj.reviewnote.mvp.model.im.ContractModel_Factory;
import com.jj.reviewnote.mvp.presenter.contract.ContractPresenter;
import com.jj.reviewnote.mvp.presenter.contract.ContractPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerContractComponent implements ContractComponent {
  /**
   * These adapter providers carry no DoubleCheck, so each get reaches the AppComponent accessor
   * afresh.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model that feeds the module's Model-typed provider.
   */
  private Provider<ContractModel> contractModelProvider;

  private Provider<ContractContract.Model> provideContractModelProvider;

  /**
   * Built from the module only.
   */
  private Provider<ContractContract.View> provideContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContractPresenter> contractPresenterProvider;

  /**
   * Uses the presenter provider, so all activities injected by this component see its single
   * presenter.
   */
  private MembersInjector<ContractActivity> contractActivityMembersInjector;

  /**
   * Only Builder.build reaches this, after checking both inputs; the builder is read in initialize
   * and then dropped.
   */
  private DaggerContractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory takes the provider object present in
   * a field at call time; moving the adapters after the model factory, or the model and view after
   * the presenter factory, would pass null. With DoubleCheck nothing is constructed until a first
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector adds no injection after the model's constructor; the first get
    // creates it from repository manager, Gson and Application and later gets return it again.
    this.contractModelProvider =
        DoubleCheck.provider(
            ContractModel_Factory.create(
                MembersInjectors.<ContractModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module maps the memoized concrete model to the contract type, and that result is
    // memoized too.
    this.provideContractModelProvider =
        DoubleCheck.provider(
            ContractModule_ProvideContractModelFactory.create(
                builder.contractModule, contractModelProvider));

    // Depends only on the module; every get returns the same view.
    this.provideContractViewProvider =
        DoubleCheck.provider(
            ContractModule_ProvideContractViewFactory.create(builder.contractModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Given Model- and View-typed providers rather than the concrete model. Memoization means a
    // second inject from this component gets the presenter created first.
    this.contractPresenterProvider =
        DoubleCheck.provider(
            ContractPresenter_Factory.create(
                MembersInjectors.<ContractPresenter>noOp(),
                provideContractModelProvider,
                provideContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.contractActivityMembersInjector =
        ContractActivity_MembersInjector.create(contractPresenterProvider);
  }

  /**
   * Fills the activity from this component; a fresh component per screen means a fresh presenter.
   */
  @Override
  public void inject(ContractActivity activity) {
    contractActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters are required before build, in any order; the last value set wins.
   */
  public static final class Builder {
    private ContractModule contractModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, so with neither set the message names ContractModule:
     * "com.jj.reviewnote.di.module.ContractModule must be set". Each build yields an independent
     * component sharing the same module object.
     */
    public ContractComponent build() {
      if (contractModule == null) {
        throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractComponent(this);
    }

    /**
     * Null fails here at once with NullPointerException; the builder is returned for chaining.
     */
    public Builder contractModule(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    /**
     * Null rejected likewise; all six adapters are created over this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; the accessor runs on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repositoryManager() becomes NullPointerException with this message when the model
      // is first created, not at build time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson() each time; null throws NullPointerException.
   */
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
   * Forwards application(), shared by the model and presenter factories.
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
   * Forwards rxErrorHandler() for the presenter factory.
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

  /**
   * Forwards imageLoader() for the presenter factory.
   */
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
   * Forwards appManager(); a null here breaks the presenter's first get.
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
