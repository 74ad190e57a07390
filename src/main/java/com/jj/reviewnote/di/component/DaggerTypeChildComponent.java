/*
 * Supplies a TypeChildFragment with its presenter, built from a TypeChildModule and the
 * application-wide AppComponent. Builder.build() checks that both inputs were given, then the
 * constructor calls initialize(), which links providers so each object pulls its dependencies on
 * demand. Services such as Gson, the repository manager and the Application are read from the
 * AppComponent through adapters that keep no copy. The TypeChildModel, the module's contract Model
 * and View, and the TypeChildPresenter sit behind DoubleCheck, so each exists at most once per
 * component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeChildModule;
import com.jj.reviewnote.di.module.TypeChildModule_ProvideTypeChildModelFactory;
import com.jj.reviewnote.di.module.TypeChildModule_ProvideTypeChildViewFactory;
import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.jj.reviewnote.mvp.model.type.TypeChildModel;
import com.jj.reviewnote.mvp.model.type.TypeChildModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeChildPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeChildPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeChildFragment;
import com.jj.reviewnote.mvp.ui.activity.type.TypeChildFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeChildComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeChildComponent implements TypeChildComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One TypeChildModel per component; its factory draws the repository manager, Gson and
   * Application from the adapter fields above.
   */
  private Provider<TypeChildModel> typeChildModelProvider;

  /**
   * Contract Model obtained by passing the cached TypeChildModel to TypeChildModule, and cached
   * again so the presenter always gets the same object.
   */
  private Provider<TypeChildContract.Model> provideTypeChildModelProvider;

  private Provider<TypeChildContract.View> provideTypeChildViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeChildPresenter> typeChildPresenterProvider;

  /**
   * Injector that writes the presenter into a fragment; it reads typeChildPresenterProvider, so it
   * must be created after that field, which is why initialize() sets it last.
   */
  private MembersInjector<TypeChildFragment> typeChildFragmentMembersInjector;

  private DaggerTypeChildComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a field passed to a factory is read at that call, so each provider must already
   * be assigned; for example, the presenter factory relies on six provider fields, all set in the
   * statements before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() runs the factory and stores the result; every later get() on this component
    // returns that stored TypeChildModel. noOp() skips member injection on it after construction.
    this.typeChildModelProvider =
        DoubleCheck.provider(
            TypeChildModel_Factory.create(
                MembersInjectors.<TypeChildModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTypeChildModelProvider =
        DoubleCheck.provider(
            TypeChildModule_ProvideTypeChildModelFactory.create(
                builder.typeChildModule, typeChildModelProvider));

    // Built from the module alone; DoubleCheck keeps the first View the module returns for as long
    // as this component is used.
    this.provideTypeChildViewProvider =
        DoubleCheck.provider(
            TypeChildModule_ProvideTypeChildViewFactory.create(builder.typeChildModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's six inputs: the cached contract Model and View, then the error handler,
    // Application, image loader and app manager from the AppComponent. Cached, so every inject()
    // on this component hands out one presenter.
    this.typeChildPresenterProvider =
        DoubleCheck.provider(
            TypeChildPresenter_Factory.create(
                MembersInjectors.<TypeChildPresenter>noOp(),
                provideTypeChildModelProvider,
                provideTypeChildViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeChildFragmentMembersInjector =
        TypeChildFragment_MembersInjector.create(typeChildPresenterProvider);
  }

  /**
   * Assigns the fragment's injected presenter; calling it for two fragments with the same
   * component gives both the same presenter, while a new component from build() gives a new one.
   */
  @Override
  public void inject(TypeChildFragment fragment) {
    typeChildFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TypeChildModule typeChildModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is missing, module first. The
     * builder keeps its values, so repeated build() calls each return an independent component
     * over the same module and AppComponent.
     */
    public TypeChildComponent build() {
      if (typeChildModule == null) {
        throw new IllegalStateException(TypeChildModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeChildComponent(this);
    }

    public Builder typeChildModule(TypeChildModule typeChildModule) {
      this.typeChildModule = Preconditions.checkNotNull(typeChildModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here rather than being stored, so build() only
     * ever sees unset inputs, never null ones.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * Forwards to AppComponent.gson() on each call; a null return becomes a NullPointerException
   * with the message below.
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
   * Same pattern as the other adapters: no caching, a fresh AppComponent.appManager() call per
   * get(), and null rejected.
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
