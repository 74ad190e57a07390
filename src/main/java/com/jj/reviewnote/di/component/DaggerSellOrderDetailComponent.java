/*
 * Creates the dependency graph behind the sell order detail screen from a SellOrderDetailModule
 * and an AppComponent, both of which must be given to the Builder before build(). initialize()
 * links app-wide services to a memoized SellOrderDetailModel, then to the module's contract model
 * and view, and finally to a memoized SellOrderDetailPresenter. inject() sends a
 * SellOrderDetailActivity through a members injector holding that presenter provider. Services
 * from the AppComponent are re-requested on each get(), while the model, view and presenter live
 * once per component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellOrderDetailModule;
import com.jj.reviewnote.di.module.SellOrderDetailModule_ProvideSellOrderDetailModelFactory;
import com.jj.reviewnote.di.module.SellOrderDetailModule_ProvideSellOrderDetailViewFactory;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellOrderDetailModel;
import com.jj.reviewnote.mvp.model.sell.SellOrderDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellOrderDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellOrderDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellOrderDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellOrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellOrderDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSellOrderDetailComponent implements SellOrderDetailComponent {
  /**
   * Feeds the model factory, so it is assigned at the very start of initialize().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() build the model and every later get() on this component
   * return the same object.
   */
  private Provider<SellOrderDetailModel> sellOrderDetailModelProvider;

  /**
   * The contract-typed model is what the presenter depends on; the module derives it from the
   * concrete model provider.
   */
  private Provider<SellOrderDetailContract.Model> provideSellOrderDetailModelProvider;

  /**
   * Supplied by the module alone; memoized, so the presenter always sees the same view for this
   * component.
   */
  private Provider<SellOrderDetailContract.View> provideSellOrderDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so this component produces at most one SellOrderDetailPresenter.
   */
  private Provider<SellOrderDetailPresenter> sellOrderDetailPresenterProvider;

  private MembersInjector<SellOrderDetailActivity> sellOrderDetailActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after the module and AppComponent have been checked.
   */
  private DaggerSellOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call copies the current field values, so a provider used as an input must
   * already be assigned; reordering these statements would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No members are injected into the model after construction; its repository manager, Gson and
    // Application come from the AppComponent adapters.
    this.sellOrderDetailModelProvider =
        DoubleCheck.provider(
            SellOrderDetailModel_Factory.create(
                MembersInjectors.<SellOrderDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Relies on build() having rejected a builder without the module.
    this.provideSellOrderDetailModelProvider =
        DoubleCheck.provider(
            SellOrderDetailModule_ProvideSellOrderDetailModelFactory.create(
                builder.sellOrderDetailModule, sellOrderDetailModelProvider));

    this.provideSellOrderDetailViewProvider =
        DoubleCheck.provider(
            SellOrderDetailModule_ProvideSellOrderDetailViewFactory.create(
                builder.sellOrderDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The factory holds providers, so the error handler, image loader and app manager are
    // requested only when the presenter is first created.
    this.sellOrderDetailPresenterProvider =
        DoubleCheck.provider(
            SellOrderDetailPresenter_Factory.create(
                MembersInjectors.<SellOrderDetailPresenter>noOp(),
                provideSellOrderDetailModelProvider,
                provideSellOrderDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it needs the finished presenter provider.
    this.sellOrderDetailActivityMembersInjector =
        SellOrderDetailActivity_MembersInjector.create(sellOrderDetailPresenterProvider);
  }

  @Override
  public void inject(SellOrderDetailActivity activity) {
    sellOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Chainable setters in any order, with the last call winning; every build() yields a separate
   * component with fresh singletons.
   */
  public static final class Builder {
    private SellOrderDetailModule sellOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public SellOrderDetailComponent build() {
      // Example: builder().appComponent(c).build() without sellOrderDetailModule(...) throws
      // IllegalStateException naming SellOrderDetailModule's canonical class name.
      if (sellOrderDetailModule == null) {
        throw new IllegalStateException(
            SellOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellOrderDetailComponent(this);
    }

    public Builder sellOrderDetailModule(SellOrderDetailModule sellOrderDetailModule) {
      // Null is rejected at once with NullPointerException, not deferred to build().
      this.sellOrderDetailModule = Preconditions.checkNotNull(sellOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no cached value: every get() calls repositoryManager() again and rejects a null result
   * with NullPointerException.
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
     * Delegates to appComponent.gson() on each call, with null rejected.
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
     * Used by both the model and presenter factories; each use triggers a new call to the
     * AppComponent.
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
     * A null handler from the AppComponent fails here, when the presenter is first built.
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
     * No memoizing at this level; repeated get() calls repeat the AppComponent call.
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
     * Turns a null AppManager into NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
