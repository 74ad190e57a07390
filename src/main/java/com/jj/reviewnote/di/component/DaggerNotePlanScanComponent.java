/*
 * Connects NotePlanScanActivity to a NotePlanScanPresenter. The Builder takes a NotePlanScanModule
 * and an AppComponent, and build() throws unless both are present, then initialize() links
 * providers from AppComponent services through the model and the module's contract model and view
 * up to the presenter. Adapter classes give the factories each AppComponent service anew on every
 * get(). The model, contract model, view and presenter are behind DoubleCheck, so this component
 * creates each of them once. inject() places the presenter into the activity via its members
 * injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NotePlanScanModule;
import com.jj.reviewnote.di.module.NotePlanScanModule_ProvideNotePlanScanModelFactory;
import com.jj.reviewnote.di.module.NotePlanScanModule_ProvideNotePlanScanViewFactory;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanScanModel;
import com.jj.reviewnote.mvp.model.note.NotePlanScanModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NotePlanScanPresenter;
import com.jj.reviewnote.mvp.presenter.note.NotePlanScanPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanScanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanScanActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NotePlanScanComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNotePlanScanComponent implements NotePlanScanComponent {
  /**
   * Each get() calls AppComponent.repositoryManager() afresh; there is no caching in this adapter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck scoping: the first get() creates a NotePlanScanModel from repository manager, Gson
   * and Application, and the same model is returned on every later call.
   */
  private Provider<NotePlanScanModel> notePlanScanModelProvider;

  /**
   * The module's contract-typed model; it reads notePlanScanModelProvider, so it shares that
   * single model.
   */
  private Provider<NotePlanScanContract.Model> provideNotePlanScanModelProvider;

  /**
   * Scoped, so the module creates the view reference at most once for this component.
   */
  private Provider<NotePlanScanContract.View> provideNotePlanScanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component; building another component for a new activity gives a distinct
   * presenter.
   */
  private Provider<NotePlanScanPresenter> notePlanScanPresenterProvider;

  /**
   * Built last in initialize(), since it needs the presenter provider.
   */
  private MembersInjector<NotePlanScanActivity> notePlanScanActivityMembersInjector;

  /**
   * Private constructor; only Builder.build() creates components, after confirming both inputs are
   * non-null.
   */
  private DaggerNotePlanScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories copy provider fields when create() runs, so every dependency is assigned before its
   * consumer; reordering so the presenter factory came first would give it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.notePlanScanModelProvider =
        DoubleCheck.provider(
            NotePlanScanModel_Factory.create(
                MembersInjectors.<NotePlanScanModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNotePlanScanModelProvider =
        DoubleCheck.provider(
            NotePlanScanModule_ProvideNotePlanScanModelFactory.create(
                builder.notePlanScanModule, notePlanScanModelProvider));

    this.provideNotePlanScanViewProvider =
        DoubleCheck.provider(
            NotePlanScanModule_ProvideNotePlanScanViewFactory.create(builder.notePlanScanModule));

    // The next three adapters stay unscoped, so each get() goes straight to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Joins the scoped model and view with four AppComponent services; the first inject() triggers
    // building the presenter and, with it, the model and view.
    this.notePlanScanPresenterProvider =
        DoubleCheck.provider(
            NotePlanScanPresenter_Factory.create(
                MembersInjectors.<NotePlanScanPresenter>noOp(),
                provideNotePlanScanModelProvider,
                provideNotePlanScanViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Stores the provider only, delaying presenter creation until inject() is called.
    this.notePlanScanActivityMembersInjector =
        NotePlanScanActivity_MembersInjector.create(notePlanScanPresenterProvider);
  }

  /**
   * Using this component for a second activity hands over the presenter already built, because its
   * provider is scoped.
   */
  @Override
  public void inject(NotePlanScanActivity activity) {
    notePlanScanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and the AppComponent until build(); both are required.
   */
  public static final class Builder {
    private NotePlanScanModule notePlanScanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so with both unset the message names NotePlanScanModule; each
     * successful call returns a new component whose scoped objects are separate from any other.
     */
    public NotePlanScanComponent build() {
      if (notePlanScanModule == null) {
        throw new IllegalStateException(
            NotePlanScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotePlanScanComponent(this);
    }

    /**
     * null throws NullPointerException immediately; calling again replaces the stored module.
     */
    public Builder notePlanScanModule(NotePlanScanModule notePlanScanModule) {
      this.notePlanScanModule = Preconditions.checkNotNull(notePlanScanModule);
      return this;
    }

    /**
     * Same immediate null check for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message at
      // lookup time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, taken by the model factory.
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
   * Application adapter, taken by both the model and the presenter factory.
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
   * Error-handler adapter, for the presenter factory only.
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
   * Image-loader adapter, for the presenter factory only.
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
   * App-manager adapter, the presenter's last AppComponent input.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null app manager fails here, not later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
