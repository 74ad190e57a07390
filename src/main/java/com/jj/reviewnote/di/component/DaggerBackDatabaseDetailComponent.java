/*
 * Assembles the database backup detail screen. A BackDatabaseDetailModule and an AppComponent go
 * into the Builder, build() refuses to continue unless both are present, and the private
 * constructor runs initialize to link every provider before inject can be called on a
 * SetBackDatabaseDetailActivity. App-wide services are read through adapter providers on demand,
 * while the screen's model, view and presenter sit behind DoubleCheck, so each exists at most once
 * per component and only after something first asks for it.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.SetBackDatabaseDetailModel;
import com.jj.reviewnote.mvp.model.SetBackDatabaseDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetBackDatabaseDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link BackDatabaseDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerBackDatabaseDetailComponent implements BackDatabaseDetailComponent {
  /**
   * Not cached here; each get() forwards to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete SetBackDatabaseDetailModel; its first get() builds it from the repository manager,
   * Gson and Application, and later calls return the same object.
   */
  private Provider<SetBackDatabaseDetailModel> setBackDatabaseDetailModelProvider;

  /**
   * Exposes the model under its contract type through the module. It is cached separately from the
   * concrete provider above, which it depends on.
   */
  private Provider<BackDatabaseDetailContract.Model> provideBackDatabaseDetailModelProvider;

  /**
   * Built only from the module held by the Builder; no other dependency flows into the view.
   */
  private Provider<BackDatabaseDetailContract.View> provideBackDatabaseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of this graph: requesting it is what causes the model and view to be created.
   */
  private Provider<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterProvider;

  private MembersInjector<SetBackDatabaseDetailActivity>
      setBackDatabaseDetailActivityMembersInjector;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private DaggerBackDatabaseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory captures the provider fields passed to it, so a
   * field still unassigned at that point would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Plain forwarding provider; nothing is memoized.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no member injection into the model after construction. DoubleCheck memoizes the
    // instance for this component.
    this.setBackDatabaseDetailModelProvider =
        DoubleCheck.provider(
            SetBackDatabaseDetailModel_Factory.create(
                MembersInjectors.<SetBackDatabaseDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached concrete model and returns the
    // contract-typed one.
    this.provideBackDatabaseDetailModelProvider =
        DoubleCheck.provider(
            BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory.create(
                builder.backDatabaseDetailModule, setBackDatabaseDetailModelProvider));

    // The view factory takes only the module instance given to the Builder.
    this.provideBackDatabaseDetailViewProvider =
        DoubleCheck.provider(
            BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory.create(
                builder.backDatabaseDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers must be in the order the presenter factory's create expects. Contract
    // model and view come first, then error handler, Application, image loader and app manager.
    this.setBackDatabaseDetailPresenterProvider =
        DoubleCheck.provider(
            SetBackDatabaseDetailPresenter_Factory.create(
                MembersInjectors.<SetBackDatabaseDetailPresenter>noOp(),
                provideBackDatabaseDetailModelProvider,
                provideBackDatabaseDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity injector needs just the presenter provider; because that provider is cached,
    // the model and view are built lazily on first injection.
    this.setBackDatabaseDetailActivityMembersInjector =
        SetBackDatabaseDetailActivity_MembersInjector.create(
            setBackDatabaseDetailPresenterProvider);
  }

  /**
   * Injecting twice through this component reuses the one cached presenter.
   */
  @Override
  public void inject(SetBackDatabaseDetailActivity activity) {
    setBackDatabaseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BackDatabaseDetailModule backDatabaseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, checking the module first, then the AppComponent; for
     * example, a missing module is reported by its canonical name.
     */
    public BackDatabaseDetailComponent build() {
      if (backDatabaseDetailModule == null) {
        throw new IllegalStateException(
            BackDatabaseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBackDatabaseDetailComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder backDatabaseDetailModule(BackDatabaseDetailModule backDatabaseDetailModule) {
      this.backDatabaseDetailModule = Preconditions.checkNotNull(backDatabaseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider, reading it lazily on each call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * checkNotNull turns a null result into a NullPointerException carrying the message below.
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

    /**
     * The AppManager is read afresh on every call, and a null result fails here instead of inside
     * the presenter factory.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
