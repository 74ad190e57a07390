/*
 * Provides TranslateActivity with its presenter. Builder collects a TranslateModule and an
 * AppComponent, and build() throws if either is absent. The constructor calls initialize, which
 * assigns providers bottom-up: AppComponent adapters feed a memoized TranslateModel, the module
 * derives the contract Model from it and supplies the View, and all of these feed a memoized
 * TranslatePresenter. inject then sets that presenter on the activity through a members injector.
 * Within one component the model, view and presenter exist once each; app-wide services are
 * requested from the AppComponent whenever a provider's get is called.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TranslateModule;
import com.jj.reviewnote.di.module.TranslateModule_ProvideTranslateModelFactory;
import com.jj.reviewnote.di.module.TranslateModule_ProvideTranslateViewFactory;
import com.jj.reviewnote.mvp.contract.TranslateContract;
import com.jj.reviewnote.mvp.model.note.TranslateModel;
import com.jj.reviewnote.mvp.model.note.TranslateModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter;
import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.TranslateActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TranslateActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TranslateComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTranslateComponent implements TranslateComponent {
  /**
   * Thin adapter: each get asks the AppComponent for the repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider, used solely to build the contract-typed provider below it.
   */
  private Provider<TranslateModel> translateModelProvider;

  private Provider<TranslateContract.Model> provideTranslateModelProvider;

  /**
   * Supplied by the module; only the presenter factory consumes it.
   */
  private Provider<TranslateContract.View> provideTranslateViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter shared by every activity injected through this component.
   */
  private Provider<TranslatePresenter> translatePresenterProvider;

  private MembersInjector<TranslateActivity> translateActivityMembersInjector;

  /**
   * Reached only via Builder.build(), so both builder fields are non-null here.
   */
  private DaggerTranslateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because factories capture provider references when
   * created; reordering would pass null into a factory and fail when it first builds its object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck delays construction to the first get and returns the same TranslateModel
    // afterwards; the no-op injector sets nothing after construction.
    this.translateModelProvider =
        DoubleCheck.provider(
            TranslateModel_Factory.create(
                MembersInjectors.<TranslateModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model method gets the memoized model and, being memoized itself, runs at most
    // once.
    this.provideTranslateModelProvider =
        DoubleCheck.provider(
            TranslateModule_ProvideTranslateModelFactory.create(
                builder.translateModule, translateModelProvider));

    // Module-only dependency, memoized so the module's view method runs at most once.
    this.provideTranslateViewProvider =
        DoubleCheck.provider(
            TranslateModule_ProvideTranslateViewFactory.create(builder.translateModule));

    // These three adapters are not wrapped in DoubleCheck, so each get reaches the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is created at the first get, after every field above is assigned, and the same
    // one is returned after that.
    this.translatePresenterProvider =
        DoubleCheck.provider(
            TranslatePresenter_Factory.create(
                MembersInjectors.<TranslatePresenter>noOp(),
                provideTranslateModelProvider,
                provideTranslateViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the provider rather than a presenter, so creating the component does not create a
    // presenter.
    this.translateActivityMembersInjector =
        TranslateActivity_MembersInjector.create(translatePresenterProvider);
  }

  /**
   * The first call creates the presenter; any later activity injected through the same component
   * gets that same instance.
   */
  @Override
  public void inject(TranslateActivity activity) {
    translateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory; build() fails if either was left unset.
   */
  public static final class Builder {
    private TranslateModule translateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The TranslateModule is checked before the AppComponent, so a builder with neither set
     * reports the module.
     */
    public TranslateComponent build() {
      if (translateModule == null) {
        throw new IllegalStateException(TranslateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTranslateComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException; a repeated call replaces the stored
     * module.
     */
    public Builder translateModule(TranslateModule translateModule) {
      this.translateModule = Preconditions.checkNotNull(translateModule);
      return this;
    }

    /**
     * The AppComponent stored here backs all six adapter classes below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get to repositoryManager(), turning a null result into a NullPointerException with
   * the message shown instead of handing null to the model.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson() under the same null rule; only the model factory takes it.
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
   * Forwards application(), which both the model and the presenter factories receive.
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
   * Forwards rxErrorHandler() for the presenter factory.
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
   * Forwards imageLoader(), consumed only by the presenter factory.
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
   * Forwards appManager(), the final presenter dependency.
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
