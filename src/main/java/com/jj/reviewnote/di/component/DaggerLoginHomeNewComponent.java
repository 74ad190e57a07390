/*
 * Builds the dependencies for LoginHomeNewActivity and injects them into it. A Builder collects a
 * LoginHomeNewModule and an AppComponent, build() checks both and passes itself to the private
 * constructor, which wires every provider once in initialize(). App-wide objects come from the
 * AppComponent through small adapter providers that call it again on every get(). The model, the
 * contract model and view, and the presenter are wrapped in DoubleCheck, so each is created once
 * per component instance. inject() then writes the cached presenter into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.LoginHomeNewModule;
import com.jj.reviewnote.di.module.LoginHomeNewModule_ProvideLoginHomeNewModelFactory;
import com.jj.reviewnote.di.module.LoginHomeNewModule_ProvideLoginHomeNewViewFactory;
import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;
import com.jj.reviewnote.mvp.model.LoginHomeNewModel;
import com.jj.reviewnote.mvp.model.LoginHomeNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter;
import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link LoginHomeNewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerLoginHomeNewComponent implements LoginHomeNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The module's model factory is handed this cached provider instead of the bare factory, so
   * every request through the module gets the same LoginHomeNewModel object.
   */
  private Provider<LoginHomeNewModel> loginHomeNewModelProvider;

  private Provider<LoginHomeNewContract.Model> provideLoginHomeNewModelProvider;

  private Provider<LoginHomeNewContract.View> provideLoginHomeNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the single presenter this component hands out; every inject() on the same component
   * receives this same instance.
   */
  private Provider<LoginHomeNewPresenter> loginHomeNewPresenterProvider;

  /**
   * Assigned last in initialize() because it needs loginHomeNewPresenterProvider to be set first.
   */
  private MembersInjector<LoginHomeNewActivity> loginHomeNewActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both builder fields have been checked non-null, so
   * initialize() reads them without further checks.
   */
  private DaggerLoginHomeNewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set both the module and the AppComponent on the returned Builder and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters in this method: each factory below receives the current value of a provider
    // field, so a field must be assigned before any later factory that takes it, or that factory
    // would be passed null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means nothing is injected into the model after construction; its factory supplies the
    // repository manager, Gson and Application, and DoubleCheck makes the first get() create it
    // and later calls return that same object.
    this.loginHomeNewModelProvider =
        DoubleCheck.provider(
            LoginHomeNewModel_Factory.create(
                MembersInjectors.<LoginHomeNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method's result is cached as well, so the presenter and any other consumer of the
    // contract Model share one object.
    this.provideLoginHomeNewModelProvider =
        DoubleCheck.provider(
            LoginHomeNewModule_ProvideLoginHomeNewModelFactory.create(
                builder.loginHomeNewModule, loginHomeNewModelProvider));

    // The view depends only on the module instance given to the Builder.
    this.provideLoginHomeNewViewProvider =
        DoubleCheck.provider(
            LoginHomeNewModule_ProvideLoginHomeNewViewFactory.create(builder.loginHomeNewModule));

    // Like the three adapters above, these are not wrapped in DoubleCheck, so each get() asks the
    // AppComponent again and any caching is left to it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Providers are passed in the order of the factory's create signature: contract model,
    // contract view, error handler, Application, image loader, app manager.
    this.loginHomeNewPresenterProvider =
        DoubleCheck.provider(
            LoginHomeNewPresenter_Factory.create(
                MembersInjectors.<LoginHomeNewPresenter>noOp(),
                provideLoginHomeNewModelProvider,
                provideLoginHomeNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.loginHomeNewActivityMembersInjector =
        LoginHomeNewActivity_MembersInjector.create(loginHomeNewPresenterProvider);
  }

  @Override
  public void inject(LoginHomeNewActivity activity) {
    // Repeated calls, or calls for several activities, all receive the same cached presenter from
    // this component.
    loginHomeNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginHomeNewModule loginHomeNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type; for example
     * builder().appComponent(c).build() throws because the LoginHomeNewModule was never set.
     */
    public LoginHomeNewComponent build() {
      if (loginHomeNewModule == null) {
        throw new IllegalStateException(
            LoginHomeNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginHomeNewComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull rather than at build(); calling this setter twice
     * keeps the later module.
     */
    public Builder loginHomeNewModule(LoginHomeNewModule loginHomeNewModule) {
      this.loginHomeNewModule = Preconditions.checkNotNull(loginHomeNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the adapters below follow the same
   * pattern for Gson, Application, error handler, image loader and app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return from the AppComponent becomes a NullPointerException with this message when
      // the value is first requested, not when the component is built.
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
   * Like the other adapters, this one holds only the AppComponent reference and resolves the value
   * lazily on each get().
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
