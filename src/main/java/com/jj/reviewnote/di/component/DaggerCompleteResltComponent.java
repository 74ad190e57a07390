/*
 * Assembles what CompleteResltActivity needs: a CompleteResltPresenter and the chain behind it.
 * Builder requires a CompleteResltModule and an AppComponent. initialize links providers so that
 * the presenter draws on a contract model, a view, and services bridged from the AppComponent. The
 * concrete model, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * created on first use and then reused within one component. The bridges query the AppComponent on
 * each request. initialize keeps the order in which dependencies are declared before their users.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.CompleteResltModule;
import com.jj.reviewnote.di.module.CompleteResltModule_ProvideCompleteResltModelFactory;
import com.jj.reviewnote.di.module.CompleteResltModule_ProvideCompleteResltViewFactory;
import com.jj.reviewnote.mvp.contract.CompleteResltContract;
import com.jj.reviewnote.mvp.model.home.CompleteResltModel;
import com.jj.reviewnote.mvp.model.home.CompleteResltModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.CompleteResltPresenter;
import com.jj.reviewnote.mvp.presenter.home.CompleteResltPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.CompleteResltActivity;
import com.jj.reviewnote.mvp.ui.activity.home.CompleteResltActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link CompleteResltComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerCompleteResltComponent implements CompleteResltComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, reached by the presenter only through the contract-typed provider.
   */
  private Provider<CompleteResltModel> completeResltModelProvider;

  private Provider<CompleteResltContract.Model> provideCompleteResltModelProvider;

  private Provider<CompleteResltContract.View> provideCompleteResltViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CompleteResltPresenter> completeResltPresenterProvider;

  private MembersInjector<CompleteResltActivity> completeResltActivityMembersInjector;

  /**
   * Wiring happens only here; all fields below stay assigned for the component's lifetime.
   */
  private DaggerCompleteResltComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come before the model factory, which keeps the field value it receives when create is
    // called; a later assignment would not reach it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // On the first get, DoubleCheck builds a CompleteResltModel from the repository manager, Gson
    // and Application providers, then keeps returning it; the noOp injector runs no member
    // injection afterwards.
    this.completeResltModelProvider =
        DoubleCheck.provider(
            CompleteResltModel_Factory.create(
                MembersInjectors.<CompleteResltModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Depends on both the module and the cached model provider, so both must be ready above; it is
    // cached too, so the module's method runs at most once per component.
    this.provideCompleteResltModelProvider =
        DoubleCheck.provider(
            CompleteResltModule_ProvideCompleteResltModelFactory.create(
                builder.completeResltModule, completeResltModelProvider));

    // Needs only the module; caching ensures one view object per component.
    this.provideCompleteResltViewProvider =
        DoubleCheck.provider(
            CompleteResltModule_ProvideCompleteResltViewFactory.create(
                builder.completeResltModule));

    // Not cached: each get re-reads the error handler from the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers are passed positionally in the presenter factory's order. Caching the
    // presenter means repeated inject calls on this component share it.
    this.completeResltPresenterProvider =
        DoubleCheck.provider(
            CompleteResltPresenter_Factory.create(
                MembersInjectors.<CompleteResltPresenter>noOp(),
                provideCompleteResltModelProvider,
                provideCompleteResltViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Stores the provider, not the presenter, so construction is deferred until injection.
    this.completeResltActivityMembersInjector =
        CompleteResltActivity_MembersInjector.create(completeResltPresenterProvider);
  }

  @Override
  public void inject(CompleteResltActivity activity) {
    // Example: the first call constructs the presenter and, through it, the contract model, the
    // concrete model and the view; later calls on the same component inject the cached presenter.
    completeResltActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each build yields a new component with fresh caches; the builder still refers to the same
   * module and AppComponent.
   */
  public static final class Builder {
    private CompleteResltModule completeResltModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with neither input set the message names
     * CompleteResltModule.
     */
    public CompleteResltComponent build() {
      if (completeResltModule == null) {
        throw new IllegalStateException(
            CompleteResltModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteResltComponent(this);
    }

    /**
     * Passing null throws at once via checkNotNull; calling again overwrites the previous module.
     */
    public Builder completeResltModule(CompleteResltModule completeResltModule) {
      this.completeResltModule = Preconditions.checkNotNull(completeResltModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's repository manager accessor into a Provider usable by the model
   * factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // passing null into the model.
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

  /**
   * Shared by the model factory and the presenter factory; each get returns whatever the
   * AppComponent gives at that moment.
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
   * Used only by the presenter factory in this component.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates straight to the AppComponent on every call, with the same null check as the other
     * bridges.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
