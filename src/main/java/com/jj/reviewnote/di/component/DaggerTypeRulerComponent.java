/*
 * Provides the members injected into a TypeRulerActivity by combining a TypeRulerModule with
 * services exposed by an AppComponent. The Builder must receive both before build(), after which
 * inject() fills each activity passed to it. Inside initialize, six adapters read AppComponent
 * services, and the model factory uses three of them. The module exposes that model and a view,
 * and the presenter factory takes these plus four services. The model, the module's model and
 * view, and the presenter are each cached by DoubleCheck, so one component holds at most one of
 * each, made on first use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeRulerModule;
import com.jj.reviewnote.di.module.TypeRulerModule_ProvideTypeRulerModelFactory;
import com.jj.reviewnote.di.module.TypeRulerModule_ProvideTypeRulerViewFactory;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeRulerPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeRulerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeRulerComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeRulerComponent implements TypeRulerComponent {
  /**
   * Assigned once in initialize and never changed afterwards. This adapter holds no value and asks
   * the AppComponent on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached per component: the model is constructed on the first get() and reused afterwards.
   */
  private Provider<TypeRulerModel> typeRulerModelProvider;

  private Provider<TypeRulerContract.Model> provideTypeRulerModelProvider;

  private Provider<TypeRulerContract.View> provideTypeRulerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is cached, every activity injected by one component shares a single presenter,
   * while separate components build separate presenters and models.
   */
  private Provider<TypeRulerPresenter> typeRulerPresenterProvider;

  /**
   * Must be created after the presenter provider, which it receives as its only argument.
   */
  private MembersInjector<TypeRulerActivity> typeRulerActivityMembersInjector;

  /**
   * Reachable only through build(), which has already verified both inputs.
   */
  private DaggerTypeRulerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are handed to factories by reference when each factory is created, so each
   * assignment has to precede the line that consumes it. Placing the typeRulerModelProvider
   * assignment after the module factory call, for instance, would pass that factory a null.
   * DoubleCheck postpones creation until the first get(), so this method builds wiring only.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips any member injection on the model once it exists.
    this.typeRulerModelProvider =
        DoubleCheck.provider(
            TypeRulerModel_Factory.create(
                MembersInjectors.<TypeRulerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Exposes the concrete model as the contract's Model type. The extra DoubleCheck keeps this
    // binding to one value per component as well.
    this.provideTypeRulerModelProvider =
        DoubleCheck.provider(
            TypeRulerModule_ProvideTypeRulerModelFactory.create(
                builder.typeRulerModule, typeRulerModelProvider));

    // The view binding draws only on the module passed to the builder.
    this.provideTypeRulerViewProvider =
        DoubleCheck.provider(
            TypeRulerModule_ProvideTypeRulerViewFactory.create(builder.typeRulerModule));

    // Not cached locally, so repeated calls return the same object only if the AppComponent does
    // so.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The order of arguments follows the factory's create signature: injector, model, view, error
    // handler, application, image loader, app manager.
    this.typeRulerPresenterProvider =
        DoubleCheck.provider(
            TypeRulerPresenter_Factory.create(
                MembersInjectors.<TypeRulerPresenter>noOp(),
                provideTypeRulerModelProvider,
                provideTypeRulerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeRulerActivityMembersInjector =
        TypeRulerActivity_MembersInjector.create(typeRulerPresenterProvider);
  }

  /**
   * Uses the members injector built around the cached presenter provider. Injecting the same
   * activity twice assigns the same presenter again.
   */
  @Override
  public void inject(TypeRulerActivity activity) {
    typeRulerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two mandatory inputs. Setters accept any order, and the last value set wins.
   */
  public static final class Builder {
    private TypeRulerModule typeRulerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming whichever
     * is missing first. With neither set, TypeRulerModule is named. A builder may be reused, and
     * each component it yields starts with empty caches.
     */
    public TypeRulerComponent build() {
      if (typeRulerModule == null) {
        throw new IllegalStateException(TypeRulerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeRulerComponent(this);
    }

    /**
     * A null argument throws NullPointerException through Preconditions.checkNotNull before the
     * field is written, so any earlier module is retained.
     */
    public Builder typeRulerModule(TypeRulerModule typeRulerModule) {
      this.typeRulerModule = Preconditions.checkNotNull(typeRulerModule);
      return this;
    }

    /**
     * Applies the same null rule. All six shared services are read through this reference.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the repository manager accessor as a Provider so the model factory can take it. The
   * other five nested classes apply the same wrapper to their own accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called on each request and throws NullPointerException with this message if the AppComponent
     * returns null. A missing service thus fails during injection rather than later.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory uses Gson here.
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
   * Passed to both the model factory and the presenter factory.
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
   * This adapter and the two after it supply only the presenter factory.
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
