/*
 * Wires NoteMusicActivity to its presenter. A Builder collects a NoteMusicModule and an
 * AppComponent, and build() checks both before initialize() links Provider objects into a chain
 * from app-wide services up to a NoteMusicPresenter. The repository manager, Gson, Application,
 * error handler, image loader and app manager come from the AppComponent through small adapter
 * classes. The model, the contract model and view, and the presenter are each wrapped in
 * DoubleCheck, so one instance of each lives per component. inject() then gives the activity the
 * presenter through its members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteMusicModule;
import com.jj.reviewnote.di.module.NoteMusicModule_ProvideNoteMusicModelFactory;
import com.jj.reviewnote.di.module.NoteMusicModule_ProvideNoteMusicViewFactory;
import com.jj.reviewnote.mvp.contract.NoteMusicContract;
import com.jj.reviewnote.mvp.model.note.NoteMusicModel;
import com.jj.reviewnote.mvp.model.note.NoteMusicModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteMusicPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteMusicPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteMusicActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteMusicActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteMusicComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteMusicComponent implements NoteMusicComponent {
  /**
   * Asks the AppComponent for the repository manager on every get(); nothing is cached at this
   * level, so whether the instance is shared is up to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped with DoubleCheck: the first get() builds a NoteMusicModel from the repository manager,
   * Gson and Application, and every later get() on this component returns that same model.
   */
  private Provider<NoteMusicModel> noteMusicModelProvider;

  /**
   * Hands the module's contract-typed model to the presenter; it draws on noteMusicModelProvider,
   * so both yield the same underlying model.
   */
  private Provider<NoteMusicContract.Model> provideNoteMusicModelProvider;

  /**
   * Also scoped, so the module's view method runs at most once per component and the presenter
   * always receives that single view.
   */
  private Provider<NoteMusicContract.View> provideNoteMusicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component; a new component built for another activity instance yields a
   * different presenter.
   */
  private Provider<NoteMusicPresenter> noteMusicPresenterProvider;

  private MembersInjector<NoteMusicActivity> noteMusicActivityMembersInjector;

  /**
   * Private so that a component can only come from Builder.build(), after both inputs have passed
   * their null checks.
   */
  private DaggerNoteMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call reads the provider fields at that moment, so a provider must
   * be assigned before any factory that takes it; moving the model factory above the gsonProvider
   * assignment, for example, would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.noteMusicModelProvider =
        DoubleCheck.provider(
            NoteMusicModel_Factory.create(
                MembersInjectors.<NoteMusicModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteMusicModelProvider =
        DoubleCheck.provider(
            NoteMusicModule_ProvideNoteMusicModelFactory.create(
                builder.noteMusicModule, noteMusicModelProvider));

    this.provideNoteMusicViewProvider =
        DoubleCheck.provider(
            NoteMusicModule_ProvideNoteMusicViewFactory.create(builder.noteMusicModule));

    // Unlike the scoped providers above, this adapter and the next two are not wrapped in
    // DoubleCheck, so each get() goes back to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter needs the contract model and view from the module plus four app-wide services;
    // since this provider is scoped, the whole chain is built on the first inject() and reused
    // after that.
    this.noteMusicPresenterProvider =
        DoubleCheck.provider(
            NoteMusicPresenter_Factory.create(
                MembersInjectors.<NoteMusicPresenter>noOp(),
                provideNoteMusicModelProvider,
                provideNoteMusicViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the provider rather than a presenter, so nothing is constructed until
    // inject() runs.
    this.noteMusicActivityMembersInjector =
        NoteMusicActivity_MembersInjector.create(noteMusicPresenterProvider);
  }

  /**
   * Injecting a second activity with this same component gives it the same presenter instance,
   * because the presenter provider is scoped.
   */
  @Override
  public void inject(NoteMusicActivity activity) {
    noteMusicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; build() succeeds only after both setters have been called.
   */
  public static final class Builder {
    private NoteMusicModule noteMusicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names
     * NoteMusicModule; each successful build() creates a new component with fresh scoped
     * instances.
     */
    public NoteMusicComponent build() {
      if (noteMusicModule == null) {
        throw new IllegalStateException(NoteMusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteMusicComponent(this);
    }

    /**
     * A null argument throws NullPointerException here at the setter rather than later at build();
     * calling it again replaces the earlier module.
     */
    public Builder noteMusicModule(NoteMusicModule noteMusicModule) {
      this.noteMusicModule = Preconditions.checkNotNull(noteMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface so the model factory can
   * take it like any other dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent fails here with NullPointerException and this message,
      // instead of flowing into the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adaptation for Gson, which only the model factory takes.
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
   * Application adapter, shared by the model and presenter factories.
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
   * Error-handler adapter, passed only to the presenter factory.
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
   * Image-loader adapter, also used only by the presenter factory.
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
   * App-manager adapter, the last of the presenter's inputs.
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
