/*
 * Wires up the objects that give the contract-person activity its presenter. The Builder collects
 * a ContractPersonModule and the app-wide AppComponent, and build() stops unless both are set. The
 * private constructor then runs initialize(), which chains providers: the model feeds the module's
 * model binding, and that binding, the module's view binding and five app-wide services feed the
 * presenter. inject() hands the activity to a members injector that holds the presenter provider,
 * and the nested adapters read each app-wide service from AppComponent on every get().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ContractPersonModule;
import com.jj.reviewnote.di.module.ContractPersonModule_ProvideContractPersonModelFactory;
import com.jj.reviewnote.di.module.ContractPersonModule_ProvideContractPersonViewFactory;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;
import com.jj.reviewnote.mvp.model.fragment.ContractPersonModel;
import com.jj.reviewnote.mvp.model.fragment.ContractPersonModel_Factory;
import com.jj.reviewnote.mvp.presenter.contract.ContractPersonPresenter;
import com.jj.reviewnote.mvp.presenter.contract.ContractPersonPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractPersonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ContractPersonComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerContractPersonComponent implements ContractPersonComponent {
  /**
   * This adapter does no caching, so each get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The model is cached here, and the module binding below wraps it so the presenter receives the
   * contract's Model type.
   */
  private Provider<ContractPersonModel> contractPersonModelProvider;

  private Provider<ContractPersonContract.Model> provideContractPersonModelProvider;

  private Provider<ContractPersonContract.View> provideContractPersonViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is cached, so every inject() on one component instance receives the same
   * presenter.
   */
  private Provider<ContractPersonPresenter> contractPersonPresenterProvider;

  private MembersInjector<ContractPersonActivity> contractPersonActivityMembersInjector;

  /**
   * Only Builder.build() reaches this constructor, so both builder fields are non-null by the time
   * initialize() reads them.
   */
  private DaggerContractPersonComponent(Builder builder) {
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

    // DoubleCheck builds the model on the first get() from the repository manager, Gson and
    // Application, then returns that same object. The no-op members injector means no field
    // injection follows construction.
    this.contractPersonModelProvider =
        DoubleCheck.provider(
            ContractPersonModel_Factory.create(
                MembersInjectors.<ContractPersonModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideContractPersonModelProvider =
        DoubleCheck.provider(
            ContractPersonModule_ProvideContractPersonModelFactory.create(
                builder.contractPersonModule, contractPersonModelProvider));

    this.provideContractPersonViewProvider =
        DoubleCheck.provider(
            ContractPersonModule_ProvideContractPersonViewFactory.create(
                builder.contractPersonModule));

    // These three adapters are not wrapped. They are read only when the cached presenter is first
    // built.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow the order of the factory's create(): model binding, view binding, error
    // handler, Application, image loader and app manager.
    this.contractPersonPresenterProvider =
        DoubleCheck.provider(
            ContractPersonPresenter_Factory.create(
                MembersInjectors.<ContractPersonPresenter>noOp(),
                provideContractPersonModelProvider,
                provideContractPersonViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This only stores the presenter provider, and no presenter exists until the first inject().
    this.contractPersonActivityMembersInjector =
        ContractPersonActivity_MembersInjector.create(contractPersonPresenterProvider);
  }

  @Override
  public void inject(ContractPersonActivity activity) {
    contractPersonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once with NullPointerException. A value that was never set is
   * caught only in build(). Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ContractPersonModule contractPersonModule;

    private AppComponent appComponent;

    private Builder() {}

    public ContractPersonComponent build() {
      if (contractPersonModule == null) {
        throw new IllegalStateException(
            ContractPersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call yields a separate component with its own caches.
      return new DaggerContractPersonComponent(this);
    }

    public Builder contractPersonModule(ContractPersonModule contractPersonModule) {
      this.contractPersonModule = Preconditions.checkNotNull(contractPersonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() delegates to AppComponent.repositoryManager() and throws NullPointerException with
   * the given message if that returns null.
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
   * This follows the same delegate-and-check pattern for Gson.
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
   * This follows the same pattern for the Application, which both the model and the presenter
   * take.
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
   * This follows the same pattern for the RxErrorHandler handed to the presenter.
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
   * This follows the same pattern for the ImageLoader.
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
   * This follows the same pattern for the AppManager, the last presenter input.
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
