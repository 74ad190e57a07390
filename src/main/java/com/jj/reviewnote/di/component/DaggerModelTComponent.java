/*
 * Assembles the dependencies of ModelTActivity and injects them into it. A Builder must receive
 * both a ModelTModule and an AppComponent; build() rejects a missing one and otherwise constructs
 * the component. initialize() creates uncached adapters over the AppComponent, then the
 * ModelTModel, the module's contract model and view, and the presenter, each wrapped in
 * DoubleCheck. inject() hands the activity the presenter from that cached provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ModelTModule;
import com.jj.reviewnote.di.module.ModelTModule_ProvideModelTModelFactory;
import com.jj.reviewnote.di.module.ModelTModule_ProvideModelTViewFactory;
import com.jj.reviewnote.mvp.contract.ModelTContract;
import com.jj.reviewnote.mvp.model.ModelTModel;
import com.jj.reviewnote.mvp.model.ModelTModel_Factory;
import com.jj.reviewnote.mvp.presenter.ModelTPresenter;
import com.jj.reviewnote.mvp.presenter.ModelTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ModelTComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerModelTComponent implements ModelTComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One ModelTModel per component: the first get() creates it and later calls reuse it.
   */
  private Provider<ModelTModel> modelTModelProvider;

  /**
   * Wraps the module's model method around the cached model provider, so both the module and the
   * presenter see a single model.
   */
  private Provider<ModelTContract.Model> provideModelTModelProvider;

  private Provider<ModelTContract.View> provideModelTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every ModelTActivity injected by this component gets the same presenter.
   */
  private Provider<ModelTPresenter> modelTPresenterProvider;

  private MembersInjector<ModelTActivity> modelTActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that modelTModule and appComponent are set.
   */
  private DaggerModelTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component; the assignments are ordered so each provider already exists when a
   * later factory takes it, since an unassigned field would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters over the AppComponent are plain, not DoubleCheck-wrapped, so caching of these
    // app-wide objects depends on the AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model receives no extra member injection (noOp) and is built from the repository
    // manager, Gson and Application.
    this.modelTModelProvider =
        DoubleCheck.provider(
            ModelTModel_Factory.create(
                MembersInjectors.<ModelTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideModelTModelProvider =
        DoubleCheck.provider(
            ModelTModule_ProvideModelTModelFactory.create(
                builder.modelTModule, modelTModelProvider));

    // The view is derived solely from the ModelTModule passed to the Builder and cached like the
    // model.
    this.provideModelTViewProvider =
        DoubleCheck.provider(ModelTModule_ProvideModelTViewFactory.create(builder.modelTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Create arguments follow the factory's parameter order: contract model, contract view, error
    // handler, Application, image loader, app manager.
    this.modelTPresenterProvider =
        DoubleCheck.provider(
            ModelTPresenter_Factory.create(
                MembersInjectors.<ModelTPresenter>noOp(),
                provideModelTModelProvider,
                provideModelTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector reads the presenter from the cached provider, so it is created at most once per
    // component.
    this.modelTActivityMembersInjector =
        ModelTActivity_MembersInjector.create(modelTPresenterProvider);
  }

  @Override
  public void inject(ModelTActivity activity) {
    // Can be called repeatedly; the presenter is only built on the first call.
    modelTActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModelTModule modelTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with neither set the exception names ModelTModule; with both set
     * it returns a new component.
     */
    public ModelTComponent build() {
      if (modelTModule == null) {
        throw new IllegalStateException(ModelTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelTComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull; a later call replaces the earlier module.
     */
    public Builder modelTModule(ModelTModule modelTModule) {
      this.modelTModule = Preconditions.checkNotNull(modelTModule);
      return this;
    }

    /**
     * Same contract as the module setter: null throws, repeated calls keep the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the other adapter classes repeat this
   * shape for their own AppComponent method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException carrying this message,
      // raised on the request instead of at construction.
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
   * Fetches the RxErrorHandler from the AppComponent anew on every get().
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

  /**
   * Holds the AppComponent reference only; the AppManager is not stored.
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
