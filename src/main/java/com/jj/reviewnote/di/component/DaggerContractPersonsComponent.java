/*
 * Builds and connects the objects behind the contacts-list fragment's presenter. The Builder takes
 * a ContractPersonsModule and the app-wide AppComponent, and build() throws unless both are
 * present. The private constructor calls initialize(), which links providers in dependency order:
 * model, then the module's model and view bindings, then the presenter fed by those two and by
 * five AppComponent services. inject() gives the fragment to a members injector that holds the
 * presenter provider, and the nested adapters fetch each service from AppComponent on demand.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractPersonsModule;
import com.jj.reviewnote.di.module.ContractPersonsModule_ProvideContractPersonsModelFactory;
import com.jj.reviewnote.di.module.ContractPersonsModule_ProvideContractPersonsViewFactory;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;
import com.jj.reviewnote.mvp.model.im.ContractPersonsModel;
import com.jj.reviewnote.mvp.model.im.ContractPersonsModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.ContractPersonsPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.ContractPersonsPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractPersonsFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractPersonsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractPersonsComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerContractPersonsComponent implements ContractPersonsComponent {
  /**
   * This is a plain adapter, so each get() calls AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is cached once per component and exposed to the presenter only through the
   * module's Model binding.
   */
  private Provider<ContractPersonsModel> contractPersonsModelProvider;

  private Provider<ContractPersonsContract.Model> provideContractPersonsModelProvider;

  /**
   * This is built from the module alone, so it has no provider dependencies.
   */
  private Provider<ContractPersonsContract.View> provideContractPersonsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is cached, so repeated inject() calls on one component share one presenter.
   */
  private Provider<ContractPersonsPresenter> contractPersonsPresenterProvider;

  private MembersInjector<ContractPersonsFragment> contractPersonsFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, and it has already checked both inputs.
   */
  private DaggerContractPersonsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck creates the model on the first get() and returns that instance from then on. The
    // no-op injector runs no field injection after the constructor.
    this.contractPersonsModelProvider =
        DoubleCheck.provider(
            ContractPersonsModel_Factory.create(
                MembersInjectors.<ContractPersonsModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method runs at most once per component because of DoubleCheck.
    this.provideContractPersonsModelProvider =
        DoubleCheck.provider(
            ContractPersonsModule_ProvideContractPersonsModelFactory.create(
                builder.contractPersonsModule, contractPersonsModelProvider));

    this.provideContractPersonsViewProvider =
        DoubleCheck.provider(
            ContractPersonsModule_ProvideContractPersonsViewFactory.create(
                builder.contractPersonsModule));

    // These services are not cached here. They are read when the presenter is first built, and
    // that happens once per component.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six inputs are listed in the order of the factory's create(): model binding, view
    // binding, error handler, Application, image loader and app manager.
    this.contractPersonsPresenterProvider =
        DoubleCheck.provider(
            ContractPersonsPresenter_Factory.create(
                MembersInjectors.<ContractPersonsPresenter>noOp(),
                provideContractPersonsModelProvider,
                provideContractPersonsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This stores the provider without calling it, so creation is deferred until inject().
    this.contractPersonsFragmentMembersInjector =
        ContractPersonsFragment_MembersInjector.create(contractPersonsPresenterProvider);
  }

  @Override
  public void inject(ContractPersonsFragment fragment) {
    contractPersonsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The setters throw NullPointerException on null immediately, while an unset field shows up only
   * as IllegalStateException in build(). The last call to a setter wins.
   */
  public static final class Builder {
    private ContractPersonsModule contractPersonsModule;

    private AppComponent appComponent;

    private Builder() {}

    public ContractPersonsComponent build() {
      // The module is checked first, so when both inputs are unset the message names the module.
      if (contractPersonsModule == null) {
        throw new IllegalStateException(
            ContractPersonsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call produces an independent component with its own cached model and presenter.
      return new DaggerContractPersonsComponent(this);
    }

    public Builder contractPersonsModule(ContractPersonsModule contractPersonsModule) {
      this.contractPersonsModule = Preconditions.checkNotNull(contractPersonsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to AppComponent.repositoryManager() and throws NullPointerException with
   * the message if the result is null.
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

  /**
   * This uses the same forward-and-check pattern for Gson.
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
   * This does the same for the Application shared by the model and the presenter.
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
   * This does the same for the RxErrorHandler.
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
   * This does the same for the ImageLoader.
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
   * This does the same for the AppManager.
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
