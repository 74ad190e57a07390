/*
 * Builds the dependency graph behind MySellActivity's injected members. A Builder needs a
 * MySellModule and an AppComponent, and build() fails with IllegalStateException if either was
 * never set. initialize() links providers from the app-wide services to the MySellModel, then to
 * the contract model and view given by the module, and finally to the presenter. Six nested
 * adapters expose AppComponent getters and reject null. DoubleCheck caches model, contract model,
 * view and presenter, so each exists at most once per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MySellModule;
import com.jj.reviewnote.di.module.MySellModule_ProvideMySellModelFactory;
import com.jj.reviewnote.di.module.MySellModule_ProvideMySellViewFactory;
import com.jj.reviewnote.mvp.contract.MySellContract;
import com.jj.reviewnote.mvp.model.sell.MySellModel;
import com.jj.reviewnote.mvp.model.sell.MySellModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MySellPresenter;
import com.jj.reviewnote.mvp.presenter.sell.MySellPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MySellActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MySellActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MySellComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerMySellComponent implements MySellComponent {
  /**
   * This and the next two fields hold adapters that ask the AppComponent again on every get(); no
   * caching happens here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Keeps the single MySellModel built, on first use, from the repository manager, Gson and
   * Application.
   */
  private Provider<MySellModel> mySellModelProvider;

  /**
   * Contract view of the model, which the module produces from the cached concrete model; the
   * presenter depends on this one.
   */
  private Provider<MySellContract.Model> provideMySellModelProvider;

  /**
   * View that comes only from the module, cached after the first request.
   */
  private Provider<MySellContract.View> provideMySellViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component; every inject() through the same component receives it.
   */
  private Provider<MySellPresenter> mySellPresenterProvider;

  /**
   * Holds the presenter provider, so the presenter is created on the first injection rather than
   * during initialize().
   */
  private MembersInjector<MySellActivity> mySellActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build(), which has already checked both
   * dependencies.
   */
  private DaggerMySellComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must run from leaves to root, because each create() reads the provider fields at that
   * moment; a factory built before its inputs would get null. DoubleCheck postpones actual
   * construction to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp(), no member injection runs on the model after construction; only these three
    // providers reach it.
    this.mySellModelProvider =
        DoubleCheck.provider(
            MySellModel_Factory.create(
                MembersInjectors.<MySellModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Pairs the Builder's module with the cached model, so the contract model is the module's
    // result for that single instance.
    this.provideMySellModelProvider =
        DoubleCheck.provider(
            MySellModule_ProvideMySellModelFactory.create(
                builder.mySellModule, mySellModelProvider));

    this.provideMySellViewProvider =
        DoubleCheck.provider(MySellModule_ProvideMySellViewFactory.create(builder.mySellModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Gets the contract model, the view and four app-wide providers; applicationProvider is the
    // same one the model uses, and noOp() skips member injection on the presenter.
    this.mySellPresenterProvider =
        DoubleCheck.provider(
            MySellPresenter_Factory.create(
                MembersInjectors.<MySellPresenter>noOp(),
                provideMySellModelProvider,
                provideMySellViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mySellActivityMembersInjector =
        MySellActivity_MembersInjector.create(mySellPresenterProvider);
  }

  /**
   * Injects the activity's members; the first call builds the presenter and its model chain.
   */
  @Override
  public void inject(MySellActivity activity) {
    mySellActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setter order does not matter, and a repeated call replaces the stored value.
   */
  public static final class Builder {
    private MySellModule mySellModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both missing the error names MySellModule. Each build()
     * returns a new component with its own caches over the same module and AppComponent.
     */
    public MySellComponent build() {
      if (mySellModule == null) {
        throw new IllegalStateException(MySellModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySellComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null right away, so build() only sees a value
     * that was never set.
     */
    public Builder mySellModule(MySellModule mySellModule) {
      this.mySellModule = Preconditions.checkNotNull(mySellModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get(); a null result throws
   * NullPointerException with the message shown.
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
   * Calls gson() on each get(), with the same null check.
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
   * Calls application(); shared by the model and the presenter.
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
   * Calls rxErrorHandler(), with the same null check.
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
   * Calls imageLoader(), with the same null check.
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
   * Calls appManager(), with the same null check.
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
