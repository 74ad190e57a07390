/*
 * Supplies AccountRegiestAttendActivity with its presenter and that presenter's dependencies. A
 * Builder gathers an AccountRegiestAttendModule and an AppComponent, build() verifies both, and
 * the private constructor calls initialize() to connect the providers in dependency order. The
 * AppComponent's services are reached through adapter classes that re-query it on each get() and
 * reject null. The concrete model, the module's model and view bindings, and the presenter are
 * held by DoubleCheck providers, so a single component instance makes each at most once. inject()
 * passes the activity to a members injector built from the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AccountRegiestAttendModule;
import com.jj.reviewnote.di.module.AccountRegiestAttendModule_ProvideAccountRegiestAttendModelFactory;
import com.jj.reviewnote.di.module.AccountRegiestAttendModule_ProvideAccountRegiestAttendViewFactory;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;
import com.jj.reviewnote.mvp.model.account.AccountRegiestAttendModel;
import com.jj.reviewnote.mvp.model.account.AccountRegiestAttendModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.AccountRegiestAttendPresenter;
import com.jj.reviewnote.mvp.presenter.account.AccountRegiestAttendPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.AccountRegiestAttendActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountRegiestAttendActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AccountRegiestAttendComponent}, written out by
 * hand because the annotation processor does not run on this project.
 */
public final class DaggerAccountRegiestAttendComponent implements AccountRegiestAttendComponent {
  /**
   * Not cached: each get() calls AppComponent.repositoryManager() again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; its only consumer is the module's model factory.
   */
  private Provider<AccountRegiestAttendModel> accountRegiestAttendModelProvider;

  /**
   * Contract.Model as seen by the presenter, produced by the module from the concrete model and
   * cached again.
   */
  private Provider<AccountRegiestAttendContract.Model> provideAccountRegiestAttendModelProvider;

  /**
   * Contract.View from the module, with no other inputs; cached once per component.
   */
  private Provider<AccountRegiestAttendContract.View> provideAccountRegiestAttendViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, combining the two contract bindings with four AppComponent services.
   */
  private Provider<AccountRegiestAttendPresenter> accountRegiestAttendPresenterProvider;

  /**
   * Created from the presenter provider only, so that is the one dependency it can supply.
   */
  private MembersInjector<AccountRegiestAttendActivity> accountRegiestAttendActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming the module and AppComponent are set.
   */
  private DaggerAccountRegiestAttendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider value present at that moment, so every provider must be
   * assigned above the first line that passes it along; reordering the presenter block before the
   * model or view blocks would give it null providers. No model, view or presenter exists yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck stores the first result under a lock, so this model, built from the repository
    // manager, Gson and Application, is created once; noOp means no field injection follows
    // construction.
    this.accountRegiestAttendModelProvider =
        DoubleCheck.provider(
            AccountRegiestAttendModel_Factory.create(
                MembersInjectors.<AccountRegiestAttendModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Module plus concrete model provider go into the module's model factory; the cached result is
    // the single Contract.Model of this component.
    this.provideAccountRegiestAttendModelProvider =
        DoubleCheck.provider(
            AccountRegiestAttendModule_ProvideAccountRegiestAttendModelFactory.create(
                builder.accountRegiestAttendModule, accountRegiestAttendModelProvider));

    // Only the module is needed, so the module decides which view is returned; cached after the
    // first call.
    this.provideAccountRegiestAttendViewProvider =
        DoubleCheck.provider(
            AccountRegiestAttendModule_ProvideAccountRegiestAttendViewFactory.create(
                builder.accountRegiestAttendModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Provider order must match the presenter factory: model, view, error handler, Application,
    // image loader, app manager. Example: two inject() calls on one component share a presenter,
    // while a second component built via builder() makes a separate one.
    this.accountRegiestAttendPresenterProvider =
        DoubleCheck.provider(
            AccountRegiestAttendPresenter_Factory.create(
                MembersInjectors.<AccountRegiestAttendPresenter>noOp(),
                provideAccountRegiestAttendModelProvider,
                provideAccountRegiestAttendViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, because it depends on the already wired presenter provider.
    this.accountRegiestAttendActivityMembersInjector =
        AccountRegiestAttendActivity_MembersInjector.create(accountRegiestAttendPresenterProvider);
  }

  /**
   * Delegates to the members injector; the presenter it draws on is cached, so repeat calls see
   * the same one.
   */
  @Override
  public void inject(AccountRegiestAttendActivity activity) {
    accountRegiestAttendActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Required inputs with no defaults: the module and the AppComponent.
   */
  public static final class Builder {
    private AccountRegiestAttendModule accountRegiestAttendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Tests the module before the AppComponent and throws IllegalStateException with the missing
     * class's canonical name; supplying only the AppComponent reports the module.
     */
    public AccountRegiestAttendComponent build() {
      if (accountRegiestAttendModule == null) {
        throw new IllegalStateException(
            AccountRegiestAttendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRegiestAttendComponent(this);
    }

    /**
     * A null module throws NullPointerException here, before build() is reached.
     */
    public Builder accountRegiestAttendModule(
        AccountRegiestAttendModule accountRegiestAttendModule) {
      this.accountRegiestAttendModule = Preconditions.checkNotNull(accountRegiestAttendModule);
      return this;
    }

    /**
     * Rejects null the same way; all six adapter providers below delegate to this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider; the five adapters that follow repeat this shape
   * for their own types.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Re-queries the AppComponent on every call and throws NullPointerException with the quoted
     * message on a null result.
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
