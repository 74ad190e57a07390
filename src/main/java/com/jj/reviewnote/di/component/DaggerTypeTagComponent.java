/*
 * Assembles the dependencies a TypeTagFragment needs, ending in its presenter. build() creates a
 * component only once both a TypeTagModule and an AppComponent have been set. The constructor's
 * single initialize call then links providers in dependency order: AppComponent adapters, a cached
 * TypeTagModel, the module's cached model and view bindings, and finally the cached presenter.
 * inject() hands a fragment to a members injector built over that presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeTagModule;
import com.jj.reviewnote.di.module.TypeTagModule_ProvideTypeTagModelFactory;
import com.jj.reviewnote.di.module.TypeTagModule_ProvideTypeTagViewFactory;
import com.jj.reviewnote.mvp.contract.TypeTagContract;
import com.jj.reviewnote.mvp.model.fragment.TypeTagModel;
import com.jj.reviewnote.mvp.model.fragment.TypeTagModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeTagPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTagPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTagFragment;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTagFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeTagComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerTypeTagComponent implements TypeTagComponent {
  /**
   * The three app-level adapters here are plain wrappers, so each request for them reaches the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unlike the adapters, the model is built here through its own factory and cached.
   */
  private Provider<TypeTagModel> typeTagModelProvider;

  private Provider<TypeTagContract.Model> provideTypeTagModelProvider;

  private Provider<TypeTagContract.View> provideTypeTagViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Lives as long as this component, so one component hands out one presenter.
   */
  private Provider<TypeTagPresenter> typeTagPresenterProvider;

  private MembersInjector<TypeTagFragment> typeTagFragmentMembersInjector;

  private DaggerTypeTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each statement reads fields set by earlier ones, because Java passes a field's current value.
   * Reordering them would let a factory capture null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the TypeTagModel from the repository manager, Gson and Application
    // providers, and DoubleCheck returns that object thereafter. The no-op members injector adds
    // no field injection.
    this.typeTagModelProvider =
        DoubleCheck.provider(
            TypeTagModel_Factory.create(
                MembersInjectors.<TypeTagModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The presenter depends on this Contract.Model binding, not on TypeTagModel directly. The
    // module receives the model provider and its result is cached.
    this.provideTypeTagModelProvider =
        DoubleCheck.provider(
            TypeTagModule_ProvideTypeTagModelFactory.create(
                builder.typeTagModule, typeTagModelProvider));

    // Needs nothing but the module; cached, so the presenter and any other request in this
    // component see one view.
    this.provideTypeTagViewProvider =
        DoubleCheck.provider(TypeTagModule_ProvideTypeTagViewFactory.create(builder.typeTagModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // DoubleCheck keeps the first presenter for the component's lifetime. The error handler, image
    // loader and app manager reach it only through the AppComponent adapters.
    this.typeTagPresenterProvider =
        DoubleCheck.provider(
            TypeTagPresenter_Factory.create(
                MembersInjectors.<TypeTagPresenter>noOp(),
                provideTypeTagModelProvider,
                provideTypeTagViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeTagFragmentMembersInjector =
        TypeTagFragment_MembersInjector.create(typeTagPresenterProvider);
  }

  /**
   * The fragment goes to an injector holding the cached presenter provider, so fragments injected
   * through one component draw on the same provider.
   */
  @Override
  public void inject(TypeTagFragment fragment) {
    typeTagFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TypeTagModule typeTagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent: with only appComponent(...) set, the message
     * is TypeTagModule's canonical name plus " must be set". Each call creates a separate
     * component, so two builds from one Builder cache two presenters.
     */
    public TypeTagComponent build() {
      if (typeTagModule == null) {
        throw new IllegalStateException(TypeTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeTagComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull with NullPointerException. A later call overwrites
     * the stored module.
     */
    public Builder typeTagModule(TypeTagModule typeTagModule) {
      this.typeTagModule = Preconditions.checkNotNull(typeTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager() without caching; each get() calls the
   * component method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null from the AppComponent is turned into a NullPointerException with the message given
     * here.
     */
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
   * Feeds only the presenter factory. The image loader and app manager adapters below follow the
   * same pattern.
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
