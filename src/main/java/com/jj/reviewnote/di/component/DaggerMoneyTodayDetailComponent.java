/*
 * Assembles the providers that give MoneyTodayDetailActivity its presenter, starting from a
 * MoneyTodayDetailModule and an AppComponent. The Builder must be given both, and build throws
 * otherwise. The constructor calls initialize once, which adapts AppComponent services into
 * providers and feeds them to the model factory. The module turns that model into the contract
 * Model and supplies the View, and the presenter factory combines everything. Model, View and
 * presenter are cached per component by DoubleCheck, and inject delivers the activity to a members
 * injector using the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MoneyTodayDetailModule;
import com.jj.reviewnote.di.module.MoneyTodayDetailModule_ProvideMoneyTodayDetailModelFactory;
import com.jj.reviewnote.di.module.MoneyTodayDetailModule_ProvideMoneyTodayDetailViewFactory;
import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyTodayDetailModel;
import com.jj.reviewnote.mvp.model.sell.MoneyTodayDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MoneyTodayDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.MoneyTodayDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyTodayDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyTodayDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MoneyTodayDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMoneyTodayDetailComponent implements MoneyTodayDetailComponent {
  /**
   * Adapter with no caching, so every get() calls AppComponent.repositoryManager() again. The same
   * goes for the other AppComponent-backed fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() creates the model, and every later get() on this component returns it.
   */
  private Provider<MoneyTodayDetailModel> moneyTodayDetailModelProvider;

  /**
   * Built by the module factory from the cached model, and cached again. This is the Model type
   * the presenter receives.
   */
  private Provider<MoneyTodayDetailContract.Model> provideMoneyTodayDetailModelProvider;

  private Provider<MoneyTodayDetailContract.View> provideMoneyTodayDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * There is only one presenter per component because DoubleCheck caches the first one created.
   */
  private Provider<MoneyTodayDetailPresenter> moneyTodayDetailPresenterProvider;

  private MembersInjector<MoneyTodayDetailActivity> moneyTodayDetailActivityMembersInjector;

  /**
   * Only Builder.build calls this, after verifying that the module and AppComponent are non-null.
   */
  private DaggerMoneyTodayDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order carries meaning because factories receive provider values at call time. If the
   * model step ran before the AppComponent adapters were set, it would receive nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No members are injected into the model after construction, because the injector is noOp.
    this.moneyTodayDetailModelProvider =
        DoubleCheck.provider(
            MoneyTodayDetailModel_Factory.create(
                MembersInjectors.<MoneyTodayDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Must follow the model step, since it reads moneyTodayDetailModelProvider.
    this.provideMoneyTodayDetailModelProvider =
        DoubleCheck.provider(
            MoneyTodayDetailModule_ProvideMoneyTodayDetailModelFactory.create(
                builder.moneyTodayDetailModule, moneyTodayDetailModelProvider));

    this.provideMoneyTodayDetailViewProvider =
        DoubleCheck.provider(
            MoneyTodayDetailModule_ProvideMoneyTodayDetailViewFactory.create(
                builder.moneyTodayDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes six providers (Model, View, RxErrorHandler, Application, ImageLoader, AppManager) in
    // the factory's parameter order, so it comes after all of them.
    this.moneyTodayDetailPresenterProvider =
        DoubleCheck.provider(
            MoneyTodayDetailPresenter_Factory.create(
                MembersInjectors.<MoneyTodayDetailPresenter>noOp(),
                provideMoneyTodayDetailModelProvider,
                provideMoneyTodayDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.moneyTodayDetailActivityMembersInjector =
        MoneyTodayDetailActivity_MembersInjector.create(moneyTodayDetailPresenterProvider);
  }

  /**
   * The presenter provider is cached, so injecting again gives the same presenter.
   */
  @Override
  public void inject(MoneyTodayDetailActivity activity) {
    moneyTodayDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw NullPointerException on null and replace any earlier value.
   */
  public static final class Builder {
    private MoneyTodayDetailModule moneyTodayDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input is set the exception names
     * MoneyTodayDetailModule. Repeated builds give separate components, each with its own cached
     * objects.
     */
    public MoneyTodayDetailComponent build() {
      if (moneyTodayDetailModule == null) {
        throw new IllegalStateException(
            MoneyTodayDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyTodayDetailComponent(this);
    }

    public Builder moneyTodayDetailModule(MoneyTodayDetailModule moneyTodayDetailModule) {
      this.moneyTodayDetailModule = Preconditions.checkNotNull(moneyTodayDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Converts an AppComponent method into a Provider. A null return throws NullPointerException
   * with the message when get() is called, not when build runs.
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

  /**
   * Same as the adapters above: it reads the AppComponent on every get() and keeps nothing.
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
