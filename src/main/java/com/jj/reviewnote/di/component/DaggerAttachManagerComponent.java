/*
 * Wires the attach-manager screen: from an AppComponent and an AttachManagerModule it assembles a
 * chain of providers that ends in an AttachManagerPresenter placed into an AttachManagerActivity.
 * Callers go through builder(), set both the module and the app component, call build(), then call
 * inject on the result. initialize() creates the providers in dependency order. App-wide objects
 * are read from AppComponent through small adapter classes, the model is built from the repository
 * manager, Gson and Application, and the module turns it into the contract Model and supplies the
 * View. The presenter then combines those with the error handler, image loader and app manager.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachManagerModule;
import com.jj.reviewnote.di.module.AttachManagerModule_ProvideAttachManagerModelFactory;
import com.jj.reviewnote.di.module.AttachManagerModule_ProvideAttachManagerViewFactory;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.attach.AttachManagerModel;
import com.jj.reviewnote.mvp.model.attach.AttachManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.AttachManagerPresenter;
import com.jj.reviewnote.mvp.presenter.AttachManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.AttachManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.AttachManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachManagerComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAttachManagerComponent implements AttachManagerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory, so both receive whatever
   * AppComponent.application() returns.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the concrete model and later calls, including
   * those made through provideAttachManagerModelProvider, return that same object.
   */
  private Provider<AttachManagerModel> attachManagerModelProvider;

  /**
   * The model seen through the contract interface, produced by the module's provide method with
   * the cached concrete model as its input.
   */
  private Provider<AttachManagerContract.Model> provideAttachManagerModelProvider;

  private Provider<AttachManagerContract.View> provideAttachManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by the members injector on each inject call; because it is wrapped in DoubleCheck, every
   * injection from one component receives the same presenter.
   */
  private Provider<AttachManagerPresenter> attachManagerPresenterProvider;

  private MembersInjector<AttachManagerActivity> attachManagerActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerAttachManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters because each factory receives the
   * current value of the fields it depends on, so moving the assignment of
   * provideAttachManagerModelProvider below the presenter's would pass null into the presenter
   * factory. Nothing here calls get(), so no model, view or presenter is constructed during
   * initialization.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means no field injection runs on the model after its constructor.
    this.attachManagerModelProvider =
        DoubleCheck.provider(
            AttachManagerModel_Factory.create(
                MembersInjectors.<AttachManagerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAttachManagerModelProvider =
        DoubleCheck.provider(
            AttachManagerModule_ProvideAttachManagerModelFactory.create(
                builder.attachManagerModule, attachManagerModelProvider));

    // The View depends only on the module; nothing from AppComponent is involved.
    this.provideAttachManagerViewProvider =
        DoubleCheck.provider(
            AttachManagerModule_ProvideAttachManagerViewFactory.create(
                builder.attachManagerModule));

    // This and the next two adapters are consumed only by the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // On its first get() this builds the presenter from the cached model and view plus the
    // AppComponent adapters, then returns that instance on every later call.
    this.attachManagerPresenterProvider =
        DoubleCheck.provider(
            AttachManagerPresenter_Factory.create(
                MembersInjectors.<AttachManagerPresenter>noOp(),
                provideAttachManagerModelProvider,
                provideAttachManagerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.attachManagerActivityMembersInjector =
        AttachManagerActivity_MembersInjector.create(attachManagerPresenterProvider);
  }

  /**
   * Calling this again, or for another activity, reuses the presenter already cached in this
   * component rather than building a new one.
   */
  @Override
  public void inject(AttachManagerActivity activity) {
    attachManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies; setters may be called in any order and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private AttachManagerModule attachManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() with no module set throws
     * IllegalStateException naming AttachManagerModule, and no component is created.
     */
    public AttachManagerComponent build() {
      if (attachManagerModule == null) {
        throw new IllegalStateException(
            AttachManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachManagerComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() sees a null field only when the
     * setter was never called.
     */
    public Builder attachManagerModule(AttachManagerModule attachManagerModule) {
      this.attachManagerModule = Preconditions.checkNotNull(attachManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor to a Provider. Each get() asks AppComponent again, so any
   * reuse of the instance is up to AppComponent, not this class.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message instead of
      // flowing into a constructor.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for AppComponent.gson(), null-checked on every get().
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
   * Same bridge for AppComponent.application(); this one feeds both the model and the presenter.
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
   * Same bridge for AppComponent.rxErrorHandler(), used only by the presenter.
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
   * Same bridge for AppComponent.imageLoader(), used only by the presenter.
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
   * Same bridge for AppComponent.appManager(), used only by the presenter.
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
