/*
 * Builds the object graph behind HomeTActivity and gives that activity its presenter. Builder
 * gathers a HomeTModule and an AppComponent, and build() fails fast if either is absent. The
 * private constructor runs initialize, which wires providers bottom-up: AppComponent adapters feed
 * HomeTModel, the module turns that into the contract model and supplies the view, and all of
 * these feed HomeTPresenter. DoubleCheck wrapping makes the model, contract model, view and
 * presenter single instances per component, while the AppComponent values are fetched afresh each
 * time. inject(...) then hands the presenter to an activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeTModule;
import com.jj.reviewnote.di.module.HomeTModule_ProvideTestModelFactory;
import com.jj.reviewnote.di.module.HomeTModule_ProvideTestViewFactory;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;
import com.jj.reviewnote.mvp.model.HomeTModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.HomeTPresenter;
import com.jj.reviewnote.mvp.presenter.home.HomeTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HomeTComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerHomeTComponent implements HomeTComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single concrete model per component, built from the repository manager, Gson and Application
   * providers.
   */
  private Provider<HomeTModel> homeTModelProvider;

  /**
   * Contract-typed model obtained through the module from homeTModelProvider, so that field has to
   * be set first.
   */
  private Provider<HomeTContract.Model> provideTestModelProvider;

  /**
   * View supplied by the module alone; DoubleCheck keeps the first returned view for all later
   * requests.
   */
  private Provider<HomeTContract.View> provideTestViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared presenter: two activities injected through the same component get the same instance.
   */
  private Provider<HomeTPresenter> homeTPresenterProvider;

  private MembersInjector<HomeTActivity> homeTActivityMembersInjector;

  private DaggerHomeTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order; a factory created before its input field is assigned
   * would capture null instead of the provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so every get() goes back to the AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Nothing is injected into the model after construction (noOp), and the first get() creates it
    // lazily.
    this.homeTModelProvider =
        DoubleCheck.provider(
            HomeTModel_Factory.create(
                MembersInjectors.<HomeTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestModelProvider =
        DoubleCheck.provider(
            HomeTModule_ProvideTestModelFactory.create(builder.homeTModule, homeTModelProvider));

    this.provideTestViewProvider =
        DoubleCheck.provider(HomeTModule_ProvideTestViewFactory.create(builder.homeTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter draws on both module providers and four AppComponent adapters, reusing the
    // same applicationProvider the model received.
    this.homeTPresenterProvider =
        DoubleCheck.provider(
            HomeTPresenter_Factory.create(
                MembersInjectors.<HomeTPresenter>noOp(),
                provideTestModelProvider,
                provideTestViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, so it is the final assignment.
    this.homeTActivityMembersInjector =
        HomeTActivity_MembersInjector.create(homeTPresenterProvider);
  }

  /**
   * Nothing is created in initialize; the model, view and presenter come into being on the first
   * injection and are reused afterwards.
   */
  @Override
  public void inject(HomeTActivity activity) {
    homeTActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeTModule homeTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; for example, a builder given only
     * homeTModule(...) throws IllegalStateException naming AppComponent.
     */
    public HomeTComponent build() {
      if (homeTModule == null) {
        throw new IllegalStateException(HomeTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTComponent(this);
    }

    /**
     * Throws NullPointerException at once on null; calling it again overwrites the earlier module.
     */
    public Builder homeTModule(HomeTModule homeTModule) {
      this.homeTModule = Preconditions.checkNotNull(homeTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider the factories can depend on.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null from the AppComponent with NullPointerException and this message, so null
      // never reaches the model or presenter.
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
