/*
 * Supplies the purchase history screen with its dependencies. Builder collects a BuyHisModule and
 * an AppComponent, build() rejects a missing one, and the private constructor calls initialize,
 * which creates providers in dependency order ending with the presenter. inject then applies the
 * activity's members injector to a BuyHisActivity. AppComponent services are pulled through
 * uncached adapters, and the model, view and presenter are cached per component with DoubleCheck.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.BuyHisModule;
import com.jj.reviewnote.di.module.BuyHisModule_ProvideBuyHisModelFactory;
import com.jj.reviewnote.di.module.BuyHisModule_ProvideBuyHisViewFactory;
import com.jj.reviewnote.mvp.contract.BuyHisContract;
import com.jj.reviewnote.mvp.model.setting.BuyHisModel;
import com.jj.reviewnote.mvp.model.setting.BuyHisModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.BuyHisPresenter;
import com.jj.reviewnote.mvp.presenter.setting.BuyHisPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link BuyHisComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerBuyHisComponent implements BuyHisComponent {
  /**
   * Each get() calls the AppComponent; this field does not cache.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete BuyHisModel, made once per component on its first request.
   */
  private Provider<BuyHisModel> buyHisModelProvider;

  /**
   * Contract-typed model produced by the module from the cached BuyHisModel, and cached itself.
   */
  private Provider<BuyHisContract.Model> provideBuyHisModelProvider;

  /**
   * Only the module feeds this provider.
   */
  private Provider<BuyHisContract.View> provideBuyHisViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The root of the graph; its first get() causes the model and view to be built.
   */
  private Provider<BuyHisPresenter> buyHisPresenterProvider;

  private MembersInjector<BuyHisActivity> buyHisActivityMembersInjector;

  /**
   * Only build() reaches this, once both inputs are known to be non-null.
   */
  private DaggerBuyHisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider fields handed to it, so every field must already be assigned
   * when passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Forwarding adapter, not memoized.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips member injection on the model; DoubleCheck keeps the instance it constructs
    // first.
    this.buyHisModelProvider =
        DoubleCheck.provider(
            BuyHisModel_Factory.create(
                MembersInjectors.<BuyHisModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached concrete model.
    this.provideBuyHisModelProvider =
        DoubleCheck.provider(
            BuyHisModule_ProvideBuyHisModelFactory.create(
                builder.buyHisModule, buyHisModelProvider));

    // The view factory gets just the module.
    this.provideBuyHisViewProvider =
        DoubleCheck.provider(BuyHisModule_ProvideBuyHisViewFactory.create(builder.buyHisModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The order must match the presenter factory's create parameters: contract model, view, error
    // handler, Application, image loader, app manager.
    this.buyHisPresenterProvider =
        DoubleCheck.provider(
            BuyHisPresenter_Factory.create(
                MembersInjectors.<BuyHisPresenter>noOp(),
                provideBuyHisModelProvider,
                provideBuyHisViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs only the presenter provider, so nothing else is created until injection asks for the
    // presenter.
    this.buyHisActivityMembersInjector =
        BuyHisActivity_MembersInjector.create(buyHisPresenterProvider);
  }

  /**
   * Further calls through this component reuse the same cached presenter.
   */
  @Override
  public void inject(BuyHisActivity activity) {
    buyHisActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BuyHisModule buyHisModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent; a missing one raises
     * IllegalStateException with its canonical name.
     */
    public BuyHisComponent build() {
      if (buyHisModule == null) {
        throw new IllegalStateException(BuyHisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyHisComponent(this);
    }

    /**
     * null fails at once with NullPointerException; a second call overwrites the stored module.
     */
    public Builder buyHisModule(BuyHisModule buyHisModule) {
      this.buyHisModule = Preconditions.checkNotNull(buyHisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents one AppComponent accessor as a Provider evaluated on each call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result is rejected with the message below rather than passed on.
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

    /**
     * The app manager is read fresh on each call; null fails here.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
