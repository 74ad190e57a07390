/*
 * Builds what TypeDetailWithTypeActivity needs: a presenter backed by a TypeDetailWithTypeModel
 * and by the View and Model its module supplies. Callers go through builder(), set a
 * TypeDetailWithTypeModule and an AppComponent, and call build(), which checks both before the
 * private constructor runs initialize(). initialize() links providers so that objects are made
 * only when requested, with AppComponent services reached through adapters that reject null. The
 * model, contract Model and View, and presenter are each held in DoubleCheck, so one component
 * produces each of them a single time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeDetailWithTypeModule;
import com.jj.reviewnote.di.module.TypeDetailWithTypeModule_ProvideTypeDetailWithTypeModelFactory;
import com.jj.reviewnote.di.module.TypeDetailWithTypeModule_ProvideTypeDetailWithTypeViewFactory;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailWithTypeModel;
import com.jj.reviewnote.mvp.model.type.TypeDetailWithTypeModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailWithTypePresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailWithTypePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeDetailWithTypeComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTypeDetailWithTypeComponent implements TypeDetailWithTypeComponent {
  /**
   * Uncached adapter: each get() calls AppComponent.repositoryManager() again. Used only by the
   * model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers, the model factory and the presenter factory; as an adapter it still
   * calls AppComponent.application() on each get().
   */
  private Provider<Application> applicationProvider;

  private Provider<TypeDetailWithTypeModel> typeDetailWithTypeModelProvider;

  /**
   * Contract Model the presenter sees, obtained from TypeDetailWithTypeModule given the memoized
   * concrete model, and memoized itself.
   */
  private Provider<TypeDetailWithTypeContract.Model> provideTypeDetailWithTypeModelProvider;

  private Provider<TypeDetailWithTypeContract.View> provideTypeDetailWithTypeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeDetailWithTypePresenter> typeDetailWithTypePresenterProvider;

  /**
   * Built last in initialize() because it captures the presenter provider; it is all that inject()
   * uses.
   */
  private MembersInjector<TypeDetailWithTypeActivity> typeDetailWithTypeActivityMembersInjector;

  private DaggerTypeDetailWithTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies go first: a factory receives each provider field as it stands at the call, so a
   * field still unset at that moment would be passed as null. The three groups keep that rule:
   * AppComponent adapters for the model, then the model and module outputs, then the remaining
   * adapters, presenter and injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoized by DoubleCheck: the factory runs at the first get() and that
    // TypeDetailWithTypeModel is returned from then on. noOp() leaves it without member injection
    // after construction.
    this.typeDetailWithTypeModelProvider =
        DoubleCheck.provider(
            TypeDetailWithTypeModel_Factory.create(
                MembersInjectors.<TypeDetailWithTypeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTypeDetailWithTypeModelProvider =
        DoubleCheck.provider(
            TypeDetailWithTypeModule_ProvideTypeDetailWithTypeModelFactory.create(
                builder.typeDetailWithTypeModule, typeDetailWithTypeModelProvider));

    // The View depends only on the module; the first View returned is kept for every later request
    // on this component.
    this.provideTypeDetailWithTypeViewProvider =
        DoubleCheck.provider(
            TypeDetailWithTypeModule_ProvideTypeDetailWithTypeViewFactory.create(
                builder.typeDetailWithTypeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: injecting the activity twice with the same component reuses one presenter, because
    // this provider keeps the first instance; building a second component and injecting gives a
    // presenter of its own.
    this.typeDetailWithTypePresenterProvider =
        DoubleCheck.provider(
            TypeDetailWithTypePresenter_Factory.create(
                MembersInjectors.<TypeDetailWithTypePresenter>noOp(),
                provideTypeDetailWithTypeModelProvider,
                provideTypeDetailWithTypeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeDetailWithTypeActivityMembersInjector =
        TypeDetailWithTypeActivity_MembersInjector.create(typeDetailWithTypePresenterProvider);
  }

  /**
   * Hands the activity its presenter; the first call is what drives construction of the presenter
   * and, through its factory, the contract Model and View.
   */
  @Override
  public void inject(TypeDetailWithTypeActivity activity) {
    typeDetailWithTypeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TypeDetailWithTypeModule typeDetailWithTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * TypeDetailWithTypeModule. Values stay in the builder, so each further build() returns a new,
     * independent component over the same two inputs.
     */
    public TypeDetailWithTypeComponent build() {
      if (typeDetailWithTypeModule == null) {
        throw new IllegalStateException(
            TypeDetailWithTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeDetailWithTypeComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null module right here, so build() never sees
     * a null, only an unset field.
     */
    public Builder typeDetailWithTypeModule(TypeDetailWithTypeModule typeDetailWithTypeModule) {
      this.typeDetailWithTypeModule = Preconditions.checkNotNull(typeDetailWithTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter forwards get() to one AppComponent method, holds no cached value, and
   * throws NullPointerException with the message below if that method returns null.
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
   * Used only by the presenter factory; a fresh AppComponent.imageLoader() call per get().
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
