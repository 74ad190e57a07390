/*
 * Creates the object graph for the second sell home screen. The Builder gathers a
 * SellHomeTwoModule and an AppComponent, and build() checks that both are present before the
 * constructor runs initialize(). initialize() connects adapter providers for AppComponent services
 * to the model, contract model, view and presenter factories. Each of those four is wrapped in
 * DoubleCheck, so it is made at most once per component. inject() fills a SellHomeTwoActivity from
 * the cached presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellHomeTwoModule;
import com.jj.reviewnote.di.module.SellHomeTwoModule_ProvideSellHomeTwoModelFactory;
import com.jj.reviewnote.di.module.SellHomeTwoModule_ProvideSellHomeTwoViewFactory;
import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeTwoModel;
import com.jj.reviewnote.mvp.model.sell.SellHomeTwoModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeTwoPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeTwoPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellHomeTwoComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSellHomeTwoComponent implements SellHomeTwoComponent {
  /**
   * Calls into the AppComponent on each get() and holds no result of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() builds the concrete model from the repository manager, Gson and Application.
   * Afterwards DoubleCheck returns the same object.
   */
  private Provider<SellHomeTwoModel> sellHomeTwoModelProvider;

  /**
   * The contract-typed model supplied to the presenter, made by the module's factory from the
   * concrete model provider and also cached.
   */
  private Provider<SellHomeTwoContract.Model> provideSellHomeTwoModelProvider;

  private Provider<SellHomeTwoContract.View> provideSellHomeTwoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by every activity this component injects; a component from a new Builder builds its
   * own.
   */
  private Provider<SellHomeTwoPresenter> sellHomeTwoPresenterProvider;

  private MembersInjector<SellHomeTwoActivity> sellHomeTwoActivityMembersInjector;

  /**
   * Only reachable from Builder.build(), after the null checks on both inputs.
   */
  private DaggerSellHomeTwoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references given to it at create time, so every field must be
   * set before it is passed along. Reordering these steps so that a provider is used before it is
   * assigned would leave that factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Nothing is member-injected into the model after construction, because of noOp().
    this.sellHomeTwoModelProvider =
        DoubleCheck.provider(
            SellHomeTwoModel_Factory.create(
                MembersInjectors.<SellHomeTwoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSellHomeTwoModelProvider =
        DoubleCheck.provider(
            SellHomeTwoModule_ProvideSellHomeTwoModelFactory.create(
                builder.sellHomeTwoModule, sellHomeTwoModelProvider));

    this.provideSellHomeTwoViewProvider =
        DoubleCheck.provider(
            SellHomeTwoModule_ProvideSellHomeTwoViewFactory.create(builder.sellHomeTwoModule));

    // Used by the presenter step only, so they need to exist before it and nowhere earlier.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // A first get() draws on the contract model, view, error handler, Application, image loader
    // and app manager providers. Via the model chain it also reaches the repository manager and
    // Gson. Every later get() returns the stored presenter.
    this.sellHomeTwoPresenterProvider =
        DoubleCheck.provider(
            SellHomeTwoPresenter_Factory.create(
                MembersInjectors.<SellHomeTwoPresenter>noOp(),
                provideSellHomeTwoModelProvider,
                provideSellHomeTwoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // No get() happens while wiring, so nothing is instantiated before the first inject().
    this.sellHomeTwoActivityMembersInjector =
        SellHomeTwoActivity_MembersInjector.create(sellHomeTwoPresenterProvider);
  }

  /**
   * Injecting further activities with this component reuses the presenter created on the first
   * call.
   */
  @Override
  public void inject(SellHomeTwoActivity activity) {
    sellHomeTwoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SellHomeTwoModule sellHomeTwoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent. Every call builds an independent component.
     */
    public SellHomeTwoComponent build() {
      if (sellHomeTwoModule == null) {
        throw new IllegalStateException(
            SellHomeTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellHomeTwoComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException. A repeat call replaces the stored
     * module.
     */
    public Builder sellHomeTwoModule(SellHomeTwoModule sellHomeTwoModule) {
      this.sellHomeTwoModule = Preconditions.checkNotNull(sellHomeTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts repositoryManager() into a Provider. The remaining adapters do the same for one
   * AppComponent method each.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent each time and throws NullPointerException with the message below if it
     * returns null.
     */
    @Override
    public IRepositoryManager get() {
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

  /**
   * Both the model factory and the presenter factory go through this adapter.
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
   * Only the presenter factory uses it, as with the image loader and app manager adapters.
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
