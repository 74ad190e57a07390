/*
 * Wires the dependencies for MoneyHistoryActivity from a MoneyHistoryModule and an AppComponent.
 * The Builder must receive both before build creates the component, whose constructor calls
 * initialize once. Shared services come from the AppComponent through uncached adapter providers.
 * The model, the contract Model, the View and the presenter are each wrapped in DoubleCheck, so
 * each exists once per component. inject gives the activity to a members injector built on the
 * presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MoneyHistoryModule;
import com.jj.reviewnote.di.module.MoneyHistoryModule_ProvideMoneyHistoryModelFactory;
import com.jj.reviewnote.di.module.MoneyHistoryModule_ProvideMoneyHistoryViewFactory;
import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHistoryModel;
import com.jj.reviewnote.mvp.model.sell.MoneyHistoryModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHistoryPresenter;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHistoryPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MoneyHistoryComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMoneyHistoryComponent implements MoneyHistoryComponent {
  /**
   * Uncached adapter, so each get() calls AppComponent.repositoryManager() again. gsonProvider,
   * applicationProvider and the three later AppComponent fields work the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created on the first get() and then reused for the life of this component.
   */
  private Provider<MoneyHistoryModel> moneyHistoryModelProvider;

  /**
   * The value the presenter sees as its Model. It comes from the module factory, which is given
   * moneyHistoryModelProvider, and is cached.
   */
  private Provider<MoneyHistoryContract.Model> provideMoneyHistoryModelProvider;

  private Provider<MoneyHistoryContract.View> provideMoneyHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, because DoubleCheck returns the first instance on every later
   * get().
   */
  private Provider<MoneyHistoryPresenter> moneyHistoryPresenterProvider;

  private MembersInjector<MoneyHistoryActivity> moneyHistoryActivityMembersInjector;

  /**
   * Reachable only through Builder.build, after both required inputs have been checked.
   */
  private DaggerMoneyHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in dependency order because each factory call copies the current field
   * values. For example, the presenter step needs all six providers it reads to be set, or it
   * would receive nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Depends only on the three AppComponent adapters assigned just above, and no members are
    // injected after construction.
    this.moneyHistoryModelProvider =
        DoubleCheck.provider(
            MoneyHistoryModel_Factory.create(
                MembersInjectors.<MoneyHistoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideMoneyHistoryModelProvider =
        DoubleCheck.provider(
            MoneyHistoryModule_ProvideMoneyHistoryModelFactory.create(
                builder.moneyHistoryModule, moneyHistoryModelProvider));

    // The View depends only on the module supplied to the Builder.
    this.provideMoneyHistoryViewProvider =
        DoubleCheck.provider(
            MoneyHistoryModule_ProvideMoneyHistoryViewFactory.create(builder.moneyHistoryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order (Model, View, RxErrorHandler, Application, ImageLoader, AppManager) must
    // match the factory's parameters, since several share no type checks beyond Provider.
    this.moneyHistoryPresenterProvider =
        DoubleCheck.provider(
            MoneyHistoryPresenter_Factory.create(
                MembersInjectors.<MoneyHistoryPresenter>noOp(),
                provideMoneyHistoryModelProvider,
                provideMoneyHistoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.moneyHistoryActivityMembersInjector =
        MoneyHistoryActivity_MembersInjector.create(moneyHistoryPresenterProvider);
  }

  /**
   * Uses the injector assigned last in initialize. Because the presenter provider caches,
   * injecting twice yields the same presenter.
   */
  @Override
  public void inject(MoneyHistoryActivity activity) {
    moneyHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters return this for chaining and throw NullPointerException if given null.
   */
  public static final class Builder {
    private MoneyHistoryModule moneyHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and either one missing throws
     * IllegalStateException with that class's canonical name. Calling build again makes a separate
     * component with its own singletons.
     */
    public MoneyHistoryComponent build() {
      if (moneyHistoryModule == null) {
        throw new IllegalStateException(
            MoneyHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyHistoryComponent(this);
    }

    public Builder moneyHistoryModule(MoneyHistoryModule moneyHistoryModule) {
      this.moneyHistoryModule = Preconditions.checkNotNull(moneyHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges an AppComponent method to Provider. A null result throws NullPointerException with the
   * message on get(), so the failure appears on first use rather than during build.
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
   * Follows the same pattern as the adapters above, so the AppManager is fetched fresh from the
   * AppComponent on each get().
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
