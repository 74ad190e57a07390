/*
 * Assembles the objects for the sell home detail screen. A Builder takes a SellHomeDetailModule
 * and an AppComponent, and build() refuses to create the component until both are set. The
 * constructor runs initialize(), which links AppComponent-backed adapter providers to the model,
 * contract model, view and presenter factories. The last four are wrapped in DoubleCheck, so each
 * is made at most once per component. inject() hands a SellHomeDetailActivity its members from
 * that cached presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellHomeDetailModule;
import com.jj.reviewnote.di.module.SellHomeDetailModule_ProvideSellHomeDetailModelFactory;
import com.jj.reviewnote.di.module.SellHomeDetailModule_ProvideSellHomeDetailViewFactory;
import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeDetailModel;
import com.jj.reviewnote.mvp.model.sell.SellHomeDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellHomeDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSellHomeDetailComponent implements SellHomeDetailComponent {
  /**
   * Delegates each get() to the AppComponent and caches nothing here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() creates the concrete model from the repository manager, Gson and Application
   * providers. DoubleCheck keeps returning that instance afterwards.
   */
  private Provider<SellHomeDetailModel> sellHomeDetailModelProvider;

  /**
   * Contract type the presenter depends on, produced by the module's factory from the concrete
   * model above and likewise cached.
   */
  private Provider<SellHomeDetailContract.Model> provideSellHomeDetailModelProvider;

  private Provider<SellHomeDetailContract.View> provideSellHomeDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: every activity injected through this component gets the same one,
   * and a newly built component makes another.
   */
  private Provider<SellHomeDetailPresenter> sellHomeDetailPresenterProvider;

  private MembersInjector<SellHomeDetailActivity> sellHomeDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking that neither input is null.
   */
  private DaggerSellHomeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references they receive at create time. Each field has to be
   * assigned before it is passed, or the factory holds null. The steps therefore run in dependency
   * order, from adapters through model to presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() skips any member injection on the model after construction.
    this.sellHomeDetailModelProvider =
        DoubleCheck.provider(
            SellHomeDetailModel_Factory.create(
                MembersInjectors.<SellHomeDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSellHomeDetailModelProvider =
        DoubleCheck.provider(
            SellHomeDetailModule_ProvideSellHomeDetailModelFactory.create(
                builder.sellHomeDetailModule, sellHomeDetailModelProvider));

    this.provideSellHomeDetailViewProvider =
        DoubleCheck.provider(
            SellHomeDetailModule_ProvideSellHomeDetailViewFactory.create(
                builder.sellHomeDetailModule));

    // Feed only the presenter below, so they only need to be set before that step.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // On its first get(), this provider draws on the contract model, view, error handler,
    // Application, image loader and app manager providers. The contract model reaches back through
    // the concrete model to the repository manager, Gson and Application. Any later get() returns
    // the stored presenter at once.
    this.sellHomeDetailPresenterProvider =
        DoubleCheck.provider(
            SellHomeDetailPresenter_Factory.create(
                MembersInjectors.<SellHomeDetailPresenter>noOp(),
                provideSellHomeDetailModelProvider,
                provideSellHomeDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Creating the injector and the DoubleCheck wrappers calls no get(), so nothing is
    // instantiated until inject() runs.
    this.sellHomeDetailActivityMembersInjector =
        SellHomeDetailActivity_MembersInjector.create(sellHomeDetailPresenterProvider);
  }

  /**
   * Repeated calls, even for different activities, reuse the single cached presenter.
   */
  @Override
  public void inject(SellHomeDetailActivity activity) {
    sellHomeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SellHomeDetailModule sellHomeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the
     * IllegalStateException names SellHomeDetailModule. Each call produces a separate component
     * with separate cached objects.
     */
    public SellHomeDetailComponent build() {
      if (sellHomeDetailModule == null) {
        throw new IllegalStateException(
            SellHomeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellHomeDetailComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again overwrites the earlier
     * module.
     */
    public Builder sellHomeDetailModule(SellHomeDetailModule sellHomeDetailModule) {
      this.sellHomeDetailModule = Preconditions.checkNotNull(sellHomeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes repositoryManager() as a Provider for the factories. The adapters after it repeat the
   * pattern for gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call. A null result raises NullPointerException with the
     * message below, surfacing at the first get().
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
   * Read by both the model factory and the presenter factory.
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
   * Only the presenter factory uses this, and the same holds for the next two adapters.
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
