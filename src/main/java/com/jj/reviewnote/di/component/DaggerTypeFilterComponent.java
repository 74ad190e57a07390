/*
 * Assembles the objects behind the type-filter screen and hands its presenter to a
 * TypeFilterActivity. A Builder collects a TypeFilterModule and an AppComponent, and the private
 * constructor then runs initialize once to turn them into a chain of providers. App-wide objects
 * come through small nested adapters that call AppComponent, the model and view come through the
 * module, and the presenter is built from both. After construction, inject is the only entry
 * point: it pushes the memoized presenter into the activity. Every provider is a field set once in
 * initialize and shared by all later inject calls on the same component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeFilterModule;
import com.jj.reviewnote.di.module.TypeFilterModule_ProvideTypeFilterModelFactory;
import com.jj.reviewnote.di.module.TypeFilterModule_ProvideTypeFilterViewFactory;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.model.type.TypeFilterModel;
import com.jj.reviewnote.mvp.model.type.TypeFilterModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeFilterPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeFilterPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.TypeFilterActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeFilterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeFilterComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeFilterComponent implements TypeFilterComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory below consumes it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one TypeFilterModel exists per component, built on first
   * demand rather than at construction.
   */
  private Provider<TypeFilterModel> typeFilterModelProvider;

  /**
   * The module's TypeFilterContract.Model is built from typeFilterModelProvider, so the module
   * always receives that same memoized model.
   */
  private Provider<TypeFilterContract.Model> provideTypeFilterModelProvider;

  /**
   * The view comes from the module alone; this provider takes no other dependency.
   */
  private Provider<TypeFilterContract.View> provideTypeFilterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter: the first inject builds it, and later injects on this component reuse it.
   */
  private Provider<TypeFilterPresenter> typeFilterPresenterProvider;

  /**
   * Writes the presenter into an activity's injectable members. It is assigned last because it
   * needs typeFilterPresenterProvider.
   */
  private MembersInjector<TypeFilterActivity> typeFilterActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerTypeFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each field is read at the moment it is passed to a
   * factory. For example, moving typeFilterModelProvider below provideTypeFilterModelProvider
   * would hand the module factory a null. No model or presenter is created here; they are built
   * lazily when inject first calls get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means the model gets nothing beyond its constructor arguments:
    // repository manager, Gson and Application, in that order.
    this.typeFilterModelProvider =
        DoubleCheck.provider(
            TypeFilterModel_Factory.create(
                MembersInjectors.<TypeFilterModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the builder's own module instance, so the module's provide method runs on that
    // object.
    this.provideTypeFilterModelProvider =
        DoubleCheck.provider(
            TypeFilterModule_ProvideTypeFilterModelFactory.create(
                builder.typeFilterModule, typeFilterModelProvider));

    this.provideTypeFilterViewProvider =
        DoubleCheck.provider(
            TypeFilterModule_ProvideTypeFilterViewFactory.create(builder.typeFilterModule));

    // This adapter and the two below are not memoized, so each get asks AppComponent again and any
    // caching is left to AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter receives the module's contract model and view plus four app-wide objects. The
    // factory's parameter order is what pairs them, so keep that order when adding arguments.
    this.typeFilterPresenterProvider =
        DoubleCheck.provider(
            TypeFilterPresenter_Factory.create(
                MembersInjectors.<TypeFilterPresenter>noOp(),
                provideTypeFilterModelProvider,
                provideTypeFilterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeFilterActivityMembersInjector =
        TypeFilterActivity_MembersInjector.create(typeFilterPresenterProvider);
  }

  /**
   * The first call creates the model, view and presenter through their DoubleCheck wrappers.
   * Repeat calls on the same component give each activity the same presenter instance.
   */
  @Override
  public void inject(TypeFilterActivity activity) {
    typeFilterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and calling one again
   * replaces its value before build.
   */
  public static final class Builder {
    private TypeFilterModule typeFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling only appComponent(...) and then build() throws IllegalStateException naming
     * TypeFilterModule. The module is checked first, so when both are missing the message names
     * the module.
     */
    public TypeFilterComponent build() {
      if (typeFilterModule == null) {
        throw new IllegalStateException(TypeFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeFilterComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so build's checks only catch
     * a setter that was never called.
     */
    public Builder typeFilterModule(TypeFilterModule typeFilterModule) {
      this.typeFilterModule = Preconditions.checkNotNull(typeFilterModule);
      return this;
    }

    /**
     * Follows the same null rule as typeFilterModule and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider so factories can take it. The other
   * nested adapters below have the same shape for their own AppComponent method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls AppComponent on every get and throws NullPointerException with the message below if it
     * returns null, so a null never reaches the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory only.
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
   * Application is shared: the model factory and the presenter factory both take this one adapter.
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
   * Used only by the presenter factory; it fetches from AppComponent on each get with the same
   * null check.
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
   * Used only by the presenter factory, with the same per-call fetch and null check.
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
   * Used only by the presenter factory; a null from appManager() fails here with
   * NullPointerException.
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
