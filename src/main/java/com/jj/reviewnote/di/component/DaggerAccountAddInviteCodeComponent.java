/*
 * Builds the object graph for AccountAddInviteCodeActivity. A Builder collects an
 * AccountAddInviteCodeModule and an AppComponent, and build() checks both and constructs the
 * component, whose initialize() wires a chain of providers once. Shared services come from the
 * AppComponent through small adapter classes that null-check each result. The concrete model, the
 * module's model and view bindings, and the presenter are each wrapped in DoubleCheck, so one
 * component instance creates each of them at most once. The members injector, which is built from
 * the presenter provider, supplies the activity through inject().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AccountAddInviteCodeModule;
import com.jj.reviewnote.di.module.AccountAddInviteCodeModule_ProvideAccountAddInviteCodeModelFactory;
import com.jj.reviewnote.di.module.AccountAddInviteCodeModule_ProvideAccountAddInviteCodeViewFactory;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;
import com.jj.reviewnote.mvp.model.account.AccountAddInviteCodeModel;
import com.jj.reviewnote.mvp.model.account.AccountAddInviteCodeModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.AccountAddInviteCodePresenter;
import com.jj.reviewnote.mvp.presenter.account.AccountAddInviteCodePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.AccountAddInviteCodeActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountAddInviteCodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AccountAddInviteCodeComponent}, written out by
 * hand because the annotation processor does not run on this project.
 */
public final class DaggerAccountAddInviteCodeComponent implements AccountAddInviteCodeComponent {
  /**
   * Uncached adapter: each get() asks the AppComponent again, so the instance returned is whatever
   * that component hands out on each call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider, cached for this component; it feeds the module's model factory rather
   * than the presenter directly.
   */
  private Provider<AccountAddInviteCodeModel> accountAddInviteCodeModelProvider;

  /**
   * Contract.Model binding the presenter receives, produced by the module factory from the module
   * and the concrete model provider.
   */
  private Provider<AccountAddInviteCodeContract.Model> provideAccountAddInviteCodeModelProvider;

  /**
   * Contract.View binding, produced from the module alone and cached, so it is created once per
   * component.
   */
  private Provider<AccountAddInviteCodeContract.View> provideAccountAddInviteCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider that pulls all six dependencies listed in initialize, giving one
   * presenter per component.
   */
  private Provider<AccountAddInviteCodePresenter> accountAddInviteCodePresenterProvider;

  /**
   * Built only from the presenter provider, so the presenter is the one value it can supply to the
   * activity.
   */
  private MembersInjector<AccountAddInviteCodeActivity> accountAddInviteCodeActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerAccountAddInviteCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the field's value at that moment, so a provider
   * must be assigned before any line that passes it on. Moving the presenter block above the model
   * or view blocks would hand it null providers. Only providers are made here, not models, views
   * or presenters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first get() result under a lock, so the model is built once from the
    // repository manager, Gson and Application; noOp means no field injection runs on it
    // afterwards.
    this.accountAddInviteCodeModelProvider =
        DoubleCheck.provider(
            AccountAddInviteCodeModel_Factory.create(
                MembersInjectors.<AccountAddInviteCodeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model factory is given the module and the concrete provider; its result is
    // cached again, so the Contract.Model stays one object for this component.
    this.provideAccountAddInviteCodeModelProvider =
        DoubleCheck.provider(
            AccountAddInviteCodeModule_ProvideAccountAddInviteCodeModelFactory.create(
                builder.accountAddInviteCodeModule, accountAddInviteCodeModelProvider));

    // Depends only on the module, so the view returned is whatever the module supplies; it is
    // cached after the first call.
    this.provideAccountAddInviteCodeViewProvider =
        DoubleCheck.provider(
            AccountAddInviteCodeModule_ProvideAccountAddInviteCodeViewFactory.create(
                builder.accountAddInviteCodeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments must follow the presenter factory's order: model, view, error handler,
    // Application, image loader, app manager. Example: calling inject() twice on one component
    // gives both callers the same presenter, while a component from a new builder() creates its
    // own.
    this.accountAddInviteCodePresenterProvider =
        DoubleCheck.provider(
            AccountAddInviteCodePresenter_Factory.create(
                MembersInjectors.<AccountAddInviteCodePresenter>noOp(),
                provideAccountAddInviteCodeModelProvider,
                provideAccountAddInviteCodeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it needs the fully wired presenter provider.
    this.accountAddInviteCodeActivityMembersInjector =
        AccountAddInviteCodeActivity_MembersInjector.create(accountAddInviteCodePresenterProvider);
  }

  /**
   * Delegates entirely to the members injector; repeated calls reuse the cached presenter of this
   * component.
   */
  @Override
  public void inject(AccountAddInviteCodeActivity activity) {
    accountAddInviteCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); neither value has a default.
   */
  public static final class Builder {
    private AccountAddInviteCodeModule accountAddInviteCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * missing class; e.g. setting only the module fails with AppComponent's canonical name in the
     * message.
     */
    public AccountAddInviteCodeComponent build() {
      if (accountAddInviteCodeModule == null) {
        throw new IllegalStateException(
            AccountAddInviteCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountAddInviteCodeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null argument fails here rather than in
     * build().
     */
    public Builder accountAddInviteCodeModule(
        AccountAddInviteCodeModule accountAddInviteCodeModule) {
      this.accountAddInviteCodeModule = Preconditions.checkNotNull(accountAddInviteCodeModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the AppComponent backs all six adapter providers below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider; the other five adapters below follow the same
   * shape for their own types.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on each get() and throws NullPointerException with the quoted message
     * if it returns null.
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
