/*
 * Wires the objects behind SetBuyStorageActivity. Builder takes a BuyStorageModule and an
 * AppComponent, and the constructor connects a provider chain once. inject then gives the activity
 * a BuyStoragePresenter built from a contract model, a view and services read through the
 * AppComponent. The model, the contract model, the view and the presenter are created lazily and
 * then reused for the life of one component instance. The AppComponent services are looked up
 * again on every request. Providers are assigned in dependency order, because each factory keeps
 * the provider references it is given.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.BuyStorageModule;
import com.jj.reviewnote.di.module.BuyStorageModule_ProvideBuyStorageModelFactory;
import com.jj.reviewnote.di.module.BuyStorageModule_ProvideBuyStorageViewFactory;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;
import com.jj.reviewnote.mvp.model.BuyStorageModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.BuyStoragePresenter;
import com.jj.reviewnote.mvp.presenter.account.BuyStoragePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link BuyStorageComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerBuyStorageComponent implements BuyStorageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model; only the module-backed contract provider below reads it.
   */
  private Provider<BuyStorageModel> buyStorageModelProvider;

  private Provider<BuyStorageContract.Model> provideBuyStorageModelProvider;

  private Provider<BuyStorageContract.View> provideBuyStorageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BuyStoragePresenter> buyStoragePresenterProvider;

  private MembersInjector<SetBuyStorageActivity> setBuyStorageActivityMembersInjector;

  /**
   * All wiring happens here, once; a component keeps its provider graph until it is discarded.
   */
  private DaggerBuyStorageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the model factory below, which receives this field's current value;
    // reordering would pass it null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Gson is consumed only by the model factory in this component.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get constructs a BuyStorageModel from the three AppComponent-backed providers;
    // later gets return the same object. noOp means no members are injected after construction.
    this.buyStorageModelProvider =
        DoubleCheck.provider(
            BuyStorageModel_Factory.create(
                MembersInjectors.<BuyStorageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached concrete model provider and is itself
    // cached, so it runs at most once per component.
    this.provideBuyStorageModelProvider =
        DoubleCheck.provider(
            BuyStorageModule_ProvideBuyStorageModelFactory.create(
                builder.buyStorageModule, buyStorageModelProvider));

    // Built from the module alone; cached so the presenter and any later consumer share one view.
    this.provideBuyStorageViewProvider =
        DoubleCheck.provider(
            BuyStorageModule_ProvideBuyStorageViewFactory.create(builder.buyStorageModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameter order must match the presenter factory: contract model, view, error handler,
    // application, image loader, app manager. applicationProvider is shared with the model factory
    // but is not cached.
    this.buyStoragePresenterProvider =
        DoubleCheck.provider(
            BuyStoragePresenter_Factory.create(
                MembersInjectors.<BuyStoragePresenter>noOp(),
                provideBuyStorageModelProvider,
                provideBuyStorageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Takes the presenter provider, so nothing in the chain is built until inject runs.
    this.setBuyStorageActivityMembersInjector =
        SetBuyStorageActivity_MembersInjector.create(buyStoragePresenterProvider);
  }

  @Override
  public void inject(SetBuyStorageActivity activity) {
    // Example: injecting two activities through the same component gives both the same cached
    // presenter; a fresh component from builder().build() would build a new one.
    setBuyStorageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * build may be called more than once; each call returns a separate component with its own caches
   * over the same module and AppComponent.
   */
  public static final class Builder {
    private BuyStorageModule buyStorageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are reported in field order: without a module, the BuyStorageModule error is
     * thrown even if the AppComponent is also absent.
     */
    public BuyStorageComponent build() {
      if (buyStorageModule == null) {
        throw new IllegalStateException(BuyStorageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyStorageComponent(this);
    }

    /**
     * Null fails immediately through checkNotNull, before build is ever called.
     */
    public Builder buyStorageModule(BuyStorageModule buyStorageModule) {
      this.buyStorageModule = Preconditions.checkNotNull(buyStorageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the repository manager accessor of the AppComponent into the Provider form the model
   * factory expects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null service with a NullPointerException carrying this message.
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
   * Read only by the presenter factory in this component.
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

  /**
   * Last of the bridge providers; like the others it delegates each get to the AppComponent
   * without caching.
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
