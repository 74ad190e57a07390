/*
 * Builds the object graph for FileImageManagerActivity, whose injected presenter is an
 * ImageManagerPresenter. Callers set an ImageManagerModule and an AppComponent on the Builder, and
 * build() throws unless both are present. initialize then links the providers: AppComponent
 * adapters feed ImageManagerModel, the module exposes it as the contract model and provides the
 * view, and everything converges on the presenter. The model, contract model, view and presenter
 * providers are DoubleCheck-wrapped, so each is created once per component. The AppComponent
 * adapters query the AppComponent on every request. inject(...) applies the result to an activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ImageManagerModule;
import com.jj.reviewnote.di.module.ImageManagerModule_ProvideImageManagerModelFactory;
import com.jj.reviewnote.di.module.ImageManagerModule_ProvideImageManagerViewFactory;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.model.ImageManagerModel;
import com.jj.reviewnote.mvp.model.ImageManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.ImageManagerPresenter;
import com.jj.reviewnote.mvp.presenter.ImageManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ImageManagerComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerImageManagerComponent implements ImageManagerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the one concrete model built from repository manager, Gson and Application.
   */
  private Provider<ImageManagerModel> imageManagerModelProvider;

  /**
   * Contract-typed model produced by the module from imageManagerModelProvider, which must already
   * be assigned.
   */
  private Provider<ImageManagerContract.Model> provideImageManagerModelProvider;

  /**
   * View taken from the module alone and cached after its first request.
   */
  private Provider<ImageManagerContract.View> provideImageManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; every FileImageManagerActivity injected through one component instance
   * shares it.
   */
  private Provider<ImageManagerPresenter> imageManagerPresenterProvider;

  /**
   * Members injector bound to the presenter provider; it is what inject(...) delegates to.
   */
  private MembersInjector<FileImageManagerActivity> fileImageManagerActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), after both inputs have been validated.
   */
  private DaggerImageManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider references it
   * was given; swapping two assignments would hand a later factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached adapter: each get() asks the AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model receives no member injection after construction, and DoubleCheck defers building
    // it to the first get().
    this.imageManagerModelProvider =
        DoubleCheck.provider(
            ImageManagerModel_Factory.create(
                MembersInjectors.<ImageManagerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideImageManagerModelProvider =
        DoubleCheck.provider(
            ImageManagerModule_ProvideImageManagerModelFactory.create(
                builder.imageManagerModule, imageManagerModelProvider));

    this.provideImageManagerViewProvider =
        DoubleCheck.provider(
            ImageManagerModule_ProvideImageManagerViewFactory.create(builder.imageManagerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Seven inputs: the two module-backed providers plus four AppComponent adapters, including the
    // same applicationProvider used for the model.
    this.imageManagerPresenterProvider =
        DoubleCheck.provider(
            ImageManagerPresenter_Factory.create(
                MembersInjectors.<ImageManagerPresenter>noOp(),
                provideImageManagerModelProvider,
                provideImageManagerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last since it wraps the finished presenter provider.
    this.fileImageManagerActivityMembersInjector =
        FileImageManagerActivity_MembersInjector.create(imageManagerPresenterProvider);
  }

  /**
   * The first call triggers lazy creation of the model, view and presenter; repeated calls on the
   * same component reuse those objects.
   */
  @Override
  public void inject(FileImageManagerActivity activity) {
    fileImageManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ImageManagerModule imageManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation happens here, not in the setters' absence; for example, build() on a fresh
     * builder throws IllegalStateException naming ImageManagerModule because that check comes
     * first.
     */
    public ImageManagerComponent build() {
      if (imageManagerModule == null) {
        throw new IllegalStateException(
            ImageManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageManagerComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException; a repeated call replaces the previous
     * module.
     */
    public Builder imageManagerModule(ImageManagerModule imageManagerModule) {
      this.imageManagerModule = Preconditions.checkNotNull(imageManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider so it can be passed to the factories.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent stops here with NullPointerException and this message rather
      // than propagating into the graph.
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
