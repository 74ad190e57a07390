/*
 * Wires the TypeAnaActivity screen to its presenter, model and view. The Builder collects a
 * TypeAnaModule and an AppComponent, build() stops unless both are set, and the private
 * constructor runs initialize() to link a chain of providers from them. Shared services come from
 * the AppComponent through small adapter providers that call it on each get() and reject a null
 * result. The model, the module's contract Model and View, and the presenter are each wrapped in
 * DoubleCheck, so one component instance creates each of them at most once. inject() is the only
 * public instance method and starts the whole chain.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeAnaModule;
import com.jj.reviewnote.di.module.TypeAnaModule_ProvideTypeAnaModelFactory;
import com.jj.reviewnote.di.module.TypeAnaModule_ProvideTypeAnaViewFactory;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;
import com.jj.reviewnote.mvp.model.type.TypeAnaModel;
import com.jj.reviewnote.mvp.model.type.TypeAnaModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeAnaPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeAnaPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeAnaActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeAnaActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeAnaComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerTypeAnaComponent implements TypeAnaComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it holds no cached value, so each get() asks
   * the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, created once per component from the repository manager, Gson and Application
   * providers, then fed to the module to obtain the contract Model.
   */
  private Provider<TypeAnaModel> typeAnaModelProvider;

  /**
   * What the presenter actually receives as its Model: the result of TypeAnaModule's provide
   * method given the cached TypeAnaModel, itself cached as well.
   */
  private Provider<TypeAnaContract.Model> provideTypeAnaModelProvider;

  /**
   * Contract View from TypeAnaModule; unlike the Model it needs nothing from the AppComponent,
   * only the module.
   */
  private Provider<TypeAnaContract.View> provideTypeAnaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TypeAnaPresenter> typeAnaPresenterProvider;

  private MembersInjector<TypeAnaActivity> typeAnaActivityMembersInjector;

  private DaggerTypeAnaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order because each factory is handed a field's value at the
   * moment of the call; moving, for example, the gson assignment below the model assignment would
   * pass null into the model factory. DoubleCheck wraps the factories without calling them, and
   * the adapters defer their AppComponent calls until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get() constructs the TypeAnaModel and every
    // later get() on this component returns that same object. noOp() means no member injection
    // runs on the model after its constructor.
    this.typeAnaModelProvider =
        DoubleCheck.provider(
            TypeAnaModel_Factory.create(
                MembersInjectors.<TypeAnaModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTypeAnaModelProvider =
        DoubleCheck.provider(
            TypeAnaModule_ProvideTypeAnaModelFactory.create(
                builder.typeAnaModule, typeAnaModelProvider));

    this.provideTypeAnaViewProvider =
        DoubleCheck.provider(TypeAnaModule_ProvideTypeAnaViewFactory.create(builder.typeAnaModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the cached contract Model and View plus four AppComponent services. Two
    // inject() calls on one component share one presenter; a second component from build() makes
    // its own.
    this.typeAnaPresenterProvider =
        DoubleCheck.provider(
            TypeAnaPresenter_Factory.create(
                MembersInjectors.<TypeAnaPresenter>noOp(),
                provideTypeAnaModelProvider,
                provideTypeAnaViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeAnaActivityMembersInjector =
        TypeAnaActivity_MembersInjector.create(typeAnaPresenterProvider);
  }

  /**
   * Sets the activity's injected presenter from typeAnaPresenterProvider; the first call is what
   * builds the presenter and, through it, the contract Model and View.
   */
  @Override
  public void inject(TypeAnaActivity activity) {
    typeAnaActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TypeAnaModule typeAnaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names TypeAnaModule. The
     * builder keeps its fields, so a second build() gives a separate component with its own cached
     * model, view and presenter over the same module and AppComponent.
     */
    public TypeAnaComponent build() {
      if (typeAnaModule == null) {
        throw new IllegalStateException(TypeAnaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeAnaComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException immediately on a null argument, so a
     * null is never stored and only a missing call reaches build()'s IllegalStateException.
     */
    public Builder typeAnaModule(TypeAnaModule typeAnaModule) {
      this.typeAnaModule = Preconditions.checkNotNull(typeAnaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below forwards get() to one AppComponent method on every call and throws
   * NullPointerException with the given message when that method returns null, so a null service
   * surfaces at the point of use.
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
