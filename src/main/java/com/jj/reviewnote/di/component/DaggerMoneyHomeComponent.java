/*
 * Supplies MoneyHomeActivity with its presenter by building a provider graph from a
 * MoneyHomeModule and an AppComponent. Builder.build validates both inputs, and the private
 * constructor runs initialize once. Adapter classes expose AppComponent services as providers. The
 * model, contract Model, View and presenter sit behind DoubleCheck, so each is made once per
 * component. The inject method is the only entry point that uses the finished graph.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MoneyHomeModule;
import com.jj.reviewnote.di.module.MoneyHomeModule_ProvideMoneyHomeModelFactory;
import com.jj.reviewnote.di.module.MoneyHomeModule_ProvideMoneyHomeViewFactory;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHomeModel;
import com.jj.reviewnote.mvp.model.sell.MoneyHomeModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHomePresenter;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHomePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MoneyHomeComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerMoneyHomeComponent implements MoneyHomeComponent {
  /**
   * Not cached here, so each get() calls AppComponent.repositoryManager() again. This also holds
   * for the other five AppComponent-backed providers.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the MoneyHomeModel on the first get() and returns that same object
   * afterwards.
   */
  private Provider<MoneyHomeModel> moneyHomeModelProvider;

  /**
   * Produced by the module factory from the cached model, and cached again.
   */
  private Provider<MoneyHomeContract.Model> provideMoneyHomeModelProvider;

  private Provider<MoneyHomeContract.View> provideMoneyHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component. Later get() calls return the first instance.
   */
  private Provider<MoneyHomePresenter> moneyHomePresenterProvider;

  private MembersInjector<MoneyHomeActivity> moneyHomeActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build, which guarantees both inputs are non-null
   * before initialize reads them.
   */
  private DaggerMoneyHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step passes field values that must already be set. Putting the presenter step before the
   * model or view steps, for example, would hand the factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector skips field injection on the model, and its inputs are the three
    // AppComponent adapters above.
    this.moneyHomeModelProvider =
        DoubleCheck.provider(
            MoneyHomeModel_Factory.create(
                MembersInjectors.<MoneyHomeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideMoneyHomeModelProvider =
        DoubleCheck.provider(
            MoneyHomeModule_ProvideMoneyHomeModelFactory.create(
                builder.moneyHomeModule, moneyHomeModelProvider));

    // Needs only the module, so it has no dependency on earlier steps beyond the Builder.
    this.provideMoneyHomeViewProvider =
        DoubleCheck.provider(
            MoneyHomeModule_ProvideMoneyHomeViewFactory.create(builder.moneyHomeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers are passed in a fixed parameter order, so this step stays after every one of
    // them is assigned.
    this.moneyHomePresenterProvider =
        DoubleCheck.provider(
            MoneyHomePresenter_Factory.create(
                MembersInjectors.<MoneyHomePresenter>noOp(),
                provideMoneyHomeModelProvider,
                provideMoneyHomeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the presenter provider.
    this.moneyHomeActivityMembersInjector =
        MoneyHomeActivity_MembersInjector.create(moneyHomePresenterProvider);
  }

  /**
   * Repeated calls reuse the cached presenter rather than creating a new one.
   */
  @Override
  public void inject(MoneyHomeActivity activity) {
    moneyHomeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null immediately with NullPointerException, and a second call overwrites the
   * first value.
   */
  public static final class Builder {
    private MoneyHomeModule moneyHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so with nothing set the IllegalStateException names
     * MoneyHomeModule. Each build produces an independent component.
     */
    public MoneyHomeComponent build() {
      if (moneyHomeModule == null) {
        throw new IllegalStateException(MoneyHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyHomeComponent(this);
    }

    public Builder moneyHomeModule(MoneyHomeModule moneyHomeModule) {
      this.moneyHomeModule = Preconditions.checkNotNull(moneyHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent method to Provider and throws NullPointerException with the message if
   * it returns null. The error shows on get(), not on build.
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
   * The final adapter, which does not cache and reads the AppComponent each time.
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
