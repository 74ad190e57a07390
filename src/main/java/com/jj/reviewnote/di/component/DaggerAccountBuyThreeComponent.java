/*
 * Assembles the dependencies of AccountBuyThreeActivity. Builder takes an AccountBuyThreeModule
 * and an AppComponent; build() refuses to proceed unless both are present, then the constructor
 * runs initialize() to link providers. Six adapter classes forward AppComponent methods and reject
 * null results on every call. The concrete model, the module-derived Contract.Model and
 * Contract.View, and the presenter are DoubleCheck-wrapped, so each exists at most once per
 * component instance. inject() hands the activity to a members injector that draws on the
 * presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AccountBuyThreeModule;
import com.jj.reviewnote.di.module.AccountBuyThreeModule_ProvideAccountBuyThreeModelFactory;
import com.jj.reviewnote.di.module.AccountBuyThreeModule_ProvideAccountBuyThreeViewFactory;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;
import com.jj.reviewnote.mvp.model.account.AccountBuyThreeModel;
import com.jj.reviewnote.mvp.model.account.AccountBuyThreeModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.AccountBuyThreePresenter;
import com.jj.reviewnote.mvp.presenter.account.AccountBuyThreePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.AccountBuyThreeActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountBuyThreeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AccountBuyThreeComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAccountBuyThreeComponent implements AccountBuyThreeComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every get(), with no caching in this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider of the concrete model; it is only consumed by the module's model factory
   * below.
   */
  private Provider<AccountBuyThreeModel> accountBuyThreeModelProvider;

  /**
   * The Contract.Model binding, derived by the module from the concrete model and cached once
   * more.
   */
  private Provider<AccountBuyThreeContract.Model> provideAccountBuyThreeModelProvider;

  /**
   * The Contract.View binding, taken from the module alone and cached.
   */
  private Provider<AccountBuyThreeContract.View> provideAccountBuyThreeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, built from the model and view bindings plus four AppComponent
   * services.
   */
  private Provider<AccountBuyThreePresenter> accountBuyThreePresenterProvider;

  /**
   * The only dependency this injector receives is the presenter provider.
   */
  private MembersInjector<AccountBuyThreeActivity> accountBuyThreeActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), after both required values have been checked.
   */
  private DaggerAccountBuyThreeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create() copies the provider reference it is
   * given; a provider used before its assignment here would be passed as null. Nothing beyond
   * provider wrappers is instantiated at this point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Wrapped so the model, made from the repository manager, Gson and Application, is created on
    // the first get() and then reused; noOp skips any later field injection.
    this.accountBuyThreeModelProvider =
        DoubleCheck.provider(
            AccountBuyThreeModel_Factory.create(
                MembersInjectors.<AccountBuyThreeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the module and the concrete model provider to the module's factory; caching keeps the
    // resulting Contract.Model a single object.
    this.provideAccountBuyThreeModelProvider =
        DoubleCheck.provider(
            AccountBuyThreeModule_ProvideAccountBuyThreeModelFactory.create(
                builder.accountBuyThreeModule, accountBuyThreeModelProvider));

    // Needs only the module, so the view is whatever the module supplies; cached after the first
    // request.
    this.provideAccountBuyThreeViewProvider =
        DoubleCheck.provider(
            AccountBuyThreeModule_ProvideAccountBuyThreeViewFactory.create(
                builder.accountBuyThreeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers are passed in the presenter factory's parameter order. Example: injecting
    // twice through one component yields one shared presenter, whereas building a second component
    // yields a second presenter.
    this.accountBuyThreePresenterProvider =
        DoubleCheck.provider(
            AccountBuyThreePresenter_Factory.create(
                MembersInjectors.<AccountBuyThreePresenter>noOp(),
                provideAccountBuyThreeModelProvider,
                provideAccountBuyThreeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last, once the presenter provider it depends on exists.
    this.accountBuyThreeActivityMembersInjector =
        AccountBuyThreeActivity_MembersInjector.create(accountBuyThreePresenterProvider);
  }

  /**
   * Forwards to the members injector; since the presenter provider caches, repeat calls reuse one
   * presenter.
   */
  @Override
  public void inject(AccountBuyThreeActivity activity) {
    accountBuyThreeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Neither the module nor the AppComponent has a default; both setters are required.
   */
  public static final class Builder {
    private AccountBuyThreeModule accountBuyThreeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing values are reported in a fixed order, module before AppComponent, each as an
     * IllegalStateException carrying that class's canonical name.
     */
    public AccountBuyThreeComponent build() {
      if (accountBuyThreeModule == null) {
        throw new IllegalStateException(
            AccountBuyThreeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBuyThreeComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException instead of surfacing later in
     * build().
     */
    public Builder accountBuyThreeModule(AccountBuyThreeModule accountBuyThreeModule) {
      this.accountBuyThreeModule = Preconditions.checkNotNull(accountBuyThreeModule);
      return this;
    }

    /**
     * Also rejects null; this AppComponent is what every adapter provider below delegates to.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the six adapters holds the AppComponent and wraps one of its methods as a Provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException carrying the quoted message.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
