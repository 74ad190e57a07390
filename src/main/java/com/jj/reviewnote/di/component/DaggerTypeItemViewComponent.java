/*
 * Wires the model, view and presenter for the type item view screen and injects the presenter into
 * a TypeItemViewActivity. Builder gathers a TypeItemViewModule and an AppComponent and refuses to
 * build without either. The constructor then calls initialize, which links providers in dependency
 * order: nested adapters expose AppComponent's shared objects, the module supplies the contract
 * model and view, and the presenter factory combines them. All of these providers live in fields
 * for the component's lifetime, so every inject on one component draws from the same memoized
 * model, view and presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeItemViewModule;
import com.jj.reviewnote.di.module.TypeItemViewModule_ProvideTypeItemViewModelFactory;
import com.jj.reviewnote.di.module.TypeItemViewModule_ProvideTypeItemViewViewFactory;
import com.jj.reviewnote.mvp.contract.TypeItemViewContract;
import com.jj.reviewnote.mvp.model.type.TypeItemViewModel;
import com.jj.reviewnote.mvp.model.type.TypeItemViewModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeItemViewPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeItemViewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeItemViewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTypeItemViewComponent implements TypeItemViewComponent {
  /**
   * Fetches the repository manager from AppComponent; only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoization gives one TypeItemViewModel per component, created the first time
   * something asks for it.
   */
  private Provider<TypeItemViewModel> typeItemViewModelProvider;

  /**
   * Depends on typeItemViewModelProvider, so the module's provide method receives that single
   * cached model.
   */
  private Provider<TypeItemViewContract.Model> provideTypeItemViewModelProvider;

  /**
   * Built from the module with no further inputs.
   */
  private Provider<TypeItemViewContract.View> provideTypeItemViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter shared by every inject call on this component.
   */
  private Provider<TypeItemViewPresenter> typeItemViewPresenterProvider;

  /**
   * Created from the presenter provider, so it must come after that provider in initialize.
   */
  private MembersInjector<TypeItemViewActivity> typeItemViewActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both inputs have been verified as non-null.
   */
  private DaggerTypeItemViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the line that passes it on, because the field value is
   * captured when the factory is created. If the presenter line ran before the model or view
   * providers existed, it would capture nulls. Nothing is instantiated yet; construction waits for
   * the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No members are injected into the model after construction, so its only inputs are the
    // repository manager, Gson and Application, in the factory's order.
    this.typeItemViewModelProvider =
        DoubleCheck.provider(
            TypeItemViewModel_Factory.create(
                MembersInjectors.<TypeItemViewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses the module object held by the builder; that object's provide method decides which
    // contract model is exposed.
    this.provideTypeItemViewModelProvider =
        DoubleCheck.provider(
            TypeItemViewModule_ProvideTypeItemViewModelFactory.create(
                builder.typeItemViewModule, typeItemViewModelProvider));

    // The module supplies the view; DoubleCheck keeps the first result for later calls.
    this.provideTypeItemViewViewProvider =
        DoubleCheck.provider(
            TypeItemViewModule_ProvideTypeItemViewViewFactory.create(builder.typeItemViewModule));

    // The rxErrorHandler, imageLoader and appManager adapters are plain pass-throughs without
    // caching, so each get asks AppComponent afresh.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument positions must line up with the presenter factory: contract model, contract view,
    // error handler, application, image loader and app manager.
    this.typeItemViewPresenterProvider =
        DoubleCheck.provider(
            TypeItemViewPresenter_Factory.create(
                MembersInjectors.<TypeItemViewPresenter>noOp(),
                provideTypeItemViewModelProvider,
                provideTypeItemViewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeItemViewActivityMembersInjector =
        TypeItemViewActivity_MembersInjector.create(typeItemViewPresenterProvider);
  }

  /**
   * The first call triggers creation of the model, view and presenter. Repeated calls on the same
   * component inject the same presenter.
   */
  @Override
  public void inject(TypeItemViewActivity activity) {
    typeItemViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build. Either setter can be called first, and a second
   * call overwrites the earlier value.
   */
  public static final class Builder {
    private TypeItemViewModule typeItemViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent. For example, a builder given neither input fails with
     * a message naming TypeItemViewModule.
     */
    public TypeItemViewComponent build() {
      if (typeItemViewModule == null) {
        throw new IllegalStateException(
            TypeItemViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeItemViewComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException, not later in build.
     */
    public Builder typeItemViewModule(TypeItemViewModule typeItemViewModule) {
      this.typeItemViewModule = Preconditions.checkNotNull(typeItemViewModule);
      return this;
    }

    /**
     * Applies the same immediate null rejection and returns the builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a single AppComponent accessor into a Provider. The five adapters that follow do the
   * same for gson, application, rxErrorHandler, imageLoader and appManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries AppComponent on every call and converts a null result into a NullPointerException
     * carrying the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the model factory.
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
   * This one adapter instance is passed to both the model and presenter factories.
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
   * Feeds only the presenter factory; the null check matches the other adapters.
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
   * Feeds only the presenter factory, fetching a fresh reference from AppComponent each time.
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
   * Feeds only the presenter factory; a null from appManager() surfaces here as
   * NullPointerException.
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
