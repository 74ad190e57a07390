/*
 * Provides the contract-detail screen with its model, view and presenter. The ContractDetailModule
 * supplies the contract-typed model and view, and the AppComponent supplies six shared services
 * through forwarding adapters. The Builder must have both before build, and the constructor runs
 * initialize once to chain adapters into a memoized model, the module's memoized model and view,
 * and a memoized presenter. inject gives the activity to a members injector made from that
 * presenter provider. Each component thus holds one model, view and presenter, while AppComponent
 * values are fetched on each get.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractDetailModule;
import com.jj.reviewnote.di.module.ContractDetailModule_ProvideContractDetailModelFactory;
import com.jj.reviewnote.di.module.ContractDetailModule_ProvideContractDetailViewFactory;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractDetailModel;
import com.jj.reviewnote.mvp.model.im.ContractDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.contract.ContractDetailPresenter;
import com.jj.reviewnote.mvp.presenter.contract.ContractDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerContractDetailComponent implements ContractDetailComponent {
  /**
   * Adapter-backed providers, not memoized, so each get calls the AppComponent accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model; the Model-typed provider below is built on top of it.
   */
  private Provider<ContractDetailModel> contractDetailModelProvider;

  private Provider<ContractDetailContract.Model> provideContractDetailModelProvider;

  /**
   * Supplied by the module with no other input.
   */
  private Provider<ContractDetailContract.View> provideContractDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContractDetailPresenter> contractDetailPresenterProvider;

  /**
   * Made from the presenter provider, binding injected activities to this component's presenter.
   */
  private MembersInjector<ContractDetailActivity> contractDetailActivityMembersInjector;

  /**
   * Private, so only Builder.build creates it after its null checks; the builder is not kept after
   * initialize.
   */
  private DaggerContractDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the provider object stored in a field when it is called, so adapters
   * precede the model factory and model and view precede the presenter factory; reversing either
   * would hand null into a factory. DoubleCheck is lazy, so nothing is built here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No injection follows the model's constructor because of the no-op members injector; the
    // first get builds it from repository manager, Gson and Application and later gets reuse that
    // instance.
    this.contractDetailModelProvider =
        DoubleCheck.provider(
            ContractDetailModel_Factory.create(
                MembersInjectors.<ContractDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the memoized concrete model to the contract type, and the result is
    // memoized for this component.
    this.provideContractDetailModelProvider =
        DoubleCheck.provider(
            ContractDetailModule_ProvideContractDetailModelFactory.create(
                builder.contractDetailModule, contractDetailModelProvider));

    // Takes only the module; the same view is returned on every get.
    this.provideContractDetailViewProvider =
        DoubleCheck.provider(
            ContractDetailModule_ProvideContractDetailViewFactory.create(
                builder.contractDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Depends on the contract-typed model and view, not the concrete model. Being memoized, it
    // gives a second inject from this component the same presenter as the first.
    this.contractDetailPresenterProvider =
        DoubleCheck.provider(
            ContractDetailPresenter_Factory.create(
                MembersInjectors.<ContractDetailPresenter>noOp(),
                provideContractDetailModelProvider,
                provideContractDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.contractDetailActivityMembersInjector =
        ContractDetailActivity_MembersInjector.create(contractDetailPresenterProvider);
  }

  /**
   * Injects from this component's providers; separate components per screen give separate
   * presenters.
   */
  @Override
  public void inject(ContractDetailActivity activity) {
    contractDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Needs both setters called before build, in any order; a later call overwrites an earlier one.
   */
  public static final class Builder {
    private ContractDetailModule contractDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example builder().contractDetailModule(m).build() without an AppComponent throws
     * IllegalStateException "com.jess.arms.di.component.AppComponent must be set". Two builds give
     * two components with separate memoized objects over one module.
     */
    public ContractDetailComponent build() {
      if (contractDetailModule == null) {
        throw new IllegalStateException(
            ContractDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractDetailComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException, before build is reached.
     */
    public Builder contractDetailModule(ContractDetailModule contractDetailModule) {
      this.contractDetailModule = Preconditions.checkNotNull(contractDetailModule);
      return this;
    }

    /**
     * Null rejected in the same way; this AppComponent backs all six adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents one AppComponent accessor as a Provider, calling it on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException with this message at the
      // model's first creation, not at build.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson() on each get; null throws NullPointerException.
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
   * Forwards application(), used by both the model and presenter factories.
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
   * Forwards rxErrorHandler() to the presenter factory.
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
   * Forwards imageLoader() to the presenter factory.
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
   * Forwards appManager(); a null result fails the presenter's first get.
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
