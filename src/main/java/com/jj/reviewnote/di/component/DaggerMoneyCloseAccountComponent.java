/*
 * Provides the dependencies of MoneyCloseAccountActivity and injects them into it. The Builder
 * returned by builder() needs a MoneyCloseAccountModule and an AppComponent; build() refuses to
 * continue if either is missing. The private constructor runs initialize(), which chains
 * providers: AppComponent adapters feed a cached model, the module wraps that model and supplies
 * the view, and a cached presenter takes both plus four app-wide objects. inject() then passes
 * that presenter into the activity through its members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MoneyCloseAccountModule;
import com.jj.reviewnote.di.module.MoneyCloseAccountModule_ProvideMoneyCloseAccountModelFactory;
import com.jj.reviewnote.di.module.MoneyCloseAccountModule_ProvideMoneyCloseAccountViewFactory;
import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseAccountModel;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseAccountModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseAccountPresenter;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseAccountPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseAccountActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MoneyCloseAccountComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMoneyCloseAccountComponent implements MoneyCloseAccountComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so MoneyCloseAccountModel is built once on first demand and reused for
   * the component's lifetime.
   */
  private Provider<MoneyCloseAccountModel> moneyCloseAccountModelProvider;

  /**
   * Built over the cached model provider, so the module's model method always receives the same
   * model.
   */
  private Provider<MoneyCloseAccountContract.Model> provideMoneyCloseAccountModelProvider;

  /**
   * Cached view from the module; the presenter receives exactly one view per component.
   */
  private Provider<MoneyCloseAccountContract.View> provideMoneyCloseAccountViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The one presenter this component shares among all activities it injects.
   */
  private Provider<MoneyCloseAccountPresenter> moneyCloseAccountPresenterProvider;

  private MembersInjector<MoneyCloseAccountActivity> moneyCloseAccountActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked both builder fields for
   * null.
   */
  private DaggerMoneyCloseAccountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain moneyCloseAccountModule(...) and appComponent(...) on this Builder before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Later factories take these fields by value, so each provider is assigned before the first
    // factory that uses it; reversing that would hand the factory null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built by its factory from the repository manager, Gson and Application, with no further
    // member injection (noOp).
    this.moneyCloseAccountModelProvider =
        DoubleCheck.provider(
            MoneyCloseAccountModel_Factory.create(
                MembersInjectors.<MoneyCloseAccountModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Caching the module's result keeps the presenter and any other consumer of the contract Model
    // on the same object.
    this.provideMoneyCloseAccountModelProvider =
        DoubleCheck.provider(
            MoneyCloseAccountModule_ProvideMoneyCloseAccountModelFactory.create(
                builder.moneyCloseAccountModule, moneyCloseAccountModelProvider));

    // Depends only on the module instance, not on any other provider.
    this.provideMoneyCloseAccountViewProvider =
        DoubleCheck.provider(
            MoneyCloseAccountModule_ProvideMoneyCloseAccountViewFactory.create(
                builder.moneyCloseAccountModule));

    // Not cached here: every get() on these adapters calls back into the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Providers follow the factory's parameter order: contract model, contract view, error
    // handler, Application, image loader, app manager.
    this.moneyCloseAccountPresenterProvider =
        DoubleCheck.provider(
            MoneyCloseAccountPresenter_Factory.create(
                MembersInjectors.<MoneyCloseAccountPresenter>noOp(),
                provideMoneyCloseAccountModelProvider,
                provideMoneyCloseAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after the presenter provider is assigned, since it is passed here.
    this.moneyCloseAccountActivityMembersInjector =
        MoneyCloseAccountActivity_MembersInjector.create(moneyCloseAccountPresenterProvider);
  }

  @Override
  public void inject(MoneyCloseAccountActivity activity) {
    // The first call triggers creation of the presenter, model and view; later calls on the same
    // component reuse them.
    moneyCloseAccountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MoneyCloseAccountModule moneyCloseAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing piece, checking the module before the
     * AppComponent; for example, an unset module is reported even if the AppComponent is also
     * missing.
     */
    public MoneyCloseAccountComponent build() {
      if (moneyCloseAccountModule == null) {
        throw new IllegalStateException(
            MoneyCloseAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyCloseAccountComponent(this);
    }

    /**
     * A null module throws right away from checkNotNull; calling again replaces the stored module.
     */
    public Builder moneyCloseAccountModule(MoneyCloseAccountModule moneyCloseAccountModule) {
      this.moneyCloseAccountModule = Preconditions.checkNotNull(moneyCloseAccountModule);
      return this;
    }

    /**
     * Rejects null the same way; the last AppComponent set is the one used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider interface; the classes below do the
   * same for Gson, Application, error handler, image loader and app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // when the value is requested.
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

  /**
   * Looks up the RxErrorHandler on each get() instead of keeping it.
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

  /**
   * Final adapter; it stores only the AppComponent and resolves the AppManager lazily on every
   * call.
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
