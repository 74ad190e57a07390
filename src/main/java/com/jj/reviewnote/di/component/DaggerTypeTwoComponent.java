/*
 * Wires a TypeTwoActivity to its presenter through a per-instance dependency graph. After
 * builder() receives a TypeTwoModule and an AppComponent, build() runs initialize through the
 * constructor. initialize chains AppComponent adapters into a cached TypeTwoModel, passes that to
 * the module's cached model binding beside a cached view binding, and feeds both with app-level
 * providers into a cached presenter. The adapters themselves cache nothing. inject() gives the
 * activity to a members injector holding the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeTwoModule;
import com.jj.reviewnote.di.module.TypeTwoModule_ProvideTypeTwoModelFactory;
import com.jj.reviewnote.di.module.TypeTwoModule_ProvideTypeTwoViewFactory;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;
import com.jj.reviewnote.mvp.model.type.TypeTwoModel;
import com.jj.reviewnote.mvp.model.type.TypeTwoModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeTwoPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTwoPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeTwoComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerTypeTwoComponent implements TypeTwoComponent {
  /**
   * Set once in initialize and not reassigned afterwards; Repository manager, Gson and Application
   * are the model's inputs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; callers outside see it only through the Contract.Model binding below.
   */
  private Provider<TypeTwoModel> typeTwoModelProvider;

  private Provider<TypeTwoContract.Model> provideTypeTwoModelProvider;

  private Provider<TypeTwoContract.View> provideTypeTwoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeTwoPresenter> typeTwoPresenterProvider;

  /**
   * Holds the presenter provider, not a presenter, which is why it is created last in initialize.
   */
  private MembersInjector<TypeTwoActivity> typeTwoActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, so builder.typeTwoModule and builder.appComponent are
   * non-null when initialize reads them.
   */
  private DaggerTypeTwoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. A factory captures the field's value when create
   * is called, so any provider used later must already be set. Swapping the model provider with
   * the module's model binding would give the binding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck turns the factory into a lazy singleton for this component. The first get()
    // builds TypeTwoModel from the three adapters, and later calls reuse it. noOp means no members
    // are injected after construction.
    this.typeTwoModelProvider =
        DoubleCheck.provider(
            TypeTwoModel_Factory.create(
                MembersInjectors.<TypeTwoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached model provider into the Contract.Model binding the presenter
    // asks for, and that result is cached as well.
    this.provideTypeTwoModelProvider =
        DoubleCheck.provider(
            TypeTwoModule_ProvideTypeTwoModelFactory.create(
                builder.typeTwoModule, typeTwoModelProvider));

    this.provideTypeTwoViewProvider =
        DoubleCheck.provider(TypeTwoModule_ProvideTypeTwoViewFactory.create(builder.typeTwoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes six providers: both module bindings, then the error handler, Application, image loader
    // and app manager from the AppComponent. Caching means every request inside this component
    // returns the first presenter.
    this.typeTwoPresenterProvider =
        DoubleCheck.provider(
            TypeTwoPresenter_Factory.create(
                MembersInjectors.<TypeTwoPresenter>noOp(),
                provideTypeTwoModelProvider,
                provideTypeTwoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeTwoActivityMembersInjector =
        TypeTwoActivity_MembersInjector.create(typeTwoPresenterProvider);
  }

  /**
   * Activities injected through one component draw on its single cached presenter provider. Build
   * a new component for a separate presenter.
   */
  @Override
  public void inject(TypeTwoActivity activity) {
    typeTwoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TypeTwoModule typeTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().typeTwoModule(m).build() without an AppComponent throws
     * IllegalStateException naming AppComponent's canonical name followed by " must be set". If
     * both are missing, the module check runs first and names TypeTwoModule.
     */
    public TypeTwoComponent build() {
      if (typeTwoModule == null) {
        throw new IllegalStateException(TypeTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeTwoComponent(this);
    }

    /**
     * Example: typeTwoModule(null) throws NullPointerException at once, while leaving the module
     * unset fails only later, in build().
     */
    public Builder typeTwoModule(TypeTwoModule typeTwoModule) {
      this.typeTwoModule = Preconditions.checkNotNull(typeTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into the Provider interface. The result is not cached
   * here, so each get() calls the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException with the message below, raised where the value
     * is requested.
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

  /**
   * The Application from this adapter reaches both the model factory and the presenter factory.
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
   * Consumed by the presenter factory alone; the image loader and app manager adapters below have
   * the same shape.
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
