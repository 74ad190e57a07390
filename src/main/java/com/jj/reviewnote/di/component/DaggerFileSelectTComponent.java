/*
 * Assembles what FileSelectTActivity needs and injects it into the activity. Builder must be given
 * a FileSelectTModule and an AppComponent; build() refuses to continue otherwise. initialize
 * chains the providers. Adapters over the AppComponent supply app-wide objects, and a cached
 * FileSelectTModel feeds the module's model binding. The model and view bindings plus app-wide
 * objects produce one cached FileSelectTPresenter. inject passes the activity to a members
 * injector that draws on that presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.di.module.FileSelectTModule_ProvideFileSelectTModelFactory;
import com.jj.reviewnote.di.module.FileSelectTModule_ProvideFileSelectTViewFactory;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;
import com.jj.reviewnote.mvp.model.FileSelectTModel_Factory;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link FileSelectTComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerFileSelectTComponent implements FileSelectTComponent {
  /**
   * Plain adapter with no caching: each get() reaches into the AppComponent again, as do the other
   * AppComponent-backed fields below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so repeated get() calls return the first model built for this
   * component.
   */
  private Provider<FileSelectTModel> fileSelectTModelProvider;

  /**
   * Module-supplied Contract.Model binding, fed by fileSelectTModelProvider and likewise memoized.
   */
  private Provider<FileSelectTContract.Model> provideFileSelectTModelProvider;

  /**
   * Module-supplied Contract.View binding, memoized; its only input is the module.
   */
  private Provider<FileSelectTContract.View> provideFileSelectTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter provider combining the module bindings with four AppComponent objects.
   */
  private Provider<FileSelectTPresenter> fileSelectTPresenterProvider;

  /**
   * Members injector for the activity, created from the presenter provider at the end of
   * initialize.
   */
  private MembersInjector<FileSelectTActivity> fileSelectTActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees non-null inputs before initialize
   * runs.
   */
  private DaggerFileSelectTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned so that every provider exists before a later factory takes it as an
   * argument. The factories keep the references they receive, so reordering could leave one
   * holding null and failing on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector leaves the model without post-construction field injection; the repository
    // manager, Gson and Application reach it only through its constructor.
    this.fileSelectTModelProvider =
        DoubleCheck.provider(
            FileSelectTModel_Factory.create(
                MembersInjectors.<FileSelectTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideFileSelectTModelProvider =
        DoubleCheck.provider(
            FileSelectTModule_ProvideFileSelectTModelFactory.create(
                builder.fileSelectTModule, fileSelectTModelProvider));

    this.provideFileSelectTViewProvider =
        DoubleCheck.provider(
            FileSelectTModule_ProvideFileSelectTViewFactory.create(builder.fileSelectTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers passed here have distinct types, so misordering them is a compile error.
    this.fileSelectTPresenterProvider =
        DoubleCheck.provider(
            FileSelectTPresenter_Factory.create(
                MembersInjectors.<FileSelectTPresenter>noOp(),
                provideFileSelectTModelProvider,
                provideFileSelectTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, since it wraps the fully built presenter provider.
    this.fileSelectTActivityMembersInjector =
        FileSelectTActivity_MembersInjector.create(fileSelectTPresenterProvider);
  }

  /**
   * Each activity injected through this component receives its presenter via the same memoized
   * provider.
   */
  @Override
  public void inject(FileSelectTActivity activity) {
    fileSelectTActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both inputs; setter order is free, and each setter returns this for chaining.
   */
  public static final class Builder {
    private FileSelectTModule fileSelectTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. For example,
     * builder().fileSelectTModule(m).build() with no AppComponent throws IllegalStateException
     * naming AppComponent's canonical name plus " must be set".
     */
    public FileSelectTComponent build() {
      if (fileSelectTModule == null) {
        throw new IllegalStateException(
            FileSelectTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileSelectTComponent(this);
    }

    public Builder fileSelectTModule(FileSelectTModule fileSelectTModule) {
      // Passing null throws NullPointerException here rather than leaving the field unset.
      this.fileSelectTModule = Preconditions.checkNotNull(fileSelectTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One adapter per AppComponent accessor; this one and the five after it share the same shape and
   * differ only in the accessor called.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message,
      // raised while a dependent object is being built.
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
      // Queried afresh on every get(); the presenter's memoization keeps this to one call per
      // presenter build.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
