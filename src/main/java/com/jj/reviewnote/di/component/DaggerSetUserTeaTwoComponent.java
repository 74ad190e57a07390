/*
 * Wires the objects injected into SetUserTeaTwoActivity, taking shared services from the
 * application-wide AppComponent and screen-specific pieces from a SetUserTeaTwoModule. A caller
 * gets a Builder, sets both inputs and calls build(), which runs initialize() once to link a chain
 * of providers. Three AppComponent adapters feed the model factory; the module turns that model
 * into the contract Model and supplies the View; both then go, with three more adapters and the
 * Application adapter, into the presenter factory. inject() hands the activity to a members
 * injector that pulls the presenter from this chain, and DoubleCheck makes the model, contract
 * Model, View and presenter at most once per component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetUserTeaTwoModule;
import com.jj.reviewnote.di.module.SetUserTeaTwoModule_ProvideSetUserTeaTwoModelFactory;
import com.jj.reviewnote.di.module.SetUserTeaTwoModule_ProvideSetUserTeaTwoViewFactory;
import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;
import com.jj.reviewnote.mvp.model.setting.SetUserTeaTwoModel;
import com.jj.reviewnote.mvp.model.setting.SetUserTeaTwoModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetUserTeaTwoPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetUserTeaTwoPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetUserTeaTwoComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSetUserTeaTwoComponent implements SetUserTeaTwoComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it calls the accessor on each get() and keeps
   * no cache of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One adapter shared by the model factory and the presenter factory, so both ask the same object
   * for the Application.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached by DoubleCheck; it is the input the module's provide method exposes as
   * the contract Model below.
   */
  private Provider<SetUserTeaTwoModel> setUserTeaTwoModelProvider;

  /**
   * Contract-typed model that the presenter receives; cached separately from the concrete model
   * provider, so the module's provide method runs at most once per component.
   */
  private Provider<SetUserTeaTwoContract.Model> provideSetUserTeaTwoModelProvider;

  /**
   * Depends only on the module; cached, so every get() after the first returns the same View.
   */
  private Provider<SetUserTeaTwoContract.View> provideSetUserTeaTwoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: injecting two activities through the same component instance gives both the same
   * presenter object.
   */
  private Provider<SetUserTeaTwoPresenter> setUserTeaTwoPresenterProvider;

  /**
   * Assigned last because it captures the presenter provider; inject() only delegates to it.
   */
  private MembersInjector<SetUserTeaTwoActivity> setUserTeaTwoActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked both inputs
   * before initialize reads them.
   */
  private DaggerSetUserTeaTwoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start of the required call order: set the module and the AppComponent on the returned Builder,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: each create call receives the field values as they are
   * at that moment, so a provider must be assigned before any factory that takes it, or that
   * factory would capture null. The adapters only store the AppComponent here; its accessors run
   * when a get() happens during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() means the model gets no field injection after construction; its constructor inputs
    // come through the three adapters just assigned.
    this.setUserTeaTwoModelProvider =
        DoubleCheck.provider(
            SetUserTeaTwoModel_Factory.create(
                MembersInjectors.<SetUserTeaTwoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The contract Model is the module's provide method applied to the single cached concrete
    // model.
    this.provideSetUserTeaTwoModelProvider =
        DoubleCheck.provider(
            SetUserTeaTwoModule_ProvideSetUserTeaTwoModelFactory.create(
                builder.setUserTeaTwoModule, setUserTeaTwoModelProvider));

    this.provideSetUserTeaTwoViewProvider =
        DoubleCheck.provider(
            SetUserTeaTwoModule_ProvideSetUserTeaTwoViewFactory.create(
                builder.setUserTeaTwoModule));

    // This adapter and the next two serve only the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and must stay in the order the factory's create method declares;
    // the Application adapter is the same instance the model factory got.
    this.setUserTeaTwoPresenterProvider =
        DoubleCheck.provider(
            SetUserTeaTwoPresenter_Factory.create(
                MembersInjectors.<SetUserTeaTwoPresenter>noOp(),
                provideSetUserTeaTwoModelProvider,
                provideSetUserTeaTwoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.setUserTeaTwoActivityMembersInjector =
        SetUserTeaTwoActivity_MembersInjector.create(setUserTeaTwoPresenterProvider);
  }

  @Override
  public void inject(SetUserTeaTwoActivity activity) {
    // On the first call this creates the presenter, together with its model and view; later calls
    // on this component reuse them.
    setUserTeaTwoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with a NullPointerException, while leaving an input unset is
   * caught only in build().
   */
  public static final class Builder {
    private SetUserTeaTwoModule setUserTeaTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() with no module throws IllegalStateException
     * naming SetUserTeaTwoModule; the module is checked first, so with both missing the module is
     * the one reported.
     */
    public SetUserTeaTwoComponent build() {
      if (setUserTeaTwoModule == null) {
        throw new IllegalStateException(
            SetUserTeaTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new component with its own cached model, view and presenter; changing
      // the Builder afterwards does not affect a component already built.
      return new DaggerSetUserTeaTwoComponent(this);
    }

    public Builder setUserTeaTwoModule(SetUserTeaTwoModule setUserTeaTwoModule) {
      // checkNotNull returns its argument, so the check and the assignment are one step; returning
      // this lets calls chain.
      this.setUserTeaTwoModule = Preconditions.checkNotNull(setUserTeaTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below turns one AppComponent accessor into a Provider; a null result becomes a
   * NullPointerException with the message shown instead of reaching a factory.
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

  /**
   * Consumed only by the presenter factory.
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
   * Like the two adapters before it, feeds only the presenter.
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
