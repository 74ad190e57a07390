/*
 * Fills a TypeScanActivity's injected members with a presenter assembled from a TypeScanModule's
 * bindings and an AppComponent's services. Callers set both on the Builder, call build(), and then
 * call inject() for each activity. initialize first wraps six AppComponent accessors as providers
 * and builds the model from the repository manager, Gson and application. It then routes the model
 * through the module alongside the module's view, and finally gives both to the presenter factory
 * with four shared services. DoubleCheck makes the model, both module bindings and the presenter
 * single per component and defers each until first requested.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeScanModule;
import com.jj.reviewnote.di.module.TypeScanModule_ProvideTypeScanModelFactory;
import com.jj.reviewnote.di.module.TypeScanModule_ProvideTypeScanViewFactory;
import com.jj.reviewnote.mvp.contract.TypeScanContract;
import com.jj.reviewnote.mvp.model.type.TypeScanModel;
import com.jj.reviewnote.mvp.model.type.TypeScanModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeScanPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeScanPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeScanComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeScanComponent implements TypeScanComponent {
  /**
   * Set once in initialize and not changed later. This provider stores nothing and calls through
   * to the AppComponent on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the first request creates the model and every later one returns that instance.
   */
  private Provider<TypeScanModel> typeScanModelProvider;

  private Provider<TypeScanContract.Model> provideTypeScanModelProvider;

  private Provider<TypeScanContract.View> provideTypeScanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, shared by every activity injected through it. A new component
   * means a new presenter and model.
   */
  private Provider<TypeScanPresenter> typeScanPresenterProvider;

  /**
   * Built from the presenter provider, so its assignment comes last.
   */
  private MembersInjector<TypeScanActivity> typeScanActivityMembersInjector;

  /**
   * Private. Only build() creates instances, and only after both inputs pass its checks.
   */
  private DaggerTypeScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider objects passed to them at creation, so each field must be
   * assigned before the line that uses it. Moving the typeScanModelProvider assignment below the
   * module factory call would give that factory a null. Because DoubleCheck postpones creation to
   * the first get(), no model or presenter exists when this returns.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means the model receives no member injection after construction.
    this.typeScanModelProvider =
        DoubleCheck.provider(
            TypeScanModel_Factory.create(
                MembersInjectors.<TypeScanModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module republishes the concrete model under the contract's Model type. Wrapping it again
    // keeps one value per component.
    this.provideTypeScanModelProvider =
        DoubleCheck.provider(
            TypeScanModule_ProvideTypeScanModelFactory.create(
                builder.typeScanModule, typeScanModelProvider));

    // Relies solely on the module supplied to the builder.
    this.provideTypeScanViewProvider =
        DoubleCheck.provider(
            TypeScanModule_ProvideTypeScanViewFactory.create(builder.typeScanModule));

    // Nothing here caches these services, so repeat calls yield the same object only if the
    // AppComponent scopes them.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and follow the factory's create signature: injector, model, view,
    // error handler, application, image loader, app manager.
    this.typeScanPresenterProvider =
        DoubleCheck.provider(
            TypeScanPresenter_Factory.create(
                MembersInjectors.<TypeScanPresenter>noOp(),
                provideTypeScanModelProvider,
                provideTypeScanViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeScanActivityMembersInjector =
        TypeScanActivity_MembersInjector.create(typeScanPresenterProvider);
  }

  /**
   * Delegates to the members injector holding the cached presenter provider. Two activities
   * injected by one component therefore end up with the same presenter.
   */
  @Override
  public void inject(TypeScanActivity activity) {
    typeScanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers both required inputs. Setters can run in any order, and a repeated call replaces the
   * stored value.
   */
  public static final class Builder {
    private TypeScanModule typeScanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException with the
     * missing type's canonical name followed by " must be set". Reusing the builder produces
     * components with separate caches.
     */
    public TypeScanComponent build() {
      if (typeScanModule == null) {
        throw new IllegalStateException(TypeScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeScanComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null before the assignment, so a
     * module set earlier is not lost.
     */
    public Builder typeScanModule(TypeScanModule typeScanModule) {
      this.typeScanModule = Preconditions.checkNotNull(typeScanModule);
      return this;
    }

    /**
     * Same null rule. The AppComponent is the sole source of the six shared services.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the AppComponent's repository manager as a Provider for the model factory. The five
   * other nested classes wrap their own accessors the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Re-reads the accessor on every call and throws NullPointerException with this message on a
     * null result. A missing service therefore surfaces during injection.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the model factory in this component.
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
   * The application is needed by both the model factory and the presenter factory.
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
   * This and the following two adapters serve only the presenter factory.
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
