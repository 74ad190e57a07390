/*
 * Builds the dependency graph for the type line screen and delivers its presenter to a
 * TypeLineActivity. A Builder must receive both a TypeLineModule and an AppComponent before build
 * succeeds. The constructor's single initialize pass links providers in dependency order:
 * AppComponent-backed adapters for shared objects, module-backed providers for the contract model
 * and view, and finally the presenter and the activity injector. Those providers stay in fields,
 * so later inject calls on one component share the same lazily created model, view and presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeLineModule;
import com.jj.reviewnote.di.module.TypeLineModule_ProvideTypeLineModelFactory;
import com.jj.reviewnote.di.module.TypeLineModule_ProvideTypeLineViewFactory;
import com.jj.reviewnote.mvp.contract.TypeLineContract;
import com.jj.reviewnote.mvp.model.type.TypeLineModel;
import com.jj.reviewnote.mvp.model.type.TypeLineModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeLinePresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeLinePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeLineComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeLineComponent implements TypeLineComponent {
  /**
   * Wraps AppComponent.repositoryManager(); only the model factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Through DoubleCheck, the first get builds a TypeLineModel and later calls return that same
   * object.
   */
  private Provider<TypeLineModel> typeLineModelProvider;

  /**
   * Built on typeLineModelProvider, so the module converts the one cached model into the contract
   * type.
   */
  private Provider<TypeLineContract.Model> provideTypeLineModelProvider;

  /**
   * Obtained from the module with no other input.
   */
  private Provider<TypeLineContract.View> provideTypeLineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component, created on first inject.
   */
  private Provider<TypeLinePresenter> typeLinePresenterProvider;

  /**
   * Depends on the presenter provider, which is why it is assigned at the end of initialize.
   */
  private MembersInjector<TypeLineActivity> typeLineActivityMembersInjector;

  /**
   * Only build calls this, and only after confirming both inputs are present.
   */
  private DaggerTypeLineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are captured by value as they are passed to factories, so the assignment order is the
   * dependency order. For example, creating the presenter factory before
   * provideTypeLineViewProvider is set would capture null. Objects are not built here; DoubleCheck
   * defers that until the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Because of the noOp injector, the model's only inputs are the repository manager, Gson and
    // Application, given in this order.
    this.typeLineModelProvider =
        DoubleCheck.provider(
            TypeLineModel_Factory.create(
                MembersInjectors.<TypeLineModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the builder's module so its provide method runs on the configured instance.
    this.provideTypeLineModelProvider =
        DoubleCheck.provider(
            TypeLineModule_ProvideTypeLineModelFactory.create(
                builder.typeLineModule, typeLineModelProvider));

    // The module's view is cached after the first request.
    this.provideTypeLineViewProvider =
        DoubleCheck.provider(
            TypeLineModule_ProvideTypeLineViewFactory.create(builder.typeLineModule));

    // These three AppComponent adapters are not wrapped in DoubleCheck, so every get goes back to
    // AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The factory's parameter order pairs each provider with its presenter argument: model, view,
    // error handler, application, image loader, app manager.
    this.typeLinePresenterProvider =
        DoubleCheck.provider(
            TypeLinePresenter_Factory.create(
                MembersInjectors.<TypeLinePresenter>noOp(),
                provideTypeLineModelProvider,
                provideTypeLineViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeLineActivityMembersInjector =
        TypeLineActivity_MembersInjector.create(typeLinePresenterProvider);
  }

  /**
   * The first call instantiates the chain; a second activity injected by the same component
   * receives the same presenter.
   */
  @Override
  public void inject(TypeLineActivity activity) {
    typeLineActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two required inputs; setters can be chained in any order and repeated to replace a
   * value.
   */
  public static final class Builder {
    private TypeLineModule typeLineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first. For example, build() on a fresh builder throws
     * IllegalStateException mentioning TypeLineModule, not AppComponent.
     */
    public TypeLineComponent build() {
      if (typeLineModule == null) {
        throw new IllegalStateException(TypeLineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeLineComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so a module that was set is never null in
     * build.
     */
    public Builder typeLineModule(TypeLineModule typeLineModule) {
      this.typeLineModule = Preconditions.checkNotNull(typeLineModule);
      return this;
    }

    /**
     * Applies the same null rejection to AppComponent and returns this.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface. The following adapters repeat this
   * for the other shared objects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent on each call and throws NullPointerException with the message below when
     * the result is null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model factory.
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
   * Shared between the model and presenter factories as a single adapter instance.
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
   * Read only by the presenter factory; it performs the same null check on each get.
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
   * Read only by the presenter factory and never cached here.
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
   * Read only by the presenter factory; a null app manager fails at this get.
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
