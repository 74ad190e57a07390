/*
 * Provides the wiring for the sell sub-edit screen. A Builder must receive a SellSubEditModule and
 * an AppComponent before build() will create the component. initialize() chains
 * AppComponent-backed providers into a memoized SellSubEditModel, through the module's contract
 * model and view, into one memoized SellSubEditPresenter. inject() routes a SellSubEditActivity
 * through a members injector built on that presenter provider. The model, view and presenter are
 * shared within one component, while app-wide services are fetched from the AppComponent each
 * time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellSubEditModule;
import com.jj.reviewnote.di.module.SellSubEditModule_ProvideSellSubEditModelFactory;
import com.jj.reviewnote.di.module.SellSubEditModule_ProvideSellSubEditViewFactory;
import com.jj.reviewnote.mvp.contract.SellSubEditContract;
import com.jj.reviewnote.mvp.model.sell.SellSubEditModel;
import com.jj.reviewnote.mvp.model.sell.SellSubEditModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellSubEditPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellSubEditPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellSubEditActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellSubEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellSubEditComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSellSubEditComponent implements SellSubEditComponent {
  /**
   * Assigned first, because the model factory below takes it as an input.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the SellSubEditModel on the first get() and returns that instance
   * afterwards.
   */
  private Provider<SellSubEditModel> sellSubEditModelProvider;

  /**
   * The contract-typed model the presenter receives, which the module derives from the concrete
   * model provider.
   */
  private Provider<SellSubEditContract.Model> provideSellSubEditModelProvider;

  /**
   * View from the module, kept as one instance per component.
   */
  private Provider<SellSubEditContract.View> provideSellSubEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so at most one presenter exists per component.
   */
  private Provider<SellSubEditPresenter> sellSubEditPresenterProvider;

  private MembersInjector<SellSubEditActivity> sellSubEditActivityMembersInjector;

  /**
   * Private; only Builder.build() reaches it, after both inputs have been checked.
   */
  private DaggerSellSubEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factories copy field values at call time, so statements must follow dependency order or a
   * factory would be given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No members are injected into the model after construction; its three dependencies arrive
    // through the AppComponent adapters.
    this.sellSubEditModelProvider =
        DoubleCheck.provider(
            SellSubEditModel_Factory.create(
                MembersInjectors.<SellSubEditModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Safe to read builder.sellSubEditModule here, because build() has already rejected null.
    this.provideSellSubEditModelProvider =
        DoubleCheck.provider(
            SellSubEditModule_ProvideSellSubEditModelFactory.create(
                builder.sellSubEditModule, sellSubEditModelProvider));

    this.provideSellSubEditViewProvider =
        DoubleCheck.provider(
            SellSubEditModule_ProvideSellSubEditViewFactory.create(builder.sellSubEditModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory holds six providers, so the app-wide services are looked up only when
    // the presenter is first built.
    this.sellSubEditPresenterProvider =
        DoubleCheck.provider(
            SellSubEditPresenter_Factory.create(
                MembersInjectors.<SellSubEditPresenter>noOp(),
                provideSellSubEditModelProvider,
                provideSellSubEditViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Comes last because it depends on the completed presenter provider.
    this.sellSubEditActivityMembersInjector =
        SellSubEditActivity_MembersInjector.create(sellSubEditPresenterProvider);
  }

  @Override
  public void inject(SellSubEditActivity activity) {
    sellSubEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be chained in either order and the last value wins; each build() makes an
   * independent component with fresh singletons.
   */
  public static final class Builder {
    private SellSubEditModule sellSubEditModule;

    private AppComponent appComponent;

    private Builder() {}

    public SellSubEditComponent build() {
      // Example: builder().appComponent(c).build() with no module throws IllegalStateException,
      // whose message begins with SellSubEditModule's canonical name.
      if (sellSubEditModule == null) {
        throw new IllegalStateException(
            SellSubEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellSubEditComponent(this);
    }

    public Builder sellSubEditModule(SellSubEditModule sellSubEditModule) {
      // A null module fails right away with NullPointerException.
      this.sellSubEditModule = Preconditions.checkNotNull(sellSubEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached: each get() calls repositoryManager() on the AppComponent again and rejects a null
   * result.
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

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to gson() on every call, with null rejected.
     */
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

    /**
     * Both factories that take it trigger separate calls to the AppComponent.
     */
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

    /**
     * Evaluated when the presenter is first created, so a null handler fails at that moment.
     */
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

    /**
     * Repeats the AppComponent call each time; this adapter does no memoizing.
     */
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
     * A null AppManager is turned into NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
