/*
 * Assembles the dependencies that give the contract-request detail activity its presenter. A
 * Builder gathers a ContractRequestDetailModule and the app-wide AppComponent, and build() insists
 * on both before calling the private constructor, which runs initialize(). That method chains the
 * providers so the model feeds the module's model binding, and the presenter draws on that
 * binding, the module's view binding and five AppComponent services. inject() passes the activity
 * to a members injector that holds the presenter provider, and the nested adapters read each
 * service from AppComponent at call time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractRequestDetailModule;
import com.jj.reviewnote.di.module.ContractRequestDetailModule_ProvideContractRequestDetailModelFactory;
import com.jj.reviewnote.di.module.ContractRequestDetailModule_ProvideContractRequestDetailViewFactory;
import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractRequestDetailModel;
import com.jj.reviewnote.mvp.model.im.ContractRequestDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.contract.ContractRequestDetailPresenter;
import com.jj.reviewnote.mvp.presenter.contract.ContractRequestDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractRequestDetailComponent}, written out by
 * hand because the annotation processor does not run on this project.
 */
public final class DaggerContractRequestDetailComponent implements ContractRequestDetailComponent {
  /**
   * This adapter has no cache of its own and asks AppComponent on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The model is cached per component and reaches the presenter only through the module's Model
   * binding.
   */
  private Provider<ContractRequestDetailModel> contractRequestDetailModelProvider;

  private Provider<ContractRequestDetailContract.Model> provideContractRequestDetailModelProvider;

  /**
   * This view binding depends on the module and nothing else.
   */
  private Provider<ContractRequestDetailContract.View> provideContractRequestDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is cached, so all inject() calls on one component instance receive one shared
   * presenter.
   */
  private Provider<ContractRequestDetailPresenter> contractRequestDetailPresenterProvider;

  private MembersInjector<ContractRequestDetailActivity>
      contractRequestDetailActivityMembersInjector;

  /**
   * Only Builder.build() invokes this constructor, after it has confirmed that both fields are
   * set.
   */
  private DaggerContractRequestDetailComponent(Builder builder) {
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

    // On the first get(), DoubleCheck builds the model from the repository manager, Gson and
    // Application and keeps it. Every later get() returns the same object. The no-op injector adds
    // no field injection.
    this.contractRequestDetailModelProvider =
        DoubleCheck.provider(
            ContractRequestDetailModel_Factory.create(
                MembersInjectors.<ContractRequestDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Because of DoubleCheck, the module's model method runs at most once per component.
    this.provideContractRequestDetailModelProvider =
        DoubleCheck.provider(
            ContractRequestDetailModule_ProvideContractRequestDetailModelFactory.create(
                builder.contractRequestDetailModule, contractRequestDetailModelProvider));

    this.provideContractRequestDetailViewProvider =
        DoubleCheck.provider(
            ContractRequestDetailModule_ProvideContractRequestDetailViewFactory.create(
                builder.contractRequestDetailModule));

    // These adapters are left uncached and are read only while the cached presenter is first being
    // built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments must match the factory's create() order: model binding, view binding, error
    // handler, Application, image loader and app manager.
    this.contractRequestDetailPresenterProvider =
        DoubleCheck.provider(
            ContractRequestDetailPresenter_Factory.create(
                MembersInjectors.<ContractRequestDetailPresenter>noOp(),
                provideContractRequestDetailModelProvider,
                provideContractRequestDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Creating the injector only stores the provider, so no presenter is built yet.
    this.contractRequestDetailActivityMembersInjector =
        ContractRequestDetailActivity_MembersInjector.create(
            contractRequestDetailPresenterProvider);
  }

  @Override
  public void inject(ContractRequestDetailActivity activity) {
    contractRequestDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters throw NullPointerException for null right away, and an unset value surfaces as
   * IllegalStateException in build(). Setting a value twice keeps the second.
   */
  public static final class Builder {
    private ContractRequestDetailModule contractRequestDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ContractRequestDetailComponent build() {
      // This check runs before the AppComponent check, so with both unset the message names the
      // module.
      if (contractRequestDetailModule == null) {
        throw new IllegalStateException(
            ContractRequestDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call gives a fresh component with its own cached objects.
      return new DaggerContractRequestDetailComponent(this);
    }

    public Builder contractRequestDetailModule(
        ContractRequestDetailModule contractRequestDetailModule) {
      this.contractRequestDetailModule = Preconditions.checkNotNull(contractRequestDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to AppComponent.repositoryManager() and throws NullPointerException
   * carrying the message when the result is null.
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
   * This does the same for the Application used by both the model and the presenter.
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
