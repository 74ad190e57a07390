/*
 * Assembles the graph behind the add-person screen of the contract feature. A
 * ContractAddPersonModule supplies the contract-typed model and view, and an AppComponent supplies
 * six shared services through small forwarding adapters. The Builder must receive both before
 * build creates the component, whose constructor runs initialize exactly once. That method links
 * adapters into a memoized model, the module's memoized model and view, and finally a memoized
 * presenter that the activity members injector reads from. Each component instance therefore owns
 * one model, one view and one presenter, while AppComponent values are requested anew on every
 * get.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractAddPersonModule;
import com.jj.reviewnote.di.module.ContractAddPersonModule_ProvideContractAddPersonModelFactory;
import com.jj.reviewnote.di.module.ContractAddPersonModule_ProvideContractAddPersonViewFactory;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.model.im.ContractAddPersonModel;
import com.jj.reviewnote.mvp.model.im.ContractAddPersonModel_Factory;
import com.jj.reviewnote.mvp.presenter.contract.ContractAddPersonPresenter;
import com.jj.reviewnote.mvp.presenter.contract.ContractAddPersonPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractAddPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractAddPersonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractAddPersonComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerContractAddPersonComponent implements ContractAddPersonComponent {
  /**
   * Adapter providers for AppComponent values; they have no DoubleCheck wrapper, so every get
   * calls the AppComponent accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, memoized; the Model-typed provider two fields down takes it as input.
   */
  private Provider<ContractAddPersonModel> contractAddPersonModelProvider;

  private Provider<ContractAddPersonContract.Model> provideContractAddPersonModelProvider;

  /**
   * Comes from the module alone with no further dependencies.
   */
  private Provider<ContractAddPersonContract.View> provideContractAddPersonViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContractAddPersonPresenter> contractAddPersonPresenterProvider;

  /**
   * Created from the presenter provider, which ties every injected activity to this component's
   * presenter.
   */
  private MembersInjector<ContractAddPersonActivity> contractAddPersonActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked both inputs; after initialize
   * the builder is no longer referenced.
   */
  private DaggerContractAddPersonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider currently stored in a field, so the adapters must be
   * assigned before the model factory and the model and view providers before the presenter
   * factory, otherwise null would be passed in. DoubleCheck defers creation to the first get, so
   * no model, view or presenter exists when this method returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With the no-op members injector no injection happens after the model's constructor; the
    // first get builds it from repository manager, Gson and Application, and later gets reuse it.
    this.contractAddPersonModelProvider =
        DoubleCheck.provider(
            ContractAddPersonModel_Factory.create(
                MembersInjectors.<ContractAddPersonModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the memoized concrete model into the contract-typed one, and that result is
    // itself memoized for this component.
    this.provideContractAddPersonModelProvider =
        DoubleCheck.provider(
            ContractAddPersonModule_ProvideContractAddPersonModelFactory.create(
                builder.contractAddPersonModule, contractAddPersonModelProvider));

    // Takes just the module; repeated get calls yield one view object.
    this.provideContractAddPersonViewProvider =
        DoubleCheck.provider(
            ContractAddPersonModule_ProvideContractAddPersonViewFactory.create(
                builder.contractAddPersonModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Receives the Model- and View-typed providers, not the concrete model. Since the provider is
    // memoized, a second inject through this same component receives the presenter created for the
    // first.
    this.contractAddPersonPresenterProvider =
        DoubleCheck.provider(
            ContractAddPersonPresenter_Factory.create(
                MembersInjectors.<ContractAddPersonPresenter>noOp(),
                provideContractAddPersonModelProvider,
                provideContractAddPersonViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.contractAddPersonActivityMembersInjector =
        ContractAddPersonActivity_MembersInjector.create(contractAddPersonPresenterProvider);
  }

  /**
   * Populates the activity from this component's providers; one component per screen keeps
   * presenters separate, sharing a component shares the presenter.
   */
  @Override
  public void inject(ContractAddPersonActivity activity) {
    contractAddPersonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ContractAddPersonModule contractAddPersonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().contractAddPersonModule(m).build() with no AppComponent passes the first
     * check and throws IllegalStateException "com.jess.arms.di.component.AppComponent must be
     * set". Building twice gives two components with separate memoized objects over the same
     * module.
     */
    public ContractAddPersonComponent build() {
      if (contractAddPersonModule == null) {
        throw new IllegalStateException(
            ContractAddPersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractAddPersonComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build only has to detect a setter
     * that was never called.
     */
    public Builder contractAddPersonModule(ContractAddPersonModule contractAddPersonModule) {
      this.contractAddPersonModule = Preconditions.checkNotNull(contractAddPersonModule);
      return this;
    }

    /**
     * Null is rejected here as well; this one AppComponent backs every adapter below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; the accessor runs on each get rather than once
   * at construction.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If repositoryManager() returns null, NullPointerException with this message is thrown at
      // the model's first creation, not during build.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson() on every get, failing with NullPointerException on a null result.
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
   * Forwards application(); the model and presenter factories both use this adapter.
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
   * Forwards rxErrorHandler(), consumed only by the presenter factory.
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
   * Forwards imageLoader(), consumed only by the presenter factory.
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
   * Forwards appManager(); a null return makes the presenter's first get fail.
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
