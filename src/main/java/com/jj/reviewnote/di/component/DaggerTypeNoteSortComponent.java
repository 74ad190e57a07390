/*
 * Assembles the objects that populate a TypeNoteSortActivity's injected members, taking local
 * bindings from a TypeNoteSortModule and shared services from an AppComponent. Both must be
 * supplied to the Builder before build(), and inject() is then called once per activity.
 * initialize wraps six AppComponent accessors as providers and passes repository manager, Gson and
 * application to the model factory. The module then exposes that model and a view, and the
 * presenter factory joins them with the error handler, application, image loader and app manager.
 * DoubleCheck caches the model, both module bindings and the presenter per component instance,
 * creating each lazily.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeNoteSortModule;
import com.jj.reviewnote.di.module.TypeNoteSortModule_ProvideTypeNoteSortModelFactory;
import com.jj.reviewnote.di.module.TypeNoteSortModule_ProvideTypeNoteSortViewFactory;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;
import com.jj.reviewnote.mvp.model.type.TypeNoteSortModel;
import com.jj.reviewnote.mvp.model.type.TypeNoteSortModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeNoteSortPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeNoteSortPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeNoteSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeNoteSortActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeNoteSortComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTypeNoteSortComponent implements TypeNoteSortComponent {
  /**
   * The adapter providers hold only the AppComponent reference and query it again on every get().
   * No field here is reassigned after initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The DoubleCheck wrapper means one model object per component, created the first time anything
   * asks for it.
   */
  private Provider<TypeNoteSortModel> typeNoteSortModelProvider;

  /**
   * Presenter creation reads the model through this contract-typed binding, not through the
   * concrete-model provider above.
   */
  private Provider<TypeNoteSortContract.Model> provideTypeNoteSortModelProvider;

  private Provider<TypeNoteSortContract.View> provideTypeNoteSortViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject() calls on the same component share one presenter. Building a fresh
   * component is the only way to obtain a different presenter.
   */
  private Provider<TypeNoteSortPresenter> typeNoteSortPresenterProvider;

  /**
   * Depends on the presenter provider, so it is assigned at the end of initialize.
   */
  private MembersInjector<TypeNoteSortActivity> typeNoteSortActivityMembersInjector;

  /**
   * Private, so build() and its null checks are the only way in.
   */
  private DaggerTypeNoteSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives, so a field must be set before any line
   * that passes it along. Swapping the first assignment below the model factory call would give
   * that factory a null repository provider. No model or presenter exists yet when this method
   * returns; DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no members are injected into the model after construction.
    this.typeNoteSortModelProvider =
        DoubleCheck.provider(
            TypeNoteSortModel_Factory.create(
                MembersInjectors.<TypeNoteSortModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wrapped a second time so that the module's model binding also resolves to a single value
    // within this component.
    this.provideTypeNoteSortModelProvider =
        DoubleCheck.provider(
            TypeNoteSortModule_ProvideTypeNoteSortModelFactory.create(
                builder.typeNoteSortModule, typeNoteSortModelProvider));

    // The view comes from the module instance, and the AppComponent plays no part in it.
    this.provideTypeNoteSortViewProvider =
        DoubleCheck.provider(
            TypeNoteSortModule_ProvideTypeNoteSortViewFactory.create(builder.typeNoteSortModule));

    // These adapters cache nothing themselves, so whether repeated calls return the same object is
    // decided by the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument positions must match the factory's create method: injector, model, view, error
    // handler, application, image loader, app manager.
    this.typeNoteSortPresenterProvider =
        DoubleCheck.provider(
            TypeNoteSortPresenter_Factory.create(
                MembersInjectors.<TypeNoteSortPresenter>noOp(),
                provideTypeNoteSortModelProvider,
                provideTypeNoteSortViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeNoteSortActivityMembersInjector =
        TypeNoteSortActivity_MembersInjector.create(typeNoteSortPresenterProvider);
  }

  /**
   * Delegates to the members injector that wraps the cached presenter provider. For example, two
   * activities injected via one component both receive the same presenter.
   */
  @Override
  public void inject(TypeNoteSortActivity activity) {
    typeNoteSortActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both inputs. Setters can be chained in either order, and setting one again overwrites
   * the earlier value.
   */
  public static final class Builder {
    private TypeNoteSortModule typeNoteSortModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. With only the AppComponent set, the exception
     * message is the module's canonical name followed by " must be set". Each successful call
     * returns an independent component with empty caches.
     */
    public TypeNoteSortComponent build() {
      if (typeNoteSortModule == null) {
        throw new IllegalStateException(
            TypeNoteSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeNoteSortComponent(this);
    }

    /**
     * Rejects null via Preconditions.checkNotNull, which throws before assigning, so a previously
     * stored module is kept.
     */
    public Builder typeNoteSortModule(TypeNoteSortModule typeNoteSortModule) {
      this.typeNoteSortModule = Preconditions.checkNotNull(typeNoteSortModule);
      return this;
    }

    /**
     * Same null handling. Every shared service in this graph is read through this reference.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's repository manager accessor into a Provider for the model factory.
   * The other five nested classes repeat this pattern for their own accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on each call and throws NullPointerException with the given text
     * when the result is null. A missing service is therefore reported during injection.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the model factory in this graph.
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
   * Shared by both the model factory and the presenter factory.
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
   * This and the next two adapters feed only the presenter factory.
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
   * Like the other adapters, it re-queries the AppComponent each time.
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
