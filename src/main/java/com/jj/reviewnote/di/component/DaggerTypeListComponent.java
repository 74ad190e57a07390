/*
 * Builds the object graph that fills a TypeListFragment's injected members from a TypeListModule
 * and an AppComponent. A caller sets both on the Builder, calls build(), then passes each fragment
 * to inject(). initialize creates six adapters that read services from the AppComponent. Three of
 * them go to the model factory, the module turns that model into the contract's Model, and the
 * presenter factory combines it with the module's view and the other services. The model, both
 * module bindings and the presenter are wrapped in DoubleCheck, so one component creates at most
 * one of each, on first demand.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeListModule;
import com.jj.reviewnote.di.module.TypeListModule_ProvideTypeListModelFactory;
import com.jj.reviewnote.di.module.TypeListModule_ProvideTypeListViewFactory;
import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.jj.reviewnote.mvp.model.fragment.TypeListModel;
import com.jj.reviewnote.mvp.model.fragment.TypeListModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeListPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeListPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeListFragment;
import com.jj.reviewnote.mvp.ui.activity.type.TypeListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeListComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeListComponent implements TypeListComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned. This adapter-backed
   * one keeps no value and asks the AppComponent again on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached per component: the first get() creates the model and later calls return that same
   * object.
   */
  private Provider<TypeListModel> typeListModelProvider;

  private Provider<TypeListContract.Model> provideTypeListModelProvider;

  private Provider<TypeListContract.View> provideTypeListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also cached, so every fragment injected through one component receives the same presenter,
   * while a second component builds its own presenter and model.
   */
  private Provider<TypeListPresenter> typeListPresenterProvider;

  /**
   * Assigned last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<TypeListFragment> typeListFragmentMembersInjector;

  /**
   * Reached only through build(), after both builder fields have been checked for null.
   */
  private DaggerTypeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects it is given at creation.
   * Every field must be assigned before the line that passes it on; moving the
   * typeListModelProvider assignment below the module factory call would hand that factory a null.
   * DoubleCheck also defers each wrapped factory until its first get(), so nothing is instantiated
   * here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips member injection on the model after it is constructed.
    this.typeListModelProvider =
        DoubleCheck.provider(
            TypeListModel_Factory.create(
                MembersInjectors.<TypeListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module takes the concrete model and exposes it under the contract's Model type. The
    // second DoubleCheck keeps this binding to one value per component.
    this.provideTypeListModelProvider =
        DoubleCheck.provider(
            TypeListModule_ProvideTypeListModelFactory.create(
                builder.typeListModule, typeListModelProvider));

    // The view binding depends only on the module given to the builder, not on the AppComponent.
    this.provideTypeListViewProvider =
        DoubleCheck.provider(
            TypeListModule_ProvideTypeListViewFactory.create(builder.typeListModule));

    // Like the earlier adapters, these are not cached here, so any scoping inside the AppComponent
    // decides whether repeated calls return one object.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the factory's create order: members injector, model, view, error handler,
    // application, image loader, app manager.
    this.typeListPresenterProvider =
        DoubleCheck.provider(
            TypeListPresenter_Factory.create(
                MembersInjectors.<TypeListPresenter>noOp(),
                provideTypeListModelProvider,
                provideTypeListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeListFragmentMembersInjector =
        TypeListFragment_MembersInjector.create(typeListPresenterProvider);
  }

  /**
   * Delegates to the members injector built from the cached presenter provider. Injecting two
   * fragments, or one fragment twice, through the same component assigns the same presenter each
   * time.
   */
  @Override
  public void inject(TypeListFragment fragment) {
    typeListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs. The setters may be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private TypeListModule typeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException, checking the module first: with neither input set,
     * the message names TypeListModule. Calling build() again on the same builder gives a new
     * component with its own cached instances.
     */
    public TypeListComponent build() {
      if (typeListModule == null) {
        throw new IllegalStateException(TypeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeListComponent(this);
    }

    /**
     * A null argument makes Preconditions.checkNotNull throw NullPointerException before the
     * assignment, so any module set earlier stays in place.
     */
    public Builder typeListModule(TypeListModule typeListModule) {
      this.typeListModule = Preconditions.checkNotNull(typeListModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The AppComponent is the only source of the six shared
     * services.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider so it can be passed to factories. The five nested
   * classes below follow the same shape for their own accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the accessor on every request and throws NullPointerException with this message if it
     * returns null. A missing service therefore fails during injection rather than at a later
     * dereference.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * In this component only the model factory consumes Gson.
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
   * The application is passed to both the model factory and the presenter factory.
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
   * The error handler, image loader and app manager adapters feed only the presenter factory.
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
