/*
 * Assembles the dependencies of a SetExcelActivity and injects them on demand. Builder takes a
 * SetExcelModule and an AppComponent; build refuses to continue without both, then the constructor
 * links all providers in initialize. Shared services (repository manager, Gson, Application, error
 * handler, image loader, app manager) are read from the AppComponent on every get through nested
 * adapter classes. SetExcelModel, the module's contract model and view, and SetExcelPresenter are
 * each held in a DoubleCheck provider, so a single component creates each one no more than once.
 * Objects move from the AppComponent into the model, from the module into the presenter, and from
 * the presenter provider into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.di.module.SetExcelModule_ProvideSetExcelModelFactory;
import com.jj.reviewnote.di.module.SetExcelModule_ProvideSetExcelViewFactory;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.setting.SetExcelModel;
import com.jj.reviewnote.mvp.model.setting.SetExcelModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetExcelComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetExcelComponent implements SetExcelComponent {
  /**
   * Uncached adapter; every get is a fresh call to AppComponent.repositoryManager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete SetExcelModel; provideSetExcelModelProvider wraps it, so the order of
   * assignment matters.
   */
  private Provider<SetExcelModel> setExcelModelProvider;

  private Provider<SetExcelContract.Model> provideSetExcelModelProvider;

  /**
   * View supplied by the module, later given to the presenter factory.
   */
  private Provider<SetExcelContract.View> provideSetExcelViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caching here means the presenter is created at most once for this component.
   */
  private Provider<SetExcelPresenter> setExcelPresenterProvider;

  private MembersInjector<SetExcelActivity> setExcelActivityMembersInjector;

  /**
   * Only build calls this, after both required inputs were checked, so initialize can read builder
   * fields without null checks.
   */
  private DaggerSetExcelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links providers without creating anything, since no get happens here. A factory stores the
   * provider it is passed at create time, so each field has to be assigned before a later line
   * reads it; reordering would give that factory null and it would fail at the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips member injection on the model; its constructor inputs come from three
    // AppComponent adapters.
    this.setExcelModelProvider =
        DoubleCheck.provider(
            SetExcelModel_Factory.create(
                MembersInjectors.<SetExcelModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSetExcelModelProvider =
        DoubleCheck.provider(
            SetExcelModule_ProvideSetExcelModelFactory.create(
                builder.setExcelModule, setExcelModelProvider));

    // The module alone decides which SetExcelContract.View the presenter will get.
    this.provideSetExcelViewProvider =
        DoubleCheck.provider(
            SetExcelModule_ProvideSetExcelViewFactory.create(builder.setExcelModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter inputs are the cached contract model and view plus four AppComponent adapters;
    // since both sides are cached, all gets return one presenter over one model.
    this.setExcelPresenterProvider =
        DoubleCheck.provider(
            SetExcelPresenter_Factory.create(
                MembersInjectors.<SetExcelPresenter>noOp(),
                provideSetExcelModelProvider,
                provideSetExcelViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.setExcelActivityMembersInjector =
        SetExcelActivity_MembersInjector.create(setExcelPresenterProvider);
  }

  /**
   * Delegates to the members injector built over the cached presenter provider. Injecting two
   * activities with one component supplies them the same presenter; a new component gives a new
   * one.
   */
  @Override
  public void inject(SetExcelActivity activity) {
    setExcelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetExcelModule setExcelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked first: with nothing set the error names SetExcelModule, and with only the
     * AppComponent missing the text is "com.jess.arms.di.component.AppComponent must be set".
     */
    public SetExcelComponent build() {
      if (setExcelModule == null) {
        throw new IllegalStateException(SetExcelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetExcelComponent(this);
    }

    public Builder setExcelModule(SetExcelModule setExcelModule) {
      this.setExcelModule = Preconditions.checkNotNull(setExcelModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here; calling again overwrites the stored
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin adapter that forwards every get to the AppComponent and keeps nothing itself.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the AppComponent's value unchanged, or throws NullPointerException with this message
     * if it is null, only when get is first called.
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
   * Shared by the model and presenter factories, each of which calls get on its own.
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
   * Only the presenter factory reads this provider.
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

    /**
     * A null from appManager fails here at get time rather than at build.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
