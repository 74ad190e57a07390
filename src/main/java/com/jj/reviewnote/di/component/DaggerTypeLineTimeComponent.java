/*
 * Creates the model, view and presenter behind the type line time screen and injects the presenter
 * into a TypeLineTimeFragment. Builder accepts a TypeLineTimeModule and an AppComponent, and build
 * fails unless both were given. initialize then connects providers once, in dependency order:
 * adapters pull shared objects from AppComponent, the module turns the memoized model into the
 * contract model and supplies the view, and the presenter factory joins them. Since the providers
 * are kept in fields, every inject on the same component hands fragments the same lazily built
 * presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeLineTimeModule;
import com.jj.reviewnote.di.module.TypeLineTimeModule_ProvideTypeLineTimeModelFactory;
import com.jj.reviewnote.di.module.TypeLineTimeModule_ProvideTypeLineTimeViewFactory;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeLineTimePresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeLineTimePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineTimeFragment;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineTimeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeLineTimeComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTypeLineTimeComponent implements TypeLineTimeComponent {
  /**
   * Pulls the repository manager from AppComponent; only the model factory depends on it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck ensures at most one TypeLineTimeModel for this component, created on first
   * request.
   */
  private Provider<TypeLineTimeModel> typeLineTimeModelProvider;

  /**
   * Built from typeLineTimeModelProvider, so the module always receives the cached model.
   */
  private Provider<TypeLineTimeContract.Model> provideTypeLineTimeModelProvider;

  /**
   * Supplied purely by the module.
   */
  private Provider<TypeLineTimeContract.View> provideTypeLineTimeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter reused across inject calls on this component.
   */
  private Provider<TypeLineTimePresenter> typeLineTimePresenterProvider;

  /**
   * Targets a fragment rather than an activity, and is created from the presenter provider at the
   * end of initialize.
   */
  private MembersInjector<TypeLineTimeFragment> typeLineTimeFragmentMembersInjector;

  /**
   * Instances exist only via Builder.build, after both inputs have been checked.
   */
  private DaggerTypeLineTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider field must be assigned before any factory that takes it, since the factory keeps
   * the reference it was given at that moment. For example, swapping the two module-backed lines
   * around the presenter line would leave the presenter factory holding nulls. No object in the
   * chain is created until the fragment is first injected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With a noOp members injector, the model gets only its constructor inputs: the repository
    // manager, Gson and Application.
    this.typeLineTimeModelProvider =
        DoubleCheck.provider(
            TypeLineTimeModel_Factory.create(
                MembersInjectors.<TypeLineTimeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses the builder's module instance for the provide call.
    this.provideTypeLineTimeModelProvider =
        DoubleCheck.provider(
            TypeLineTimeModule_ProvideTypeLineTimeModelFactory.create(
                builder.typeLineTimeModule, typeLineTimeModelProvider));

    // The module's view is memoized after the first get.
    this.provideTypeLineTimeViewProvider =
        DoubleCheck.provider(
            TypeLineTimeModule_ProvideTypeLineTimeViewFactory.create(builder.typeLineTimeModule));

    // This error handler adapter and the two after it are uncached, so they go to AppComponent on
    // each get.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory pairs arguments by position: contract model, contract view, error
    // handler, application, image loader, app manager.
    this.typeLineTimePresenterProvider =
        DoubleCheck.provider(
            TypeLineTimePresenter_Factory.create(
                MembersInjectors.<TypeLineTimePresenter>noOp(),
                provideTypeLineTimeModelProvider,
                provideTypeLineTimeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeLineTimeFragmentMembersInjector =
        TypeLineTimeFragment_MembersInjector.create(typeLineTimePresenterProvider);
  }

  /**
   * The first call builds the model, view and presenter and sets the fragment's member. Later
   * fragments injected by this component receive the same presenter.
   */
  @Override
  public void inject(TypeLineTimeFragment fragment) {
    typeLineTimeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Stores the module and AppComponent until build. Either setter may come first, and calling one
   * again replaces its value.
   */
  public static final class Builder {
    private TypeLineTimeModule typeLineTimeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, a builder with only the module set
     * fails with a message naming AppComponent.
     */
    public TypeLineTimeComponent build() {
      if (typeLineTimeModule == null) {
        throw new IllegalStateException(
            TypeLineTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeLineTimeComponent(this);
    }

    /**
     * A null module throws NullPointerException here, so build only ever sees an unset or non-null
     * value.
     */
    public Builder typeLineTimeModule(TypeLineTimeModule typeLineTimeModule) {
      this.typeLineTimeModule = Preconditions.checkNotNull(typeLineTimeModule);
      return this;
    }

    /**
     * Applies the same null rejection to AppComponent and returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. The adapters below do the same for gson,
   * application, rxErrorHandler, imageLoader and appManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls AppComponent on each get and throws NullPointerException with the message below if it
     * receives null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory.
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
   * One adapter instance serves both the model and presenter factories.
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
   * Consumed only by the presenter factory, with the same null check as the other adapters.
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
   * Consumed only by the presenter factory; nothing is cached in this adapter.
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
   * Consumed only by the presenter factory; a null from appManager() is caught here.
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
