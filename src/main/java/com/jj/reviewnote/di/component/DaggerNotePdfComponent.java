/*
 * Wires NotePdfActivity to its presenter. Builder takes a NotePdfModule and an AppComponent, and
 * build() refuses to continue until both are set, then initialize() links providers from app-wide
 * services through the model and view to a NotePdfPresenter. App-wide objects reach the factories
 * through adapter classes that call the AppComponent on each get(). The PDF model, the contract
 * model and view, and the presenter are held in DoubleCheck providers, giving one of each per
 * component, and inject() passes the presenter into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NotePdfModule;
import com.jj.reviewnote.di.module.NotePdfModule_ProvideNotePdfModelFactory;
import com.jj.reviewnote.di.module.NotePdfModule_ProvideNotePdfViewFactory;
import com.jj.reviewnote.mvp.contract.NotePdfContract;
import com.jj.reviewnote.mvp.model.note.NotePdfModel;
import com.jj.reviewnote.mvp.model.note.NotePdfModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NotePdfPresenter;
import com.jj.reviewnote.mvp.presenter.note.NotePdfPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NotePdfComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerNotePdfComponent implements NotePdfComponent {
  /**
   * Plain adapter with no caching: each get() calls AppComponent.repositoryManager() again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this per-component: the NotePdfModel is built from repository manager, Gson
   * and Application on the first get() and returned unchanged afterwards.
   */
  private Provider<NotePdfModel> notePdfModelProvider;

  /**
   * Exposes the model as NotePdfContract.Model via the module; because it reads
   * notePdfModelProvider, both resolve to one model object.
   */
  private Provider<NotePdfContract.Model> provideNotePdfModelProvider;

  /**
   * Scoped, so the module's view provider method is called at most once for this component.
   */
  private Provider<NotePdfContract.View> provideNotePdfViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter for this component; building a new component for a new activity gives a new
   * presenter.
   */
  private Provider<NotePdfPresenter> notePdfPresenterProvider;

  private MembersInjector<NotePdfActivity> notePdfActivityMembersInjector;

  /**
   * Only Builder.build() calls this, so both inputs are known to be non-null when initialize()
   * runs.
   */
  private DaggerNotePdfComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields as they are at that moment, so dependencies must be
   * assigned first; putting the presenter factory at the top would pass it null model and view
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.notePdfModelProvider =
        DoubleCheck.provider(
            NotePdfModel_Factory.create(
                MembersInjectors.<NotePdfModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNotePdfModelProvider =
        DoubleCheck.provider(
            NotePdfModule_ProvideNotePdfModelFactory.create(
                builder.notePdfModule, notePdfModelProvider));

    this.provideNotePdfViewProvider =
        DoubleCheck.provider(NotePdfModule_ProvideNotePdfViewFactory.create(builder.notePdfModule));

    // The error handler, image loader and app manager are left unscoped, so each get() delegates
    // straight to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the scoped model and view with four AppComponent services; the first injection
    // builds the presenter and, through it, the model and view.
    this.notePdfPresenterProvider =
        DoubleCheck.provider(
            NotePdfPresenter_Factory.create(
                MembersInjectors.<NotePdfPresenter>noOp(),
                provideNotePdfModelProvider,
                provideNotePdfViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds only the provider, so the presenter is not created until inject() is called.
    this.notePdfActivityMembersInjector =
        NotePdfActivity_MembersInjector.create(notePdfPresenterProvider);
  }

  /**
   * A second call with another activity on this same component reuses the presenter already built.
   */
  @Override
  public void inject(NotePdfActivity activity) {
    notePdfActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both notePdfModule and appComponent must be set before build().
   */
  public static final class Builder {
    private NotePdfModule notePdfModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with neither set the message names NotePdfModule; every
     * successful call returns a new component with its own scoped objects.
     */
    public NotePdfComponent build() {
      if (notePdfModule == null) {
        throw new IllegalStateException(NotePdfModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotePdfComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException; a later call overwrites the stored
     * module.
     */
    public Builder notePdfModule(NotePdfModule notePdfModule) {
      this.notePdfModule = Preconditions.checkNotNull(notePdfModule);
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
   * Lets factories take the AppComponent's repository manager as a Provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this message at the
      // moment of lookup.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, used by the model factory.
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
   * Application adapter, used by both the model and the presenter factory.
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
   * Error-handler adapter for the presenter factory.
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
   * Image-loader adapter for the presenter factory.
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
   * App-manager adapter, last of the presenter's AppComponent inputs.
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
