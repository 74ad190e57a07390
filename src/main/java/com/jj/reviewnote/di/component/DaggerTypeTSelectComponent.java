/*
 * Builds the object graph that gives a TypeTSelectActivity its presenter. A caller gets a Builder
 * from builder(), sets a TypeTSelectModule and an AppComponent, then calls build(). The
 * constructor runs initialize once, which wires app-level objects, read through small adapter
 * providers, into the model, the module's model and view bindings, and then the presenter.
 * DoubleCheck caches the model, both bindings and the presenter per component, while the adapters
 * ask the AppComponent again on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeTSelectModule;
import com.jj.reviewnote.di.module.TypeTSelectModule_ProvideTypeTSelectModelFactory;
import com.jj.reviewnote.di.module.TypeTSelectModule_ProvideTypeTSelectViewFactory;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;
import com.jj.reviewnote.mvp.model.type.TypeTSelectModel;
import com.jj.reviewnote.mvp.model.type.TypeTSelectModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeTSelectPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTSelectPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeTSelectComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeTSelectComponent implements TypeTSelectComponent {
  /**
   * Uncached adapters over the AppComponent. Together with the Gson and Application providers
   * below, they are the model factory's inputs, and the Application provider also goes to the
   * presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model instance, handed to the module's Contract.Model binding rather than used by the
   * presenter directly.
   */
  private Provider<TypeTSelectModel> typeTSelectModelProvider;

  private Provider<TypeTSelectContract.Model> provideTypeTSelectModelProvider;

  private Provider<TypeTSelectContract.View> provideTypeTSelectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeTSelectPresenter> typeTSelectPresenterProvider;

  private MembersInjector<TypeTSelectActivity> typeTSelectActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build() after both required inputs have been
   * checked.
   */
  private DaggerTypeTSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the field's value at call time, so a provider
   * must be set before the factory that takes it. For example, moving the model provider below the
   * module's model binding would hand that binding null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes: the first get() builds the model from the repository manager, Gson and
    // Application providers, and later calls return that same object. The no-op members injector
    // means nothing is injected into the model after construction.
    this.typeTSelectModelProvider =
        DoubleCheck.provider(
            TypeTSelectModel_Factory.create(
                MembersInjectors.<TypeTSelectModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached again, so every Contract.Model request within this component yields one result.
    this.provideTypeTSelectModelProvider =
        DoubleCheck.provider(
            TypeTSelectModule_ProvideTypeTSelectModelFactory.create(
                builder.typeTSelectModule, typeTSelectModelProvider));

    this.provideTypeTSelectViewProvider =
        DoubleCheck.provider(
            TypeTSelectModule_ProvideTypeTSelectViewFactory.create(builder.typeTSelectModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Inputs come from three places: model and view from the module bindings, the error handler,
    // image loader and app manager from the AppComponent adapters, and the Application provider
    // that is shared with the model.
    this.typeTSelectPresenterProvider =
        DoubleCheck.provider(
            TypeTSelectPresenter_Factory.create(
                MembersInjectors.<TypeTSelectPresenter>noOp(),
                provideTypeTSelectModelProvider,
                provideTypeTSelectViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeTSelectActivityMembersInjector =
        TypeTSelectActivity_MembersInjector.create(typeTSelectPresenterProvider);
  }

  /**
   * Two activities injected through the same component would draw on the same cached presenter
   * provider. A separately built component has its own presenter cache.
   */
  @Override
  public void inject(TypeTSelectActivity activity) {
    typeTSelectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TypeTSelectModule typeTSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * whose message is TypeTSelectModule's canonical name followed by " must be set". The module
     * is checked first, so when both are missing the module is the one named.
     */
    public TypeTSelectComponent build() {
      if (typeTSelectModule == null) {
        throw new IllegalStateException(
            TypeTSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeTSelectComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build()'s checks only catch a
     * setter that was never called.
     */
    public Builder typeTSelectModule(TypeTSelectModule typeTSelectModule) {
      this.typeTSelectModule = Preconditions.checkNotNull(typeTSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider with no caching, so the component
   * method runs on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces as a NullPointerException carrying the message
      // below, at the moment of the request.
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
