/*
 * Builds the dependency graph for the type-sort screen and injects its presenter into a
 * TypeSortActivity. A caller gets a Builder, supplies both a TypeSortModule and an AppComponent,
 * and calls build, which wires every provider once in initialize. inject then hands the activity a
 * presenter drawn from that wiring. Application-wide services such as the repository manager,
 * Gson, Application, error handler, image loader and app manager come from the AppComponent
 * through small adapter classes. The model, the module's model and view bindings and the presenter
 * are cached, so one component yields one instance of each, created on first use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeSortModule;
import com.jj.reviewnote.di.module.TypeSortModule_ProvideTypeSortModelFactory;
import com.jj.reviewnote.di.module.TypeSortModule_ProvideTypeSortViewFactory;
import com.jj.reviewnote.mvp.contract.TypeSortContract;
import com.jj.reviewnote.mvp.model.type.TypeSortModel;
import com.jj.reviewnote.mvp.model.type.TypeSortModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeSortPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeSortPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeSortComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeSortComponent implements TypeSortComponent {
  /**
   * The AppComponent adapters are not cached here, so each get calls through to the AppComponent
   * again; whether the same instance comes back depends on that component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the cached TypeSortModel, which the module's model binding below takes as its input.
   */
  private Provider<TypeSortModel> typeSortModelProvider;

  private Provider<TypeSortContract.Model> provideTypeSortModelProvider;

  private Provider<TypeSortContract.View> provideTypeSortViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeSortPresenter> typeSortPresenterProvider;

  /**
   * Keeps a reference to typeSortPresenterProvider, so every activity injected by this component
   * receives the same cached presenter.
   */
  private MembersInjector<TypeSortActivity> typeSortActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * inputs are non-null.
   */
  private DaggerTypeSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives the provider fields as
   * they stand at that moment; moving an assignment below its first use would pass null into the
   * factory that needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first object the factory returns, so all later gets on this component
    // see one TypeSortModel. The noOp members injector means nothing is injected into the model
    // after its constructor runs.
    this.typeSortModelProvider =
        DoubleCheck.provider(
            TypeSortModel_Factory.create(
                MembersInjectors.<TypeSortModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Must follow typeSortModelProvider, which it consumes; because it is cached, the module
    // method runs at most once per component.
    this.provideTypeSortModelProvider =
        DoubleCheck.provider(
            TypeSortModule_ProvideTypeSortModelFactory.create(
                builder.typeSortModule, typeSortModelProvider));

    // The view binding needs only the module, not the AppComponent, and is cached too, so the
    // presenter and any other consumer share one view object.
    this.provideTypeSortViewProvider =
        DoubleCheck.provider(
            TypeSortModule_ProvideTypeSortViewFactory.create(builder.typeSortModule));

    // These three adapters can come this late because only the presenter factory below uses them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The last cached binding pulls in the model, the view and the application services, so its
    // first get also triggers creation of the model and view bindings above. For example, two
    // inject calls on one component give both activities the same presenter, while two separately
    // built components each make their own.
    this.typeSortPresenterProvider =
        DoubleCheck.provider(
            TypeSortPresenter_Factory.create(
                MembersInjectors.<TypeSortPresenter>noOp(),
                provideTypeSortModelProvider,
                provideTypeSortViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeSortActivityMembersInjector =
        TypeSortActivity_MembersInjector.create(typeSortPresenterProvider);
  }

  /**
   * Call once the activity exists and before it touches its presenter; the first call is the one
   * that creates the presenter and its dependencies.
   */
  @Override
  public void inject(TypeSortActivity activity) {
    typeSortActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Calling a setter again replaces the earlier value, and build
   * may be called more than once, with each call producing an independent component with its own
   * cached objects.
   */
  public static final class Builder {
    private TypeSortModule typeSortModule;

    private AppComponent appComponent;

    private Builder() {}

    public TypeSortComponent build() {
      // The module is checked first, so when neither input was set the exception names
      // TypeSortModule.
      if (typeSortModule == null) {
        throw new IllegalStateException(TypeSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeSortComponent(this);
    }

    /**
     * Passing null throws NullPointerException here instead of deferring the failure to build.
     */
    public Builder typeSortModule(TypeSortModule typeSortModule) {
      this.typeSortModule = Preconditions.checkNotNull(typeSortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on every get without caching; a null result throws
   * NullPointerException with the message below instead of reaching the model factory.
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
   * Uses the same forwarding pattern; the presenter factory is its only consumer in this
   * component.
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
   * Like the other adapters, it holds only the AppComponent passed in from initialize, so all six
   * read from the same AppComponent.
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
