/*
 * Builds the object graph that FileUploadManagerActivity receives. A model is built from the
 * repository manager, Gson and Application taken from AppComponent, and FileUploadManagerModule
 * turns it into the contract Model and supplies the contract View. The presenter is then built
 * from those two plus the error handler, Application, image loader and app manager. Builder must
 * be given both the module and AppComponent before build(), whose constructor calls initialize
 * once to link the providers. Nothing is constructed until inject() has the activity's members
 * injector read the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.di.module.FileUploadManagerModule_ProvideFileUploadManagerModelFactory;
import com.jj.reviewnote.di.module.FileUploadManagerModule_ProvideFileUploadManagerViewFactory;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link FileUploadManagerComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerFileUploadManagerComponent implements FileUploadManagerComponent {
  /**
   * Forwards to AppComponent. Like the other adapter-backed fields, it has no cache of its own, so
   * each get() calls AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the first get() builds the model and every later
   * get() on this component returns that same object.
   */
  private Provider<FileUploadManagerModel> fileUploadManagerModelProvider;

  /**
   * Holds whatever the module returns for the cached model, typed as the contract interface. It is
   * cached too, so the module method runs at most once.
   */
  private Provider<FileUploadManagerContract.Model> provideFileUploadManagerModelProvider;

  private Provider<FileUploadManagerContract.View> provideFileUploadManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The members injector reads this cached provider, so every inject through one component hands
   * out the same presenter.
   */
  private Provider<FileUploadManagerPresenter> fileUploadManagerPresenterProvider;

  private MembersInjector<FileUploadManagerActivity> fileUploadManagerActivityMembersInjector;

  private DaggerFileUploadManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers: the factories and DoubleCheck defer all construction to the first get().
   * Order matters because each create call captures a field's current value. A provider passed as
   * an argument must already be assigned, or the factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent reference is copied into the adapter here, so changing the builder after
    // build() leaves this component unaffected.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector adds nothing after the constructor runs. The repository manager, Gson and
    // Application are fetched only when the model is first built.
    this.fileUploadManagerModelProvider =
        DoubleCheck.provider(
            FileUploadManagerModel_Factory.create(
                MembersInjectors.<FileUploadManagerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideFileUploadManagerModelProvider =
        DoubleCheck.provider(
            FileUploadManagerModule_ProvideFileUploadManagerModelFactory.create(
                builder.fileUploadManagerModule, fileUploadManagerModelProvider));

    // Takes no input but the module, so the view comes entirely from it.
    this.provideFileUploadManagerViewProvider =
        DoubleCheck.provider(
            FileUploadManagerModule_ProvideFileUploadManagerViewFactory.create(
                builder.fileUploadManagerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Assigned after all six providers it consumes. Application feeds both this factory and the
    // model factory.
    this.fileUploadManagerPresenterProvider =
        DoubleCheck.provider(
            FileUploadManagerPresenter_Factory.create(
                MembersInjectors.<FileUploadManagerPresenter>noOp(),
                provideFileUploadManagerModelProvider,
                provideFileUploadManagerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.fileUploadManagerActivityMembersInjector =
        FileUploadManagerActivity_MembersInjector.create(fileUploadManagerPresenterProvider);
  }

  /**
   * The first call drives the whole chain: presenter, then model and view, then the AppComponent
   * getters. A null from AppComponent surfaces here as a NullPointerException, not at build().
   */
  @Override
  public void inject(FileUploadManagerActivity activity) {
    fileUploadManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FileUploadManagerModule fileUploadManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own set of DoubleCheck caches, separate from any
     * earlier build.
     */
    public FileUploadManagerComponent build() {
      // A missing input fails here with IllegalStateException, before any wiring, rather than
      // later inside a provider.
      if (fileUploadManagerModule == null) {
        throw new IllegalStateException(
            FileUploadManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileUploadManagerComponent(this);
    }

    public Builder fileUploadManagerModule(FileUploadManagerModule fileUploadManagerModule) {
      // A null argument throws NullPointerException before the assignment, so any value set
      // earlier stays in place; a repeated non-null call replaces it.
      this.fileUploadManagerModule = Preconditions.checkNotNull(fileUploadManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to the Provider type the factories take. The nested classes
   * below repeat this pattern, one per getter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Evaluated on every get(). A null result throws NullPointerException with this message
      // instead of reaching a constructor.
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
   * This adapter, like the image loader and app manager ones, feeds only the presenter factory.
   * The repository manager and Gson adapters feed only the model factory.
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
