/*
 * Builds the dependency graph for the money close detail screen and injects it into
 * MoneyCloseDetailActivity. A Builder collects a MoneyCloseDetailModule and an AppComponent, and
 * build rejects a missing one. The constructor then runs initialize once to wire providers.
 * Adapter classes pull shared services out of the AppComponent and feed the model factory. The
 * module turns that model into the contract Model and supplies the View, and the presenter factory
 * combines all of them. inject passes the activity to a members injector backed by the cached
 * presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MoneyCloseDetailModule;
import com.jj.reviewnote.di.module.MoneyCloseDetailModule_ProvideMoneyCloseDetailModelFactory;
import com.jj.reviewnote.di.module.MoneyCloseDetailModule_ProvideMoneyCloseDetailViewFactory;
import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseDetailModel;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MoneyCloseDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMoneyCloseDetailComponent implements MoneyCloseDetailComponent {
  /**
   * Adapter over AppComponent.repositoryManager() with no DoubleCheck around it, so every get()
   * asks the AppComponent again. The other five AppComponent-backed fields behave the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first MoneyCloseDetailModel built, and later get() calls on this
   * component reuse it.
   */
  private Provider<MoneyCloseDetailModel> moneyCloseDetailModelProvider;

  /**
   * The contract-typed Model handed to the presenter. It is built from the module and the cached
   * model provider, and is cached itself.
   */
  private Provider<MoneyCloseDetailContract.Model> provideMoneyCloseDetailModelProvider;

  private Provider<MoneyCloseDetailContract.View> provideMoneyCloseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so there is one presenter per component instance however often get() is
   * called.
   */
  private Provider<MoneyCloseDetailPresenter> moneyCloseDetailPresenterProvider;

  private MembersInjector<MoneyCloseDetailActivity> moneyCloseDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are present before initialize reads them.
   */
  private DaggerMoneyCloseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory receives a provider field's value at the moment of the
   * call. Moving the model step above the three AppComponent adapters, for example, would pass
   * null providers to the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means no field injection runs on the model after construction.
    this.moneyCloseDetailModelProvider =
        DoubleCheck.provider(
            MoneyCloseDetailModel_Factory.create(
                MembersInjectors.<MoneyCloseDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Reads moneyCloseDetailModelProvider, so it must stay after the model step.
    this.provideMoneyCloseDetailModelProvider =
        DoubleCheck.provider(
            MoneyCloseDetailModule_ProvideMoneyCloseDetailModelFactory.create(
                builder.moneyCloseDetailModule, moneyCloseDetailModelProvider));

    this.provideMoneyCloseDetailViewProvider =
        DoubleCheck.provider(
            MoneyCloseDetailModule_ProvideMoneyCloseDetailViewFactory.create(
                builder.moneyCloseDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes six providers in a fixed order: Model, View, RxErrorHandler, Application, ImageLoader,
    // AppManager. All must already be assigned, which is why this comes last.
    this.moneyCloseDetailPresenterProvider =
        DoubleCheck.provider(
            MoneyCloseDetailPresenter_Factory.create(
                MembersInjectors.<MoneyCloseDetailPresenter>noOp(),
                provideMoneyCloseDetailModelProvider,
                provideMoneyCloseDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.moneyCloseDetailActivityMembersInjector =
        MoneyCloseDetailActivity_MembersInjector.create(moneyCloseDetailPresenterProvider);
  }

  /**
   * The presenter provider behind the injector is cached, so repeated injections draw the same
   * presenter.
   */
  @Override
  public void inject(MoneyCloseDetailActivity activity) {
    moneyCloseDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws NullPointerException on null at once, and calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private MoneyCloseDetailModule moneyCloseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with both inputs unset the IllegalStateException names
     * MoneyCloseDetailModule. Each call returns a new component with its own cached model, view
     * and presenter.
     */
    public MoneyCloseDetailComponent build() {
      if (moneyCloseDetailModule == null) {
        throw new IllegalStateException(
            MoneyCloseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyCloseDetailComponent(this);
    }

    public Builder moneyCloseDetailModule(MoneyCloseDetailModule moneyCloseDetailModule) {
      this.moneyCloseDetailModule = Preconditions.checkNotNull(moneyCloseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns an AppComponent accessor into a Provider. A null return throws NullPointerException with
   * the given message when get() runs, not when build runs.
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
   * Like the other adapters, it keeps the Builder's AppComponent and does not cache the AppManager
   * it returns.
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
